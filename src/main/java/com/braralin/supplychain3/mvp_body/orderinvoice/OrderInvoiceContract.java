/*
 * Declares the contract between the order invoice screen and its presenter. The presenter handles
 * setting the order type, merging selected products into body lines, editing and deleting lines,
 * saving, approving, and loading a document by transaction number. It reports back through the
 * View's requestDetail, setViewByData, insertSuccess and calculateAll callbacks.
 */
package com.braralin.supplychain3.mvp_body.orderinvoice;

import android.content.Intent;

import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class OrderInvoiceContract {
    public interface View extends BaseView {

        void requestDetail(boolean isRefresh, String transNo);

        void setViewByData(ResultOrderDeatilBean resultBean);

        void insertSuccess(String errorMsg);

        void calculateAll();
    }

    public interface Presenter extends BasePresenter<View> {

        void setOrderType(String orderType);

        /**
         * Takes the product selection event together with the current head and the body list it
         * should update.
         */
        void setProductDatas(ProductSelectNewEvent event, UpperOrderHead head, List<UpperOrderBody> datas);

        void showDetailDialog(UpperOrderHead head, List<UpperOrderBody> bodies, int position);

        /**
         * 修改体信息
         * @param head 头信息
         * @param bean body体
         */
        void updateBodyParam(UpperOrderHead head, UpperOrderBody bean, boolean isAdd);

        /**
         * The save operation receives the head and the full body list in one call, not single
         * lines.
         */
        void requestUpdate(String type, UpperOrderHead mHead, List<UpperOrderBody> allBodyData);

        /**
         * 根据单号请求单据详情
         */
        void requestInvoiceByTransNo(boolean isRefresh, String transno, String ordType, Intent intent);

        String getSuffixCurrencyByHead(UpperOrderHead mHead);

        /**
         * Returns the exchange rate as a String taken from the head, next to the currency suffix
         * lookup above it.
         */
        String getCurrExchangeRateByHead(UpperOrderHead mHead);

        void onDeteleOrder(String bodyNo);

        /**
         * The isUpper flag is passed with the head to choose the kind of approval request.
         */
        void requestApprove(boolean isUpper, UpperOrderHead mHead);
    }
}
