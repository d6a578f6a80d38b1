/*
 * Pairs the asset list screen's view and presenter interfaces: the presenter loads, refreshes and
 * pages list data, and the view receives rows with a type and stops the refresh spinner.
 */
package com.braralin.supplychain3.finance.assets.assetslist;

import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class FAssetsListContract
{

    public interface View extends BaseView
    {
        void sendData(List<FAssetsListBean.DataListBean> list, int type);
        void dismissTheSwipRefresh();
    }

    interface Presenter extends BasePresenter<View>
    {
        void requestListData(int type,String tag);
        void onRefresh();
        void onLoadMoreRequested();

    }

}
