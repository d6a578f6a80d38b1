/*
 * Runs a paged list screen of sales leads or customers in one of four modes picked by mType,
 * builds the request map for each page, sends it through ApiHelper and hands rows or errors to the
 * shared RefreshUtils. initParam(int, RefreshUtils) must come first, since every list request
 * reads mRefreshUtils; the optional customer id, BI jump parameter and search filters are read
 * each time getParams builds a request, so setting them before onRefresh changes the next query.
 * pageIndex and isSuccess_Refresh are shared between refresh and load-more so a failed page is
 * retried rather than skipped.
 */
package com.braralin.supplychain3.mvp_body.crmlist;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.braralin.supplychain3.bean.CrmSalesListBean;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.PopupListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.addsaleclue.AddSaleClueActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.PopupListUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRMListPresenter extends BasePresenterImpl<CRMListContract.View> implements CRMListContract.Presenter {
    /**
     * Optional customer id; only the TYPE_SALE mode sends it, as customer_id, and only when it is
     * non-empty.
     */
    private String mCrmCustId;
    /**
     * Filter choices keyed by their screen label; null means no filter block is added to the
     * request.
     */
    private Map<String, ScreenBean> mSearchData;
    private RefreshUtils mRefreshUtils;
    /**
     * List mode, one of the CRMListActivity TYPE_ constants; every switch in this class branches
     * on it, and a value matching no case leaves the method type or order type empty.
     */
    private int mType;
    /**
     * Zero-based page sent as PageIndex; reset by onRefresh and advanced by onLoadMoreRequested.
     */
    private int pageIndex = 0;
    /**
     * True after the last list request succeeded; load-more only advances the page when it is set.
     */
    private boolean isSuccess_Refresh;
    /**
     * Request code used when opening the add screen for a result.
     */
    private int RQ_ADD = 2001;
    /**
     * Batch-action popup kept so a second title click can dismiss it.
     */
    private PopupWindow mPopupWindow;
    /**
     * BI jump filter; stays null unless initParam(JumpBiParam) was called.
     */
    private JumpBiParam mJumpBiParam = null;

    /**
     * 初始化列表类型和刷新控件
     * @param type
     * @param refreshUtils
     */
    @Override
    public void initParam(int type, RefreshUtils refreshUtils) {
        mType = type;
        mRefreshUtils = refreshUtils;
    }

    /**
     * 获取线索、客户列表
     * @param key_word
     * @param PULL_TYPE 1399刷新，1499加载更多
     */
    private void requestGetListData(String key_word, int PULL_TYPE) {
        // A pull refresh shows the blocking dialog and the list's loading view; load-more shows
        // neither.
        if (PULL_TYPE == RefreshUtils.Load_Pull) {
            LoadingDialog.getInstance().showLoading(getContext(),false);
            mRefreshUtils.showLoadingView();
        }
        // No request is sent once the view is detached, and each callback checks again because the
        // view can detach while the call is in flight.
        if(!isDetachView())
            ApiHelper.getInstance(getContext())
                    .requestExecuteRouteWithPage(getParams(key_word),
                            new CallBackString() {
                                @Override
                                public void onSuccess(Call<String> call,
                                                      Response<String> response, String resultStr) {
                                    if(!isDetachView()) {
                                        LoadingDialog.getInstance().hide();
                                        // The same response string is parsed twice, once for the
                                        // status fields and once for the page data.
                                        ResCommBean bean = GsonUtil
                                                .GsonToBean(resultStr, ResCommBean.class);
                                        CrmSalesListBean commonListBean = GsonUtil
                                                .GsonToBean(resultStr,
                                                        CrmSalesListBean.class);
                                        // A non-zero resState is routed through onError with the
                                        // server message, so dialog, refresh state and error
                                        // display are handled in one place.
                                        if (bean.getResState() != 0) {
                                            onError(null, new Exception(
                                                    bean.getResMessage()));
                                        } else {
                                            // pageIndex is zero-based, so for example pageIndex 2
                                            // with totlePage 3 gives 2 + 1 == 3, marks the last
                                            // page and tells RefreshUtils no more pages follow.
                                            boolean isEnd = pageIndex + 1 == commonListBean
                                                    .getTotlePage();
                                            mRefreshUtils.setOnRefreshSuccess(
                                                    PULL_TYPE,
                                                    commonListBean.getDataList(),
                                                    isEnd);
                                            isSuccess_Refresh = true;
                                        }
                                    }
                                }

                                @Override
                                public void onError(Call<String> call,
                                                    Throwable t) {
                                    if(!isDetachView()) {
                                        LoadingDialog.getInstance().hide();
                                        // Clearing this keeps the next load-more on the same page.
                                        isSuccess_Refresh = false;
                                        mRefreshUtils.setOnRefreshError(PULL_TYPE);
                                        NetException.showError(getContext(), t);
                                    }
                                }
                            });
    }

    /**
     * Builds the request map: credentials, a mode-specific method type, a JSON string of filters
     * and the page fields; TreeMap keeps the keys in sorted order.
     */
    private TreeMap<String, Object> getParams(String key_word) {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        String methodType = "";
        // Leads and the lead pool call GetSaleCueList, customers and the customer pool call
        // GetCustomerList; the two pool modes send salesman_isnull Y, the other two an empty
        // string.
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
                methodType = "GetSaleCueList";
                paramJson.put("salesman_isnull", "");
                if(!TextUtils.isEmpty(mCrmCustId)){
                    paramJson.put("customer_id", mCrmCustId);
                }
                break;
            case CRMListActivity.TYPE_CLUE_POOL:
                methodType = "GetSaleCueList";
                paramJson.put("salesman_isnull", "Y");
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
                methodType = "GetCustomerList";
                paramJson.put("salesman_isnull", "Y");
                break;
            case CRMListActivity.TYPE_CUST:
                methodType = "GetCustomerList";
                paramJson.put("salesman_isnull", "");
                break;
        }
        params.put("methodType", methodType);
        // The activity jump type sends creation dates, salesman and department, plus BI type and
        // cash dates for the customer list; any other jump type sends a converted BI type and the
        // general from/to range.
        if(mJumpBiParam != null){
            String createFromTime = "";
            String createToTime = "";
            String FromTime = "";
            String ToTime = "";
            if(JumpBiParam.JUMP_TYPE_ACT == mJumpBiParam.getJumpType()){
                paramJson.put("TimeType", "CreateTime");
                paramJson.put("salesman",mJumpBiParam.getSalesman());
                paramJson.put("salesdept",mJumpBiParam.getSalesdept());
                createFromTime = mJumpBiParam.getStart_date();
                createToTime = mJumpBiParam.getEnd_date();
                if(CRMListActivity.TYPE_CUST == mType){
                    paramJson.put("BItype",mJumpBiParam.getBItype());
                    paramJson.put("cash_date_begin",mJumpBiParam.getCash_date_begin());
                    paramJson.put("cash_date_end",mJumpBiParam.getCash_date_end());
                }
            }else{
                paramJson.put("BItype",CommonMethod.getBiTypeValue(mJumpBiParam.getBItype()));
                FromTime = mJumpBiParam.getFromTime();
                ToTime = mJumpBiParam.getToTime();
            }
            // All four time keys are written, with empty strings for the pair that is not used.
            setTimeParam(paramJson,createFromTime,createToTime,FromTime,ToTime);
        }

        // Screen filters are applied after the jump filters, so when both are set these TimeType,
        // status and time values overwrite the jump ones.
        if (mSearchData != null) {
            String createFromTime = "";
            String createToTime = "";
            String FromTime = "";
            String ToTime = "";
            // Entries are looked up by filter label; a missing key yields null and that filter is
            // skipped.
            ScreenBean cratetime = mSearchData.get("按创建时间");
            ScreenBean follow = mSearchData.get("按跟进时间");
            ScreenBean clue_status = mSearchData.get("按线索状态");
            ScreenBean cust_status = mSearchData.get("按客户状态");
            if (cratetime != null) {
                paramJson.put("TimeType", "CreateTime");
                createFromTime = cratetime.getStartTime();
                createToTime = cratetime.getEndTime();
            }
            // Checked after creation time, so if both are chosen TimeType ends as FollowTime while
            // both date pairs are still sent.
            if (follow != null) {
                paramJson.put("TimeType", "FollowTime");
                FromTime = follow.getStartTime();
                ToTime = follow.getEndTime();
            }
            if (clue_status != null) {
                paramJson.put("status", clue_status.getID());
            }
            // Written after the lead status, so a customer status wins if both keys are present.
            if (cust_status != null) {
                paramJson.put("status", cust_status.getID());
            }
            setTimeParam(paramJson,createFromTime,createToTime,FromTime,ToTime);
        }
        paramJson.put("keyword", key_word);
        // Filters travel as a JSON string nested inside the outer map rather than as separate
        // entries.
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", pageIndex);
        // Page size is fixed at ten and sent as a string, while PageIndex is sent as an int.
        params.put("PageSize", "10");
        return params;
    }

    /**
     * Writes the creation-time and follow-time ranges under their fixed keys; callers pass empty
     * strings for whichever range is unused.
     */
    private void setTimeParam(TreeMap<String, Object> paramJson, String createFromTime, String createToTime, String FromTime, String ToTime) {
        paramJson.put("create_time_begin", createFromTime);
        paramJson.put("create_time_end", createToTime);
        paramJson.put("FromTime", FromTime);
        paramJson.put("ToTime", ToTime);
    }

    @Override
    public void onRefresh(String key_word) {
        // A refresh always restarts from the first page.
        pageIndex = 0;
        requestGetListData(key_word, RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested(String key_word) {
        // Advances only after a successful request; for example, if page 1 failed, pageIndex stays
        // 1 and the same page is asked for again.
        if (CRMListPresenter.this.isSuccess_Refresh)
            pageIndex++;
        requestGetListData(key_word, RefreshUtils.Load_More);
    }

    @Override
    public List<ScreenBean> getStatusListData() {
        // Four status options are shared by every mode, then two mode-specific ones are appended,
        // giving six for any known mode and four otherwise.
        List<ScreenBean> screenList = new ArrayList<ScreenBean>();
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "未分配", "N"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已分配", "A"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "跟进中", "F"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已作废", "V"));
        switch (mType) {
            case CRMListActivity.TYPE_CLUE_POOL:
            case CRMListActivity.TYPE_SALE:
                screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "已转换", "Y"));
                screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "我负责的线索", "M"));
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "我负责的客户", "M"));
                screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "线索转换的客户", "SC"));
                break;
        }
        return screenList;
    }


    @Override
    public List<ScreenBean> getTimeListData() {
        // Five preset labels followed by one TYPE_TIME entry with an empty label.
        List<ScreenBean> screenList = new ArrayList<ScreenBean>();
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "本日"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "本周"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "本月"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "近三个月"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, "自定义"));
        screenList.add(new ScreenBean(ScreenBean.TYPE_TIME, ""));
        return screenList;
    }

    @Override
    public void titleRightClick(ImageButton btnRight) {
        // Lead and customer lists open the add screen; the two pool modes open the batch popup
        // instead.
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CUST:
                goAdd();
                break;
            case CRMListActivity.TYPE_CLUE_POOL:
            case CRMListActivity.TYPE_HIGH_SEAS:
                showPop(btnRight);
                break;
        }
    }

    /**
     * 批量领取，批量分配
     * @param isBatchGet isBatchGet
     * @param listId listId
     * @param salesId salesId
     */
    @Override
    public void requestBatch(boolean isBatchGet, List<String> listId, String salesId) {
        // Leads use OptionSaleCue with ListDataID and customers OptionCustomer with
        // ListCustomerID, each id list serialized to a JSON string inside paramJson.
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        switch (mType) {
            case CRMListActivity.TYPE_CLUE_POOL:
            case CRMListActivity.TYPE_SALE:
                params.put("methodType", "OptionSaleCue");
                paramJson.put("ListDataID", GsonUtil.GsonString(listId));
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                params.put("methodType", "OptionCustomer");
                paramJson.put("ListCustomerID", GsonUtil.GsonString(listId));
                break;
        }
        paramJson.put("Salesman", salesId);
        // isBatchGet true sends Get for a batch claim, false sends Allot for a batch assign.
        paramJson.put("Option", isBatchGet ? "Get" : "Allot");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if(!isDetachView())
            ApiHelper.getInstance(getContext())
                    .requestExecuteRoute(params, new CallBackString() {

                        @Override
                        public void onSuccess(Call<String> call,
                                              Response<String> response, String resultStr) {
                            if(!isDetachView()) {
                                LoadingDialog.getInstance().hide();
                                ResCommBean resCommBean = GsonUtil.GsonToBean(
                                        resultStr, ResCommBean.class);
                                // The server message is toasted on both success and failure; only
                                // resState 0 notifies the view.
                                ToastUtil.show(getContext(), resCommBean.getResMessage());
                                if (resCommBean.getResState() == 0) {
                                    mView.responseBatchSuccess();
                                }
                            }
                        }

                        @Override
                        public void onError(Call<String> call, Throwable t) {
                            if(!isDetachView()) {
                                LoadingDialog.getInstance().hide();
                                NetException.showError(getContext(), t);
                            }
                        }

                    });
    }

    /**
     * 删除线索、客户:
     * @param id
     * @param position
     */
    @Override
    public void deleteItem(String id,int position) {
        // Maps the mode to the order type name sent to the delete call; position is only used to
        // tell the view which row to remove on success.
        NetModelImpl netModel = new NetModelImpl();
        String orderType = "";
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                orderType = "SaleCue";
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                orderType = "Customer";
                break;
        }
        netModel.requestOrderDeleteOnePC(getContext(), id, orderType, new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                mView.responseDeleteSuccess(position);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Toggles the batch popup: a click while it is showing dismisses it, otherwise a new popup is
     * built and stored.
     */
    private void showPop(final ImageButton btnRight) {
        final List<PopupListBean> temp = new ArrayList<>();
        temp.add(new PopupListBean("批量领取"));
        temp.add(new PopupListBean("批量分配"));
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = PopupListUtil.showPopupListView(getContext(), btnRight, temp, new IItemClick() {
                @Override
                public void onItemClick(int position) {
                    mPopupWindow.dismiss();
                    // The choice is told apart by label, so the view receives true for batch claim
                    // and false for batch assign.
                    if ("批量领取".equals(temp.get(position).getName())) {
                        mView.onPopupOnclick(true);
                    } else {
                        mView.onPopupOnclick(false);
                    }
                }
            });
        }
    }

    private void goAdd() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", mType);
        // The add screen receives the list mode under the type key; the context is cast to
        // Activity, so the view's context must be one.
        CommonUtil.gotoActivity((Activity) getContext(), AddSaleClueActivity.class, bundle, RQ_ADD);
    }

    public String getCrmCustId() {
        return mCrmCustId;
    }

    public void setCrmCustId(String crmCustId) {
        mCrmCustId = crmCustId;
    }

    /**
     * Sets the BI jump filter read by getParams; unlike the contract's initParam it leaves the
     * list mode and refresh control untouched.
     */
    public void initParam(JumpBiParam jumpBiParam) {
        mJumpBiParam = jumpBiParam;
    }

    /**
     * The map is stored as given, so later changes to it show up in the next request.
     */
    public void setSearchData(Map<String, ScreenBean> searchData) {
        this.mSearchData = searchData;
    }
}
