package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.view.View;

/**
 * Builds one banner page. onBind is called right after the createView of the same page.
 */
public interface ViewHolder<T> {
    View createView(Context context, int position);

    void onBind(Context context, T data, int position, int size);
}
