/*
 * Binds the view fields of Tab1Fragment. The constructor looks up each id in the source view and
 * assigns the view to the matching field, and unbind sets the same ten fields back to null. The
 * constructor must run before Tab1Fragment reads any of those fields, and unbind can run only once
 * per binding.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;

public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  @UiThread
  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", CircleViewPager.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
    target.marquee = Utils.findRequiredViewAsType(source, R.id.marqueetext, "field 'marquee'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", TextView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", TextView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", LinearLayout.class);
    target.mrecyclerview7 = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab7, "field 'mrecyclerview7'", RecyclerView.class);
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mrecyclerview = null;
    target.marquee = null;
    target.pic = null;
    target.pic2 = null;
    target.pic3 = null;
    target.check = null;
    target.mrecyclerview7 = null;
    target.gif = null;
    target.recyclerView = null;
  }
}
