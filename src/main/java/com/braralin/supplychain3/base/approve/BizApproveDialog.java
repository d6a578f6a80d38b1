/*
 * Shows a dialog for approving or reverse-approving one business document and sends the decision
 * to the server. A caller opens it with the static show(), which fills the fields that the
 * lifecycle methods read. onCreateView builds the form from objApproveType and approved, and the
 * radio group then rewrites objApproveType. Confirm builds the request on the main thread, runs
 * the web call on the application's thread pool, and posts the reply back through handler to
 * responseApproveOnePhone. That method closes the dialog and calls OnApproveListener.onSuccess
 * only when the server's state is 0.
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

public class BizApproveDialog extends DialogFragment implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Used as msg.what for the approve reply. handleMessage never checks what, so every message on
     * handler is parsed as an approve result.
     */
    public static final int what_approve = 4;

    /**
     * Filled by show(). objApproveType starts as the mode ("Y" approve, "N" reverse approve) and
     * is overwritten by the radio choice; approved decides whether rBtn1 is shown.
     */
    private String transNo, orderType, objApproveType, lineNo, approved, businessId;
    private EditText et_remark;
    private TextView tv_maxLength;
    private Activity activity;
    private OnApproveListener onApproveListener;
    private View rootView;
    private BaseApplication app;

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A reply sent after onDestroy (the screen destroyed during the request) is dropped too.
            if (!isAdded()) {
                return;
            }
            responseApproveOnePhone((SoapObject) msg.obj);
        }
    };

    /**
     * The transaction committed by show() runs later, so the fields assigned after it are already
     * in place when onCreate and onCreateView run. Nothing goes into fragment arguments, so these
     * values live only on this instance.
     */
    public static void show(final Activity activity, String businessId, String lineNo, String transNo, String orderType, String objApproveType, String approved, final OnApproveListener onApproveListener) {
        BizApproveDialog dialogFragment = new BizApproveDialog();
        dialogFragment.setCancelable(true);
        dialogFragment.show(activity.getFragmentManager(), "Approve");
        dialogFragment.activity = activity;
        dialogFragment.transNo = transNo;
        dialogFragment.businessId = businessId;
        dialogFragment.lineNo = lineNo;
        dialogFragment.orderType = orderType;
        dialogFragment.objApproveType = objApproveType;
        dialogFragment.approved = approved;
        dialogFragment.onApproveListener = onApproveListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the activity field assigned in show(), so the dialog must be opened through
        // show(). Rebuilt by the system (e.g. the screen turned) it has none of those fields, so it
        // closes instead.
        if (activity == null) {
            dismiss();
            return;
        }
        app = (BaseApplication) activity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view when activity is null, because onCreate has already dismissed in that
        // case.
        if (activity == null) {
            return null;
        }
        // The window feature has to be requested before content is attached, which is why this
        // comes before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_approve, container);
        initApproveView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops replies still queued, so none is handled after the dialog is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                requestApproveOnePhone();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.radioGroup:
                // The codes set here are sent as objApproveType: "Y" approve, "R" reject, "V"
                // veto.
                switch (checkedId) {
                    case R.id.rBtn0://同意
                        objApproveType = "Y";
                        break;
                    case R.id.rBtn1://驳回
                        objApproveType = "R";
                        break;
                    case R.id.rBtn2://否决
                        objApproveType = "V";
                        break;
                }
                break;
        }
    }

    private void initApproveView() {
        TextView tv_dialog_title = (TextView) rootView.findViewById(R.id.tv_dialog_title);
        TextView tv_transNo = (TextView) rootView.findViewById(R.id.tv_transNo);
        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        TextView tv_approve_remark = (TextView) rootView.findViewById(R.id.tv_approve_remark);

        // Any value other than "Y" or "N" leaves the title, radio group and label as the layout
        // defines them. In "N" mode the radio group is hidden, so objApproveType stays "N" up to
        // the request.
        switch (objApproveType) {
            case "Y":
                tv_dialog_title.setText("单据审批");
                radioGroup.setVisibility(View.VISIBLE);
                tv_approve_remark.setText("审批批注：");
                break;
            case "N":
                tv_dialog_title.setText("单据反审批");
                radioGroup.setVisibility(View.GONE);
                tv_approve_remark.setText("反审批批注：");
                break;
        }
        et_remark = (EditText) rootView.findViewById(R.id.et_remark);
        tv_maxLength = (TextView) rootView.findViewById(R.id.tv_maxLength);

        tv_transNo.setText(OrderConfig.getOrderTypeName(orderType)+"号：" + transNo);
        // rBtn1 is made visible only when approved is empty or "N". Otherwise its visibility is
        // whatever the layout sets.
        if (TextUtils.isEmpty(approved) || approved.equals("N")) {
            rootView.findViewById(R.id.rBtn1).setVisibility(View.VISIBLE);
        }
        radioGroup.setOnCheckedChangeListener(this);
        rootView.findViewById(R.id.btn_close).setOnClickListener(this);
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(this);

        //备注
        //设置初始长度
        tv_maxLength.setText("25");
        //为EditText中加入监听事件
        et_remark.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged, which runs before afterTextChanged for the same edit, so temp
            // holds the same text as s.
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
                // Remaining characters out of 25; for example, 18 typed shows 7.
                int number = 25 - s.length();
                tv_maxLength.setText("" + number);//变化的长度显示在tv_maxLength
                selectionStart = et_remark.getSelectionStart();
                selectionEnd = et_remark.getSelectionEnd();
                // Above 25 characters, the text from one before the selection start up to the
                // selection end is removed. The text is then written back and the cursor put at
                // the old selection end.
                if (temp.length() > 25) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    et_remark.setText(s);//将多余的部分删除
                    et_remark.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * Called from the pool thread. It only posts to handler, so the reply is handled on the
     * handler's thread and not on the worker.
     */
    public void sendMessage(int what, SoapObject result) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * The remark is read on the calling thread before any work goes to the pool, so the background
     * task only touches the prepared map.
     */
    private void requestApproveOnePhone() {
        LoadingDialog.getInstance().show(activity, "正在处理...", false);
        // The business fields are serialized to a JSON string and nested under paramJson, while
        // the credentials and methodType sit at the top level of the map the web call receives.
        // TreeMap keeps keys sorted, so the JSON field order is alphabetical.
        TreeMap<String, Object> paramJson = new TreeMap<>();
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "ApproveBusProcess");

        paramJson.put("business_id", businessId);
        paramJson.put("trans_no", transNo);
        paramJson.put("line_no", lineNo);
        paramJson.put("objApproveType", objApproveType);
        paramJson.put("remark", et_remark.getText().toString());

        params.put("paramJson", GsonUtil.GsonString(paramJson));

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // A blocking call on a pool thread. A null result is reported as a network error
                // in responseApproveOnePhone.
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "审批" + orderType, 60000);
                sendMessage(what_approve, result);
            }
        });
    }

    private void responseApproveOnePhone(SoapObject result) {
        // The loading dialog is hidden first, whatever the outcome.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The first property of the SOAP reply holds the JSON status.
            String resultStr = result.getProperty(0).toString();
            StatusBean bean = GsonUtil.GsonToBean(resultStr,
                    StatusBean.class);
            if (bean.getResState() == 0) {
                // dismissAllowingStateLoss is used because the reply can arrive after the activity
                // has saved its state, when a plain dismiss would throw.
                dismissAllowingStateLoss();
                onApproveListener.onSuccess();
            }
            // The server's message is shown on success and failure alike. On failure the dialog
            // stays open for another attempt.
            CommonUtil.showToast(activity, bean.getResMessage());
        } else {
            CommonUtil.showToast(activity, "网络异常，请稍后重试");
        }
    }
}
