/*
 * Shows one customer's label groups and lets the screen delete a label value or save a list of
 * values for a group, both through ApiHelper's execute-route call. setParams must run before
 * requestDetail, since the detail query sends mData_id together with the fixed data type
 * "Customer". A successful delete or save reloads the detail through requestDetail and posts the
 * "cust_lable_refresh" event, which CustomerLableListActivity handles by refreshing its list.
 * Every request shows the shared LoadingDialog, and each callback checks that the view is still
 * attached before touching it.
 */
package com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList;

import com.braralin.supplychain3.bean.CustLableDetailBean;
import com.braralin.supplychain3.bean.ParaValue2Bean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Res;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.FlowLayout;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerLableDetailTabListPresenter extends BasePresenterImpl<CustomerLableDetailTabListContract.View>
implements CustomerLableDetailTabListContract.Presenter{


    /**
     * Set by initParam from the view.
     */
    private RefreshUtils mRefreshUtils;

    /**
     * Starts at 0 on each refresh and goes up by one for each load-more, but only while
     * isSuccess_Refresh is true.
     */
    private int mPageIndex; //查询页码
    private boolean isSuccess_Refresh; //刷新成功
    private String mTab;
    private String mData_id;
    /**
     * Replaced in full by each successful detail response.
     */
    private List<CustLableDetailBean.DicBean.DataBean> mData = new ArrayList<>();
    /**
     * Sent as data_type with every detail query.
     */
    private String mData_type = "Customer";
    @Override
    public void requestListData(int PULL_TYPE){

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh always starts again from the first page.
        mPageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }


    @Override
    public void onLoadMoreRequested() {
        // When isSuccess_Refresh is false the same page index is asked for again.
        if (isSuccess_Refresh) mPageIndex += 1;
        requestListData(RefreshUtils.Load_More);
    }



    @Override
    public void initParam(RefreshUtils refreshUtils, String tab) {
        mRefreshUtils = refreshUtils;
        mTab = tab;
    }

    /**
     * Deletes one label value by its ID. The fl and position arguments are accepted but not read
     * here.
     */
    public void requestDetele(String id,final FlowLayout fl,final int position){
        if (isDetachView()) return;
        TreeMap<String, Object> params_ = new TreeMap<>();
        // The delete route takes a JSON object whose only key is "ID".
        params_.put("ID", id);
        TreeMap<String, Object> executeMap = RequestMap.getExecuteRouteMap("BasicDataParaValueDeletePC", GsonUtil.GsonString(params_));
        LoadingDialog.getInstance().showLoading(getContext(), false);
        ApiHelper.getInstance(getContext())
                .requestExecuteRoute(executeMap, new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String result) {
                        if(isDetachView())return;
                        LoadingDialog.getInstance().hide();
                        ResCommBean bena = GsonUtil.GsonToBean(result, ResCommBean.class);
                        // Only a ResState of 0 counts as success; any other state hides the dialog
                        // and shows nothing more.
                        if(bena.getResState()==0){
                            requestDetail();
                            // Tells the label list screen to reload.
                            EventBusUtil.sendEvent(new Event<>("cust_lable_refresh", ""));
                        }

                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        if(isDetachView())return;
                        LoadingDialog.getInstance().hide();
                        NetException.showError(getContext(), t);
                    }
                });
    }

    /**
     * Saves the chosen values for one label group. An empty or null list returns before any dialog
     * is shown.
     */
    public void requestUpdate(List<ParaValue2Bean> list, CustLableDetailBean.DicBean.DataBean dataBean, String data_id){
        if (isDetachView()||!CommonUtil.isListEnable(list)) return;
        // Each item takes the group's data_type and para_group_id and the customer's data_id, and
        // its para_values is copied into para_value. For example, two values picked for one group
        // give a two-item JSON array that shares those three fields.
        for (ParaValue2Bean item 	:list) {
            item.setData_type(dataBean.getData_type());
            item.setPara_group_id(dataBean.getPara_group_id());
            item.setData_id(data_id);
            item.setPara_value(item.getPara_values());
        }
        String jsonString = GsonUtil.GsonString(list);
        TreeMap<String, Object> executeMap = RequestMap.getExecuteRouteMap("BasicDataParaValueInsertListPC", jsonString);
        LoadingDialog.getInstance().showLoading(getContext(), false);
        ApiHelper.getInstance(getContext())
                .requestExecuteRoute(executeMap, new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String result) {
                        if(isDetachView())return;
                        LoadingDialog.getInstance().hide();
                        Result<ResCommBean> mBean = GsonType.fromJsonObject(result, ResCommBean.class);
                        Res res = mBean.getResComm();
                        // The server message is shown whether or not the save succeeded.
                        ToastUtil.show(getContext(), res.getResMessage());
                        if (mBean.isSuccess2()) {
                            //成功
                            requestDetail();
                            EventBusUtil.sendEvent(new Event<>("cust_lable_refresh", ""));
                        }
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        if(isDetachView())return;
                        LoadingDialog.getInstance().hide();
                        NetException.showError(getContext(), t);
                    }
                });
    }

    public void setParams(String data_id){
        mData_id = data_id;
    }
    /**
     * Reloads every label group for mData_id, so setParams must already have been called.
     */
    public void requestDetail() {
        if (isDetachView()) return;
        LoadingDialog.getInstance().showLoading(getContext(), false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("data_id", mData_id);
        paramJson.put("data_type", mData_type);

        TreeMap<String, Object> executeMap = RequestMap.getExecuteRouteMap("GetTotalBasicDataParaDataPC", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(getContext())
                .requestExecuteRoute(executeMap, new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String result) {
                        if (isDetachView()) return;
                        LoadingDialog.getInstance().hide();
                        CustLableDetailBean bean = GsonUtil.GsonToBean(result, CustLableDetailBean.class);

                        // A non-zero state goes through the same error path as a network failure,
                        // with the server message wrapped in an Exception.
                        if (bean.getResState() != 0) {
                            onError(null, new Exception(bean.getResMessage()));
                            return;
                        }
                        mData = bean.getDic().getData();

                        // An empty or null list is not passed to the view, so the view keeps
                        // showing what it had before.
                        if (CommonUtil.isListEnable(mData)) {
                            mView.resultData(mData);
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
}
