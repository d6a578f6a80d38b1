package com.braralin.supplychain3.mvp_body.todowork;

import com.braralin.supplychain3.bean.OrderBodyBean;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.bean.ToDoWarkBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class TodoWorkPresenter extends BasePresenterImpl<TodoWorkContract.View> implements TodoWorkContract.Presenter {

    /**
     * Reset to 0 on refresh and advanced on load-more only after a successful load.
     */
    private int pageIndex = 0;
    private RefreshUtils mRefreshUtils;
    private String mType = "";
    /**
     * True after the last response succeeded and false after the last error, so a failed load does
     * not advance pageIndex.
     */
    private boolean isSuccess_Refresh ;

    @Override
    public void requestListData(final int PULL_TYPE) {
        // 1399: pull-down refresh
        if (PULL_TYPE == RefreshUtils.Load_Pull){
            mRefreshUtils.showLoadingView();
        }
        // params carries the top-level call fields, while paramJson is serialized to a JSON string
        // under "paramJson"; as TreeMaps both keep their keys in sorted order.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetBusinessInfo");

        // Any other mType adds no "type" key to the request.
        switch (mType) {
            case TodoWorkActivity.TODO_WARN:
                // 按预警来
                paramJson.put("type", "warn");
                break;
            case TodoWorkActivity.TODO_DELAY:
                // 按逾期来
                paramJson.put("type", "overdue");
                break;
        }
        paramJson.put("count", "3");
        paramJson.put("isFromApp", "Y");
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        // No request is sent once the view has detached, because mView supplies the context.
        if (!isDetachView()) {
            ApiHelper.getInstance(mView.getContext()).requestExecuteRoute(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        Result<List<ToDoWarkBean>> bean = GsonType.fromJsonArray(resultStr, ToDoWarkBean.class);
                        // A resState other than "0" is sent to onError with the server message, so
                        // it gets the same error display and refresh-error handling as a network
                        // failure.
                        if (!"0".equals(bean.getResState())) {
                            onError(null, new Exception(bean.getResMessage()));
                            return;
                        }
                        // May be null when the list is empty; it goes to setOnRefreshSuccess
                        // unchanged.
                        List<ToDoWarkBean> data = getData(bean.getDataList());
                        mRefreshUtils.setOnRefreshSuccess(PULL_TYPE, data, true);
                        isSuccess_Refresh = true;
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        NetException.showError(getContext(), t);
                        mRefreshUtils.setOnRefreshError(PULL_TYPE);
                        isSuccess_Refresh = false;
                    }
                }
            });
        }
    }

    /**
     * Copies each group's orderType onto its children and, for groups whose module is not "INV",
     * onto each child's body lines, so click routing can read the type from each item. A list that
     * CommonUtil.isListEnable rejects comes back as null.
     */
    private List getData(List<ToDoWarkBean> dataList) {
        if (CommonUtil.isListEnable(dataList)) {
            for (ToDoWarkBean data : dataList) {
                String orderType = data.getOrderType();
                List<OrderItemBean> child = data.getChild();
                for (OrderItemBean itemBean : child) {
                    itemBean.setOrder_type(orderType);
                    if (!"INV".equals(data.getModule())) {
                        for (OrderBodyBean bodyBean : itemBean.getBodyList()) {
                            bodyBean.setOrder_type(orderType);
                        }
                    }
                }
            }
        } else {
            dataList = null;
        }
        return dataList;
    }

    @Override
    public void onRefresh() {
        // A refresh always starts over from the first page.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after one successful load pageIndex goes from 0 to 1; if that load had
        // failed it would stay at 0 and the same page would be requested again.
        if (isSuccess_Refresh) {
            pageIndex++;
        }
        // 1499: load more
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void initParam(RefreshUtils refreshUtils) {
        mRefreshUtils = refreshUtils;
    }

    public void setType(String type) {
        mType = type;
    }
}
