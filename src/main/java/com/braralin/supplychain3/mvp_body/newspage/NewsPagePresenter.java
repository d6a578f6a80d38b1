/*
 * Builds the three home-screen requests (messages, banners and counts), each carrying the stored
 * user ID and password plus a JSON-encoded parameter, and passes the parsed results to the view.
 * Each method checks detachment before sending and again inside its callbacks, so a view that is
 * gone receives nothing. Messages use the named method "NoticeOrderClassify", while banners and
 * counts go through requestExecuteRoute with a methodType. Failures differ by request: messages
 * report resultMsgListError, banner failures are dropped and count failures show a network error.
 */
package com.braralin.supplychain3.mvp_body.newspage;

import com.braralin.supplychain3.bean.BannerBean;
import com.braralin.supplychain3.bean.NewsItemBean;
import com.braralin.supplychain3.bean.NewsListBean;
import com.braralin.supplychain3.bean.NewsPageNum;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class NewsPagePresenter extends BasePresenterImpl<NewsPageContract.View> implements NewsPageContract.Presenter {

    @Override
    public void requestMsg() {
        // A TreeMap keeps the parameter keys in sorted order.
        TreeMap<String, Object> params = new TreeMap<>();

        params.put("UserID", SPUtil.getUserID());
        params.put("UserPWD", SPUtil.getUserPwd());
        TreeMap<String, Object> json = new TreeMap<>();
        json.put("use_product", "企业动力云APP");
        // pSearchCodition is sent as a JSON string holding use_product, not as a nested object.
        params.put("pSearchCodition", GsonUtil.GsonString(json));
        // Returns without calling the view, so a detached or null view gets no callback at all.
        if (mView == null||isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestMethod("NoticeOrderClassify", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView())
                    return;
                NewsListBean bean = GsonUtil.GsonToBean(resultStr, NewsListBean.class);
                // A resState of 0 means success; any other state is sent to onError with a null
                // throwable so the view shows its message error state.
                if (bean.getResState() == 0) {
                    List<NewsItemBean> dataList = bean.getDataList();
                    mView.resultMsgList(dataList);
                } else {
                    onError(call, null);
                }


            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView() || mView == null)
                    return;
                mView.resultMsgListError();
            }
        });
    }

    @Override
    public void requestBanner() {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetAppBannerList");

        // The banner type list is serialized as a JSON array containing "home".
        paramJson.put("banner_typeList", new String[]{"home"});
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        if (isDetachView())
            return;
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView())
                    return;
                Result<List<BannerBean>> result = GsonType.fromJsonArray(resultStr, BannerBean.class);
                // Only a successful, non-empty list reaches the view; otherwise the banner row
                // keeps what it had.
                if (result.isSuccess1() && CommonUtil.isListEnable(result.getDataList())) {
                    mView.resultBanner(result.getDataList());
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // Banner failures are swallowed with no view callback.
                if (isDetachView())
                    return;
            }
        });
    }

    @Override
    public void requestNoticeNum() {

        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetBusinessInfo");

        // The type "all" asks for every module count in a single response, which the fragment then
        // splits by module code.
        paramJson.put("type", "all");
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        if (isDetachView())
            return;
        ApiHelper.getInstance(mView.getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView())
                    return;
                Result<List<NewsPageNum>> listResult = GsonType.fromJsonArray(resultStr, NewsPageNum.class);
                // A failed or empty result leaves every counter tile unchanged.
                if (listResult.isSuccess1() && CommonUtil.isListEnable(listResult.getDataList())) {
                    mView.resultNoticeNum(listResult.getDataList());
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView())
                    return;

                // Unlike requestMsg, a count failure shows a network error through NetException
                // instead of calling the view.
                NetException.showError(getContext(), t);
            }
        });
    }
}
