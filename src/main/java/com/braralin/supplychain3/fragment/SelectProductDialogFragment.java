/*
 * Shows three options and reports a choice of scan or add to OnDialogListener; cancel only closes
 * the dialog.
 */
package com.braralin.supplychain3.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.braralin.supplychain3.R;

/**
 * Asks how lines are added to a bill: by scanning or by picking products.
 */
public class SelectProductDialogFragment extends DialogFragment implements View.OnClickListener {

    private OnDialogListener onDialogListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the content is set, to drop the title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_select_product, container);
        rootView.findViewById(R.id.tv_scan).setOnClickListener(this);
        rootView.findViewById(R.id.tv_add).setOnClickListener(this);
        rootView.findViewById(R.id.btnCancel).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Every click closes the dialog first, so the listener runs after dismiss has been
        // requested; cancel matches neither id below and only closes.
        dismiss();
        // Without a listener, scan and add just close the dialog.
        if (onDialogListener == null) return;
        if (view.getId() == R.id.tv_scan) onDialogListener.onScan();
        else if (view.getId() == R.id.tv_add) onDialogListener.onAdd();
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void onScan();

        void onAdd();
    }
}
