/*
 * Fills DetilActivity's video player and title fields from its layout and nulls both on unbind; a
 * missing view or one of another type makes binding fail.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class DetilActivity_ViewBinding implements Unbinder {
  private DetilActivity target;

  @UiThread
  public DetilActivity_ViewBinding(DetilActivity target) {
    // Without a given view, the search runs over the window's decor view, so the content must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetilActivity_ViewBinding(DetilActivity target, View source) {
    this.target = target;

    target.player = Utils.findRequiredViewAsType(source, R.id.player_list_video, "field 'player'", JCVideoPlayerStandard.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call throws instead of running twice.
    this.target = null;

    target.player = null;
    target.titles = null;
  }
}
