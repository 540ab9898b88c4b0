/*
 * Gives convert methods shortcuts for one row: each setter finds the view by id inside this row at
 * call time and casts it to the expected type, so an id that names another kind of view throws
 * ClassCastException. setImageByUrl hands the URL to Glide with the context given at construction,
 * and the image arrives later.
 */
package com.norvevik.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvevik.widget.TextCircleView;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {
    private final Context context;

    public BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public void setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    /**
     * Sets the text of a number ball.
     */
    public void setTexts(int viewId, String text) {
        ((TextCircleView) itemView.findViewById(viewId)).setText(text);
    }

    public void setImageResource(int viewId, int drawableId) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(drawableId);
    }

    public void setImageByUrl(int viewId, String url) {
        Glide.with(context).load(url).into((ImageView) itemView.findViewById(viewId));
    }
}
