/*
 * Wires the five clickable rows of TabminFragment's layout to its onClick. The constructor finds
 * each view in source, keeps it in its own field, and installs a DebouncingOnClickListener that
 * forwards the clicked view. unbind removes those listeners and drops the references, and may be
 * called only once per binding.
 */
package com.norvevik.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

public class TabminFragment_ViewBinding implements Unbinder {
  private TabminFragment target;

  /**
   * One field per wired view, kept so unbind can detach each listener it installed.
   */
  private View view2131230886;

  private View view2131230883;

  private View view2131230884;

  private View view2131230885;

  private View view2131231018;

  @UiThread
  public TabminFragment_ViewBinding(final TabminFragment target, View source) {
    this.target = target;

    // view is reused for every lookup; each listener forwards the clicked view to target.onClick,
    // whose switch tells the rows apart by id.
    View view;
    // findRequiredView throws if the id is absent, so all five rows must exist in the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.lay_feedback, "method 'onClick'");
    view2131230886 = view;
    // DebouncingOnClickListener ignores a click arriving right after another, so a double tap does
    // not open an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_about, "method 'onClick'");
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_build, "method 'onClick'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_clean_cache, "method 'onClick'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichu, "method 'onClick'");
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws because target is already null; target is cleared first so this binding
    // stops referencing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captured the fragment from the constructor, so removing the listeners before
    // dropping the views cuts the views' path back to the fragment.
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
  }
}
