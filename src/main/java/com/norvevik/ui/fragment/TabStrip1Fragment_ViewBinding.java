/*
 * Binds the fragment's RecyclerView and news image from the inflated layout when constructed, and
 * nulls both on unbind so the fragment stops holding the views.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabStrip1Fragment_ViewBinding implements Unbinder {
  private TabStrip1Fragment target;

  @UiThread
  public TabStrip1Fragment_ViewBinding(TabStrip1Fragment target, View source) {
    this.target = target;

    // The RecyclerView field is looked up under the id R.id.viewpager; a layout without that id
    // makes this throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'recyclerView'", RecyclerView.class);
    target.news_pic = Utils.findRequiredViewAsType(source, R.id.news_pic, "field 'news_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStrip1Fragment target = this.target;
    // A repeated unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.news_pic = null;
  }
}
