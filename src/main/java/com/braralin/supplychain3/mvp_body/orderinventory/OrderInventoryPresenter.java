/*
 * Holds one inventory document's state: order type, trans number, head, lines, dictionary data and
 * neighbour numbers. initParams must run first, because every request sends the order type it
 * reads. Saves, approvals and inserts each set a result tag and then reload through requestDetail,
 * which replaces the head and line list before calling setViewByData. Picker screens report back
 * through onActivityResult, which writes the chosen department, person or lines into the head or
 * the list.
 */
package com.braralin.supplychain3.mvp_body.orderinventory;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.fragment.dialog.OrderBodyDetailDialog;
import com.braralin.supplychain3.model.CommomSelect;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Presenter of the inventory documents (other in/out, stock count, transfer, production receipt,
 * requisition): loads one document, keeps its head and lines, and saves, deletes or approves it.
 */
public class OrderInventoryPresenter extends BasePresenterImpl<OrderInventoryContract.View> implements OrderInventoryContract.Presenter {
    /**
     * Request codes that tell onActivityResult which picker answered: department, employee, or
     * lines taken from another order.
     */
    private static final int RQ_DEPT = 1001;
    private static final int RQ_EMPLOYEE = 1002;
    private static final int RQ_FROM = 112;

    private NetModel mNetModel = new NetModelImpl();
    /**
     * Empty until initParams reads the orderType extra.
     */
    private String mOrderType = "";
    private String mTransNo;
    private String mObjCondition;
    /**
     * Neighbour document numbers; only a full load updates them, so saves and approvals keep the
     * ones from the last full load.
     */
    private String PreviousNo;
    private String NextNo;
    private UpperOrderHead mHead = new UpperOrderHead();
    private List<UpperOrderBody> mBodyList = new ArrayList<>();
    private CommonDicBean mCommonDic = new CommonDicBean();
    /** 100 approved, 102 updated, 103 inserted; -1 while nothing succeeded. */
    private int RESULT_TAG = -1;

    @Override
    public void initParams(Intent data) {
        mOrderType = data.getStringExtra("orderType");
        mTransNo = data.getStringExtra("trans_no");
        mObjCondition = data.getStringExtra("objCondition");
    }

    /**
     * Builds the request, then on success replaces head, lines and dictionary data before telling
     * the view. Callers that kept the previous head or list object no longer see current data
     * after a reload.
     */
    @Override
    public void requestDetail(final boolean isInitialLoading, String transNo) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", transNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", mOrderType);
        // Previous/next follow the list's condition only on a full load.
        params.put("extendCondiction", isInitialLoading ? mObjCondition : "");
        mNetModel.requestDetail(getContext(), params, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                // A reply arriving after the view detached is dropped, so mView is never used once
                // detached.
                if (isDetachView()) {
                    return;
                }
                ResultOrderDeatilBean resultBean = GsonUtil.GsonToBean(resultjson, ResultOrderDeatilBean.class);
                mHead = resultBean.getDataList();
                // A head without lines gets a fresh empty list, so getBodyList never returns null
                // after a load.
                mBodyList = mHead.getBodyList() == null ? new ArrayList<UpperOrderBody>() : mHead.getBodyList();
                mTransNo = mHead.getTrans_no();
                if (resultBean.getCommonDic() != null) {
                    mCommonDic = resultBean.getCommonDic();
                    if (isInitialLoading) {
                        PreviousNo = mCommonDic.getPreviousNo();
                        NextNo = mCommonDic.getNextNo();
                    }
                }
                mView.setViewByData(resultjson);
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void requestApprove(boolean isAllow) {
        // Passes "Y" to approve or "N" to reject, together with the head's current approval state.
        // On success it sets tag 100 and reloads without the list condition, keeping previous/next
        // as they were.
        ApproveDialog.show((Activity) getContext(), mHead.getTrans_no(), mOrderType, isAllow ? "Y" : "N", mHead.getApproved(),
                new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        RESULT_TAG = 100;
                        requestDetail(false, mHead.getTrans_no());
                    }
                });
    }

    @Override
    public void onAdapterItemClick(int pos) {
        // pos must be a valid index into the current line list. Editing is allowed only when the
        // head's approval state permits it, and the callback just refreshes the list.
        OrderBodyDetailDialog.show((Activity) getContext(), mBodyList.get(pos), mOrderType, ApproveConfig.isCanEdit(mHead.getApproved()),
                new OrderBodyDetailDialog.OnConfirmListener() {
                    @Override
                    public void onUpdateData(UpperOrderBody body) {
                        mView.updateAdaper();
                    }
                });
    }

    /**
     * Head and lines go as two JSON fields: the head is serialized without its BodyList, so the
     * lines are sent once, in objLineListJson.
     */
    private TreeMap<String, Object> saveParams() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonStringSkip(mHead, new String[]{"BodyList"}, null));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", mOrderType);
        return params;
    }

    @Override
    public void update() {
        // On success sets tag 102 and reloads the same number without the list condition.
        mNetModel.requestUpdate(getContext(), saveParams(), new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                RESULT_TAG = 102;
                requestDetail(false, mTransNo);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void delete() {
        mNetModel.requestOrderDeleteOnePC(true, (Activity) getContext(), mTransNo, mOrderType);
    }

    /**
     * Fills an empty transaction date with the current system time before saving. On success the
     * new number becomes current, and a full reload (isInitialLoading true) also fetches
     * previous/next for it; tag 103 tells the caller a document was created.
     */
    @Override
    public void insert() {
        if (TextUtils.isEmpty(mHead.getTrans_date())) {
            mHead.setTrans_date(DateUtil.getSystemTime());
        }
        mNetModel.requestInsert(getContext(), saveParams(), new NetModelImpl.InsertCallBack() {
            @Override
            public void onSuccess(String trans_no) {
                RESULT_TAG = 103;
                mTransNo = trans_no;
                requestDetail(true, trans_no);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void selectDept() {
        CommomSelect.goSelectDept((Activity) getContext(), RQ_DEPT);
    }

    @Override
    public void selectEmployee() {
        // Passes the head's cost center, set by a department picked through selectDept or by the
        // loaded head, to the employee picker.
        CommomSelect.goSelectEmployee((Activity) getContext(), mHead.getCost_center(), RQ_EMPLOYEE);
    }

    /**
     * Appends one line per selected product and never replaces existing lines, so picking a
     * product already present adds a second line. Price comes from the product's sale cost,
     * currency from the stored user setting, and quantity from the selected amount converted to a
     * string.
     */
    @Override
    public void setProductDatas(ProductSelectNewEvent event) {
        List<ProductNewListBean> goodsList = event.getSelectList();
        for (int i = 0; i < goodsList.size(); i++) {
            ProductNewListBean goodsBean = goodsList.get(i);
            UpperOrderBody body = new UpperOrderBody();
            body.setUnit_price(goodsBean.getUnit_sale_cost());
            body.setDrawing_file(goodsBean.getDrawing_file());
            body.setPart_description(goodsBean.getDescription());
            body.setPart_id(goodsBean.getPart_id());
            body.setPart_specification(goodsBean.getSpecification());
            body.setUnit(goodsBean.getUom());
            body.setUnit_name(goodsBean.getUnit_name());
            body.setLocation_id(goodsBean.getLocation_id());
            body.setLocation_name(goodsBean.getLocation_name());
            body.setCurrency_id(SPUtil.getCurrency_id());
            body.setQuantity(ConvertUtils.toString(goodsBean.getSelectQty()));
            mBodyList.add(body);
        }
        mView.updateAdaper();
    }

    @Override
    public void selectPart() {
        CommonMethod.gotoMultPart(getContext(), mOrderType);
    }

    @Override
    public void fromOrder() {
        mNetModel.fromOrder(getContext(), mOrderType, RQ_FROM);
    }

    /**
     * Each of the three results is derived from the line's own price, tax rate and quantity, so
     * the order of the calls does not matter; it has to run again after any of those inputs
     * change.
     */
    @Override
    public void calculateBodyTax(UpperOrderBody body) {
        body.setAmount(FormulaHelper.getAmount(body.getUnit_price(), body.getQuantity()));
        body.setTax_price(FormulaHelper.getTaxPrice(body.getUnit_price(), body.getTax_rate()));
        body.setAll_amt(FormulaHelper.getAllAmt(body.getUnit_price(), body.getTax_rate(), body.getQuantity()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without data nothing is applied, even for a successful result.
        if (data == null) {
            return;
        }
        // Department and employee pickers answer with BasicDataListActivity.RESULT_CODE and the
        // chosen bean under "selected"; the order source answers RESULT_OK with a line list under
        // "bodyKey".
        if (requestCode == RQ_DEPT && resultCode == BasicDataListActivity.RESULT_CODE) {
            DepartmentBean dept = (DepartmentBean) data.getSerializableExtra("selected");
            mHead.setCost_center(dept.getDept_id());
            mView.resultDept(dept.getDescription());
        } else if (requestCode == RQ_EMPLOYEE && resultCode == BasicDataListActivity.RESULT_CODE) {
            EmployeeBean employee = (EmployeeBean) data.getSerializableExtra("selected");
            // The requisition's person is its requester; the other documents' is the executant.
            if ("Requisition".equals(mOrderType)) {
                mHead.setRequ_man(employee.getEmployee_id());
            } else {
                mHead.setExecutant_man(employee.getEmployee_id());
            }
            mView.resultEmployee(employee.getName());
        } else if (requestCode == RQ_FROM && resultCode == Activity.RESULT_OK) {
            List<UpperOrderBody> uList = (List<UpperOrderBody>) data.getSerializableExtra("bodyKey");
            // A null or empty list adds nothing, but the view is still asked to refresh.
            if (CommonUtil.isListEnable(uList)) {
                mBodyList.addAll(uList);
            }
            mView.updateAdaper();
        }
    }

    public String getOrderType() {
        return mOrderType;
    }

    public String getTransNo() {
        return mTransNo;
    }

    public String getPreviousNo() {
        return PreviousNo;
    }

    public String getNextNo() {
        return NextNo;
    }

    public UpperOrderHead getUpperOrderHead() {
        return mHead;
    }

    /**
     * Returns the live list, so changes made through it are what the next save sends.
     */
    public List<UpperOrderBody> getBodyList() {
        return mBodyList;
    }

    public CommonDicBean getCommonDic() {
        return mCommonDic;
    }

    public int getRESULT_TAG() {
        return RESULT_TAG;
    }
}
