/*
 * Shows the new-version prompt as a platform AlertDialog titled with
 * LanguageUtil.TEXT_VERSION_UPDATE. OK and Cancel both go to one listener, which tells them apart
 * by its which argument.
 */
package com.sysazo.lib.update.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.sysazo.lib.update.core.UpdateAgent;

/**
 * 新版本对话框，按钮回调BUTTON_POSITIVE（更新）/BUTTON_NEGATIVE（取消）
 */
public class UpdateDialog {
    private final Context context;

    /**
     * @param rFilePackage R文件所在包名（系统对话框不需要应用资源）
     */
    public UpdateDialog(Context context, String rFilePackage) {
        this.context = context;
    }

    public void show(String message, DialogInterface.OnClickListener listener, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(LanguageUtil.TEXT_VERSION_UPDATE)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .setCancelable(cancelable)
                .show();
        // The width is a fraction of the screen width: for example, 1080 px at a ratio of 0.8
        // gives 864 px. Height still wraps the content, and the size is applied to the window of
        // the dialog just shown.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * UpdateAgent.getUpdateDialogRatio());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
