/*
 * Shared holder for one loading dialog at a time. getInstance returns the single instance, and
 * each show call first hides any current dialog, then builds a new MyDialog2-styled Dialog with a
 * text view and shows it. The show overloads use the dialog_loading layout, while show1 uses
 * dialog_loading1. The dialog field is cleared by hide or by the dismiss listener, so the next
 * show starts fresh.
 */
package com.braralin.supplychain3.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;

public class LoadingDialog {

    /**
     * Created lazily by getInstance and never reset afterwards.
     */
    private static LoadingDialog single = null;
    /**
     * Current dialog, or null when none is held; it is replaced on each show.
     */
    private Dialog dialog;

    /**
     * Checks for null again inside the lock so that two threads entering here together do not each
     * create an instance.
     */
    public static LoadingDialog getInstance() {
        if (single == null) {
            synchronized (LoadingDialog.class) {
                if (single == null) {

                    single = new LoadingDialog();
                }
            }
        }
        return single;
    }

    private void create(Context context, String msg, boolean isCancle) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.dialog_loading, null);
        TextView textView = (TextView) v.findViewById(R.id.tv_loadingTxt);
        dialog = new Dialog(context, R.style.MyDialog2);
        // FILL_PARENT is the older name of MATCH_PARENT, so both create methods size their content
        // the same way.
        dialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        textView.setText(msg);
        dialog.setCancelable(isCancle);
        // Registered before show, so a dismiss from any source clears the field, including back
        // press when the dialog is cancelable.
        releaseOnDismiss();
        dialog.show();
    }

    @SuppressLint("InflateParams")
    private void create1(Context context, String content, boolean cancle) {
        // 获取Dialog布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_loading1, null);
        // 获取自定义Dialog布局中的控件
        TextView loadingTxt = (TextView) dialogView.findViewById(R.id.tv_loadingTxt);
        loadingTxt.setText(content);
        // 创建自定义Dialog
        dialog = new Dialog(context, R.style.MyDialog2);
        dialog.setCancelable(cancle);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        releaseOnDismiss();
        //显示
        dialog.show();

    }


    private void releaseOnDismiss() {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // show hides the old dialog before assigning a new one, so the old dialog's
                // dismiss callback can arrive after the field already holds the new dialog. The
                // identity check keeps that newer reference.
                if (dialog == d) {
                    dialog = null;
                }
            }
        });
    }

    public void show1(Activity context, String msg, boolean isCancle) {
        hide();
        create1(context, msg, isCancle);
    }

    public void show(final Context context, String msg, boolean isCancle) {
        hide();
        create(context, msg, isCancle);
    }

    /**
     * msg is a string resource id, resolved through the context before showing.
     */
    public void show(Context context, int msg, boolean isCancle) {
        show(context, context.getString(msg), isCancle);
    }

    public void showLoading(Context context, boolean isCancle) {
        show(context, "正在加载...", isCancle);
    }

    public void hide() {
        // The reference is always cleared, so a dialog closed some other way is not kept.
        if (dialog != null) {
            if (dialog.isShowing()) {
                // cancel also dismisses the dialog, which fires the listener set in
                // releaseOnDismiss.
                dialog.cancel();
            }
            dialog = null;
        }
    }
}
