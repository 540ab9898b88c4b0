/*
 * Binds Web2Activity's six view fields to views in its layout and nulls them in unbind(). The
 * one-argument constructor searches the activity's decor view. The two-argument constructor looks
 * up each id in the given source and assigns the cast result to the field. After unbind() the
 * target reference is null, so a second call throws.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Web2Activity_ViewBinding implements Unbinder {
  private Web2Activity target;

  @UiThread
  public Web2Activity_ViewBinding(Web2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web2Activity_ViewBinding(Web2Activity target, View source) {
    this.target = target;

    // Every id is required: a missing view or one of another type throws, naming the field.
    target.common_title_tv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'common_title_tv'", TextView.class);
    target.common_title_left = Utils.findRequiredViewAsType(source, R.id.common_title_left, "field 'common_title_left'", ImageButton.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.Detail, "field 'webview'", WebView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Web2Activity target = this.target;
    // The cleared target reference makes any repeat call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_tv = null;
    target.common_title_left = null;
    target.mrecyclerview = null;
    target.webview = null;
    target.titles = null;
    target.time = null;
  }
}
