/*
 * Adapts a list to RecyclerView rows of one layout. onCreateViewHolder inflates a row and wraps it
 * in BaseRecyclerHolder. onBindViewHolder passes the item, its position and whether the list is
 * moving to the subclass's convert, then sets a row click handler that reports to the listener.
 * The list is held by reference, so callers change it and then call a notify method.
 */
package com.norvevik.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvevik.holder.BaseRecyclerHolder;

import java.util.List;

/**
 * Shows a list in rows of one layout; subclasses fill each row in convert.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private final Context context;
    private final List<T> list;
    private final int itemLayoutId;
    /**
     * Set when the adapter is attached; until then it is null and binding reports not scrolling.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        return new BaseRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerHolder holder, int position) {
        // The flag is true while the list is being dragged or is settling, that is, in any state
        // but idle.
        convert(holder, list.get(position), position,
                recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so a row that has moved since it was
                    // bound reports where it is now.
                    listener.onItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }
}
