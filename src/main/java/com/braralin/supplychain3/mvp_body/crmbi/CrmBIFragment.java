/*
 * Shows one of four CRM report cards (sales brief, sales targets, trade orders, clue conversion),
 * chosen by the "type" argument, with a date range and either a two-column tile grid or four
 * progress rows. onCreateView binds views, registers on the event bus, reads the type, styles the
 * header and builds the grid, in that order. The presenter pushes results through responseData
 * into initData, which fills the labels and the grid or progress rows for the current type. Date
 * and time picks go to the presenter, come back through resultTime or resultDate, update the
 * labels and trigger a new data request. Tapping a tile or the business amount row copies the
 * shown period into a bundle and opens a list screen through LimitDialog.checkLimit with a
 * function code.
 */
package com.braralin.supplychain3.mvp_body.crmbi;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CashPayListActivity;
import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.adapter.CrmBiAdapter;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.CRMTable;
import com.braralin.supplychain3.bean.CashPayListBean;
import com.braralin.supplychain3.bean.CrmBiBean;
import com.braralin.supplychain3.bean.CrmBiDataBean;
import com.braralin.supplychain3.bean.CrmBiQuery;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseFragment;
import com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.crmsalerecord.CRMSaleRecordListActivity;
import com.braralin.supplychain3.mvp_body.custlinkman.CustLinkmanListActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrmBIFragment extends MVPBaseFragment<CrmBIContract.View, CrmBIPresenter> implements CrmBIContract.View, BaseQuickAdapter.OnItemClickListener{

    /**
     * Each label is stored as a tile's name in initData and matched again in onItemClick, so
     * editing a constant changes both the text shown and the key that routes the tap.
     */
    public static final String VISIT_CUST = "拜访的客户";
    public static final String ADD_CUST = "新增客户";
    public static final String ADD_LINK = "新增的联系人";
    public static final String ADD_SALE_RECODE = "新增的销售记录";
    public static final String ADD_BIZ = "新增的商机";
    public static final String ADD_STEP_BIZ = "阶段变化的商机";
    public static final String ALL_CLUE = "线索总数";
    public static final String CLUE_TO_CT = "转换为客户";
    public static final String CLUE_TO_BIZ = "转换为商机";
    public static final String CLUE_TO_OD = "转换为订单";
    public static final String CLUE_PERCENT = "转换率";
    public static final String CLUE_BIZ_PERCENT = "商机转换率";
    public static final String ALL_CUST = "总客户数";
    public static final String STAY_CUST = "本期待跟进的客户";
    public static final String SERVER_CUST = "服务期内的客户";
    public static final String OUTED_CUST = "已过期的客户";
    public static final String Y_CUST_ORDER = "已审批销售订单";
    public static final String N_CUST_ORDER = "待审批销售订单";
    public static final String Y_CASH_ORDER = "已审批收款单";
    public static final String N_CASH_ORDER = "待审批收款单";
    public static final String Y_SEND_ORDER = "已审批销售发货单";
    public static final String N_SEND_ORDER = "待审批销售发货单";
    public static final String Y_XB_ORDER = "已审批销售报价单";
    public static final String N_XB_ORDER = "待审批销售报价单";
    public static final String Y_RETURN_ORDER = "已审批销售退货单";
    public static final String N_RETURN_ORDER = "待审批销售退货单";

    /**
     * ButterKnife fills these fields in onCreateView and releases them in onDestroyView, so they
     * are usable only while the view exists.
     */
    @BindView(R.id.tv_date)
    ImageView mTvDate;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.v_tag)
    View mVTag;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_lable)
    TextView mTvLable;
    @BindView(R.id.cardView)
    CardView mCardView;
    @BindView(R.id.v_tag1)
    View mVTag1;
    @BindView(R.id.ll_biz_amt)
    LinearLayout mLlBizAmt;
    @BindView(R.id.tv_arrow)
    TextView mTvArrow;
    @BindView(R.id.v_tag2)
    View mVTag2;
    /**
     * Holds the four progress rows. It is visible only for "CustZB", and setVisiZB keeps it and
     * the grid mutually exclusive.
     */
    @BindView(R.id.sv_progress)
    ScrollView mSvProgress;
    /**
     * Rows 1 to 4 are filled in initData from the target, pre, cust and cash rate and amount
     * fields, in that order.
     */
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.pb1)
    ProgressBar mPb1;
    @BindView(R.id.tv_pb_p1)
    TextView mTvPbP1;
    @BindView(R.id.tv_amt1)
    TextView mTvAmt1;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.pb2)
    ProgressBar mPb2;
    @BindView(R.id.tv_pb_p2)
    TextView mTvPbP2;
    @BindView(R.id.tv_amt2)
    TextView mTvAmt2;
    @BindView(R.id.tv_name3)
    TextView mTvName3;
    @BindView(R.id.pb3)
    ProgressBar mPb3;
    @BindView(R.id.tv_pb_p3)
    TextView mTvPbP3;
    @BindView(R.id.tv_amt3)
    TextView mTvAmt3;
    @BindView(R.id.tv_name4)
    TextView mTvName4;
    @BindView(R.id.pb4)
    ProgressBar mPb4;
    @BindView(R.id.tv_pb_p4)
    TextView mTvPbP4;
    @BindView(R.id.tv_amt4)
    TextView mTvAmt4;

    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The report key: "CustRp", "CustZB", "OrderJY" or "SC". Any other value matches no case, so
     * the header is left unstyled and initData fills nothing.
     */
    private String mType;
    private CrmBiAdapter mAdapter;

    public CrmBIFragment() {

    }

    /**
     * Stores the type under "type". onCreateView reads it back through getArguments(), so a
     * fragment built with the bare constructor has no arguments to read.
     */
    public static CrmBIFragment newInstance(String type){
        CrmBIFragment fragment = new CrmBIFragment();
        Bundle arg = new Bundle();
        arg.putString("type",type);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crm_bi_sales_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy rather than in onDestroyView.
        EventBusUtil.register(this);
        // mType must be set before initView and initRecyclerView, because both switch on it or
        // pass it on.
        mType = getArguments().getString("type");
        initView();
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        // Two tiles per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2 );
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the same type key as the fragment.
        mAdapter = new CrmBiAdapter(mType);
        mRecyclerView.setAdapter(mAdapter);
        // Tile taps arrive in onItemClick, which looks up the tile by position in the adapter's
        // data.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Called from responseData. It returns early when the data is null or no presenter is attached
     * yet. Otherwise it hands the whole list to the presenter, shows this entry's from/to times in
     * the labels and fills the view for mType.
     */
    public void initData(List<CrmBiBean.DataListBean> dataList,CrmBiBean.DataListBean data){
        if (data == null || mPresenter == null)
            return;

        mPresenter.initTimeByList(dataList);
        List<CRMTable> tableName = data.getTableName();
        String startTime = data.getFromTime();
        String endTime = data.getToTime();

        ViewUtils.setText(mTvStartTime,startTime);
        ViewUtils.setText(mTvEndTime,endTime);

        switch (mType){
            case "CustRp":
                // Expects at least one row in tableName and reads only the first.
                CRMTable bean = tableName.get(0);
                List<CrmBiDataBean> listData = new ArrayList<>();
                // Ten tiles in a fixed order. Each holds a label, a count and a unit, "个" for
                // items or "条" for records.
                listData.add(new CrmBiDataBean(ALL_CUST,bean.getCustAllQty(),"个"));
                listData.add(new CrmBiDataBean(ADD_CUST,bean.getAddCustQty(),"个"));
                listData.add(new CrmBiDataBean(VISIT_CUST,bean.getVistCustQty(),"个"));
                listData.add(new CrmBiDataBean(STAY_CUST,bean.getStayCustQty(),"个"));
                listData.add(new CrmBiDataBean(SERVER_CUST,bean.getServerCustQty(),"个"));
                listData.add(new CrmBiDataBean(OUTED_CUST,bean.getOutedCustQty(),"个"));
                listData.add(new CrmBiDataBean(ADD_LINK,bean.getAddLinkmanQty(),"个"));
                listData.add(new CrmBiDataBean(ADD_SALE_RECODE,bean.getAddSaleRecordQty(),"条"));
                listData.add(new CrmBiDataBean(ADD_BIZ,bean.getAddBusinessQty(),"个"));
                listData.add(new CrmBiDataBean(ADD_STEP_BIZ,bean.getStageChangeQty(),"个"));
                mAdapter.setNewData(listData);
                break;
            case "CustZB":
                CRMTable bean1 = tableName.get(0);
                // The bar gets the truncated integer rate, while the text beside it shows the raw
                // string plus "%". For example, "87.6" shows a bar at 87 and the text "87.6%".
                mPb1.setProgress(getRateValue(bean1.getTarget_rate()));
                ViewUtils.setText(mTvPbP1,bean1.getTarget_rate()+ "%");
                ViewUtils.setText(mTvAmt1,limitAmt(bean1.getTarget_atm()));
                mPb2.setProgress(getRateValue(bean1.getPre_rate()));
                ViewUtils.setText(mTvPbP2,bean1.getPre_rate()+ "%");
                ViewUtils.setText(mTvAmt2,limitAmt(bean1.getPre_atm()));
                mPb3.setProgress(getRateValue(bean1.getCust_rate()));
                ViewUtils.setText(mTvPbP3,bean1.getCust_rate()+ "%");
                ViewUtils.setText(mTvAmt3,limitAmt(bean1.getCust_atm()));
                mPb4.setProgress(getRateValue(bean1.getCash_rate()));
                ViewUtils.setText(mTvPbP4,bean1.getCash_rate()+ "%");
                ViewUtils.setText(mTvAmt4,limitAmt(bean1.getCash_atm()));

                break;
            case "OrderJY":
                List<CrmBiDataBean> listOrder = new ArrayList<>();
                // Each row adds an approved and a pending tile, chosen by orderType, in the order
                // the rows arrive. "CoReturn" rows and unknown types add nothing, so the grid can
                // have fewer tiles than there are rows.
                for (CRMTable bean2 : tableName){
                    if ("CustOrder".equals(bean2.getOrderType())){
                        // Five-argument form: label, formatted amount, order count, currency
                        // prefix and unit.
                        listOrder.add(new CrmBiDataBean(Y_CUST_ORDER,limitAmt(bean2.getY_account()),bean2.getY_stroke_count(),"￥","张"));
                        listOrder.add(new CrmBiDataBean(N_CUST_ORDER,limitAmt(bean2.getN_account()),bean2.getN_stroke_count(),"￥","张"));
                    }else if ("Cash".equals(bean2.getOrderType())){
                        listOrder.add(new CrmBiDataBean(Y_CASH_ORDER,limitAmt(bean2.getY_account()),bean2.getY_stroke_count(),"￥","张"));
                        listOrder.add(new CrmBiDataBean(N_CASH_ORDER,limitAmt(bean2.getN_account()),bean2.getN_stroke_count(),"￥","张"));
                    }else if ("CoReturn".equals(bean2.getOrderType())){
                        // return orders are not listed
                    }else if ("Shipper".equals(bean2.getOrderType())){
                        listOrder.add(new CrmBiDataBean(Y_SEND_ORDER,limitAmt(bean2.getY_account()),bean2.getY_stroke_count(),"￥","张"));
                        listOrder.add(new CrmBiDataBean(N_SEND_ORDER,limitAmt(bean2.getN_account()),bean2.getN_stroke_count(),"￥","张"));
                    }else if ("Quote".equals(bean2.getOrderType())){
                        listOrder.add(new CrmBiDataBean(Y_XB_ORDER,limitAmt(bean2.getY_account()),bean2.getY_stroke_count(),"￥","张"));
                        listOrder.add(new CrmBiDataBean(N_XB_ORDER,limitAmt(bean2.getN_account()),bean2.getN_stroke_count(),"￥","张"));
                    }
                }
                mAdapter.setNewData(listOrder);
                break;
            case "SC":
                CRMTable bean3 = tableName.get(0);
                List<CrmBiDataBean> listSC = new ArrayList<>();
                listSC.add(new CrmBiDataBean(ALL_CLUE,bean3.getSaleCueQty(),"个"));
                // Both rate tiles go through getRoteValue, so an empty rate shows "0" rather than
                // failing to parse.
                listSC.add(new CrmBiDataBean(CLUE_PERCENT,getRoteValue(bean3.getTransRate()),"%"));
                listSC.add(new CrmBiDataBean(CLUE_TO_CT,bean3.getTransCustomer(),"个"));
                listSC.add(new CrmBiDataBean(CLUE_TO_BIZ,bean3.getTransBusiness(),"个"));
                listSC.add(new CrmBiDataBean(CLUE_TO_OD,bean3.getTransCustOrder(),"个"));
                listSC.add(new CrmBiDataBean(CLUE_BIZ_PERCENT,getRoteValue(bean3.getBusinessTransRate()),"%"));
                mAdapter.setNewData(listSC);
                break;
        }

    }

    /**
     * Rounds with ConvertUtils.roundAmt, then passes the result through CommonUtil.limitAmt. It is
     * used for every amount shown in the target rows and the order tiles.
     */
    private String limitAmt(String amt){
        return CommonUtil.limitAmt(ConvertUtils.roundAmt(amt));
    }

    /**
     * Casting the parsed double truncates toward zero: "87.9" becomes 87 and "-0.5" becomes 0. A
     * null or non-numeric string throws from Double.parseDouble.
     */
    private int getRateValue(String value){
        return (int)Double.parseDouble(value);
    }

    /**
     * Turns a rate string into display text. Null or empty gives "0". Otherwise the value is
     * rounded, and exactly 0.0 or 100.0 become "0" and "100", so those cases show no trailing
     * ".0". Any other rounded value is shown as Java prints the double, e.g. 45.5 gives "45.5".
     */
    private String getRoteValue(String value){
        String rate = null;
        if (TextUtils.isEmpty(value)){
            rate = "0";
        }else{
            double rateValue = ConvertUtils.roundAmt(Double.parseDouble(value));
            if (0.0 == rateValue){
                rate = "0";
            }else if (100.0 == rateValue){
                rate = "100";
            }else{
                rate = ""+rateValue;
            }
        }
        return rate;
    }

    /**
     * Sets the card title, the accent color shared by the tag bar and the title, and which
     * container is visible. "CustZB" and "SC" also hide the arrow, while "CustRp" and "OrderJY"
     * keep it.
     */
    private void initView() {
        switch (mType){
            case "CustRp":
                ViewUtils.setText(mTvName,"销售简报");
                mVTag.setBackgroundResource(R.color.red_normal);
                CommonUtil.setTextColor(getActivity(),R.color.red_normal,mTvName);
                setVisiZB(false);

                break;
            case "CustZB":
                ViewUtils.setText(mTvName,"销售指标");
                mVTag.setBackgroundResource(R.color.blue1);
                CommonUtil.setTextColor(getActivity(),R.color.blue1,mTvName);
                mTvArrow.setVisibility(View.GONE);
                setVisiZB(true);
                break;
            case "OrderJY":
                ViewUtils.setText(mTvName,"交易订单");
                mVTag.setBackgroundResource(R.color.orange1);
                CommonUtil.setTextColor(getActivity(),R.color.orange1,mTvName);
                setVisiZB(false);
                break;
            case "SC":
                ViewUtils.setText(mTvName,"线索转换");
                mVTag.setBackgroundResource(R.color.green);
                CommonUtil.setTextColor(getActivity(),R.color.green,mTvName);
                mTvArrow.setVisibility(View.GONE);
                setVisiZB(false);
                break;
        }
    }

    /**
     * true shows the progress rows and hides the grid; false does the opposite.
     */
    private void setVisiZB(boolean isvisible) {

        mRecyclerView.setVisibility(isvisible ? View.GONE : View.VISIBLE);
        mSvProgress.setVisibility(isvisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.tv_date, R.id.tv_startTime, R.id.tv_endTime, R.id.ll_biz_amt,R.id.tv_amt2})
    public void onClick(View view) {
        // Only the business-amount branch fills this bundle; the other branches ignore it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_date:
                // The chosen range returns later through resultDate.
                mPresenter.selectDate(mType);
                break;
            case R.id.tv_startTime:
                // The boolean tells the presenter which end of the range is being picked. Both
                // current labels are passed along, and the answer returns through resultTime with
                // the same flag.
                mPresenter.selectTime(mType,true,ViewUtils.getText(mTvStartTime),ViewUtils.getText(mTvEndTime));
                break;
            case R.id.tv_endTime:
                mPresenter.selectTime(mType,false,ViewUtils.getText(mTvStartTime),ViewUtils.getText(mTvEndTime));
                break;
            // The business amount row and the second row's amount both open the business list. The
            // bean carries an empty name, the shown period and time type "PreDate", and opening is
            // gated by function code "0649".
            case R.id.ll_biz_amt:
            case R.id.tv_amt2:
                String stStart = ViewUtils.getText(mTvStartTime);
                String stEnd = ViewUtils.getText(mTvEndTime);
                JumpBiParam jumpParam = new JumpBiParam("",stStart,stEnd);
                jumpParam.setTimeType("PreDate");
                bundle.putSerializable("bean",jumpParam);
                bundle.putString("orderType","Business");
                LimitDialog.checkLimit(getActivity(), CrmBizListActivity.class,bundle,"0649","Select");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. Event bus registration stays until onDestroy.
        unbinder.unbind();
    }

    /**
     * Updates only the label picked by isStart, then asks the presenter for fresh data. The
     * results come back through responseData.
     */
    @Override
    public void resultTime(boolean isStart,String time) {
        ViewUtils.setText(isStart ? mTvStartTime : mTvEndTime,time);

        mPresenter.requestBIData(mType);
    }

    @Override
    public void resultDate(String startTime, String endTime) {
        ViewUtils.setText(mTvStartTime,startTime);
        ViewUtils.setText(mTvEndTime,endTime);

        mPresenter.requestBIData(mType);
    }

    @Override
    public void responseData(List<CrmBiBean.DataListBean> dataList,CrmBiBean.DataListBean data) {
        initData(dataList,data);
    }

    @Override
    public void onDestroy() {
        // Unregisters before calling super, ending delivery of onMessageEvent for this instance.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, and only the "ec_crm_bi_time" code is handled. Every registered
     * instance receives the event and forwards the event's report type, which may differ from this
     * fragment's mType, to presenter.initTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<CrmBiQuery> event) {
        switch (event.getCode()){
            case "ec_crm_bi_time":
                CrmBiQuery data = event.getData();
                String type = data.getRpType();
                String startTme = data.getFromTime();
                String endTime = data.getToTime();

                mPresenter.initTime(type,startTme,endTime);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped tile by position, copies the shown period, and builds four beans that
        // differ only in approval state: none, "Y", "N" and "". The stateless bean goes in first,
        // and branches that need another state overwrite the "bean" key, because putSerializable
        // replaces an existing value. Tiles with no case below, such as the two rate tiles, open
        // nothing.
        CrmBiDataBean item = mAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        String stStart = ViewUtils.getText(mTvStartTime);
        String stEnd = ViewUtils.getText(mTvEndTime);
        JumpBiParam jumpParam = new JumpBiParam(item.getName(),stStart,stEnd);//全部的单
        JumpBiParam jumpParam_y = new JumpBiParam(item.getName(),stStart,stEnd,"Y");//已审批的单
        JumpBiParam jumpParam_n = new JumpBiParam(item.getName(),stStart,stEnd,"N");//待审批的单
        JumpBiParam jumpParam_all = new JumpBiParam(item.getName(),stStart,stEnd,"");//转化为单，没有传
        bundle.putSerializable("bean",jumpParam);
        switch (item.getName()){
            // All customer-count tiles, including clues converted to customers, open the customer
            // list with TYPE_CUST under function code "0605".
            case VISIT_CUST:
            case ADD_CUST:
            case ALL_CUST:
            case STAY_CUST:
            case SERVER_CUST:
            case OUTED_CUST:
            case CLUE_TO_CT:

                bundle.putInt("type",CRMListActivity.TYPE_CUST);
                LimitDialog.checkLimit(getActivity(),CRMListActivity.class,bundle,"0605","Select");
                break;
            // The only branch that opens a screen directly through CommonUtil.gotoActivity instead
            // of LimitDialog.checkLimit.
            case ADD_LINK:
                bundle.putBoolean("isSelect",false);
                CommonUtil.gotoActivity(getActivity(),CustLinkmanListActivity.class,bundle);
                break;
            case ADD_SALE_RECODE:
                LimitDialog.checkLimit(getActivity(),CRMSaleRecordListActivity.class,bundle,"0651","Select");
                break;
            case ADD_BIZ:
            case ADD_STEP_BIZ:
                bundle.putString("orderType","Business");
                LimitDialog.checkLimit(getActivity(),CrmBizListActivity.class,bundle,"0649","Select");
                break;
            // Approved and pending order tiles differ only in the bean state, "Y" or "N", and the
            // flag passed to goCommonListActivity.
            case Y_CUST_ORDER:
                bundle.putSerializable("bean",jumpParam_y);
                goCommonListActivity(bundle,"CustOrder",true,"0202");
                break;
            case N_CUST_ORDER:
                bundle.putSerializable("bean",jumpParam_n);
                goCommonListActivity(bundle,"CustOrder",false,"0202");
                break;
            // Cash tiles open CashPayListActivity with an empty CashPayListBean and
            // "approvedState" false for both states, so approved versus pending is carried only by
            // the bean.
            case Y_CASH_ORDER:
                bundle.putSerializable("bean",jumpParam_y);
                bundle.putString("orderType","Cash");
                bundle.putBoolean("approvedState",false);
                bundle.putBoolean("isPre",false);
                CashPayListBean payBean = new CashPayListBean();
                bundle.putSerializable("BasicDataListBean",payBean);
                LimitDialog.checkLimit(getActivity(),CashPayListActivity.class,bundle,"0402","Select");
                break;
            case N_CASH_ORDER:
                bundle.putSerializable("bean",jumpParam_n);
                bundle.putString("orderType","Cash");
                bundle.putBoolean("approvedState",false);
                bundle.putBoolean("isPre",false);
                CashPayListBean payBean_n = new CashPayListBean();
                bundle.putSerializable("BasicDataListBean",payBean_n);
                LimitDialog.checkLimit(getActivity(),CashPayListActivity.class,bundle,"0402","Select");
                break;
            case Y_SEND_ORDER:
                bundle.putSerializable("bean",jumpParam_y);
                goCommonListActivity(bundle,"Shipper",true,"0204");
                break;
            case N_SEND_ORDER:
                bundle.putSerializable("bean",jumpParam_n);
                goCommonListActivity(bundle,"Shipper",false,"0204");
                break;
            case Y_XB_ORDER:
                bundle.putSerializable("bean",jumpParam_y);
                goCommonListActivity(bundle,"Quote",true,"0201");
                break;
            case N_XB_ORDER:
                bundle.putSerializable("bean",jumpParam_n);
                goCommonListActivity(bundle,"Quote",false,"0201");
                break;
            // Clues turned into business open the business list with the stateless bean, under the
            // same code "0649" as the other business tiles.
            case CLUE_TO_BIZ:

                bundle.putString("orderType","Business");
                LimitDialog.checkLimit(getActivity(),CrmBizListActivity.class,bundle,"0649","Select");
                break;
            // The clue total opens the generic list with TYPE_SALE under function code "0641".
            case ALL_CLUE:
                bundle.putInt("type",CRMListActivity.TYPE_SALE);
                LimitDialog.checkLimit(getActivity(),CRMListActivity.class,bundle,"0641","Select");
                break;
            // Clues turned into orders use the bean with an empty state and open the sales order
            // list under "0202".
            case CLUE_TO_OD:
                bundle.putSerializable("bean",jumpParam_all);
                goCommonListActivity(bundle,"CustOrder",true,"0202");
                break;
        }
    }

    /**
     * Adds the order type, "approvedState" false and an empty OrderListBean to the given bundle.
     * It then lets LimitDialog.checkLimit open CommonApproveListActivity, checking funcId with the
     * "Select" action.
     */
    private void goCommonListActivity(Bundle bundle,String orderType,boolean isCheck,String funcId){
        bundle.putString("orderType",orderType);
        bundle.putBoolean("approvedState",false);
        OrderListBean orderListBean = new OrderListBean();
        bundle.putSerializable("BasicDataListBean",orderListBean);

        LimitDialog.checkLimit(getActivity(), CommonApproveListActivity.class,bundle,funcId,"Select");

    }
}
