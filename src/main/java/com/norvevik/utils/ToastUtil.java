/*
 * Shows msg as a short toast through the context that App keeps.
 */
package com.norvevik.utils;

import android.widget.Toast;

import com.norvevik.App;

public class ToastUtil {
    public static void TextToast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
