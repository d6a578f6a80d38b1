/*
 * Bottom-anchored sheet that takes a title, content text and url from its arguments and passes
 * them to ShareHelper to share on WeChat or QQ, or to send as an SMS. show() creates the fragment,
 * attaches the arguments and shows it with the tag "CommonDialog". onCreateView inflates the
 * layout, binds the views with ButterKnife and reads the arguments. onStart restyles the window,
 * and onDestroyView releases the bindings.
 */
package com.braralin.supplychain3.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.ShareHelper;

/**
 * 微信 qq分享
 */
public class ShareUrlDialog extends DialogFragment implements View.OnClickListener {


    @BindView(R.id.iv_qrCode)
    ImageView mIvQrCode;
    @BindView(R.id.btn_weixin)
    LinearLayout mBtnWeixin;
    @BindView(R.id.btn_qq)
    LinearLayout mBtnQq;
    @BindView(R.id.btn_weibo)
    ImageView mBtnWeibo;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.btn_message)
    LinearLayout mBtnMessage;
    @BindView(R.id.v_divider)
    View mVDivider;


    View rootView;
    Unbinder unbinder;
    private String msg_title;
    private String notice_content;
    private String mUrl;

    /**
     * The arguments bundle must not be null, because initData reads it without a check. Keys
     * "msg_title", "notice_content" and "url" that are absent simply yield null strings.
     */
    public static ShareUrlDialog show(Activity activity, Bundle arguments) {
        ShareUrlDialog dialogFragment = new ShareUrlDialog();
        dialogFragment.setArguments(arguments);
        FragmentManager fragmentManager = activity.getFragmentManager();
        dialogFragment.show(fragmentManager, "CommonDialog");
        return dialogFragment;
    }

    /**
     * The window exists only after the dialog is created, so the layout is set here: pinned to the
     * bottom, full width, and on a transparent background so only the inflated layout's own
     * drawing shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            assert window != null;
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is set on the dialog's window,
        // which DialogFragment does only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_share_url, container);
        // The returned Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initView();
        return rootView;
    }

    private void initView() {

    }

    private void initData() {
        msg_title = getArguments().getString("msg_title");
        notice_content = getArguments().getString("notice_content");
        mUrl = getArguments().getString("url");
    }

    /**
     * The annotation routes only these four ids here; mBtnWeibo is bound but has no click route,
     * so taps on it do nothing in this class.
     */
    @Override
    @OnClick({R.id.btn_cancel, R.id.btn_weixin, R.id.btn_qq, R.id.btn_message})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_weixin://微信
                ShareHelper.shareUrl(getActivity(), Wechat.NAME, msg_title, notice_content, mUrl);
                break;
            case R.id.btn_qq://QQ
                ShareHelper.shareUrl(getActivity(), QQ.NAME, msg_title, notice_content, mUrl);
                break;
            case R.id.btn_message:  //短信
                // The recipient is left empty and the body is the title and url joined with no
                // separator, e.g. title "Spec" and url "u" give "Specu".
                ShareHelper.sendSMS(getActivity(), "", msg_title + mUrl);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings once the view is torn down, so the fragment holds no
        // stale view references.
        unbinder.unbind();
    }
}
