/*
 * Shows the dialog_agv layout as a DialogFragment with no title bar, and its save button only
 * dismisses it. Its fifteen step views are bound when the view is created and released when the
 * view is destroyed, and nothing in this class changes them.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;

/**
 * AGV 搬运进度：五个步骤（图标、连线、名称），保存关闭
 */
public class AGVDialog extends DialogFragment {
    @BindView(R.id.iv1)
    ImageView mIv1;
    @BindView(R.id.v1)
    View mV1;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.iv2)
    ImageView mIv2;
    @BindView(R.id.v2)
    View mV2;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.iv3)
    ImageView mIv3;
    @BindView(R.id.v3)
    View mV3;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.iv4)
    ImageView mIv4;
    @BindView(R.id.v4)
    View mV4;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.iv5)
    ImageView mIv5;
    @BindView(R.id.v5)
    View mV5;
    @BindView(R.id.tv5)
    TextView mTv5;
    /**
     * Returned by bind in onCreateView and used once in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window's content is set, so it comes
        // before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_agv, container);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the dialog's view is gone.
        unbinder.unbind();
    }
}
