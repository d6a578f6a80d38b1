/*
 * Declares the contract between the order notice screen and its presenter. The view side renders
 * detail results, reloads and recomputes totals. The presenter side runs lookups, saves, approval,
 * deletion and row edits, then calls back into the view. OrderNoticePresenter implements Presenter
 * against a View given through BasePresenter.
 */
package com.braralin.supplychain3.mvp_body.ordernotice;

import android.content.Intent;

import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class OrderNoticeContract {

    /**
     * Implemented by the screen; the presenter calls these after network results or row edits
     * instead of updating widgets itself.
     */
    public interface View extends BaseView {
        //计算所有金额
        void calculateAll();

        //插入成功
        void insertSuccess(String trans_no);
        //设置相关数据显示
        void setViewByData(ResultOrderDeatilBean resultBean);
        //请求详情数据
        void requestDetail(boolean isGetBarcode, String trans_no);
    }

    public interface Presenter extends BasePresenter<View> {
        //根据扫描查询相关信息
        void requestInvoiceByTransNo(boolean isGetBarcode,String trans_no,String orderType, Intent intent);

        //修改提交
        void requestUpdate(String transNo,UpperOrderHead dataList,List<UpperOrderBody> bodyList);

        //正常或者反审核
        void requestApprove(boolean isApprove,UpperOrderHead dataList);

        //查询单据
        void fromOrder(int RQ_FROM);
        //删除单据
        void onDeteleOrder(String trans_no);
        //显示详情dialog
        void showDetailDialog(UpperOrderHead orderHead, List<UpperOrderBody> mDataList, int position);

        //获取兑换币种
        String getSuffixCurrencyByHead(UpperOrderHead head);
        /**
         * In OrderNoticePresenter this returns the head's exchange rate, or a stored default when
         * the head has none, and feeds the exchange rate of new and edited rows.
         */
        String getCurrExchangeRateByHead(UpperOrderHead head);

        /**
         * Should run before the other presenter calls, since the implementation otherwise sends an
         * empty order type with every request.
         */
        void setOrderType(String orderType);
        //插入产品的单据行
        void setProductDatas(ProductSelectNewEvent productSelectNewEvent,UpperOrderHead dataListHead,List<UpperOrderBody> mDataList);
        //更新表体相关信息，key tax_rate行级税率修改
        void updateBodyParam(UpperOrderHead dataList, UpperOrderBody order, boolean isChange);
    }

}
