/*
 * Connects TabStrip2Fragment to its inflated layout. The constructor looks up each of the nine
 * rows by id in source and stores it in the fragment's matching field, and unbind later clears
 * those fields. The constructor must run before the fragment reads the fields, and unbind may run
 * only once.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabStrip2Fragment_ViewBinding implements Unbinder {
  private TabStrip2Fragment target;

  @UiThread
  public TabStrip2Fragment_ViewBinding(TabStrip2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // is not a LinearLayout. A layout mismatch therefore fails here instead of as a later null.
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", LinearLayout.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", LinearLayout.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", LinearLayout.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'button4'", LinearLayout.class);
    target.button5 = Utils.findRequiredViewAsType(source, R.id.button5, "field 'button5'", LinearLayout.class);
    target.button6 = Utils.findRequiredViewAsType(source, R.id.button6, "field 'button6'", LinearLayout.class);
    target.button7 = Utils.findRequiredViewAsType(source, R.id.button7, "field 'button7'", LinearLayout.class);
    target.button8 = Utils.findRequiredViewAsType(source, R.id.button8, "field 'button8'", LinearLayout.class);
    target.button9 = Utils.findRequiredViewAsType(source, R.id.button9, "field 'button9'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStrip2Fragment target = this.target;
    // A second unbind throws; target is nulled before the fields, so this binding no longer
    // references the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.button8 = null;
    target.button9 = null;
  }
}
