/*
 * Shows a confirm/cancel dialog with a checkbox, and records both the button choice and the
 * checkbox state through SPHelper. onCreateView inflates the layout, removes the title and wires
 * the controls. onStart then styles the window: bottom animation, transparent background and 90
 * percent of the screen width. Each button stores its choice, dismisses the dialog and then calls
 * the optional OnDialogListener2. The title comes from a "title" argument when arguments exist.
 */
package com.braralin.supplychain3.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.SPHelper;

public class NextOrderDialog extends DialogFragment implements View.OnClickListener {

    public OnDialogListener2 onDialogListener2;
    private View rootView;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can be null when the fragment isn't shown as a dialog, so the window styling
        // is skipped then.
        if (dialog != null) {
            Window window = dialog.getWindow();
            assert window != null;
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // The width is 90 percent of the screen and truncated: a 1080-pixel-wide screen gives
            // 972. The height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels*0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be removed before the content view is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_next_order,container);
        initView();
        return rootView;
    }

    private void initView() {
        CheckBox cb_notips = rootView.findViewById(R.id.cb_notips);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView btnCancel = rootView.findViewById(R.id.btnCancel);
        TextView btnConfirm = rootView.findViewById(R.id.btnConfirm);
        cb_notips.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored value is the inverse of the box: checking it stores false, and
                // unchecking it stores true.
                SPHelper.setNextDialog(getActivity(),!isChecked);
            }
        });
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        Bundle bundle = getArguments();

        // Without arguments the default title asks whether to delete. With arguments and no
        // "title" key, getString yields null.
        if (bundle == null) {
            tv_title.setText("你确定要删除吗？");
        } else {
            tv_title.setText(bundle.getString("title"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnCancel :
                // Cancel stores false and confirm stores true. Either way the value is written
                // before dismissing and before the listener runs.
                SPHelper.setGo2NextOrder(getActivity(),false);
                dismiss();
                if (onDialogListener2 != null) {
                    onDialogListener2.onCancel();
                }
                break;
            case R.id.btnConfirm :
                SPHelper.setGo2NextOrder(getActivity(),true);
                dismiss();
                if (onDialogListener2 != null) {
                    onDialogListener2.onConfirm();
                }
                break;
        }
    }

    public void setOnDialogListener2(OnDialogListener2 onDialogListener2) {
        this.onDialogListener2 = onDialogListener2;
    }

    public interface OnDialogListener2 {
        void onCancel();
        void onConfirm();
    }
}
