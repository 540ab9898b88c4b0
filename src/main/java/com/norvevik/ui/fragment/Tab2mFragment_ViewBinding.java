/*
 * Binds the fragment's three RecyclerViews and its WebView from the inflated layout in the
 * constructor, and nulls all four in unbind so the fragment no longer holds the views.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Tab2mFragment_ViewBinding implements Unbinder {
  private Tab2mFragment target;

  @UiThread
  public Tab2mFragment_ViewBinding(Tab2mFragment target, View source) {
    this.target = target;

    // Each lookup is required: a layout missing any of these ids makes the constructor throw, so
    // the fragment never receives a partly bound set of views.
    target.mrecyclerview7 = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab7, "field 'mrecyclerview7'", RecyclerView.class);
    target.mrecyclerview3 = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab3, "field 'mrecyclerview3'", RecyclerView.class);
    target.mrecyclerview5 = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab5, "field 'mrecyclerview5'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2mFragment target = this.target;
    // Throws on a second unbind, since the first already set target to null; the local copy lets
    // the fields be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecyclerview7 = null;
    target.mrecyclerview3 = null;
    target.mrecyclerview5 = null;
    target.webview = null;
  }
}
