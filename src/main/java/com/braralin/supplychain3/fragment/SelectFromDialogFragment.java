/*
 * Shows a dialog listing the SelectFromListBean entries passed in the arguments, under an optional
 * title. onStart styles the window each time the dialog starts: custom animation, transparent
 * background and a fixed share of the screen width. A tap on a row dismisses the dialog and
 * reports the row position to the registered OnDialogListener.
 */
package com.braralin.supplychain3.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.SelectFromListAdapter;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class SelectFromDialogFragment extends DialogFragment implements IItemClick {

    private View rootView;
    private TextView tv_title;
    public OnDialogListener onDialogListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_select_from, container);
        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            assert window != null;
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);//添加动画
            // 0x00000000 is fully transparent ARGB, replacing the default dialog window
            // background.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Width is 60 percent of the screen width truncated to int, e.g. 1080 px gives 648 px;
            // height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.6), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        tv_title = rootView.findViewById(R.id.tv_title);
        // Arguments are required: getArguments must be non-null and SelectFromList must hold a
        // List of SelectFromListBean; the title falls back to 选择来自单据 when absent.
        Bundle bundle = getArguments();
        String title = bundle.getString("title", "选择来自单据");
        tv_title.setText(title);
        List<SelectFromListBean> selectFromList = (List<SelectFromListBean>) bundle.getSerializable("SelectFromList");
        SelectFromListAdapter adapter = new SelectFromListAdapter(getActivity(), selectFromList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setIItemClick(this);
    }


    @Override
    public void onItemClick(int position) {
        // Dismisses first, then passes the adapter position on unchanged; setOnDialogListener must
        // be called before any tap, because the listener is used without a null check.
        dismiss();
        onDialogListener.onItemClick(position);
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void onItemClick(int position);
    }
}
