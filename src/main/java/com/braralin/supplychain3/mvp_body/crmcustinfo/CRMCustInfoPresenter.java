/*
 * Loads one CRM record's detail (a sales clue, clue-pool or high-seas entry, customer, visit plan
 * or business item, picked by the type from initParams) and runs the actions offered in its
 * overflow menu against the remote route API. requestGetCustomerAboutData fetches the record into
 * mBean. showPopupWindow builds the menu from mBean's first DataList row and mType. Picking an
 * item either opens another screen or calls requestPopItemClick. Results from the employee picker
 * and the turn-to-customer screen come back through onActivityResult, which issues the follow-up
 * request or a reload. Because mId and mType drive every request, initParams must run before
 * anything else.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.PopupListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.addsaleclue.AddSaleClueActivity;
import com.braralin.supplychain3.mvp_body.crmcustinfo.crmrecordlist.CRMRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.PopupListUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRMCustInfoPresenter extends BasePresenterImpl<CRMCustInfoContract.View> implements CRMCustInfoContract.Presenter {

    /**
     * Request code for opening the linked customer's detail screen from goTOCustDetail.
     */
    private static final int RQ_CUST_DETAIL = 1033;
    public static final String BIZ_LOSER = "输单";
    public static final String BIZ_MISS = "灭失";
    public static final String BIZ_WINER = "赢单";
    public static final String ITEM_BIND_CUST = "绑定客户";
    public static final String ITEM_RETURN_POOL = "退回线索池";
    public static final String ITEM_RETURN_SEA = "退回公海";
    private static final String ITEM_VOID = "作废";

    private final String ITEM_RECORD = "跟进记录";
    private final String ITEM_TURN_CUST = "转为客户";
    private final String ITEM_CHANGE_SALES = "更换业务员";
    private final String ITEM_ALLOT = "分配";
    private final String ITEM_GET = "领取";
    private final String ITEM_ACTIVATE = "激活";
    private final String ITEM_RESET = "重用";
    private static final int RQ_EYEE = 101;

    private PopupWindow mPopupWindow;
    /**
     * Items of the menu now on screen; the click handler reads the chosen label from this list by
     * position, so it is replaced each time the menu opens.
     */
    List<PopupListBean> popupListData;
    /**
     * Last successful detail response. It is null until the first load succeeds, and the menu and
     * goTOCustDetail read its first DataList row.
     */
    private CRMCustInfoBean mBean;
    private String mId;
    private int mType;
    private static final int RQ_TURN_CUST = 102;
    /**
     * Stays false until a response arrives whose first AboutData entry is a SaleRecord with a
     * nonzero label quantity; ITEM_TURN_CUST is refused while false.
     */
    private boolean isCanTurnCustomer;
    /**
     * Customer code and progress returned by the turn-to-customer screen; they are sent only with
     * ITEM_TURN_CUST or ITEM_BIND_CUST actions and stay null until that screen returns OK.
     */
    private String mCust_code;
    private String mCust_progress;
    /**
     * Page size of the last detail request, reused by the two-argument reload so a refresh keeps
     * the same page size.
     */
    private int mPagesize = 1;
    private String select_itemName;

    /**
     * Employees passed to the selection screen as its preselection; replaced by whatever that
     * screen returns.
     */
    private List<EmployeeBean> mSales_list = new ArrayList<>();

    public CRMCustInfoBean getBean() {
        return mBean;
    }

    /**
     * Chooses the remote method and id key from the record type, then posts one page (index 0) of
     * the given size. For example, TYPE_BIZ with id "B1" and size 20 sends methodType
     * GetBusinessAboutData with paramJson {"PageSize2":"1","businessId":"B1"}.
     */
    public void requestGetCustomerAboutData(int type, String id, int pagesize) {
        // Stored first so later reloads and action refreshes reuse this size.
        mPagesize = pagesize;
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();
        switch (type) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                paramJson.put("DataID", id);
                params.put("methodType", "GetSaleCueAboutData");
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                paramJson.put("customer_id", id);
                paramJson.put("PageSize2", "1");
                params.put("methodType", "GetCustomerAboutData");
                break;
            case CRMListActivity.TYPE_Visit_PLAN:
                paramJson.put("trans_no", id);
                paramJson.put("PageSize2", "1");
                params.put("methodType", "GetVisitPlanAboutData");
                break;
            case CRMListActivity.TYPE_BIZ:
                paramJson.put("businessId", id);
                paramJson.put("PageSize2", "1");
                params.put("methodType", "GetBusinessAboutData");
                break;
        }
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", 0);
        params.put("PageSize", pagesize);
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);

        // The view may have gone away while the request was being built; stop before starting
        // network work.
        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestExecuteRouteWithPage(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;

                LoadingDialog.getInstance().hide();
                // A response counts as success only when ResState is "0" and DataList has at least
                // one row, since the view and menu read row 0.
                mBean = GsonUtil.GsonToBean(resultStr, CRMCustInfoBean.class);
                if (mBean.getResState().equals("0") && CommonUtil.isListEnable(mBean.getDataList())) {
                    mView.responseGetCustomerAboutDataSuccess(mBean);
                    //通知收销售条
                    EventBusUtil.sendEvent(new Event<>("ec_crm_sale_qty", mBean));
                    setCanTurnCustomer(mBean);
                } else {
                    // Failure states go through the same onError path, so the view gets its error
                    // callback and the server message is shown.
                    onError(null, new Exception(mBean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;

                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
                mView.responseGetCustomerAboutDataError();
            }
        });
    }

    /**
     * Reads only the first AboutData entry. If the list is empty or that entry is not a
     * SaleRecord, the flag keeps its previous value instead of being reset. A LabelQty of "0"
     * means no sale record yet, so turning into a customer is not allowed.
     */
    public void setCanTurnCustomer(CRMCustInfoBean mBean) {//是否可以转客户，前提是加一个销售记录
        if (CommonUtil.isListEnable(mBean.getAboutData())) {
            if ("SaleRecord".equals(mBean.getAboutData().get(0).getOrderType())) {
                if ("0".equals(mBean.getAboutData().get(0).getLabelQty())) {
                    this.isCanTurnCustomer = false;
                } else {
                    this.isCanTurnCustomer = true;
                }
            }
        }
    }

    /**
     * Reload with the page size of the last request; any stored size of 1 or less falls back to 1.
     * For example, after a load with size 20, a refresh after an action asks for 20 again.
     */
    @Override
    public void requestGetCustomerAboutData(int type, String id) {
        if (mPagesize > 1) {
            requestGetCustomerAboutData(type, id, mPagesize);
        } else {
            requestGetCustomerAboutData(type, id, 1);
        }
    }

    @Override
    public void showPopupWindow(ImageButton btnMenu) {
        // The menu button toggles: a second tap closes an open menu instead of rebuilding it.
        if ((mPopupWindow != null) && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // Nothing to offer until a detail load has succeeded with at least one row.
            if (mBean == null || !CommonUtil.isListEnable(mBean.getDataList())) return;
            if ("V".equals(mBean.getDataList().get(0).getStatus())) {//作废只能查看或激活
                List<PopupListBean> temp = new ArrayList<>();
                temp.add(new PopupListBean(ITEM_RECORD));
                temp.add(new PopupListBean(ITEM_ACTIVATE));
                popupListData = temp;
            } else {

                // The list is rebuilt on every open, so it follows the latest status after a
                // reload.
                popupListData = getPopupListData(mType);
            }

            mPopupWindow = PopupListUtil.showPopupListView(getContext(), btnMenu, popupListData, new IItemClick() {
                @Override
                public void onItemClick(int position) {
                    mPopupWindow.dismiss();
                    String name = popupListData.get(position).getName();
                    // Labels are compared by reference, so matching relies on the list holding the
                    // same constant instances defined in this class.
                    if (name == ITEM_CHANGE_SALES | name == ITEM_ALLOT) {
                        selectSales(name);
                    } else if (name == ITEM_RECORD) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mId);
                        bundle.putInt("type", mType);
                        CommonUtil.gotoActivity(getContext(), CRMRecordListActivity.class, bundle);
                    } else if (name == ITEM_TURN_CUST) {
                        // Blocks the conversion until the detail data shows a sale record, and
                        // tells the user to add one first.
                        if (!isCanTurnCustomer) {
                            ToastUtil.show(getContext(), "请先添加销售记录");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mId);
                            bundle.putInt("type", mType);
                            bundle.putBoolean("isTrunCust", true);
                            // Opened for a result so that onActivityResult can store the new
                            // customer code and reload.
                            CommonUtil.gotoActivity(((Activity) getContext()), AddSaleClueActivity.class, bundle, RQ_TURN_CUST);
                        }
                    } else {
                        // Every other label is sent directly as an action with an empty salesman.
                        requestPopItemClick(name, "");
                    }

                }
            });
        }
    }

    /*选择业务员*/
    public void selectSales(String item_name) {
        // Remembered so the picker's result can be sent as this action in onActivityResult.
        select_itemName = item_name;
        // With no earlier selection, the record's current salesman is preselected, provided the
        // loaded row has one.
        if (mSales_list.size() == 0) {//当没数据的时候，默认选择一个业务员
            if (mBean != null && CommonUtil.isListEnable(mBean.getDataList())) {//列表中当前跟新人
                if (!TextUtils.isEmpty(mBean.getDataList().get(0).getSalesman())) {
                    CRMCustInfoBean.DataListBean dataListBean = mBean.getDataList().get(0);
                    EmployeeBean employeeBean = new EmployeeBean();
                    employeeBean.setEmployee_id(dataListBean.getSalesman());
                    employeeBean.setName(dataListBean.getSalesman_name());
                    mSales_list.add(employeeBean);
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("show_mode", 1);
        bundle.putSerializable("list", (Serializable) mSales_list);
        CommonUtil.gotoActivity(((Activity) getContext()), SelectEmployeeActivity.class, bundle, RQ_EYEE);
    }

    /**
     * Sends one menu action for the current record. The second argument goes out as Salesman, and
     * for the BIZ_MISS, BIZ_LOSER and BIZ_WINER outcomes it is also sent as remark. On success the
     * record is reloaded and the view is told which action ran.
     */
    public void requestPopItemClick(String itemName, String sales) {
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                params.put("methodType", "OptionSaleCue");
                paramJson.put("DataID", mId);
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                params.put("methodType", "OptionCustomer");
                paramJson.put("CustomerID", mId);
                break;
            case CRMListActivity.TYPE_Visit_PLAN:
                params.put("methodType", "OptionVisitPlan");
                paramJson.put("transNo", mId);
                break;
            case CRMListActivity.TYPE_BIZ:
                params.put("methodType", "OptionBusiness");
                paramJson.put("businessId", mId);
                break;
        }
        // Conversion and binding need the customer code that the turn-to-customer screen returned;
        // the progress status is added only when that screen supplied one.
        if (ITEM_TURN_CUST.equals(itemName) || ITEM_BIND_CUST.equals(itemName)) {
            paramJson.put("customer_code", mCust_code);
            if (!TextUtils.isEmpty(mCust_progress)) {
                paramJson.put("progress_status", mCust_progress);
            }
        }
        paramJson.put("Salesman", sales);
        paramJson.put("Option", getOptionParams(itemName));
        setRemarkParam(itemName, paramJson, sales);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);

        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;

                LoadingDialog.getInstance().hide();
                ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // The server message is shown whether the action succeeded or not.
                ToastUtil.show(getContext(), resCommBean.getResMessage());
                if (resCommBean.getResState() == 0) {
                    requestGetCustomerAboutData(mType, mId);
                    mView.updateRefreshTag(itemName);
                    // These three outcomes also change the record lists, so an app-wide update
                    // event is posted for them.
                    if (BIZ_MISS.equals(itemName) || BIZ_LOSER.equals(itemName) || BIZ_WINER.equals(itemName)) {//要更新列表
                        EventBusUtil.sendEvent(new Event<>("ec_commom_update", ""));
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;

                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * The remark value is copied into paramJson only for the three business outcome labels; for
     * every other action no remark key is sent.
     */
    private void setRemarkParam(String itemName, TreeMap<String, Object> paramJson, String remark) {
        if (BIZ_MISS.equals(itemName) | BIZ_LOSER.equals(itemName) | BIZ_WINER.equals(itemName)) {
            paramJson.put("remark", remark);
        }
    }


    /**
     * Maps a menu label to the server's Option code. Labels without a mapping, such as
     * ITEM_RECORD, give an empty string.
     */
    private String getOptionParams(String itemName) {
        String option = "";
        switch (itemName) {
            case ITEM_TURN_CUST:
                option = "TransCustomer";
                break;
            case ITEM_CHANGE_SALES:
                option = "ChangeSaleman";
                break;
            case ITEM_RETURN_POOL:
                option = "ReturnCue";
                break;
            case ITEM_VOID:
                option = "Disable";
                break;
            case ITEM_ALLOT:
                option = "Allot";
                break;
            case ITEM_GET:
                option = "Get";
                break;
            case ITEM_RETURN_SEA:
                option = "ReturnSea";
                break;
            case ITEM_ACTIVATE:
                option = "Able";
                break;
            case ITEM_RESET:
                option = "Repeat";
                break;
            case BIZ_MISS:
                option = "Losses";
                break;
            case BIZ_LOSER:
                option = "LoseOrder";
                break;
            case BIZ_WINER:
                option = "GetOrder";
                break;
            case ITEM_BIND_CUST:
                option = "bindingCust";
                break;

            default:
                break;
        }
        return option;
    }


    /**
     * Builds menu items from the record type and the first row's status. It assumes mBean holds at
     * least one row, which showPopupWindow checks before calling. Status "N" gets allot and get
     * options, and other statuses get return and change-salesman options.
     */
    private List<PopupListBean> getPopupListData(int type) {
        List<PopupListBean> list = new ArrayList<>();
        list.add(new PopupListBean(ITEM_RECORD));
        switch (type) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                if (mBean.getDataList().get(0).getStatus().equals("N")) {//公海和线索池
                    list.add(new PopupListBean(ITEM_ALLOT));
                    list.add(new PopupListBean(ITEM_GET));
                    list.add(new PopupListBean(ITEM_TURN_CUST));
                    list.add(new PopupListBean(ITEM_VOID));
                } else {//线索
                    list.add(new PopupListBean(ITEM_TURN_CUST));
                    list.add(new PopupListBean(ITEM_RETURN_POOL));
                    list.add(new PopupListBean(ITEM_VOID));
                    list.add(new PopupListBean(ITEM_CHANGE_SALES));
                }
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                if (mBean.getDataList().get(0).getStatus().equals("N")) {//公海和线索池
                    list.add(new PopupListBean(ITEM_ALLOT));
                    list.add(new PopupListBean(ITEM_GET));
                    list.add(new PopupListBean(ITEM_VOID));
                } else {//客户
                    list.add(new PopupListBean(ITEM_RETURN_SEA));
                    list.add(new PopupListBean(ITEM_VOID));
                    list.add(new PopupListBean(ITEM_CHANGE_SALES));
                }
                break;
            case CRMListActivity.TYPE_Visit_PLAN:
                // Visit plans drop the default follow-up record item and offer only a salesman
                // change.
                list.clear();
                list.add(new PopupListBean(ITEM_CHANGE_SALES));
                break;
            case CRMListActivity.TYPE_BIZ:
                // Cleared and rebuilt so business records show the record item followed by a
                // salesman change.
                list.clear();
                list.add(new PopupListBean(ITEM_RECORD));
                list.add(new PopupListBean(ITEM_CHANGE_SALES));

                break;
        }
        return list;
    }

    @Override
    public void initParams(String id, int type) {
        this.mType = type;
        this.mId = id;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RQ_EYEE && resultCode == Activity.RESULT_OK) {
            // The picker's selection replaces the stored list, so the next selectSales preselects
            // it; only the first employee is sent with the action.
            mSales_list = (List<EmployeeBean>) data.getSerializableExtra("list");
            if (CommonUtil.isListEnable(mSales_list)) {
                EmployeeBean employeeBean = mSales_list.get(0);
                requestPopItemClick(select_itemName, employeeBean.getEmployee_id());
            }
        } else if (requestCode == RQ_TURN_CUST && resultCode == Activity.RESULT_OK) {//转客户成功
            // Saved for later ITEM_TURN_CUST or ITEM_BIND_CUST actions, and the record is reloaded
            // so the menu and flags reflect the conversion.
            mCust_code = data.getStringExtra("cust_code");
            mCust_progress = data.getStringExtra("progress_status");
            requestGetCustomerAboutData(mType, mId);
        }
    }

    @Override
    public void goTOCustDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mBean.getDataList().get(0).getCustomer_id());
        bundle.putInt("type", CRMListActivity.TYPE_CUST);
        CommonUtil.gotoActivity(((Activity) getContext()), CRMCustInfoActivity.class, bundle, RQ_CUST_DETAIL);
    }

    @Override
    public void onBizSubmit(String business_id, String trans_no, String line_no, String remark) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "UpdateBusProcess");
        //paramJson
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("business_id", business_id);
        paramJson.put("trans_no", trans_no);
        paramJson.put("line_no", line_no);
        paramJson.put("remark", remark);
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        if (isDetachView()) return;
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();
                    ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                    if (bean.getResState() == 0) {
                        mView.refreshData();
                    }
                    ToastUtil.show(getContext(), bean.getResMessage());
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Errors hide the dialog and show the error message to the user.
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                }
            }
        });
    }
}
