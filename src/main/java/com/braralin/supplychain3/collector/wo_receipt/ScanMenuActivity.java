/*
 * Shows the collector's home menu as sections of icon grids and sends each tap to a scan, settings
 * or info screen. initData builds the sections from the label constants, and some entries depend
 * on the direct-install flag and the user ID. onItemClick maps a label to a funId. Most document
 * entries then run checkPower, an extra requestProductType step for three funIds, then
 * showFromDialog and goDetail, which opens WoReceiptScanActivity with the funId, source document
 * and transaction type in a Bundle. A second back press within two seconds stops the login service
 * and closes the activity.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AboutYcjActivity;
import com.braralin.supplychain3.activity.UserInfoActivity;
import com.braralin.supplychain3.adapter.MenuListAdapter1;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.MenuBean;
import com.braralin.supplychain3.bean.MenuListBean;
import com.braralin.supplychain3.bean.ProduceTypeBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.collector.shipper_check.QrShipperCheckActivity;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.receive.LoginTaskService;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class ScanMenuActivity extends BaseActivity implements MenuListAdapter1.OnItemClick1 {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;

    /**
     * These labels are both the text shown in the menu and the case keys in onItemClick and
     * openAllSetting. Renaming one changes which branch matches, and two equal labels would fail
     * to compile as duplicate case labels.
     */
    private final String FUN_PROD = "生产领料";
    private final String FUN_PROD_RETURN = "生产退料";

    private final String FUN_SALE = "销售发货";
    private final String FUN_LOT = "生产入库";
    private final String FUN_BAY = "采购收货";
    private final String FUN_RETURN = "采购退货";
    private final String FUN_SEND_JOB = "派工单";
    private final String FUN_CHECK_STOCK = "盘点";
    private final String FUN_PY = "盘盈";
    private final String FUN_TITCK = "工票";
    private final String FUN_CHECK_SEND = "发货单校验";
    private final String FUN_TempReceipt = "采购暂收";
    private final String FUN_STOCK = "出入库明细";
    private final String FUN_SCANSET = "扫描设置";
    private final String FUN_PERSON = "账号设置";
    private final String FUN_ABOUT = "关于我们";
    private final String FUN_LNO = "物料批号";

    /**
     * Shared by checkPower and showFromDialog. Each request reports back through a DetailCallBack.
     */
    private NetModel mNetModel = new NetModelImpl();
    /**
     * One MenuListBean per menu section. initView passes this instance to the adapter, and
     * initData then adds the sections to it. onItemClick indexes into it by section and grid
     * position.
     */
    private List<MenuListBean> list = new ArrayList<>();
    /**
     * Read once in onCreate. It decides whether the lot-number entry appears, whether scan
     * settings are hidden from non-admin users, and which id getOnlyId returns. showFromDialog
     * reads BaseConfig directly instead of this field.
     */
    private boolean mDirectYCJ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        // Must be set before initData, which reads the flag while building the grids.
        mDirectYCJ = BaseConfig.isDirectYCJ(this);
        initView();

        initData();

    }


    private void initData() {

        List<MenuBean> grid0 = new ArrayList<>();
        grid0.add(new MenuBean(R.drawable.ic_crm_boxclue, FUN_SALE, R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_in_lat, FUN_LOT, R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_work_addto, FUN_CHECK_SEND, R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_work_ticket, FUN_TITCK, R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_work_wo_receipt, FUN_SEND_JOB, R.color.gray4));
        list.add(new MenuListBean("成品采集", grid0));

        List<MenuBean> grid1 = new ArrayList<>();
        grid1.add(new MenuBean(R.drawable.ic_work_purchase, FUN_TempReceipt, R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_buy_rec, FUN_BAY, R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_work_wo_receipt, FUN_RETURN, R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_new_part, FUN_PROD, R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_new_part, FUN_PROD_RETURN, R.color.gray4));
        list.add(new MenuListBean("原料采集", grid1));

        List<MenuBean> grid2 = new ArrayList<>();
        grid2.add(new MenuBean(R.drawable.ic_work_inv_qr, FUN_CHECK_STOCK, R.color.gray4));
        grid2.add(new MenuBean(R.drawable.ic_work_overage, FUN_PY, R.color.gray4));
        // The lot-number entry exists only in direct-install mode, so only then can FUN_LNO reach
        // onItemClick.
        if(mDirectYCJ) {
            grid2.add(new MenuBean(R.drawable.ic_work_vonder, FUN_LNO, R.color.gray4));
        }
        list.add(new MenuListBean("仓库事务", grid2));

        List<MenuBean> grid3 = new ArrayList<>();
        grid3.add(new MenuBean(R.drawable.ic_scan_person, FUN_PERSON, R.color.gray4));
        // Both sides are plain boolean reads, so the non-short-circuit & gives the same result as
        // &&. Scan settings are shown to user "adm" in either mode, and to every user when the app
        // is not in direct-install mode.
        if(!"adm".equals(SPUtil.getUserID()) & mDirectYCJ) {
            //非管理员且为直装易采集时不显示扫描设置
        }else {

        grid3.add(new MenuBean(R.drawable.ic_scan_setting, FUN_SCANSET, R.color.gray4));
        }
        grid3.add(new MenuBean(R.drawable.ic_me_about_us, FUN_ABOUT, R.color.gray4));
        list.add(new MenuListBean("设置", grid3));

    }

    private void initView() {
        mBtnBack.setVisibility(View.GONE);
        mTvTitle.setText("易采集");
        // The menu is built locally with no reload, so pull-to-refresh is turned off.
        mSwipeRefreshLayout.setEnabled(false);

        MenuListAdapter1 adapter = new MenuListAdapter1(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // The adapter reports taps here as a section index plus an index inside that section's
        // grid.
        adapter.setOnItemClick(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();

                break;

        }
    }


    @Override
    public void onItemClick(int position, int gridPosition) {
        MenuListBean item = list.get(position);
        // gridPosition indexes the section's own item list, not the flattened menu. For example,
        // (1, 0) is the first entry of the second section.
        MenuBean bean = item.getList().get(gridPosition);
        Bundle bundle = new Bundle();
        // Labels are matched by string. A label with no case, such as FUN_STOCK, does nothing when
        // tapped.
        switch (bean.getDesc()) {
            case FUN_PROD:
                checkPower("1104");
                break;
            case FUN_PROD_RETURN:
                checkPower("11001");
                break;
            case FUN_SALE:
                checkPower("0204");
                break;
            case FUN_LOT:
                checkPower("0310");
                break;
            case FUN_BAY:
                checkPower("0107");
                break;
            case FUN_RETURN:
                checkPower("0108");
                break;
            case FUN_TempReceipt:
                checkPower("0112");
                break;
            case FUN_SEND_JOB:
                checkPower("1102");
                break;
            case FUN_CHECK_STOCK:
                // The funId goes into the bundle for the target activity, and it is also passed to
                // checkLimit together with the operation that is checked before the screen opens.
                bundle.putString("funId", "0312");
                LimitDialog.checkLimit(this, WoReceiptScanActivity.class, bundle, "0312", "Add");

                break;
            case FUN_PY:
                bundle.putString("funId", "0304");
                LimitDialog.checkLimit(this, WoReceiptScanActivity.class, bundle, "0304", "Add");

                break;
            case FUN_STOCK:
                LimitDialog.checkLimit(this, QueryStockActivity.class, bundle, "0546", "Add");
                break;
            case FUN_LNO:
                bundle.putString("funId","0633");
                // Lot numbers are checked for the "Select" operation. The other direct entries
                // check "Add".
                LimitDialog.checkLimit(this, LotNoScanActivity.class, bundle, "0633", "Select");
                break;
            case FUN_TITCK:
                checkPower("1103");
                break;
            case FUN_PERSON:
                CommonUtil.gotoActivity(this, UserInfoActivity.class);
                break;
            case FUN_CHECK_SEND:
                // The shipment check uses the same funId as the sale entry but puts no funId into
                // the bundle.
                LimitDialog.checkLimit(this, QrShipperCheckActivity.class, bundle, "0204", "Add");
                break;
            case FUN_SCANSET:
                // The empty bundle is filled by openAllSetting and then handed to
                // ScanSettingActivity.
                openAllSetting(bundle);
                break;
            case FUN_ABOUT:
                CommonUtil.gotoActivity(this, AboutYcjActivity.class);
                break;
        }
    }

    private void checkPower(String funId) {
        // The loading dialog stays up across this request. It is hidden in onError here, or later
        // by showFromDialog or requestProductType.
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        mNetModel.requestSelectFunModule(this, funId, "Add", new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                // Reaching onSuccess is the signal to continue, and resultjson is not read. funIds
                // 1103, 1102 and 1104 first pick a transaction type. All others go straight to the
                // source-document list with empty type values.
                if ("1103".equals(funId) || "1102".equals(funId) || "1104".equals(funId)) {
                    requestProductType(funId);
                }else {
                    showFromDialog(funId,"","");
                }
            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(ScanMenuActivity.this, error);
            }
        });
    }

    /**
     * Fetches the source documents for now_funId and opens goDetail for one of them, either
     * directly when there is exactly one or through a selection dialog. trans_type_id and
     * trans_type are passed through unchanged. Both callbacks hide the loading dialog that the
     * caller showed.
     */
    private void showFromDialog(String now_funId,String trans_type_id,String trans_type) {
        mNetModel.requestFromOrderList(this, now_funId, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                LoadingDialog.getInstance().hide();
                Result<List<SelectFromListBean>> listResult = GsonType.fromJsonArray(resultjson, SelectFromListBean.class);
                List<SelectFromListBean> dataList = listResult.getDataList();
                //非直装易采集时追加销售暂发接单
                if(!BaseConfig.isDirectYCJ( ScanMenuActivity.this)) {
                    if ("0112".equals(now_funId)) {
                        SelectFromListBean bean = new SelectFromListBean("0112_p", "销售暂发接单");
                        dataList.add(bean);
                    }
                }
                // A list that CommonUtil.isListEnable rejects produces only a toast, and nothing
                // is opened.
                if (CommonUtil.isListEnable(dataList)) {
                    // A single document skips the dialog. With the extra entry added, funId 0112
                    // outside direct mode always has at least two entries, so it always shows the
                    // dialog.
                    if (dataList.size() == 1) {
                        SelectFromListBean bean = dataList.get(0);
                        goDetail(bean,now_funId,trans_type_id,trans_type);
                    } else {
                        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SelectFromList", (Serializable) dataList);
                        fromDialogFragment.setArguments(bundle);
                        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
                        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                            @Override
                            public void onItemClick(int position) {
                                // position indexes the same dataList that was put into the
                                // fragment's arguments, including any appended entry.
                                SelectFromListBean bean = dataList.get(position);
                                goDetail(bean,now_funId,trans_type_id,trans_type);

                            }
                        });
                    }
                } else {
                    ToastUtil.show(ScanMenuActivity.this, "没有来自单据，请在企业动力检查单据流程设置");
                }
            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(ScanMenuActivity.this, TextUtils.isEmpty(error) ? "来自单据类型异常" : error);
            }
        });
    }

    /**
     * Builds the bundle for WoReceiptScanActivity. For any source other than "0112_p", funId is
     * the current function and upFunId/upFunName name the chosen source document. The transaction
     * type values are always added, as empty strings when no type step took place.
     */
    private void goDetail(SelectFromListBean bean,String now_funId,String trans_type_id,String trans_type) {

        Bundle bundle = new Bundle();
        String fun_id = bean.getFun_id();
        String fun_name = bean.getFun_Name();
        // The appended pseudo-entry carries only its own id as funId, with no upstream fields.
        if ("0112_p".equals(fun_id)) {
            bundle.putString("funId", "0112_p");
        } else if ("1103".equals(now_funId)) {
            bundle.putString("funId", now_funId);
            bundle.putString("upFunId", fun_id);
            bundle.putString("upFunName", fun_name);
        }else {
            bundle.putString("funId", now_funId);
            bundle.putString("upFunId", fun_id);
            bundle.putString("upFunName", fun_name);

        }
        bundle.putString("trans_type_id", trans_type_id);
        bundle.putString("trans_type", trans_type);
        CommonUtil.gotoActivity(this, WoReceiptScanActivity.class, bundle);

    }

    /**
     * Lists the configurable document types in a dialog and opens ScanSettingActivity with the
     * funId of the chosen one. The caller's bundle is filled in place, so the settings screen also
     * receives the list and title keys.
     */
    private void openAllSetting(Bundle bundle) {
        List<SelectFromListBean> selectFromList = new ArrayList<>();
        selectFromList.add(new SelectFromListBean(FUN_SALE));
        selectFromList.add(new SelectFromListBean(FUN_LOT));
        selectFromList.add(new SelectFromListBean(FUN_TITCK));
        selectFromList.add(new SelectFromListBean(FUN_SEND_JOB));
        selectFromList.add(new SelectFromListBean(FUN_TempReceipt));
        selectFromList.add(new SelectFromListBean(FUN_BAY));
        selectFromList.add(new SelectFromListBean(FUN_RETURN));
        selectFromList.add(new SelectFromListBean(FUN_PROD));
        selectFromList.add(new SelectFromListBean(FUN_PROD_RETURN));
        selectFromList.add(new SelectFromListBean(FUN_CHECK_STOCK));
        selectFromList.add(new SelectFromListBean(FUN_PY));
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        // The listener below writes into this same bundle, so each pick replaces the previous
        // funId.
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "选择设置单据");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                SelectFromListBean bean = selectFromList.get(position);
                // Matches getFun_Name against the labels this list was built from. The
                // label-to-funId mapping is the same as in onItemClick, so settings and scanning
                // use the same funId for one document type.
                switch (bean.getFun_Name()) {
                    case FUN_PROD:
                        bundle.putString("funId", "1104");
                        break;
                    case FUN_SALE:
                        bundle.putString("funId", "0204");
                        break;
                    case FUN_LOT:
                        bundle.putString("funId", "0310");
                        break;
                    case FUN_BAY:
                        bundle.putString("funId", "0107");
                        break;
                    case FUN_RETURN:
                        bundle.putString("funId", "0108");
                        break;
                    case FUN_TempReceipt:
                        bundle.putString("funId", "0112");
                        break;
                    case FUN_TITCK:
                        bundle.putString("funId", "1103");
                        break;
                    case FUN_SEND_JOB:
                        bundle.putString("funId", "1102");
                        break;
                    case FUN_CHECK_STOCK:
                        bundle.putString("funId", "0312");
                        break;
                    case FUN_PY:
                        bundle.putString("funId", "0304");
                        break;
                    case FUN_PROD_RETURN:
                        bundle.putString("funId", "11001");
                        break;
                }
                CommonUtil.gotoActivity(ScanMenuActivity.this, ScanSettingActivity.class, bundle);
            }
        });
    }

    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press is
     * always more than 2000 ms later and always shows the hint.
     */
    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press 1500 ms after the hint exits, while a press 2500 ms after it
            // shows the hint again and resets the timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CommonUtil.showToast(this, "再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {

                // The login task service is stopped before finishing, so it does not outlive the
                // menu.
                Intent intent = new Intent(this, LoginTaskService.class);
                stopService(intent);
                finish();

            }
            // Back presses are always consumed here, so the default back handling never runs.
            res = true;
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }
    /**
     * Looks up the transaction types for funId 1104, 1103 or 1102 and passes the chosen type's id
     * and trans_type on to showFromDialog. No types means no type filter, one type is used without
     * asking, and several types open a "单据类型" dialog.
     */
    public void requestProductType(String funId) {
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        String orderWhere = "";
        // For example, funId 1104 gives the map {trans_type: ISSUE}, which GsonUtil turns into a
        // JSON where-string. A funId outside the three leaves the map empty.
        TreeMap<String, Object> objCondition = new TreeMap<>();
        if ("1104".equals(funId)) {
            objCondition.put("trans_type", "ISSUE");
        } else if ("1103".equals(funId)) {
            objCondition.put("trans_type", "TICKET");
        } else if ("1102".equals(funId)) {
            objCondition.put("trans_type", "PGD");
        }

        String where = GsonUtil.GsonString(objCondition);

        ApiHelper.getInstance(ScanMenuActivity.this).requestOrderSelectListPC(RequestMap.getOrderSelectListMap(where, "0", "0", "Po_Isser_Type", "", orderWhere), new CallBackString() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                Result<List<ProduceTypeBean>> listResult = GsonType.fromJsonArray(resultStr, ProduceTypeBean.class);
                // A response that parses but reports failure is sent to onError below, so the
                // loading dialog is hidden and the server message is shown.
                if (listResult.isSuccess1()) {
                    if (listResult.getDataList().size() == 0) {
                        // With no types, the document list is still requested, with empty type
                        // values, the same as for funIds that skip this step.
                        showFromDialog(funId, "", "");

                    } else if (listResult.getDataList().size() == 1) {
                        ProduceTypeBean one = listResult.getDataList().get(0);
                        // getOnlyId is given the install mode, so the id passed on can differ
                        // between direct and non-direct mode.
                        showFromDialog(funId, one.getOnlyId(mDirectYCJ), one.getTrans_type());

                    } else {

                        List<SelectFromListBean> selectFromList = new ArrayList<>();
                        for (ProduceTypeBean pb : listResult.getDataList()) {
                            SelectFromListBean bean1 = new SelectFromListBean(pb.getOnlyId(mDirectYCJ), pb.getType_name());
                            // next_fun_name is used here to hold the type's trans_type so the
                            // dialog listener can pass it to showFromDialog as the third argument.
                            bean1.setNext_fun_name(pb.getTrans_type());
                            selectFromList.add(bean1);
                        }

                        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
                        bundle.putString("title", "单据类型");
                        fromDialogFragment.setArguments(bundle);
                        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
                        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                            @Override
                            public void onItemClick(int position) {
                                SelectFromListBean bean = selectFromList.get(position);
                                // showFromDialog hides the loading dialog in its callbacks and
                                // does not show it again, so no loading indicator is visible
                                // during this second request.
                                showFromDialog(funId, bean.getFun_id(), bean.getNext_fun_name());
                            }
                        });
                    }
                } else {
                    // Passing a null call is fine because onError only uses the Throwable.
                    onError(null, new Exception(listResult.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(ScanMenuActivity.this, t);
            }
        });

    }

}
