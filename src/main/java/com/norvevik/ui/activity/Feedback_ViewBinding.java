/*
 * Binds the text box and web view fields of Feedback and routes submit clicks to its onClick
 * method. unbind nulls the fields and detaches the click listener, and it throws if called a
 * second time.
 */
package com.norvevik.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvevik.R;

public class Feedback_ViewBinding implements Unbinder {
  private Feedback target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  private View txtAffirm;

  @UiThread
  public Feedback_ViewBinding(Feedback target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Feedback_ViewBinding(final Feedback target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.edit_feekback, "field 'text'", EditText.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    // Looks up the submit view by id; the description names the bound method for the error thrown
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    txtAffirm = view;
    // The debouncing listener ignores a click that follows another in quick succession, so a burst
    // of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Feedback target = this.target;
    // Clearing target below makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.webview = null;

    // Removing the listener drops the anonymous class, which holds the target activity, from the
    // view.
    txtAffirm.setOnClickListener(null);
    txtAffirm = null;
  }
}
