/*
 * Builds and sends the "AssetsList" request for FAssetsListFragment. It chooses the asset status
 * filter from the tag, the user type and the page, and it tracks paging. A successful response
 * passes the rows and a last-page flag to RefreshUtils, while a failure is reported in a different
 * way depending on the page. initParam(RefreshUtils, int) must be called before any request,
 * because the callbacks use both the page and the wrapper. onRefresh restarts at index 0.
 * onLoadMoreRequested moves to the next index only after a request that succeeded.
 */
package com.braralin.supplychain3.finance.assets.assetslist;

import android.content.Context;
import android.widget.Toast;

import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;

public class FAssetsListPresenter extends BasePresenterImpl<FAssetsListContract.View>
        implements FAssetsListContract.Presenter {

    private int mPage;
    /**
     * Zero-based page index, sent as PageIndex for every page except page 3.
     */
    private int pageIndex = 0;
    /**
     * When this is false, load-more asks again for the same pageIndex instead of skipping past the
     * page that failed.
     */
    private boolean isSuccess_Refresh;
    private RefreshUtils mRefreshUtils;
    private String mTag;

    public void initParam(RefreshUtils refreshUtils, int page) {
        mPage = page;
        mRefreshUtils = refreshUtils;
    }

    /**
     * Changes only the page and leaves the current RefreshUtils as it is.
     */
    public void initParam(int page) {
        mPage = page;
    }

    @Override
    public void requestListData(final int type, String tag) {
        if (type == RefreshUtils.Load_Pull) {
            // Only pull loads show the blocking dialog, but both success and failure always hide
            // it.
            LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        }
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();
        final Context context = mView.getContext();
        // Remembered so that onRefresh and onLoadMoreRequested reuse the tag from the last direct
        // call.
        mTag = tag;

        paramJson.put("UserType", SPUtil.getUserType());

        List<String> list = new ArrayList<>();
        // Status filter examples: user type 1 on page 3 gives ["1","3"], and any other user type
        // on a page other than 3 gives an empty list.
        if (tag != null && tag.equals("FOrderFragment")) {
            //订单里面查看标的详情，不区分页面，状态为3和4
            list.add("3");
            list.add("4");
        } else {
            if (SPUtil.getUserType() == 1) {
                if (mPage == 0) {
                    //租赁端查看资产列表，状态：1
                    list.add("1");
                } else if (mPage == 3) {
                    list.add("1");
                    list.add("3");
                } else {
                    //已买资产
                    list.add("3");
                    list.add("4");
                }
            } else {
                //供货端查看资产列表
                if (mPage == 3) {
                    list.add("1");
                    list.add("2");
                    list.add("3");
                }
            }
        }
        paramJson.put("AssetStatusList", list);
        List<String> strings = new ArrayList<>();
        paramJson.put("AssetTypeList", strings);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AssetsList");

        // Page 3 always fetches only the first 5 rows. The other pages fetch 10 rows at pageIndex.
        if (mPage == 3) {
            params.put("PageSize", "5");
            params.put("PageIndex", 0);
        } else {
            params.put("PageSize", "10");
            params.put("PageIndex", pageIndex);
        }

        ApiHelper3.getInstance(context).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FAssetsListBean>() {
            @Override
            public void onResultBean(FAssetsListBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // A null bean or a ResState other than "0" goes to onFailure. When the bean is
                // null, the exception message is null.
                if (bean == null || !bean.getResState().equals("0")) {
                    onFailure(null, new Exception(bean == null ? null : bean.getResMessage()));
                } else {
                    //判断是否加载结束
                    boolean isLast = pageIndex + 1 == bean.getTotlePage() ? true : false;

                    mView.sendData(bean.getDataList(), type);
                    mRefreshUtils.setOnRefreshSuccess(type, bean.getDataList(), isLast);
                    isSuccess_Refresh = true;
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                mView.dismissTheSwipRefresh();
                isSuccess_Refresh = false;
                // On failure, page 3 only receives an empty list, with no RefreshUtils update and
                // no message.
                if (mPage == 3) {
                    mView.sendData(new ArrayList<>(), type);
                } else {
                    mView.sendData(null, type);
                    mRefreshUtils.setOnRefreshError(type);
                    // On failure, page 0 shows a fixed "no assets to buy" toast instead of the
                    // error details.
                    if (mPage == 0) {
                        Toast.makeText(context, "暂无待购资产", Toast.LENGTH_SHORT).show();
                    } else {
                        NetException.showError(context, t);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reset before the request so that the response compares against the first page.
        pageIndex = 0;
        requestListData(RefreshUtils.Load_Pull, mTag);
    }

    @Override
    public void onLoadMoreRequested() {
        if (mPage != 3) {
            if (isSuccess_Refresh) {
                pageIndex++;
            }
            requestListData(RefreshUtils.Load_More, mTag);
        }
    }
}
