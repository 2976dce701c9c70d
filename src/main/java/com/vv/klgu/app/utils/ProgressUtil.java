/*
 * Shows a loading dialog and hides it, keeping the current dialog in a static field.
 */
package com.vv.klgu.app.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One loading dialog at a time.
 */
public class ProgressUtil {
    private static ProgressDialog dialog;

    public static void ShowProgress(Context context) {
        // Any earlier dialog is closed first, so two calls never stack dialogs.
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
