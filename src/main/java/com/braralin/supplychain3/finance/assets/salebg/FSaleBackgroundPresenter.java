/*
 * Loads the sales-process list for one asset page by page and passes each page to RefreshUtils.
 * initParam must run before any request, because it sets the context and the refresh helper.
 * onRefresh restarts at page 0 and onLoadMoreRequested may advance the page; both go through
 * requestData. requestData sends the asset id with the stored user credentials and reports success
 * or error back with the same load type.
 */
package com.braralin.supplychain3.finance.assets.salebg;

import android.content.Context;

import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import retrofit2.Call;

public class FSaleBackgroundPresenter extends BasePresenterImpl<FSaleBackgrounContract.View> implements
    FSaleBackgrounContract.Presenter {

  private Context mContext;
  private RefreshUtils mRefreshUtils;
  /**
   * Sent as PageIndex. Reset to 0 by a pull refresh.
   */
  private int pageIndex = 0;
  /**
   * True after the last response succeeded. It decides whether the next load-more moves to a new
   * page.
   */
  private boolean isSuccess_Refresh;

  public void initParam(RefreshUtils refreshUtils) {
    mRefreshUtils = refreshUtils;
    // mView comes from the base presenter, so the view must already be attached here.
    mContext = mView.getContext();
  }

  @Override
  public void requestData(String assetId, final int type) {
    // Both callbacks hide this dialog, so it closes on success and on failure.
    LoadingDialog.getInstance().show(mContext, "正在加载...", false);
    //初始化参数容器
    TreeMap<String, Object> paramJson = new TreeMap<String, Object>();
    // The asset id is serialized to a JSON string and nested inside params under paramJson.
    // TreeMap keeps the keys sorted.
    TreeMap<String, Object> params = new TreeMap<String, Object>();
    //参数赋值---------------------------------------------------------------
    paramJson.put("AssetID", assetId);
    //将键值对数据转换成json
    params.put("paramJson", GsonUtil.GsonString(paramJson));
    //添加固定参数，请求类型，用户名和密码
    params.put("userID", SPUtil.getUserID());
    params.put("userPWD", SPUtil.getUserPwd());
    params.put("methodType", "GetSalesProcess");

    params.put("PageIndex", pageIndex);
    // The page size of 10 is also the threshold the no-more-data check uses.
    params.put("PageSize", 10);
    ApiHelper3.getInstance(mContext).requestExecuteRouteWithPage(params,
        new Json2BeanCallBack<FSaleBackgroundBean>() {

          @Override
          public void onResultBean(FSaleBackgroundBean bean, String jsonStr) {
            LoadingDialog.getInstance().hide();
            //根据ResState来判断数据请求结果
            boolean isSuccess;//记录加载是成功还是失败
            // A ResState of "0" means success. Any other value goes to onFailure with the server's
            // message.
            if (bean.getResState().equals("0")) {
              isSuccess = bean.getResState().equals("0");
              if (!isSuccess) {
                onFailure(null, new Exception(bean.getResMessage()));
              }
              // For example, 7 items or a null list marks the end of the data, while exactly 10
              // items lets another load-more run.
              boolean isNoMoreData = bean.getDataList() == null || bean.getDataList().size() < 10;
              mRefreshUtils
                  .setOnRefreshSuccess(type, bean.getDataList(), isNoMoreData);
              isSuccess_Refresh = true;
            } else {
              onFailure(null, new Exception(bean.getResMessage()));
            }

          }


          @Override
          public void onFailure(Call<String> call, Throwable t) {
            LoadingDialog.getInstance().hide();
            // A false flag makes the next load-more request the same page again.
            isSuccess_Refresh = false;
            mRefreshUtils.setOnRefreshError(type);
            NetException.showError(mContext, t);
          }
        });
  }


  @Override
  public void onRefresh(String assetId) {
    pageIndex = 0;
    requestData(assetId, RefreshUtils.Load_Pull);
  }

  @Override
  public void onLoadMoreRequested(String assetId) {
    // Example: after page 2 succeeds, load-more asks for page 3. If page 3 fails, the next
    // load-more asks for page 3 again instead of skipping to 4.
    if (isSuccess_Refresh) {
      ++pageIndex;
    }
    requestData(assetId, RefreshUtils.Load_More);
  }
}
