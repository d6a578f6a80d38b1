/*
 * Drives the editor of a quote-style order head. Each picker opens a screen for a result under its
 * own request code, and onActivityResult writes the chosen customer, vendor, employee, department
 * or tax into the shared head item1 and passes the display text to the view. requestDetail loads a
 * document by number, replaces item1 with the server's head, and hands the head, the lines and the
 * approval steps to the view. insertOrUpdate sends item1 without its line list together with the
 * given lines, inserts when there is no number and updates otherwise, then reloads. mOrderType
 * stays "" until requestDetail or insertOrUpdate has run, and both employee picks and approval
 * read it.
 */
package com.braralin.supplychain3.mvp_body.orderquote;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.activity.SelectTaxInfoActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.CommomSelect;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.pririra.stepview.StepViewListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

/**
 * Presenter of the quote / purchase-quote / inquiry editor: pickers for the head, loading and
 * saving the document.
 */
public class OrderQuotePresenter extends BasePresenterImpl<OrderQuoteContract.View> implements OrderQuoteContract.Presenter {
    /**
     * Each picker passes its own code, and onActivityResult matches the code together with the
     * result code that screen returns.
     */
    private static final int RQ_CUST = 111;
    private static final int RQ_VEND = 112;
    private static final int RQ_SALES = 113;
    private static final int RQ_DEPT = 114;
    private static final int RQ_TAX = 115;

    private NetModel mNetModel = new NetModelImpl();
    /**
     * Every pick and every save works on this head. A successful load replaces the whole object,
     * so picks made before the reply arrives are lost.
     */
    private UpperOrderHead item1 = new UpperOrderHead();
    /**
     * Compared only with "Quote": any other type, including "", makes an employee pick fill the
     * buyer instead of the salesman.
     */
    private String mOrderType = "";

    public UpperOrderHead getItem1() {
        return item1;
    }

    /**
     * The cast holds only when the presenter's context is an Activity, which
     * startActivityForResult needs.
     */
    private Activity activity() {
        return (Activity) getContext();
    }

    @Override
    public void selectCust() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSigleSelect", true);
        // The picked customer comes back as a CustomerBean under "selected", read in
        // onActivityResult.
        bundle.putString("from", "Customer");
        CommonUtil.gotoActivity(activity(), CustomerListActivity.class, bundle, RQ_CUST);
    }

    @Override
    public void selectVend() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSigleSelect", true);
        bundle.putString("from", "Vendor");
        CommonUtil.gotoActivity(activity(), VendorListActivity.class, bundle, RQ_VEND);
    }

    @Override
    public void selectGoods(String orderType) {
        CommonMethod.gotoMultPart(getContext(), orderType);
    }

    @Override
    public void requestDetail(String transNo, String orderType) {
        // Stored before the request so that later employee picks and approval use the type of the
        // loaded document.
        mOrderType = orderType;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", transNo);
        // The platform id and the extra condition are sent empty, so only the number and the type
        // select the document.
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", orderType);
        params.put("extendCondiction", "");
        mNetModel.requestDetail(getContext(), params, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // The reply can arrive after the view has gone, and then nothing is updated.
                if (isDetachView()) {
                    return;
                }
                // The same reply is parsed twice: here as the detail bean, and below as the step
                // list for the approval view.
                ResultOrderDeatilBean bean = GsonUtil.GsonToBean(jsonStr, ResultOrderDeatilBean.class);
                item1 = bean.getDataList();
                List<UpperOrderBody> body = item1.getBodyList();
                mView.showErrorView(false);
                mView.resultHeadData(item1, bean.getCommonDic());
                // A missing line list reaches the view as an empty list, never as null.
                mView.resultList(body == null ? new ArrayList<UpperOrderBody>() : body);
                mView.setStepViewData(item1.getApproved(), GsonUtil.GsonToBean(jsonStr, StepViewListBean.class));
            }

            @Override
            public void onError(String message) {
                if (!isDetachView()) {
                    mView.showErrorView(true);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Screens closed without a pick return no data, and then the head is left unchanged.
        if (data == null) {
            return;
        }
        // The list screens answer with BasicDataListActivity.RESULT_CODE, the employee picker with
        // RESULT_OK and the tax screen with its own code. A result with the wrong code is ignored.
        if (requestCode == RQ_CUST && resultCode == BasicDataListActivity.RESULT_CODE) {
            CustomerBean bean = (CustomerBean) data.getSerializableExtra("selected");
            item1.setCustomer_id(bean.getCustomer_id());
            // Picking a partner also takes over its tax, which recalculates the amounts.
            setTax(bean.getTax_id(), bean.getTax_rate(), bean.getTax_name());
            mView.resultCustOrVend(bean.getFull_name());
        } else if (requestCode == RQ_VEND && resultCode == BasicDataListActivity.RESULT_CODE) {
            VendorBean bean = (VendorBean) data.getSerializableExtra("selected");
            item1.setVendor_id(bean.getVendor_id());
            setTax(bean.getTax_id(), bean.getTax_rate(), bean.getTax_name());
            mView.resultCustOrVend(bean.getFull_name());
        } else if (requestCode == RQ_SALES && resultCode == Activity.RESULT_OK) {
            @SuppressWarnings("unchecked")
            List<EmployeeBean> list = (List<EmployeeBean>) data.getSerializableExtra("list");
            // Only the first employee in the list is used, and an empty list changes nothing.
            if (CommonUtil.isListEnable(list)) {
                EmployeeBean employee = list.get(0);
                // The quote's salesman, the purchase quote's buyer; both count under the cost centre.
                if ("Quote".equals(mOrderType)) {
                    item1.setSalesman(employee.getEmployee_id());
                    item1.setSalesman_name(employee.getName());
                } else {
                    item1.setBuyer(employee.getEmployee_id());
                    item1.setBuyer_name(employee.getName());
                }
                // The cost centre follows the employee's department and replaces an earlier
                // department pick. A later department pick replaces it in turn.
                item1.setCost_center(employee.getDept_id());
                mView.resultSales(employee.getName());
                mView.resultDept(employee.getDept_name());
            }
        } else if (requestCode == RQ_DEPT && resultCode == BasicDataListActivity.RESULT_CODE) {
            DepartmentBean dept = (DepartmentBean) data.getSerializableExtra("selected");
            item1.setCost_center(dept.getDept_id());
            mView.resultDept(dept.getDescription());
        } else if (requestCode == RQ_TAX && resultCode == SelectTaxInfoActivity.RESULT_CODE_OK) {
            // When the tax screen reports no tax, the tax is cleared: empty id and name, rate "0".
            if (data.getBooleanExtra("is_includeTax", false)) {
                setTax(data.getStringExtra("tax_id"), data.getStringExtra("tax_rate"), data.getStringExtra("tax_name"));
            } else {
                setTax("", "0", "");
            }
        }
    }

    /**
     * Shared by the customer, vendor and tax picks. An empty rate is stored as "0". The label
     * shows "不含税" when the id is empty, otherwise "含税 | " plus the name. The view then
     * recalculates the amounts.
     */
    private void setTax(String taxId, String taxRate, String taxName) {
        item1.setTax_id(taxId);
        item1.setTax_rate(TextUtils.isEmpty(taxRate) ? "0" : taxRate);
        item1.setTax_name(taxName);
        mView.setTextChange(R.id.tv_taxName, TextUtils.isEmpty(taxId) ? "不含税" : "含税 | " + taxName);
        mView.calculate(true);
    }

    @Override
    public void selectSales() {
        Bundle bundle = new Bundle();
        bundle.putInt("show_mode", 1);
        CommonUtil.gotoActivity(activity(), SelectEmployeeActivity.class, bundle, RQ_SALES);
    }

    @Override
    public void selectDept() {
        CommomSelect.goSelectDept(activity(), RQ_DEPT);
    }

    @Override
    public void selectTaxInfo() {
        Intent intent = new Intent(getContext(), SelectTaxInfoActivity.class);
        // Tells the tax screen whether the head has a tax now, meaning a non-empty tax id.
        intent.putExtra("isIncludeTax", !TextUtils.isEmpty(item1.getTax_id()));
        activity().startActivityForResult(intent, RQ_TAX);
    }

    @Override
    public void selectDate() {
        // The dialog opens on the current expiry date.
        Calendar c = DateUtil.getStringToCalendar(item1.getExpire_date(), "");
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months count from 0, hence the +1: month index 2 and day 5 become
                // "-3-5", which is then formatted with the pattern yyyy-MM-dd.
                String date = DateUtil.getFormatDate(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth), "yyyy-MM-dd");
                // Stored with a midnight time; the view shows the date alone.
                item1.setExpire_date(date + " 00:00:00");
                mView.resultDate(date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void requestApprove(final String transNo, String tag, String msg) {
        // Approval uses the loaded type and approval state. On success the document is reloaded so
        // that its status and steps refresh.
        ApproveDialog.show(activity(), transNo, mOrderType, tag, item1.getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                requestDetail(transNo, mOrderType);
            }
        });
    }

    @Override
    public void insertOrUpdate(final String transNo, List<UpperOrderBody> data, final String orderType) {
        mOrderType = orderType;
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // "BodyList" is left out of the head because the lines travel separately in
        // objLineListJson.
        params.put("objHeadJson", GsonUtil.GsonStringSkip(item1, new String[]{"BodyList"}, null));
        params.put("objLineListJson", GsonUtil.GsonString(data));
        params.put("orderType", orderType);
        // No number means a new document, which is inserted.
        if (TextUtils.isEmpty(transNo)) {
            item1.setTrans_date(DateUtil.getSystemTime());
            // The head is serialised again because the JSON above was built before the transaction
            // date was set.
            params.put("objHeadJson", GsonUtil.GsonStringSkip(item1, new String[]{"BodyList"}, null));
            mNetModel.requestInsert(getContext(), params, new NetModelImpl.InsertCallBack() {
                @Override
                public void onSuccess(String trans_no) {
                    // Tells list screens to refresh, hands the new number to the view, then
                    // reloads the document under that number.
                    EventBusUtil.sendEvent(new Event<>("quote_order_list_refresh", ""));
                    mView.resultTrans_No(trans_no);
                    requestDetail(trans_no, orderType);
                }

                @Override
                public void onError() {
                }
            });
        } else {
            // An update sends the head as serialised above, with its transaction date unchanged.
            mNetModel.requestUpdate(getContext(), params, new NetModelImpl.CallBack() {
                @Override
                public void onSuccess() {
                    EventBusUtil.sendEvent(new Event<>("quote_order_list_refresh", ""));
                    requestDetail(transNo, orderType);
                }

                @Override
                public void onError() {
                }
            });
        }
    }
}
