/*
 * Shows a message that is passed in through the fragment arguments, in a title-less dialog. The
 * dialog slides in with the bottom animation style and has a transparent window background, so
 * only the layout's own shape shows.
 */
package com.braralin.supplychain3.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.braralin.supplychain3.R;

/**
 * 显示拒绝信息的对话框
 */
public class RejectMsgDialogFragment extends DialogFragment
{
    private TextView tv_content;

    /**
     * 获取到的实例 进行操作
     */
    private LayoutInflater inflater;
    /**
     * Argument key for the text to show; the caller must set arguments holding it before the
     * dialog is created.
     */
    public static final String CONTENT_KEY="content";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // 注意使用的是getContext()方法
        inflater = LayoutInflater.from(getContext());
        Dialog dialog = new Dialog(getActivity());
        // 去掉Dialog标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_reject_msg, null);
        initView(view);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom_Dialog);// 底部出来渐变动画
        // A color of 0 is fully transparent, so the default window frame is not drawn behind the
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    private void initView(View view)
    {
        // getArguments() must be non-null; a missing key gives an empty string, and the text is
        // trimmed before display.
        String content=this.getArguments().getString(CONTENT_KEY,"");
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(content.trim());
    }
}
