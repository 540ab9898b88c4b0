package com.norvevik.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.norvevik.R;

public class DialogUtil {
    /**
     * A spinner that the user cannot dismiss; the caller shows and dismisses it.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }
}
