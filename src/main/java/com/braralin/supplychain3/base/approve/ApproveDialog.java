/*
 * A dialog fragment that submits one approval action for one document through the ApproveOnePhone
 * SOAP call. show() sets the document fields, the radio group can replace the requested action
 * with Y, R or V, and confirm sends the request on the application's thread pool. The result comes
 * back through the handler on the main thread, where success closes the dialog and calls the
 * listener, and every result shows a toast. A dialog rebuilt by the system has no activity set, so
 * it closes itself straight away.
 */
package com.braralin.supplychain3.base.approve;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseApplication;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 审核弹框
 */
public class ApproveDialog extends DialogFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private Activity activity;
    private BaseApplication app;
    /**
     * The what code put on result messages; handleMessage does not check it and handles every
     * message as an approval result.
     */
    public static final int what_approve = 0x004;

    /**
     * objApproveType starts as the caller's action (Y for approve, N for unapprove, as used by
     * initApproveView) and is then replaced by the radio choice.
     */
    private String trans_no, orderType, objApproveType, approved;
    private OnApproveListener onApproveListener;
    private TextView tv_maxLength;
    private EditText et_remark;
    private View rootView;


    public static void show(Activity activity, String trans_no, String orderType, String objApproveType, String approved, OnApproveListener onApproveListener) {

        // show() commits a fragment transaction that runs later, so the fields set after it are in
        // place before onCreate.
        ApproveDialog dialogFragment = new ApproveDialog();
        dialogFragment.setCancelable(true);
        dialogFragment.show(activity.getFragmentManager(), "Approve");
        dialogFragment.activity = activity;
        dialogFragment.trans_no = trans_no;
        dialogFragment.orderType = orderType;
        dialogFragment.objApproveType = objApproveType;
        dialogFragment.approved = approved;
        dialogFragment.onApproveListener = onApproveListener;

    }

    @Override
    public void onStart() {
        super.onStart();
        //大小
        final Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                //背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the screen, for example 1080 px gives 972 px, and height wraps the
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 被系统重建（如旋转屏幕）时没有show()所设的字段，关闭弹框
        if (activity == null) {
            dismiss();
            return;
        }
        app = (BaseApplication) activity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view for a recreated instance, which onCreate has already dismissed.
        if (activity == null) {
            return null;
        }
        // The title feature has to be requested before the dialog gets its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_approve, container);
        initApproveView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除未处理的消息
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close: // 关闭
                dismiss();
                break;
            case R.id.btn_confirm: // 提交审核
                // The request is sent with the current objApproveType and remark, with no further
                // check here.
                requestApproveOnePhone();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.radioGroup: // 选择审核操作
                // rBtn0 maps to Y, rBtn1 to R and rBtn2 to V. If no button is touched, the
                // caller's action is kept.
                switch (checkedId) {
                    case R.id.rBtn0:
                        objApproveType = ApproveConfig.Y;
                        break;
                    case R.id.rBtn1:
                        objApproveType = ApproveConfig.R;
                        break;
                    case R.id.rBtn2:
                        objApproveType = ApproveConfig.V;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void initApproveView() {
        TextView tv_dialog_title = rootView.findViewById(R.id.tv_dialog_title);
        TextView tv_transNo = rootView.findViewById(R.id.tv_transNo);
        RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
        TextView tv_approve_remark = rootView.findViewById(R.id.tv_approve_remark);

        // 选择审核操作
        switch (objApproveType) {
            case ApproveConfig.Y: // 审核
                tv_dialog_title.setText("单据审批");
                radioGroup.setVisibility(View.VISIBLE);
                tv_approve_remark.setText("审批批注：");
                break;
            case ApproveConfig.N: // 反审核
                tv_dialog_title.setText("单据反审批");
                radioGroup.setVisibility(View.GONE);
                tv_approve_remark.setText("反审批批注：");
                break;
        }

        et_remark = rootView.findViewById(R.id.et_remark);
        tv_maxLength = rootView.findViewById(R.id.tv_maxLength);
        tv_transNo.setText(OrderConfig.getOrderTypeName(orderType) + "号：" + trans_no);

        // Return and void are made visible only for an unapproved document. Otherwise their
        // visibility stays as the layout sets it.
        if (TextUtils.isEmpty(approved) || approved.equals(ApproveConfig.N)) { // 未审批
            rootView.findViewById(R.id.rBtn1).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rBtn2).setVisibility(View.VISIBLE);
        }

        radioGroup.setOnCheckedChangeListener(this);
        rootView.findViewById(R.id.btn_close).setOnClickListener(this);
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(this);

        // The counter shows how many of the 25 remark characters are left.
        tv_maxLength.setText("25");
        et_remark.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remaining count is 25 minus the current length; for example, 20 characters
                // shows 5.
                int length = 25 - s.length();
                tv_maxLength.setText(length + "");
                //存光标位置
                selectionStart = et_remark.getSelectionStart();
                selectionEnd = et_remark.getSelectionEnd();
                // When the text is longer than 25, the character just before the cursor is
                // deleted, the text is set back into the field, and the cursor is restored.
                if (temp.length() > 25) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    et_remark.setText(s);
                    et_remark.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * Handler机制处理返回数据
     */
    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        // The no-argument Handler is bound to the thread that creates the fragment, so results are
        // handled there, not on the pool thread.
        @Override
        public void handleMessage(Message msg) {
            // 弹框已销毁（请求中界面被销毁）后才到的返回不处理
            if (!isAdded()) {
                return;
            }
            // 审批操作
            SoapObject result = (SoapObject) msg.obj;
            responseApproveOnePhone(result);
        }
    };

    /**
     * 发送消息
     *
     * @param what   消息类型
     * @param result the result
     */
    public void sendMessage(int what, SoapObject result) {
        // obtainMessage takes a pooled Message instead of allocating a new one.
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    // 审批 ApproveOnePhone
    private void requestApproveOnePhone() {
        // The loading dialog stays up until responseApproveOnePhone hides it.
        LoadingDialog.getInstance().show(activity, "正在处理...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        // User ID and password are read from SPUtil, with "" when they are absent.
        params.put("userID", SPUtil.get(activity, "userId", ""));// 用户ID
        params.put("userPWD", SPUtil.get(activity, "userPwd", ""));// 用户密码
        params.put("trans_no", trans_no); // 单据号
        params.put("objOrderType", orderType); // 单据类型
        params.put("objApproveType", objApproveType); // Y=审批；  N=取消审批;  R=退回; V=废弃
        params.put("remark", et_remark.getText().toString()); // 备注 长度<=25
        // The SOAP call blocks, so it runs on the application's pool instead of the main thread.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ApproveOnePhone", params, "审批" + orderType, 12000);
                // A null result, treated in the response as a network error, is posted the same
                // way as a real one.
                sendMessage(what_approve, result);
            }
        });
    }

    /**
     * 审批：ApproveOnePhone
     * 返回：ResState=0是成功，其他是异常;
     * ResMessage=提示消息
     */
    private void responseApproveOnePhone(SoapObject result) {
        // The loading dialog is hidden first on every path, including a null result.
        LoadingDialog.getInstance().hide();
        if (result == null) {
            CommonUtil.showToast(activity, "网络异常，请稍后重试");
            return;
        }
        // The first property holds a JSON string that is parsed into StatusBean.
        String resultStr = result.getProperty(0).toString();
        StatusBean bean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
        if (bean.getResState() == 0) {
            // dismissAllowingStateLoss lets the dialog close even when the result arrives after
            // the activity has saved its state.
            dismissAllowingStateLoss();
            onApproveListener.onSuccess();
        }
        // The server message is shown as a toast on both success and failure.
        CommonUtil.showToast(activity, bean.getResMessage());
    }

}
