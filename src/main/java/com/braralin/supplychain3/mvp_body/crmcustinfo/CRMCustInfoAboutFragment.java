/*
 * Shows one tab of a CRM record's detail screen: an optional description and source header above a
 * non-scrolling list of related-data groups, with the tab title deciding which list from
 * CRMCustInfoBean is shown. Data comes either from the bean handed to getInstance or from the
 * presenter's requestGetCustomerAboutData, and both paths end in initData, which fills mList,
 * mDataListBean, mCustomerName and mBusiness_id. The adapter reports view-all, add, item,
 * stage-submit and stage-approve taps back through the OnClickListener methods, which index into
 * mList, build a Bundle from that shared state and route by the group's orderType string. Most
 * routes first pass through LimitDialog.checkLimitA, and only its isValid callback starts the
 * target screen. Any screen started through gotoActivity reports back to onActivityResult, which
 * reloads the data so the list reflects changes.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ActRecPayAddActivity;
import com.braralin.supplychain3.activity.AddCashOrderActivity;
import com.braralin.supplychain3.activity.AddCustContactActivity;
import com.braralin.supplychain3.activity.AddCustLinkManActivity;
import com.braralin.supplychain3.activity.AddressAddActivity;
import com.braralin.supplychain3.activity.BizStepDetailActivity;
import com.braralin.supplychain3.activity.CashDetailActivity;
import com.braralin.supplychain3.activity.CashPayListActivity;
import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.activity.DocumentActivity;
import com.braralin.supplychain3.activity.ImportLinkmanActivity;
import com.braralin.supplychain3.activity.OldOrderQuoteActivity;
import com.braralin.supplychain3.activity.OrderEditActivity;
import com.braralin.supplychain3.activity.ShipmentsAddressListActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.BizApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.CashPayListBean;
import com.braralin.supplychain3.bean.CustLinkManBean;
import com.braralin.supplychain3.bean.CustcontactListBean2;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.CustomerLableDetailTabList.CustomerLableDetailTabListActivity;
import com.braralin.supplychain3.mvp_body.CustomerLableList.CustomerLableListActivity;
import com.braralin.supplychain3.mvp_body.addcrmbusiness.AddCRMBusinessActivity;
import com.braralin.supplychain3.mvp_body.addvisitplan.AddVisitPlanActivity;
import com.braralin.supplychain3.mvp_body.addvisitsum.AddVisitSumActivity;
import com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.crmsalerecord.CRMSaleRecordBean;
import com.braralin.supplychain3.mvp_body.crmsalerecord.CRMSaleRecordDetailActivity;
import com.braralin.supplychain3.mvp_body.crmsalerecord.CRMSaleRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail.SignRecordDetailActivity;
import com.braralin.supplychain3.mvp_body.custlinkman.CustLinkmanListActivity;
import com.braralin.supplychain3.mvp_body.orderinvoice.OrderInvoiceActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.VisitPlanListActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail.VisitPlanDetailActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LabelView;
import com.braralin.supplychain3.widget.dialog.RemarkDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CRMCustInfoAboutFragment extends MVPBaseFragment<CRMCustInfoContract.View, CRMCustInfoPresenter> implements CRMCustInfoContract.View, CRMCustInfoAboutAdapter.OnClickListener {
    /**
     * Request code passed by every gotoActivity call in this class; onActivityResult does not
     * check it and reloads for any code.
     */
    public static final int RQ_Fragment_GO = 1230;
    @BindView(R.id.tv_desc_content)
    TextView mTvDescContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.labelView)
    LabelView mLabelView;
    @BindView(R.id.ll_from_content)
    LinearLayout mLlFromContent;
    @BindView(R.id.ll_from)
    LinearLayout mLlFrom;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.ll_desc_content)
    LinearLayout mLlDescContent;
    @BindView(R.id.ll_label)
    LinearLayout mLlLabel;
    /**
     * Created in initView, which runs before initData in onCreateView; initData still checks it
     * for null before handing it data.
     */
    private CRMCustInfoAboutAdapter mAdapter;
    /**
     * Compared by exact string equality in initData against fixed tab titles; a title matching
     * none of them leaves the header untouched and mList unchanged.
     */
    private String mTab;
    /**
     * Holds one of the CRMListActivity TYPE_ constants and selects the footer, the description
     * source, the name field in getCustomerName and the department field in setSalesBundle.
     */
    private int mType;
    /**
     * Passed unchanged to every presenter reload request together with mType.
     */
    private String mTransNo;
    /**
     * First entry of the bean's data list, assigned only by initData; setSalesBundle, setBIZBundle
     * and getCustomerName read it, so the click handlers depend on initData having run with a
     * non-empty data list.
     */
    private CRMCustInfoBean.DataListBean mDataListBean;
    /**
     * Starts empty and is replaced by reference in initData; the adapter callbacks pass positions
     * that are used as indexes into this list.
     */
    private List<CRMCustInfoBean.AboutDataBean> mList = new ArrayList<>();
    private String mCustomerId;//customer_id
    private String mCustomerName;//customer_name
    /**
     * Set only by getInstance and never stored in the arguments Bundle, so it is null when the
     * system recreates the fragment from its arguments.
     */
    private CRMCustInfoBean mBean;
    /**
     * Copied from mDataListBean by initData; used as the business filter in setBundlerParams and
     * as the business id for stage submit, approve and detail.
     */
    private String mBusiness_id;

    /**
     * Assigns the fields directly so a freshly created fragment has them at once, and also stores
     * the plain values in arguments so they can be restored after recreation; the bean itself is
     * only kept in the field.
     */
    public static CRMCustInfoAboutFragment getInstance(String tab, int type, String customerId, String transNo, CRMCustInfoBean bean) {
        CRMCustInfoAboutFragment fragment = new CRMCustInfoAboutFragment();
        fragment.mTab = tab;
        fragment.mType = type;
        fragment.mCustomerId = customerId;
        fragment.mTransNo = transNo;
        fragment.mBean = bean;
        Bundle args = new Bundle();
        args.putString("tab", tab);
        args.putInt("type", type);
        args.putString("customerId", customerId);
        args.putString("transNo", transNo);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_crm_cust_info_about, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Arguments are read again because fields assigned in getInstance are lost when the
        // fragment is recreated, while the arguments Bundle is kept.
        Bundle args = getArguments();
        if (args != null) {
            mTab = args.getString("tab");
            mType = args.getInt("type");
            mCustomerId = args.getString("customerId");
            mTransNo = args.getString("transNo");
        }
        initView();
        // Fills the views from the bean passed to getInstance. When the fragment was recreated
        // without that bean, the data is requested again instead.
        if (mBean != null) {
            initData(mBean);
        } else {
            mPresenter.requestGetCustomerAboutData(mType, mTransNo);
        }
        return rootView;
    }

    private void initView() {
        mAdapter = new CRMCustInfoAboutAdapter(getActivity(), mType, mTab, mList, this);
        // Vertical scrolling is turned off on the list itself, leaving scrolling to the
        // surrounding ScrollView in the layout.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);
        // Only the sale and clue-pool types get the footer; all other types fall through the
        // switch with no footer.
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_crm_record, null, false);
        mAdapter.addFooterView(footerView);
        // A tap issues a reload with the extra argument 5 and then removes the footer, so it can
        // be tapped only once per view; the reply arrives through
        // responseGetCustomerAboutDataSuccess like any other reload.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        // 查看全部
        mPresenter.requestGetCustomerAboutData(mType, mTransNo, 5);
        mAdapter.removeAllFooterView();
            }
        });
                break;
        }
    }

    /**
     * Shared by the initial bean path and every presenter reply; if CommonUtil.isListEnable
     * rejects the data list, nothing is changed and the previous contents stay on screen.
     */
    public void initData(CRMCustInfoBean mBean) {
        if (CommonUtil.isListEnable(mBean.getDataList())) {
            // Only the first data list entry is used as the source for the header and for the
            // bundles built later by the click handlers.
            mDataListBean = mBean.getDataList().get(0);
            // Must follow the assignment above, since getCustomerName reads mDataListBean.
            mCustomerName = getCustomerName();//customerName
            mBusiness_id = mDataListBean.getBusiness_id();
            // For the first tab the header row is filled and mList becomes the about-data list,
            // while the other three tab titles hide the label and description rows and point mList
            // at orders, follow-ups or stage changes.
            if ("相关资料".equals(mTab)) {
                switch (mType) {
                    case CRMListActivity.TYPE_SALE:
                    case CRMListActivity.TYPE_CLUE_POOL:
                        // Sale and clue-pool types show only the description; the source row is
                        // left in its layout state.
                        mLabelView.setLeftText("线索描述");
                        ViewUtils.setText(mTvDescContent, mDataListBean.getCue_detail());
                        break;
                    // High-seas and customer types show the same cue_detail text as the sale types
                    // but also reveal the source row.
                    case CRMListActivity.TYPE_HIGH_SEAS:
                    case CRMListActivity.TYPE_CUST:
                        mLabelView.setLeftText("客户描述");
                        ViewUtils.setText(mTvDescContent, mDataListBean.getCue_detail());
                        ViewUtils.setText(mTvFrom, mDataListBean.getCustomer_source());
                        mLlFromContent.setVisibility(View.VISIBLE);
                        mLlFrom.setVisibility(View.VISIBLE);
                        break;
                    // For visit-plan and business types the description comes from the bean's
                    // remark instead of the data list entry.
                    case CRMListActivity.TYPE_Visit_PLAN:
                    case CRMListActivity.TYPE_BIZ:
                        mLabelView.setLeftText("客户描述");
                        ViewUtils.setText(mTvDescContent, mBean.getRemark());
                        ViewUtils.setText(mTvFrom, mDataListBean.getCustomer_source());
                        mLlFromContent.setVisibility(View.VISIBLE);
                        mLlFrom.setVisibility(View.VISIBLE);
                        break;
                }
                // mList now refers to the bean's list itself, so the adapter and the click
                // handlers share one list object.
                mList = mBean.getAboutData();
            } else if ("相关单据".equals(mTab)) {
                mLlLabel.setVisibility(View.GONE);
                mLlDescContent.setVisibility(View.GONE);
                mList = mBean.getAboutOrder();
            } else if ("商务跟进".equals(mTab) | "相关活动".equals(mTab)) {
                mLlLabel.setVisibility(View.GONE);
                mLlDescContent.setVisibility(View.GONE);
                mList = mBean.getFollowBusiness();
            } else if ("阶段变化".equals(mTab)) {
                mLlLabel.setVisibility(View.GONE);
                mLlDescContent.setVisibility(View.GONE);
                mList = mBean.getStageChange();
            }
            // The same list object is handed to the adapter, keeping adapter positions and mList
            // indexes aligned.
            if (mAdapter != null) {
                mAdapter.setNewData(mList);
            }
        }
    }

    /**
     * Returns full_name for sale, clue-pool, high-seas and customer types, customer_name for
     * visit-plan and business types, and an empty string for any other type; for example with
     * TYPE_BIZ it returns mDataListBean.getCustomer_name().
     */
    private String getCustomerName() {
        String temp = "";
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                temp = mDataListBean.getFull_name();
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                temp = mDataListBean.getFull_name();
                break;
            case CRMListActivity.TYPE_Visit_PLAN:
            case CRMListActivity.TYPE_BIZ:
                temp = mDataListBean.getCustomer_name();
                break;
        }
        return temp;
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the ButterKnife bindings are released.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Contract callback with no behaviour here.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Clicks are handled by the adapter callbacks below, so this View.OnClickListener method does
     * nothing.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void responseGetCustomerAboutDataSuccess(CRMCustInfoBean bean) {
        initData(bean);
    }

    /**
     * A failed request leaves the current header and list unchanged.
     */
    @Override
    public void responseGetCustomerAboutDataError() {

    }

    /**
     * Contract callbacks that this tab does not use.
     */
    @Override
    public void resultSalesName(String NAME) {

    }

    @Override
    public void updateRefreshTag(String itemName) {

    }

    /**
     * Reloads with the stored type and transaction number; onBizApprove calls this after a
     * successful approval.
     */
    @Override
    public void refreshData() {
        mPresenter.requestGetCustomerAboutData(mType, mTransNo);
    }

    /**
     * The activity parameter is not used: the Intent is built from the fragment's context and
     * started through the fragment, so the result comes back to this fragment's onActivityResult.
     * A null bundle starts the screen with no extras.
     */
    public void gotoActivity(Activity activity, Class<? extends Activity> c, Bundle bundle, int
            requestCode) {
        Intent intent = new Intent(getContext(), c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Reloads after any returning screen, whatever the request or result code, so additions and
     * edits made there appear in the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.requestGetCustomerAboutData(mType, mTransNo);
    }


    /**
     * Handles the view-all action for the group at position; setBundlerParams fills the common
     * keys first, then each orderType adds its own keys before the target list screen is opened.
     */
    @Override
    public void onLook(int position) {
        CRMCustInfoBean.AboutDataBean bean = mList.get(position);
        String orderType = bean.getOrderType();
        Bundle bundle = new Bundle();
        setBundlerParams(bundle, orderType);
        // A Java switch on a String throws NullPointerException when the value is null, so each
        // group must carry an orderType.
        switch (orderType) {
            case "SaleRecord":
                // checkLimitA is given a code and the action "Select"; the target screen opens
                // only from isValid, after Bundle.putAll copies the returned entries into the
                // captured bundle and overwrites any keys that were already there.
                LimitDialog.checkLimitA(getActivity(), "0651", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        bundle.putString("id", mCustomerId);
                        gotoActivity(getActivity(), CRMSaleRecordListActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // Opens without a limit check and fills the customer and file-type keys the document
            // screen reads.
            case "Document":
                bundle.putString("CustomerID", mCustomerId);
                bundle.putString("TransNo", mCustomerId);
                bundle.putString("TransType", "Cust_Ad_File");
                bundle.putString("form", "OrderSelectListPC");
                gotoActivity(getActivity(), DocumentActivity.class, bundle, RQ_Fragment_GO);
                break;
            case "CustLinkMan":
                bundle.putString("customer_name", getCustomerName());
                bundle.putString("customer_id", mCustomerId);
                gotoActivity(getActivity(), CustLinkmanListActivity.class, bundle, RQ_Fragment_GO);
                break;
            // The address list is opened with isSigleSelect false, so it is not in
            // single-selection mode.
            case "ShiptoAddr":
                bundle.putBoolean("isSigleSelect", false);
                bundle.putString("customerId", mCustomerId);
                LimitDialog.checkLimitA(getActivity(), "0605", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), ShipmentsAddressListActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // Quote and the four order types below share gotoCommonList, which adds an empty
            // OrderListBean and opens CommonApproveListActivity; they differ only in limit code
            // and the orderType already in the bundle.
            case "Quote":
                LimitDialog.checkLimitA(getActivity(), "0201", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoCommonList(bundle);
                    }
                });
                break;
            case "CustOrder":
            case "Shipper":
            case "Invoice":
            case "ActReceivable":
                LimitDialog.checkLimitA(getActivity(), "0401", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoCommonList(bundle);
                    }
                });
                break;
            // These order types do nothing on view-all.
            case "CoReturn":
            case "SaleContract":
            case "CustCharge":
                break;
            // Cash and Pcash open the same list screen under the same limit code; they differ in
            // isPre, and Pcash also rewrites orderType to Cash.
            case "Cash":
                bundle.putBoolean("isPre", false);
                bundle.putSerializable("BasicDataListBean", new CashPayListBean());
                LimitDialog.checkLimitA(getActivity(), "0402", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CashPayListActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // For CustomerFollow2, setBundlerParams has already set orderType to CustomerFollow
            // and filtered by business id instead of customer id.
            case "CustomerFollow":
            case "CustomerFollow2":
                bundle.putSerializable("BasicDataListBean", new CustcontactListBean2());
                LimitDialog.checkLimitA(getActivity(), "0209", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CommonApproveListActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "EmpOutRec":
                break;
            case "Pcash":
                // orderType becomes Cash only after setBundlerParams has computed funId from
                // Pcash, so the bundle carries the Pcash funId with the Cash orderType.
                bundle.putBoolean("isPre", true);
                bundle.putString("orderType", "Cash");
                bundle.putSerializable("BasicDataListBean", new CashPayListBean());
                LimitDialog.checkLimitA(getActivity(), "0402", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CashPayListActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // Uses LimitDialog.checkLimit, which takes the target class and bundle directly
            // instead of an isValid callback.
            case "SaleCue":
                bundle.putInt("type", CRMListActivity.TYPE_SALE);
                LimitDialog.checkLimit(getActivity(), CRMListActivity.class, bundle, "0641", "Select");
                break;
            // Business and VisitSum open the same CrmBizListActivity and are told apart by the
            // orderType put just before the check.
            case "Business":
                bundle.putString("orderType", "Business");
                LimitDialog.checkLimitA(getActivity(), "0649", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CrmBizListActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "VisitPlan":
                LimitDialog.checkLimitA(getActivity(), "0646", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), VisitPlanListActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "VisitSum":
                bundle.putString("orderType", "VisitSum");
                LimitDialog.checkLimitA(getActivity(), "0648", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CrmBizListActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
        }
        // Runs after the switch whatever orderType was, so a group with this label name also opens
        // the label list, even if a case above already started a screen.
        if (isCustLable(bean.getLabelName())) {
            // 客户标签
            gotoActivity(getActivity(), CustomerLableListActivity.class, bundle, RQ_Fragment_GO);
        }
    }

    /**
     * 相关单据列表页
     */
    private void gotoCommonList(Bundle bundle) {
        // Adds an empty OrderListBean under BasicDataListBean before opening the shared approval
        // list screen.
        bundle.putSerializable("BasicDataListBean", new OrderListBean());
        gotoActivity(getActivity(), CommonApproveListActivity.class, bundle, RQ_Fragment_GO);
    }

    /**
     * Puts the customer id, customer name, orderType and the funId from OrderConfig into every
     * handler's bundle, plus objCondition, a JSON string produced by GsonUtil.GsonString from a
     * one-entry map: for CustomerFollow2 it holds business_id set to mBusiness_id, for any other
     * type customer_id set to mCustomerId.
     */
    private void setBundlerParams(Bundle bundle, String orderType) {
        bundle.putString("CUST_ID", mCustomerId);
        bundle.putString("CUST_NAME", mCustomerName);
        bundle.putString("orderType", orderType);
        // funId is looked up from the orderType as passed in, before the CustomerFollow2 branch
        // rewrites orderType.
        bundle.putString("funId", OrderConfig.getFunId(orderType));
        TreeMap<String, Object> params = new TreeMap<>();
        if ("CustomerFollow2".equals(orderType)) { // 商机跟进右上角添加 和单据不一样，需要过滤业务编号
            params.put("business_id", mBusiness_id);
            setBIZBundle(bundle);
            // Overwrites the orderType stored above, so the target screens see CustomerFollow
            // while is_cust_biz marks the business-scoped case.
            bundle.putString("orderType", "CustomerFollow");
            bundle.putBoolean("is_cust_biz", true);
        } else {
            params.put("customer_id", mCustomerId);
        }
        bundle.putString("objCondition", GsonUtil.GsonString(params));
        // Salesman and department keys are added for every orderType, which again requires
        // mDataListBean to be set.
        setSalesBundle(bundle);
    }

    /**
     * bizId carries the same value as mBusiness_id, both read from the data list entry.
     */
    private void setBIZBundle(Bundle bundle) {
        bundle.putString("bizId", mDataListBean.getBusiness_id());
        bundle.putString("bizName", mDataListBean.getBusiness_name());
    }

    /**
     * 业务员、部门 bundle
     */
    private void setSalesBundle(Bundle bundle) {
        bundle.putString("salesId", mDataListBean.getSalesman());
        bundle.putString("salesName", mDataListBean.getSalesman_name());
        bundle.putString("deptId", mDataListBean.getSalesdept());
        switch (mType) {
            case CRMListActivity.TYPE_Visit_PLAN:
            case CRMListActivity.TYPE_BIZ:
                bundle.putString("deptName", mDataListBean.getDept_name());
                break;
            default:
                bundle.putString("deptName", mDataListBean.getSalesdept_name());
                break;
        }
    }

    /**
     * Handles the add action for the group at position with the same bundle pattern as onLook, but
     * calls checkLimitA with the action "Add" and opens create or edit screens instead of list
     * screens.
     */
    @Override
    public void onAdd(int position) {
        CRMCustInfoBean.AboutDataBean bean = mList.get(position);
        String orderType = bean.getOrderType();
        Bundle bundle = new Bundle();
        setBundlerParams(bundle, orderType);
        switch (orderType) {
            case "SaleRecord":
                bundle.putString("id", mCustomerId);
                // An explicit null DataListBean is passed here, whereas onItemClick puts a bean
                // rebuilt from the tapped row under the same key.
                bundle.putSerializable("DataListBean", null);
                LimitDialog.checkLimitA(getActivity(), "0651", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CRMSaleRecordDetailActivity.class, bundle, RQ_Fragment_GO);
                    }
                });

                break;
            case "Document":
                bundle.putString("CustomerID", mCustomerId);
                gotoActivity(getActivity(), DocumentActivity.class, bundle, RQ_Fragment_GO);
                break;
            // Contacts are added through a chooser dialog rather than a direct launch.
            case "CustLinkMan":
                openAddLinkMan(bundle);
                break;
            case "ShiptoAddr":
                bundle.putString("customerId", mCustomerId);
                LimitDialog.checkLimitA(getActivity(), "0605", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddressAddActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "Quote":
                LimitDialog.checkLimitA(getActivity(), "0201", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), OldOrderQuoteActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // CustOrder, Shipper and Invoice open without any limit check; CustOrder and Shipper
            // share OrderEditActivity and differ only by the orderType in the bundle.
            case "CustOrder":
                gotoActivity(getActivity(), OrderEditActivity.class, bundle, RQ_Fragment_GO);
                break;
            case "Shipper":
                gotoActivity(getActivity(), OrderEditActivity.class, bundle, RQ_Fragment_GO);
                break;
            case "Invoice":
                gotoActivity(getActivity(), OrderInvoiceActivity.class, bundle, RQ_Fragment_GO);
                break;
            case "CoReturn":
                break;
            case "ActReceivable":
                LimitDialog.checkLimitA(getActivity(), "0401", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), ActRecPayAddActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // Cash and Pcash share AddCashOrderActivity and the same limit code, differing in
            // isPre and in Pcash's rewritten orderType.
            case "Cash":
                bundle.putBoolean("isPre", false);
                LimitDialog.checkLimitA(getActivity(), "0402", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddCashOrderActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "CustCharge":
                break;
            case "CustomerFollow":
            case "CustomerFollow2":
                LimitDialog.checkLimitA(getActivity(), "0209", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddCustContactActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "Pcash":
                bundle.putBoolean("isPre", true);
                bundle.putString("orderType", "Cash");
                LimitDialog.checkLimitA(getActivity(), "0402", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddCashOrderActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // These order types do nothing on add.
            case "SaleCue":
                break;
            case "Business":
                LimitDialog.checkLimitA(getActivity(), "0649", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddCRMBusinessActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "VisitPlan":
                LimitDialog.checkLimitA(getActivity(), "0646", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddVisitPlanActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "VisitSum":
                LimitDialog.checkLimitA(getActivity(), "0648", "Add", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddVisitSumActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "EmpOutRec":
                break;

        }
        // Independent of the switch, like the label check in onLook, but opens the label detail
        // screen with the customer id and name as data_id and data_name.
        if (isCustLable(bean.getLabelName())) {
            // 客户标签
            bundle.putString("data_id", mCustomerId);
            bundle.putString("data_name", mCustomerName);
            gotoActivity(getActivity(), CustomerLableDetailTabListActivity.class, bundle, RQ_Fragment_GO);
        }

    }

    /**
     * Handles a tap on row p of the group at position; the row comes from the group's getTableName
     * list, and its trans_no or other ids are added to the common bundle according to the group's
     * orderType.
     */
    @Override
    public void onItemClick(int position, int p) {
        CRMCustInfoBean.AboutDataBean bean = mList.get(position);
        CRMCustInfoBean.AboutDataBean.TableNameBean tableNameBean = bean.getTableName().get(p);
        String orderType = bean.getOrderType();
        String trans_no = tableNameBean.getTrans_no();
        Bundle bundle = new Bundle();
        setBundlerParams(bundle, orderType);
        switch (orderType) {
            case "SaleRecord":
                // Rebuilds a sale-record bean from the row's fields so the detail screen opens
                // with this record instead of the null bean used by onAdd.
                CRMSaleRecordBean.DataListBean saleRecordListBean = new CRMSaleRecordBean.DataListBean();
                saleRecordListBean.setData_id(tableNameBean.getData_id());
                saleRecordListBean.setCreate_time(tableNameBean.getCreate_time());
                saleRecordListBean.setCreate_man(tableNameBean.getCreate_man());
                saleRecordListBean.setCreate_name(tableNameBean.getCreate_name());
                saleRecordListBean.setRemark(tableNameBean.getRemark());
                bundle.putString("id", mCustomerId);
                bundle.putSerializable("DataListBean", saleRecordListBean);
                LimitDialog.checkLimitA(getActivity(), "0651", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CRMSaleRecordDetailActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "Document":
                break;
            case "CustLinkMan":
                // The contact bean is rebuilt field by field from the row, given the current
                // customer id, and opened without a limit check; orderType is written again under
                // the same key.
                CustLinkManBean custLinkManBean = new CustLinkManBean();
                custLinkManBean.setLink_man(tableNameBean.getLink_man());
                custLinkManBean.setDepartment(tableNameBean.getDepartment());
                custLinkManBean.setJob(tableNameBean.getJob());
                custLinkManBean.setTel(tableNameBean.getTel());
                custLinkManBean.setMobile(tableNameBean.getMobile());
                custLinkManBean.setAddr(tableNameBean.getAddr());
                custLinkManBean.setEmail(tableNameBean.getEmail());
                custLinkManBean.setCustomer_id(mCustomerId);
                custLinkManBean.setNumber(tableNameBean.getNumber());

                bundle.putSerializable("bean", custLinkManBean);
                bundle.putString("customer_name", getCustomerName());
                bundle.putString("customer_id", mCustomerId);
                bundle.putSerializable("orderType", "CustLinkMan");
                gotoActivity(getActivity(), AddCustLinkManActivity.class, bundle, RQ_Fragment_GO);
                break;
            case "ShiptoAddr":
                bundle.putBoolean("isSigleSelect", false);
                bundle.putString("from", "shipmentsAddress");
                // The row's address id goes under the key mCustomerId, while customerId still
                // carries the current customer.
                bundle.putString("mCustomerId", tableNameBean.getAddr_id());
                bundle.putString("customerId", mCustomerId);
                LimitDialog.checkLimitA(getActivity(), "0605", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddressAddActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "Quote":
                bundle.putString("transNo", trans_no);
                LimitDialog.checkLimitA(getActivity(), "0201", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), OldOrderQuoteActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "CustOrder":
                bundle.putString("transNo", trans_no);
                gotoActivity(getActivity(), OrderEditActivity.class, bundle, RQ_Fragment_GO);
                break;
            case "Shipper":
                bundle.putString("transNo", trans_no);
                gotoActivity(getActivity(), OrderEditActivity.class, bundle, RQ_Fragment_GO);
                break;
            case "Invoice":
                bundle.putString("transNo", trans_no);
                gotoActivity(getActivity(), OrderInvoiceActivity.class, bundle, RQ_Fragment_GO);
                break;
            case "CoReturn":
                break;
            case "ActReceivable":
                // The receivable screen receives the row's trans_no under mId, the same screen
                // onAdd opens without it.
                bundle.putString("mId", trans_no);
                LimitDialog.checkLimitA(getActivity(), "0401", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), ActRecPayAddActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "Cash":
                // Cash and Pcash rows both open CashDetailActivity with the row number in
                // pStrTrans_No and differ in isPre and Pcash's rewritten orderType.
                bundle.putString("pStrTrans_No", trans_no);
                bundle.putBoolean("isPre", false);
                LimitDialog.checkLimitA(getActivity(), "0402", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CashDetailActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "CustCharge":
                break;
            case "CustomerFollow":
            case "CustomerFollow2":
                bundle.putString("orderNo", trans_no);
                LimitDialog.checkLimitA(getActivity(), "0209", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddCustContactActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "Pcash":
                bundle.putString("pStrTrans_No", trans_no);
                bundle.putBoolean("isPre", true);
                bundle.putString("orderType", "Cash");
                LimitDialog.checkLimitA(getActivity(), "0402", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CashDetailActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // A sale-cue row replaces the current screen: finish only schedules closing, so
            // getActivity() is still usable for the following startActivity, and
            // FLAG_ACTIVITY_CLEAR_TOP starts CRMCustInfoActivity for the cue id as TYPE_SALE. This
            // start bypasses gotoActivity, so no result returns here.
            case "SaleCue":
                bundle.putString("id", tableNameBean.getData_id2());
                bundle.putInt("type", CRMListActivity.TYPE_SALE);
                getActivity().finish();
                Intent intent = new Intent(getContext(), CRMCustInfoActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getActivity().startActivity(intent);
                break;
            // A business row opens another CRMCustInfoActivity as TYPE_BIZ for that business and
            // its own customer id, after the limit check.
            case "Business":
                bundle.putString("id", tableNameBean.getBusiness_id());
                bundle.putInt("type", CRMListActivity.TYPE_BIZ);
                bundle.putString("customer_id", tableNameBean.getCustomer_id());
                LimitDialog.checkLimitA(getActivity(), "0649", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), CRMCustInfoActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // VisitPlan rows check code 0647 here, while onLook and onAdd check 0646 for the same
            // orderType.
            case "VisitPlan":
                bundle.putString("trans_no", tableNameBean.getTrans_no());
                LimitDialog.checkLimitA(getActivity(), "0647", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), VisitPlanDetailActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "VisitSum":
                bundle.putString("trans_no", tableNameBean.getTrans_no());
                LimitDialog.checkLimitA(getActivity(), "0648", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), AddVisitSumActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            case "EmpOutRec":
                bundle.putString("trans_no", tableNameBean.getTrans_no());
                // Sign records reuse the VisitPlan limit code and pass type 1 (TYPE_RECORD).
                bundle.putInt("type", CRMSignRecordListActivity.TYPE_RECORD);
                LimitDialog.checkLimitA(getActivity(), "0646", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle1) {
                        bundle.putAll(bundle1);
                        gotoActivity(getActivity(), SignRecordDetailActivity.class, bundle, RQ_Fragment_GO);
                    }
                });
                break;
            // Stage rows whose status is G, L or V return at once, which also skips the label
            // check below; other stages open BizStepDetailActivity without a limit check.
            case "CustStage":
                String status = tableNameBean.getStatus();
                if ("G".equals(status) || "L".equals(status) || "V".equals(status)) {
                    return;
                }
                bundle.putSerializable("bean", tableNameBean);
                bundle.putString("bizId", mBusiness_id);
                bundle.putString("trans_no", tableNameBean.getTrans_no());
                bundle.putString("line_no", tableNameBean.getLine_no());
                bundle.putString("status", tableNameBean.getStatus());
                gotoActivity(getActivity(), BizStepDetailActivity.class, bundle, RQ_Fragment_GO);
                break;

        }
        // Same label-detail route as in onAdd, reached only when the switch did not return.
        if (isCustLable(bean.getLabelName())) {
            // 客户标签
            bundle.putString("data_id", mCustomerId);
            bundle.putString("data_name", mCustomerName);
            gotoActivity(getActivity(), CustomerLableDetailTabListActivity.class, bundle, RQ_Fragment_GO);
        }

    }

    /**
     * Exact match against a fixed label string; calling equals on the constant makes a null label
     * return false.
     */
    private boolean isCustLable(String labelName) {
        return "客户标签".equals(labelName);
    }


    /**
     * Shows a two-option chooser; the caller's bundle becomes the dialog's arguments, so the title
     * and option list travel with it into the screen that is finally opened.
     */
    public void openAddLinkMan(Bundle bundle) {
        List<SelectFromListBean> selectFromList = new ArrayList<>();
        selectFromList.add(new SelectFromListBean("新建联系人"));
        selectFromList.add(new SelectFromListBean("通讯录导入"));
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        bundle.putString("title", "新增联系人");
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(getActivity().getFragmentManager(), "SelectFromDialog");
        // Set after show, which is fine because the listener is only called later when an option
        // is tapped; option 0 opens the new-contact screen, option 1 the import screen, and any
        // other position does nothing.
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                // Customer name and id are added at tap time, after the bundle was already given
                // to the dialog as arguments.
                bundle.putString("customer_name", getCustomerName());
                bundle.putString("customer_id", mCustomerId);
                switch (position) {
                    case 0:
                        gotoActivity(getActivity(), AddCustLinkManActivity.class, bundle, RQ_Fragment_GO);
                        break;
                    case 1:
                        gotoActivity(getActivity(), ImportLinkmanActivity.class, bundle, RQ_Fragment_GO);
                        break;
                }
            }
        });
    }


    /**
     * Asks for a stage note; the row is looked up in mList only on confirm, so the indexes apply
     * to whatever list is current at that moment. Cancel does nothing.
     */
    @Override
    public void onBizSubmit(int position, int p) {
        RemarkDialog.show(false, getActivity(), true, "请输入阶段记录", "取消", "确定", new RemarkDialog.OnDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String remark) {
                CRMCustInfoBean.AboutDataBean bean = mList.get(position);
                CRMCustInfoBean.AboutDataBean.TableNameBean tableNameBean = bean.getTableName().get(p);
                String trans_no = tableNameBean.getTrans_no();
                String line_no = tableNameBean.getLine_no();
                // Sends the business id with the row's trans_no and line_no and the entered remark
                // to the presenter; no reload is started here.
                mPresenter.onBizSubmit(mBusiness_id, trans_no, line_no, remark);
            }
        });
    }

    /**
     * Unlike onBizSubmit, the row is resolved immediately, before the approval dialog opens.
     */
    @Override
    public void onBizApprove(int position, int p) {
        CRMCustInfoBean.AboutDataBean bean = mList.get(position);
        CRMCustInfoBean.AboutDataBean.TableNameBean tableNameBean = bean.getTableName().get(p);
        String trans_no = tableNameBean.getTrans_no();
        String line_no = tableNameBean.getLine_no();
        // Passes BusProcess and the Y and N values unchanged to BizApproveDialog; only a
        // successful approval triggers refreshData, so a cancelled or failed one leaves the list
        // as it is.
        BizApproveDialog.show(getActivity(), mBusiness_id, line_no, trans_no, "BusProcess", "Y", "N", new OnApproveListener() {
            @Override
            public void onSuccess() {
                refreshData();
            }
        });
    }
}
