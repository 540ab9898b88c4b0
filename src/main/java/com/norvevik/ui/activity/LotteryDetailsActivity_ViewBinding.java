/*
 * Connects LotteryDetailsActivity's annotated view fields to the views in its layout and releases
 * them again. The constructors look up each id in a source view and assign the typed result
 * straight into the activity's package-visible fields. unbind() nulls the same fields and drops
 * the target reference, so it can succeed only once per binding.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvevik.R;

public class LotteryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value afterwards marks the binding as cleared.
   */
  private LotteryDetailsActivity target;

  @UiThread
  public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target) {
    // With no explicit source, the activity's decor view is searched, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryDetailsActivity_ViewBinding(LotteryDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type. All
    // fourteen views are therefore required in the layout.
    target.mTxt_expect = Utils.findRequiredViewAsType(source, R.id.txt_expect, "field 'mTxt_expect'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'mDay'", TextView.class);
    target.adapter_item3_text1 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text1, "field 'adapter_item3_text1'", TextView.class);
    target.adapter_item3_text2 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text2, "field 'adapter_item3_text2'", TextView.class);
    target.adapter_item3_text3 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text3, "field 'adapter_item3_text3'", TextView.class);
    target.adapter_item3_text4 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text4, "field 'adapter_item3_text4'", TextView.class);
    target.adapter_item3_text5 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text5, "field 'adapter_item3_text5'", TextView.class);
    target.adapter_item3_text6 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text6, "field 'adapter_item3_text6'", TextView.class);
    target.adapter_item3_text7 = Utils.findRequiredViewAsType(source, R.id.adapter_item3_text7, "field 'adapter_item3_text7'", TextView.class);
    target.txt_jiangchi = Utils.findRequiredViewAsType(source, R.id.txt_jiangchi, "field 'txt_jiangchi'", TextView.class);
    target.txt_xse = Utils.findRequiredViewAsType(source, R.id.txt_xse, "field 'txt_xse'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.mrecyclerview = Utils.findRequiredViewAsType(source, R.id.mrecyclerview, "field 'mrecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryDetailsActivity target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the activity's references to its views; calling methods on these fields
    // afterwards throws a NullPointerException.
    target.mTxt_expect = null;
    target.mDay = null;
    target.adapter_item3_text1 = null;
    target.adapter_item3_text2 = null;
    target.adapter_item3_text3 = null;
    target.adapter_item3_text4 = null;
    target.adapter_item3_text5 = null;
    target.adapter_item3_text6 = null;
    target.adapter_item3_text7 = null;
    target.txt_jiangchi = null;
    target.txt_xse = null;
    target.btn_submit = null;
    target.icon = null;
    target.mrecyclerview = null;
  }
}
