/*
 * Drives a follow-up record screen: it keeps one FollowHeadBean.DataListBean head that the view
 * and these methods fill in, and sends it to the server as an insert or an update. Whether the
 * record is new is decided by mTransNo, which initParams reads from the "trans_no" extra: while it
 * is empty, requestSave and requestSend insert with the non-contract trans type; otherwise they
 * update. selectReceiver opens a two-item dialog whose choice launches the vendor or customer
 * list, and onActivityResult writes the picked party into the head with the current user on the
 * other side. requestDetail replaces the head from the server, and RESULT_TAG records the last
 * successful save for the caller to read.
 */
package com.braralin.supplychain3.mvp_body.custvendfollow;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.FollowHeadBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;

public class CustVendFollowPresenter extends BasePresenterImpl<CustVendFollowContract.View> implements
        CustVendFollowContract.Presenter {

    /**
     * Trans type written into the head before every insert sent from this presenter.
     */
    private static final String Trans_Type_Unbusiness = "非合同业务";
    private String mTransNo; // 有值传入，无值新增
    private String trans_date;

    private FollowHeadBean.DataListBean mHead = new FollowHeadBean.DataListBean();

    /**
     * Stays -1 until a save succeeds, then becomes 103 after an insert or 102 after an update;
     * nothing sets it back, so it reflects the latest success.
     */
    private int RESULT_TAG = -1;
    public int getRESULT_TAG() {
        return RESULT_TAG;
    }

    private NetModel mNetModel;

    public CustVendFollowPresenter(){
        mNetModel = new NetModelImpl();
    }

    public FollowHeadBean.DataListBean getHead() {
        return mHead;
    }

    public void setHead(FollowHeadBean.DataListBean head) {
        mHead = head;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public String getTransNo() {
        return mTransNo;
    }

    public void setTransNo(String transNo) {
        mTransNo = transNo;
    }

    /**
     * Sent with both the detail request and the delete call so the server treats the number as a
     * follow-up record.
     */
    public static final String mOrderType = "CustVendFollow";

    @Override
    public void initParams(Intent intent) {
        // A null or empty value leaves the presenter in new-record mode for requestSave and
        // requestSend.
        mTransNo = intent.getStringExtra("trans_no");
    }

    @Override
    public void selectDate() {
        // The picker opens on the date currently held in trans_date, as parsed by DateUtil.
        Calendar c = DateUtil.getStringToCalendar(getTrans_date(), "");

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                mView.getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months count from 0, so one is added: month index 0 becomes
                        // "1", giving an unpadded year-month-day string that getFormatDate turns
                        // into yyyy-MM-dd.
                        String trans_date = DateUtil.getFormatDate(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth), "yyyy-MM-dd");
                        mView.resultTransDate(trans_date);
                        // The same formatted string goes to the view and to trans_date, so the
                        // next picker opens on the chosen day.
                        setTrans_date(trans_date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * These values equal the positions of the two entries in selectReceiver (vendor first,
     * customer second), which lets the clicked position be passed straight to
     * go2selectedVendorOrCustomer.
     */
    public static final int VENDOR_TYPE = 0;
    public static final int CUSTOMER_TYPE = 1;
    /**
     * onActivityResult compares against these codes to tell which list returned a selection.
     */
    public static final int SELECTED_VENDER_REQUEST_CODE = 111;
    public static final int SELECTED_CUSTOMER_REQUEST_CODE = 112;

    /**
     * 传递0：去供应商，传递1：去客户
     */
    private void go2selectedVendorOrCustomer(int type) {
        int requestCode = -1;
        Class clazz = null;
        switch (type) {
            case VENDOR_TYPE:
                clazz = VendorListActivity.class;
                requestCode = SELECTED_VENDER_REQUEST_CODE;
                break;
            case CUSTOMER_TYPE:
                clazz = CustomerListActivity.class;
                requestCode = SELECTED_CUSTOMER_REQUEST_CODE;
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        // The list screen receives the caller's simple class name and a single-selection flag; the
        // request code carries back which party was chosen.
        bundle.putString("from", getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        CommonUtil.gotoActivity((Activity) mView.getContext(), clazz, bundle, requestCode);
    }

    /**
     * 点击弹出 选择接收方的 DialogFragment
     */
    @Override
    public void selectReceiver() {
        List<SelectFromListBean> selectFromList = new ArrayList<>();
        // Order matters: position 0 must stay the vendor entry and 1 the customer entry to match
        // VENDOR_TYPE and CUSTOMER_TYPE.
        selectFromList.add(new SelectFromListBean("供应商"));
        selectFromList.add(new SelectFromListBean("客户"));
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "请选择接收方");
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(((Activity) mView.getContext()).getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked position is used directly as the party type.
                go2selectedVendorOrCustomer(position);
            }
        });
    }

    @Override
    public void requestSave() {
        // An empty number means the head has never been stored, so it is inserted; otherwise the
        // existing record is updated.
        if (TextUtils.isEmpty(mTransNo)) {  //新增保存
            mHead.setTrans_type(Trans_Type_Unbusiness);
            // Flag "0" asks the server to save without sending a message.
            saveAndSend("0", GsonUtil.GsonString(mHead));
        } else {
            requestUpdate();
        }
    }

    /**
     * An update from requestSave never sends a message. RESULT_TAG becomes 102 only when resState
     * is 0, and the server message is toasted either way.
     */
    private void requestUpdate() {
        requestUpdate("0");
    }

    private void requestUpdate(String isSendMsg) {
        // Same parameter set as saveAndSend, but the head JSON is always built from the current
        // mHead, which carries trans_no after a load or an insert.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.getUserID());
        params.put("UserPWD", SPUtil.getUserPwd());
        params.put("pObjHeadJson", GsonUtil.GsonString(mHead));
        params.put("isSendMsg", isSendMsg);
        params.put("noticeID", "");
        // The request is skipped when the view is detached, because both callbacks use
        // mView.getContext().
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestCustVendFollowUpdate(
                    params, new Json2BeanCallBack<ResCommBean>() {
                        @Override
                        public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                            LoadingDialog.getInstance().hide();
                            // A resState of 0 means success; any other value only shows the server
                            // message.
                            if (resCommBean.getResState() == 0) {
                                //更新成功
                                RESULT_TAG = 102;
                            }
                            ToastUtil.show(mView.getContext(), resCommBean.getResMessage());
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            LoadingDialog.getInstance().hide();
                            NetException.showError(mView.getContext(), t);
                        }
                    });
        }
    }

    //0新增保存，1新增保存并发送
    private void saveAndSend(String flag, String headJson) {
        // Keys match requestUpdate so insert and update share one request shape; the TreeMap keeps
        // them in sorted order.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.getUserID());
        params.put("UserPWD", SPUtil.getUserPwd());
        params.put("pObjHeadJson", headJson);
        params.put("isSendMsg", flag);
        params.put("noticeID", "");
        // The loading dialog is shown before the detach check and hidden only in the two
        // callbacks.
        LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestCustVendFollowInsert(params,
                    new Json2BeanCallBack<ResCommBean>() {
                        @Override
                        public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                            LoadingDialog.getInstance().hide();
                            // Storing the returned number switches the presenter to update mode,
                            // so a later requestSave or requestSend goes through requestUpdate
                            // with this number in the head.
                            if (resCommBean.getResState() == 0) {
                                RESULT_TAG = 103;
                                mTransNo = resCommBean.getTrans_No();
                                mHead.setTrans_no(mTransNo);
                            }
                            ToastUtil.show(mView.getContext(), resCommBean.getResMessage());
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            LoadingDialog.getInstance().hide();
                            NetException.showError(mView.getContext(), t);
                        }
                    });
        }
    }

    /**
     * Builds a flat map of head fields with blank placeholders for the order-related keys, the
     * system date as trans date, and the head's customer and message flags.
     */
    private TreeMap<String, Object> getHeadParamsByOrtherEnter() {
        TreeMap<String, Object> heads = new TreeMap<>();
        heads.put("trans_no", "");
        heads.put("trans_type", Trans_Type_Unbusiness);
        heads.put("trans_date", DateUtil.getSystemDate());
        heads.put("mob_no", "");
        heads.put("p_line_no", "");
        heads.put("p_trans_type", "");
        heads.put("customer_id", mHead.getCustomer_id());
        heads.put("customer_name", mHead.getCustomer_name());
        // The vendor side is always the logged-in user's ID and company name here, whereas
        // onActivityResult can put the user on either side.
        heads.put("vendor_id", SPUtil.getUserID());
        heads.put("vendor_name", SPUtil.getCompanyName());
        heads.put("p_no", "");
        heads.put("cur_qty", "");
        heads.put("cur_date", "");
        heads.put("overdue_reason", "");
        heads.put("next_qty", "");
        heads.put("next_date", "");
        heads.put("link_content", mHead.getLink_content());
        heads.put("if_send_wechat", mHead.getIf_send_wechat());
        heads.put("if_send_mob", mHead.getIf_send_mob());
        heads.put("if_send_pc", mHead.getIf_send_pc());
        heads.put("if_send_app", mHead.getIf_send_app());

        return heads;
    }

    @Override
    public void requestSend() {
        // A new record goes through the insert call and an existing one through the update call,
        // both with isSendMsg "1".
        if (!TextUtils.isEmpty(mTransNo)) {
            requestUpdate("1");
            return;
        }
        mHead.setTrans_type(Trans_Type_Unbusiness);
        saveAndSend("1", GsonUtil.GsonString(mHead));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only returns carrying BasicDataListActivity.RESULT_CODE are used; any other result code
        // leaves the head unchanged.
        if (resultCode == BasicDataListActivity.RESULT_CODE) {
            switch (requestCode) {
                case SELECTED_VENDER_REQUEST_CODE:
                    // The list screen returns the chosen entry as a Serializable under "selected".
                    VendorBean vendorBean = (VendorBean) data.getSerializableExtra("selected");
                    mHead.setVendor_id(vendorBean.getVendor_id());
                    mHead.setVendor_name(vendorBean.getFull_name());
                    //接收方设置
                    mView.resultReceiverName(vendorBean.getFull_name());
                    //另一方设为当前用户
                    mHead.setCustomer_id(SPUtil.getUserID());
                    mHead.setCustomer_name(SPUtil.getCompanyName());
                    break;
                case SELECTED_CUSTOMER_REQUEST_CODE:
                    CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
                    mHead.setCustomer_id(customerBean.getCustomer_id());
                    mHead.setCustomer_name(customerBean.getFull_name());
                    //接收方设置
                    mView.resultReceiverName(customerBean.getFull_name());
                    //另一方设为当前用户
                    mHead.setVendor_id(SPUtil.getUserID());
                    mHead.setVendor_name(SPUtil.getCompanyName());
                    break;
                default:
                    break;
            }
        }
    }


    //------------------详情界面请求--------
    @Override
    public void requestDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        // The detail query is keyed by trans_no and mOrderType; the platform ID and extra
        // condition are sent empty.
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", mTransNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", mOrderType);
        params.put("extendCondiction", "");
        mNetModel.requestDetail(mView.getContext(), params, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                FollowHeadBean followHeadBean = GsonUtil.GsonToBean(resultjson, FollowHeadBean.class);
                // The whole head object is replaced, so edits made before the response arrives are
                // discarded; setViewByData is called afterwards so the view draws the new data.
                mHead = followHeadBean.getDataList();
                mView.setViewByData();
            }

            @Override
            public void onError(String error) {
                // On error the screen closes, unless the view has already detached.
                if (isDetachView()) return;
                ((Activity) mView.getContext()).finish();
            }
        });
    }

    @Override
    public void requestDelete() {
        // Deletion is delegated to NetModel with the record number and order type; the activity is
        // passed along with the true flag.
        mNetModel.requestOrderDeleteOnePC(true, (Activity) mView.getContext(), mTransNo, mOrderType);
    }


}
