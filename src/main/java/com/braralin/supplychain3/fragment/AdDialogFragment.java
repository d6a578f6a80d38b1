/*
 * Shows a list of notices in a dialog one entry at a time. The list comes from the "dataList"
 * argument. onCreateView inflates the layout, and initView wires the three buttons, reads the list
 * and draws the entry at index through setView. Next advances index and wraps back to the first
 * entry, redrawing in place. Confirm closes the dialog and opens either a KPI web page or an order
 * screen, depending on the current entry's notice type. onStart sizes the window to 90% of the
 * screen width.
 */
package com.braralin.supplychain3.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ApplyPosActivity;
import com.braralin.supplychain3.activity.CrmWebBIActivity;
import com.braralin.supplychain3.bean.NewsRootBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出订单提醒框
 */
public class AdDialogFragment extends DialogFragment implements View.OnClickListener {

    private View rootView;
    private ImageView iv_msg_img;
    private TextView tv_msg;
    private TextView tv_notice_content;
    private List<NewsRootBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Position of the entry on screen; it stays within 0..size-1 because the Next handler wraps
     * instead of running past the end.
     */
    private int index = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal has to be requested before the dialog's content is set, so it runs ahead
        // of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_ad, container);
        initView();
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            assert dialog.getWindow() != null;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the screen, truncated to int: a display 1080 px wide gives 972 px.
            // Height follows the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void initView() {
        iv_msg_img = rootView.findViewById(R.id.iv_msg_img);
        tv_msg = rootView.findViewById(R.id.tv_msg);
        tv_notice_content = rootView.findViewById(R.id.tv_notice_content);
        ImageView btnCancel = rootView.findViewById(R.id.iv_cancel);
        MyButton btnConfirm = rootView.findViewById(R.id.btnConfirm);
        TextView btn_next = rootView.findViewById(R.id.btn_next);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        // Unchecked cast: the caller must put a List of DataListBean under "dataList". setView
        // then shows the first entry because index is still 0.
        dataList = (List<NewsRootBean.DataListBean>) getArguments().getSerializable("dataList");
        setView();
    }

    private void setView() {

        assert dataList != null;

        // Throws on an empty list, so at least one entry must be passed in.
        NewsRootBean.DataListBean dataListBean = dataList.get(index);

        if ("4".equals(dataListBean.getFromOrderType())) {
            // 根据单据类型选择图片加载方式
            ImageLoaderUtil.showImage3(Config.AppBannerUrlIP + dataListBean.getMsg_img_url(), iv_msg_img);
        } else {
            ImageLoaderUtil.showImage2(Config.AppBannerUrlIP + dataListBean.getMsg_img_url(), iv_msg_img);
        }

        tv_msg.setText(dataListBean.getMsg());
        tv_notice_content.setText(dataListBean.getNotice_content());

    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.iv_cancel:
                dismiss();
                break;

            case R.id.btnConfirm:
                dismiss();
                Log.v("CC_index", "" + index);
                // A "DimensionReport" entry opens the KPI report page in the web activity with its
                // notice ID. Any other type opens the order screen.
                if ("DimensionReport".equals(dataList.get(index).getNoticeType2())) {
                    bundle.putString("title", "KPI报表");
                    bundle.putString("Notice_ID", dataList.get(index).getNoticeID());
                    bundle.putString("url", Config.WebIP + "/page/News/KPINew.aspx");
                    CommonUtil.gotoActivity(getActivity(), CrmWebBIActivity.class, bundle, 0);
                } else {
                    // The order ID is passed under the "NoticeID" key, together with the entry's
                    // remark and bill status.
                    bundle.putString("NoticeID", dataList.get(index).getOrderID());
                    bundle.putString("Remark", dataList.get(index).getRemark());
                    bundle.putString("status", dataList.get(index).getBill_Status());
                    CommonUtil.gotoActivity(getActivity(), ApplyPosActivity.class, bundle);
                }
                break;
            case R.id.btn_next:
                // Cycles through the entries: with three entries, index 2 goes back to 0. With one
                // entry it stays at 0 and the same entry is redrawn.
                if (index < dataList.size() - 1) {
                    index += 1;
                } else {
                    index = 0;
                }
                setView();
                break;
        }
    }

    public interface OnDialogListener {
        void onConfirm();

        void onNext();
    }

    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
