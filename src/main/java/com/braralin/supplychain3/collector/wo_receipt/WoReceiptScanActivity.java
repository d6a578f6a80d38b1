/*
 * Runs a scan-driven screen for entering document lines. initView reads the function code and
 * order types from the intent and loads the scan configuration, and responseSettting builds one
 * input per configured field and keeps the split formulas for combined barcodes. A hardware scan,
 * a camera scan or keyboard Done on an input calls doRequest, which gathers every input, picks an
 * operation from the field that triggered it and sends a scan request. The reply reaches
 * handlerMessage and is merged into the line list by scanSuccess. Lines can be edited in
 * ScanPartDialog, saved to a local draft and restored on the next load, and confirm saves them as
 * a new document of the function's order type.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.PayScanActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.ScanCombo;
import com.braralin.supplychain3.bean.ScanResult;
import com.braralin.supplychain3.bean.ScanTag;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.YcjCacheBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.collector.base.BaseScanActivity;
import com.braralin.supplychain3.collector.wo_receipt.adapter.ScanPartAdapter;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.config.FunConfig;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.RecordTextView;
import com.braralin.supplychain3.widget.dialog.ScanPartDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.ksoap2.serialization.SoapObject;

import retrofit2.Response;

//扫描入库、出库、盘点等：按扫描配置生成输入框，扫码取明细，保存生成单据
public class WoReceiptScanActivity extends BaseScanActivity implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Request codes that tell apart the screens whose results come back through onActivityResult.
     */
    private static final int RQ_SETTING = 101;
    private static final int RQ_SCAN_CMR = 0x66;
    private static final int RQ_CUST = 103;
    private static final int RQ__VEND = 104;
    private static final int RQ_DEPT = 105;
    private static final int RQ_SET_FIELD = 108;
    private static final int RQ_SCAN_LNO = 107;
    private static final int WHAT_SCAN = 201;//扫描回复的what为WHAT_SCAN加发出时的操作在SCAN_OPS中的序号，回复按它处理，不按后一次扫描的
    /**
     * Because "part" appears twice, indexOf("part") gives 0, so the last index is reached only
     * through doRequest's explicit new-unit choice.
     */
    private static final List<String> SCAN_OPS = Arrays.asList("part", "location", "higherlevel", "part");//末一个：物料、组合条码扫的新一件

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_select_lable)
    RecordTextView mTvSelectLable;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.ll_req)
    LinearLayout mLlReq;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R.id.tv_menuType)
    TextView mTvMenuType;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_temp)
    MyButton mBtnTemp;
    @BindView(R.id.btn_confirm)
    MyButton mBtnConfirm;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.sw_ask_qty)
    Switch mSwAskQty;

    /**
     * Inputs in configured order. An input's index here equals the position in its ScanTag, which
     * camera results use to find it again. The list is replaced each time the configuration loads.
     */
    private List<EditText> mEditTextList = new ArrayList<>();
    private String mFunId;
    private String mUpFunId;
    private String mUpFunName;
    private String mTrans_type_id;
    private String mTrans_type;
    /**
     * SharedPreferences key of the draft. It combines the function and upper function, so each
     * pair keeps its own draft.
     */
    private String sp_key_cache;
    /**
     * Header sent on save. Customer and vendor picks write their ids into it, and cleanData and
     * getCache replace it.
     */
    private UpperOrderHead mHead = new UpperOrderHead();
    /**
     * Department picked for functions 0310 and 1104. It is added to the header only when not
     * empty.
     */
    private String mDeptId = "";
    /**
     * Input that started the last camera scan. The camera result is written into it, and its type
     * chooses the request.
     */
    private ScanTag mScanTag;
    /**
     * Request built by the last doRequest call, including quantity edits, which send nothing.
     */
    private ScanResult mEditTextBean;
    private ScanPartAdapter mAdapter;
    /**
     * Open line dialog. It is kept so camera results for RQ_SCAN_LNO can reach it, and it is
     * cleared when confirmed.
     */
    private ScanPartDialog mPartDialog;
    private ProductNewListBean mUnitRow;//上一件物料扫描加到的行，批号、序列号等扫描补全它
    /**
     * Together with mUnitRow, lets scanSuccess undo the last part addition before it applies a
     * fuller reply.
     */
    private String mUnitQty;//该行加之前的数量，新行为null

    /**
     * Split character, field formula and label formula for combined part codes, and the same three
     * for upper-order numbers. They are filled from the configuration and read by getCombcode.
     */
    private String mPart_split;
    private String mPart_sum;
    private String mPartSumStr;
    private String mhigher_split;
    private String mHigher_sum;
    private String mHigherSumStr;
    /**
     * Segments of the last parsed combined code, rebuilt on each getCombcode call.
     */
    private List<ScanCombo> mScanCombos;
    /**
     * Set only when the user chooses to read the draft. getCache does nothing while it is false.
     */
    private boolean mIsLoaddingTempData = false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_scan_wo_receipt;
    }

    @Override
    protected String setTitle() {
        // Uses a generic title when the function code matches no configured function.
        FunBean fun = getFun(mFunId);
        return fun == null ? "扫描" : fun.getWeb_type_name();
    }

    /**
     * 功能代码对应的单据（名称、单据类型）
     */
    private static FunBean getFun(String funId) {
        // Searches all configured functions in order. It returns null for an unknown or null code,
        // which callers show as a generic title, send as an empty upper-order type, or reject on
        // save.
        for (FunBean bean : FunConfig.getApprAllFun()) {
            if (bean.getFun_id() != null && bean.getFun_id().equals(funId)) {
                return bean;
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mFunId = getIntent().getStringExtra("funId");
        mUpFunId = getIntent().getStringExtra("upFunId");
        mUpFunName = getIntent().getStringExtra("upFunName");
        mTrans_type_id = getIntent().getStringExtra("trans_type_id");
        mTrans_type = getIntent().getStringExtra("trans_type");
        // For example, funId "0204" with no upFunId gives YCJ_CACHE followed by "0204". With
        // upFunId "0301" the key ends in "02040301".
        sp_key_cache = SPUtil.YCJ_CACHE + mFunId + StringUtil.ifNullToStr(mUpFunId);

        // Shows the upper function's name when one is passed, otherwise the transaction type name.
        ViewUtils.setText(mTvMenuType, TextUtils.isEmpty(mUpFunName) ? StringUtil.ifNullToStr(mTrans_type) : mUpFunName);
        // The function code chooses what the selector row picks: customer, department or vendor.
        // Any other code hides the row, so ll_req can only be tapped for these codes.
        switch (StringUtil.ifNullToStr(mFunId)) {
            case "0204":
                mTvSelectLable.setText("客户");
                break;
            case "0310":
            case "1104":
                mTvSelectLable.setText("部门");
                break;
            case "0107":
            case "0108":
            case "0112":
                mTvSelectLable.setText("供应商");
                break;
            default:
                mLlReq.setVisibility(View.GONE);
                break;
        }
        // The down arrow is turned into the settings button, and iv_up toggles the top area.
        mIvDown.setImageResource(R.drawable.ic_setting);
        mIvDown.setVisibility(View.VISIBLE);
        mIvUp.setVisibility(View.VISIBLE);
        mAdapter = new ScanPartAdapter(mFunId);
        mAdapter.setOnItemChildClickListener(this);
        // The list never scrolls vertically on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The first load may offer the draft. Reloads after a configuration change do not.
        requestGetSetting(true);
    }

    /**
     * Fetches the scan configuration for this function and transaction type id. The loading dialog
     * is hidden on both success and error.
     */
    private void requestGetSetting(final boolean isShowCacheDialog) {
        LoadingDialog.getInstance().showLoading(this, true);
        NetModel netModel = new NetModelImpl();
        netModel.requestSysScanCortrolListGet(this, mFunId, "", StringUtil.ifNullToStr(mTrans_type_id), new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                LoadingDialog.getInstance().hide();
                responseSettting(resultjson, isShowCacheDialog);
            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(WoReceiptScanActivity.this, error);
            }
        });
    }

    private void responseSettting(String resultStr, boolean isShowCacheDialog) {
        ScanSetBean bean = GsonUtil.GsonToBean(resultStr, ScanSetBean.class);
        // A non-zero resState is shown as an error, and the current inputs stay as they were.
        if (bean.getResState() != 0) {
            ToastUtil.show(this, bean.getResMessage());
            return;
        }
        // An empty configuration returns here, which also skips the draft offer.
        if (!CommonUtil.isListEnable(bean.getDataList())) return;
        // After sorting, the part and higherlevel entries supply the split characters and
        // formulas, and the group at index 2 supplies the input fields. A change to the sort order
        // must keep that group at index 2.
        List<ScanSetBean> sortData = ScanDataSortModel.getSortData(bean.getDataList());
        mPart_split = ScanDataSortModel.getSplitByType(sortData, "part");
        mPart_sum = ScanDataSortModel.getSumByType(sortData, "part");
        mPartSumStr = ScanDataSortModel.getSumStrByType(sortData, "part");
        mHigherSumStr = ScanDataSortModel.getSumStrByType(sortData, "higherlevel");
        mhigher_split = ScanDataSortModel.getSplitByType(sortData, "higherlevel");
        mHigher_sum = ScanDataSortModel.getSumByType(sortData, "higherlevel");
        List<SettingBean> scan_list = ScanDataSortModel.filterNotChoose(sortData.get(2).getDataList());
        // With no fields, the tips text replaces the input area.
        boolean scanList_enable = CommonUtil.isListEnable(scan_list);
        mLlSetting.setVisibility(scanList_enable ? View.VISIBLE : View.GONE);
        mTvTips.setVisibility(scanList_enable ? View.GONE : View.VISIBLE);
        // Old inputs are discarded, so indexes restart at zero and match the new ScanTags.
        mLlSetting.removeAllViews();
        mEditTextList = new ArrayList<>();
        for (int i = 0; scanList_enable && i < scan_list.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_scan_setting, mLlSetting, false);
            TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            final EditText edt = (EditText) inflate.findViewById(R.id.et_value);
            ImageView iv_scan = (ImageView) inflate.findViewById(R.id.iv_scan);
            String parameter = scan_list.get(i).getParameter();
            String description = scan_list.get(i).getDescription();
            mEditTextList.add(edt);
            // The first input takes focus after 500 ms so a hardware scan lands in it straight
            // away, unless that input is quantity.
            if (i == 0 && !"quantity".equals(parameter)) {
                edt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edt.requestFocus();
                    }
                }, 500);
            }
            tv_name.setText(description);
            // The tag holds the index, label and field type. doRequest, camera results and the
            // draft all find inputs through it.
            ScanTag scanTag = new ScanTag(i, description, parameter);
            edt.setTag(scanTag);
            edt.setOnEditorActionListener(this);
            // The per-row camera icon is hidden on scanning devices.
            iv_scan.setVisibility(isScanDevice() ? View.GONE : View.VISIBLE);
            // Combined-code and upper-order inputs show their label formula as a hint.
            if ("combcode".equals(parameter)) {
                edt.setHint(mPartSumStr);
            } else if ("pre_trans_no".equals(parameter)) {
                edt.setHint(mHigherSumStr);
            }
            iv_scan.setTag(scanTag);
            iv_scan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoCameraScan((ScanTag) v.getTag());
                }
            });
            mLlSetting.addView(inflate);
        }
        if (isShowCacheDialog) {
            showCacheDialog();
        }
    }

    /**
     * Records which input started the camera, so onActivityResult can fill that input and send the
     * matching request.
     */
    private void gotoCameraScan(ScanTag scanTag) {
        mScanTag = scanTag;
        Bundle bundle = new Bundle();
        bundle.putString("title", Constants.getScanTitle(mScanTag.getType()));
        CommonUtil.gotoActivity(this, PayScanActivity.class, bundle, RQ_SCAN_CMR);
    }

    @OnClick({R.id.tv_title, R.id.btn_scan, R.id.btn_back, R.id.iv_up, R.id.iv_down, R.id.ll_req, R.id.btn_temp, R.id.btn_confirm, R.id.btn_cancel})
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Confirm needs at least one line.
                if (CommonUtil.isListEnable(mAdapter.getData())) {
                    requestSave();
                } else {
                    ToastUtil.show(this, "暂无明细");
                }
                break;
            case R.id.btn_scan:
                // Scans into the focused input, or into the first input if none has focus. It does
                // nothing if the configuration produced no inputs.
                for (EditText editText : mEditTextList) {
                    if (editText.hasFocus()) {
                        gotoCameraScan((ScanTag) editText.getTag());
                        return;
                    }
                }
                if (CommonUtil.isListEnable(mEditTextList)) {
                    gotoCameraScan((ScanTag) mEditTextList.get(0).getTag());
                }
                break;
            case R.id.iv_up:
                mLlTop.setVisibility(mLlTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_down:
                openSet();
                break;
            case R.id.ll_req:
                bundle = new Bundle();
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                // Opens a single-select list of customers, departments or vendors, matching the
                // label set in initView. Each list has its own request code.
                switch (mFunId) {
                    case "0204":
                        CommonUtil.gotoActivity(this, CustomerListActivity.class, bundle, RQ_CUST);
                        break;
                    case "0310":
                    case "1104":
                        CommonUtil.gotoActivity(this, DepartmentListActivity.class, bundle, RQ_DEPT);
                        break;
                    case "0107":
                    case "0108":
                    case "0112":
                        CommonUtil.gotoActivity(this, VendorListActivity.class, bundle, RQ__VEND);
                        break;
                }
                break;
            case R.id.btn_temp:
                setCache();
                break;
            default:
                break;
        }
    }

    /**
     * Offers scan configuration or field configuration. Both screens receive the function code,
     * and receive the transaction type id under "trans_type".
     */
    public void openSet() {
        List<SelectFromListBean> selectFromList = new ArrayList<>();
        selectFromList.add(new SelectFromListBean("扫描配置"));
        selectFromList.add(new SelectFromListBean("字段配置"));
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "请选择");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("funId", mFunId);
                bundle.putString("trans_type", mTrans_type_id);
                // Only a RESULT_OK from scan configuration causes a reload in onActivityResult.
                if (position == 0) {
                    CommonUtil.gotoActivity(WoReceiptScanActivity.this, ScanSettingActivity.class, bundle, RQ_SETTING);
                } else {
                    CommonUtil.gotoActivity(WoReceiptScanActivity.this, ScanFieldSettingListActivity.class, bundle, RQ_SET_FIELD);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a configuration change, lines, selection and header are cleared before the inputs
        // are rebuilt, and the draft is not offered again.
        if (requestCode == RQ_SETTING && resultCode == RESULT_OK) {
            ToastUtil.show(this, "配置已更新");
            cleanData();
            requestGetSetting(false);
        } else if (requestCode == RQ_SCAN_CMR && resultCode == PayScanActivity.SCAN_RESULTCODE) {
            // The camera value goes into the input recorded in mScanTag. The request is sent one
            // second later, and only if the value is not empty.
            final String scan_result = data.getExtras().getString("scan_result");
            ViewUtils.setText(mEditTextList.get(mScanTag.getPosition()), scan_result);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(scan_result)) {
                        doRequest(mScanTag.getType());
                    }
                }
            }, 1000);
        } else if (requestCode == RQ_SCAN_LNO && resultCode == PayScanActivity.SCAN_RESULTCODE && mPartDialog != null) {
            mPartDialog.setScanValue(data.getExtras().getString("scan_result"));
        } else if (requestCode == RQ_CUST && resultCode == BasicDataListActivity.RESULT_CODE) {
            CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
            // Customer and vendor ids go into the header, while the department id goes to mDeptId.
            // Each pick shows its name in the selector row.
            mHead.setCustomer_id(customerBean.getCustomer_id());
            ViewUtils.setText(mTvSelect, customerBean.getFull_name());
        } else if (requestCode == RQ__VEND && resultCode == BasicDataListActivity.RESULT_CODE) {
            VendorBean vendorBean = (VendorBean) data.getSerializableExtra("selected");
            mHead.setVendor_id(vendorBean.getVendor_id());
            ViewUtils.setText(mTvSelect, vendorBean.getFull_name());
        } else if (requestCode == RQ_DEPT && resultCode == BasicDataListActivity.RESULT_CODE) {
            DepartmentBean departmentBean = (DepartmentBean) data.getSerializableExtra("selected");
            mDeptId = departmentBean.getDept_id();
            ViewUtils.setText(mTvSelect, departmentBean.getDescription());
        }
    }

    @Override
    protected void handleScanResult(String scanResult) {
        // Empty scans are ignored.
        if (TextUtils.isEmpty(scanResult)) return;
        // 扫描结果只进当前有焦点的输入框，然后焦点移到下一个（组合条码、上层单号一次填多个框，不跳）
        for (int i = 0; i < mEditTextList.size(); i++) {
            EditText editText = mEditTextList.get(i);
            if (editText.hasFocus()) {
                ViewUtils.setText(editText, scanResult);
                String type = ((ScanTag) editText.getTag()).getType();
                doRequest(type);
                // For example, with inputs part_id, lot_no and quantity and focus on part_id, a
                // scan fills part_id, sends its request and moves focus to lot_no. On quantity,
                // the last input, focus stays.
                if (i != mEditTextList.size() - 1 && !("combcode".equals(type) || "pre_trans_no".equals(type))) {
                    mEditTextList.get(i + 1).requestFocus();
                }
                return;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Done on a non-empty input sends the same request a scan would. Returning true consumes
        // the action in every case.
        if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(ViewUtils.getText(textView))) {
            doRequest(((ScanTag) textView.getTag()).getType());
        }
        return true;
    }

    /**
     * Returns the text of the first input of this type, or "" if there is none, so unconfigured
     * fields are sent as empty strings.
     */
    private String getTextValueByType(String type) {
        for (EditText editText : mEditTextList) {
            if (((ScanTag) editText.getTag()).getType().equals(type)) {
                return ViewUtils.getText(editText);
            }
        }
        return "";
    }

    /**
     * Writes every input of this type. If none matches, the value is not shown anywhere.
     */
    private void setTextValueByType(String type, String value) {
        for (EditText editText : mEditTextList) {
            if (((ScanTag) editText.getTag()).getType().equals(type)) {
                ViewUtils.setText(editText, value);
            }
        }
    }

    /**
     * 取各输入框的值（组合条码、上层单号先按公式拆分），按触发的字段类型决定操作，发给扫描接口
     */
    private void doRequest(String type) {
        // Sorted map in which every listed key is present, with "" for fields that have no input.
        Map<String, String> values = new TreeMap<>();
        for (String key : new String[]{"pre_trans_no", "part_id", "lot_no", "employee_id", "location_id", "pre_line_no", "line_no",
                "product_serial_no", "operation_id", "temp_shipper_no", "po_no", "po_line_no", "quantity"}) {
            values.put(key, getTextValueByType(key));
        }
        // Combined codes are split first, and each segment overwrites both its input and its map
        // entry. A failed split returns without sending anything.
        if ("combcode".equals(type) || "pre_trans_no".equals(type)) {
            if (!getCombcode(type, getTextValueByType(type))) return;
            for (ScanCombo scanCombo : mScanCombos) {
                setTextValueByType(scanCombo.getType(), scanCombo.getValue());
                values.put(scanCombo.getType(), scanCombo.getValue());
            }
        }
        // Only a part or combined-code scan starts a new unit. Other fields refine the unit added
        // last.
        boolean newUnit = "part_id".equals(type) || "combcode".equals(type);
        String pre_trans_no = StringUtil.ifNullToStr(values.get("pre_trans_no"));
        // wo_batch_no, work_trans_no and work_line_no get a value only when a combined-code
        // segment has that type, since the key list above does not include them.
        String wo_batch_no = StringUtil.ifNullToStr(values.get("wo_batch_no"));
        String operatetype;
        switch (type) {
            case "pre_trans_no":
                // An upper-order scan that also has a batch number is sent as a part lookup with
                // an empty upper-order number. Without a batch number it loads the upper order.
                if (!TextUtils.isEmpty(wo_batch_no)) {
                    operatetype = "part";
                    pre_trans_no = "";
                } else {
                    operatetype = "higherlevel";
                }
                break;
            case "location_id":
                operatetype = "location";
                break;
            // Quantity edits send no request.
            case "quantity":
                operatetype = "";
                break;
            default:
                operatetype = "part";
                break;
        }
        mEditTextBean = new ScanResult(operatetype, values.get("location_id"), values.get("part_id"), pre_trans_no, values.get("lot_no"),
                values.get("line_no"), values.get("quantity"), wo_batch_no, values.get("pre_line_no"), StringUtil.ifNullToStr(values.get("work_trans_no")),
                StringUtil.ifNullToStr(values.get("work_line_no")), values.get("temp_shipper_no"), values.get("po_no"), values.get("po_line_no"),
                values.get("product_serial_no"), values.get("operation_id"), values.get("employee_id"), "");
        // The request holds the ScanResult's JSON fields plus the function code, the upper order
        // type (empty when upFunId matches no function) and the transaction type id.
        if (!TextUtils.isEmpty(operatetype)) {
            TreeMap<String, Object> posMap = new TreeMap<>();
            posMap.putAll(GsonUtil.GsonToMaps(GsonUtil.GsonString(mEditTextBean)));
            posMap.put("fun_id", mFunId);
            FunBean upFun = getFun(mUpFunId);
            posMap.put("up_order_type", upFun == null ? "" : upFun.getWeb_type_id());
            posMap.put("trans_type", StringUtil.ifNullToStr(mTrans_type_id));
            // For example, a lot_no scan gives "part", index 0, code 201. location_id gives 202,
            // pre_trans_no without a batch gives 203, and part_id or combcode gives 204.
            requestIP_Scan(WHAT_SCAN + (newUnit ? SCAN_OPS.size() - 1 : SCAN_OPS.indexOf(operatetype)), mFunId, operatetype, posMap);
        }
    }

    /**
     * Splits a combined code on the configured character, quoted so it matches literally, and
     * keeps empty segments through the -1 limit. For example, split "|", formula
     * "part_id|lot_no|quantity" and scan "A01|L9|3" give part_id=A01, lot_no=L9 and quantity=3. If
     * the segment count differs from the formula, the input is cleared and parsing fails. Any
     * exception, such as a setting that is not loaded or a label formula with fewer segments, is
     * shown and also fails.
     */
    private boolean getCombcode(String type, String result) {
        try {
            mScanCombos = new ArrayList<>();
            boolean part = "combcode".equals(type);
            String split = Pattern.quote(part ? mPart_split : mhigher_split);
            String sum = part ? mPart_sum : mHigher_sum;
            String sumStr = part ? mPartSumStr : mHigherSumStr;
            String[] result_split = result.split(split, -1);
            String[] sum_split = sum.split(split, -1);
            String[] sumStr_split = sumStr.split(split, -1);
            if (result_split.length != sum_split.length) {
                setTextValueByType(type, "");
                ToastUtil.show(this, "与配置公式不匹配");
                return false;
            }
            for (int i = 0; i < result_split.length; i++) {
                String sum_type = sum_split[i];
                // Maps formula names to input types. line_no and pre_line_no become pre_line_no,
                // then serial_no becomes line_no, and trans_no becomes pre_trans_no. Because
                // serial_no is mapped after the first step, it is not turned into pre_line_no.
                sum_type = "line_no".equals(sum_type) || "pre_line_no".equals(sum_type) ? "pre_line_no" : sum_type;
                sum_type = "serial_no".equals(sum_type) ? "line_no" : sum_type;
                sum_type = "trans_no".equals(sum_type) ? "pre_trans_no" : sum_type;
                mScanCombos.add(new ScanCombo(sum_type, result_split[i], sumStr_split[i]));
            }
            return true;
        } catch (Exception e) {
            ToastUtil.show(this, "解析异常" + e.getMessage());
            return false;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Only codes in the scan range, 201 to 204, are handled here.
        if (msg.what >= WHAT_SCAN && msg.what < WHAT_SCAN + SCAN_OPS.size()) {
            LoadingDialog.getInstance().hide();
            // A new-unit reply clears the remembered unit, so scanSuccess adds lines instead of
            // undoing the previous unit.
            if (msg.what == WHAT_SCAN + SCAN_OPS.size() - 1) mUnitRow = null;
            SoapObject result = (SoapObject) msg.obj;
            // A null result means the call failed, and the loading dialog is already hidden.
            if (result == null) {
                ToastUtil.show(this, "网络异常");
                return;
            }
            // The reply's first property holds the JSON array of lines.
            Result<List<ProductNewListBean>> bean = GsonType.fromJsonArray(result.getProperty(0).toString(), ProductNewListBean.class);
            if (!bean.isSuccess1()) {
                ToastUtil.show(this, bean.getResMessage());
            } else {
                scanSuccess(SCAN_OPS.get(msg.what - WHAT_SCAN), bean.getDataList());
            }
        }
    }

    /**
     * 上层单号：明细换成上层单据的明细；储位：记下储位；物料：同物料同批号同储位累加数量，否则新增一行（有序列号的另起一行，数量为序列号个数）；
     * 批号、序列号等在物料之后扫的字段补全上一次物料扫描加的那一件，不另加一件
     */
    private void scanSuccess(String operatetype, List<ProductNewListBean> dataList) {
        // A null list is treated as empty.
        if (dataList == null) dataList = new ArrayList<>();
        if ("higherlevel".equals(operatetype)) {
            // An upper-order reply replaces all lines.
            mAdapter.setNewData(dataList);
        } else if ("part".equals(operatetype)) {
            // A refining reply first undoes the last unit: a row it created is removed, and a row
            // it increased gets its old quantity back.
            if (mUnitRow != null) {
                if (mUnitQty == null) mAdapter.getData().remove(mUnitRow); else mUnitRow.setQuantity(mUnitQty);
            }
            ProductNewListBean last = null;
            for (ProductNewListBean item : dataList) {
                last = null;
                mUnitQty = null;
                // An item with serial numbers takes the count of those numbers as its quantity and
                // is never merged.
                if (!TextUtils.isEmpty(item.getSerial_no())) item.setQuantity(String.valueOf(CommonMethod.getSernoListSize(item.getSerial_no())));
                for (ProductNewListBean row : mAdapter.getData()) {
                    // Rows merge only when both have no serial numbers and the part, lot and
                    // location are equal, with null compared as empty.
                    if (TextUtils.isEmpty(row.getSerial_no()) && TextUtils.isEmpty(item.getSerial_no()) && StringUtil.ifNullToStr(row.getPart_id()).equals(StringUtil.ifNullToStr(item.getPart_id()))
                            && StringUtil.ifNullToStr(row.getLot_no()).equals(StringUtil.ifNullToStr(item.getLot_no()))
                            && StringUtil.ifNullToStr(row.getLocation_id()).equals(StringUtil.ifNullToStr(item.getLocation_id()))) {
                        // For example, a row A01/L9 at 5 plus an item of 1 becomes 6, with
                        // mUnitQty "5". A later lot scan returning A01/L10 restores the row to 5
                        // and adds an L10 row of 1.
                        mUnitQty = row.getQuantity();
                        row.setQuantity(String.valueOf(ConvertUtils.toDouble(row.getQuantity()) + ConvertUtils.toDouble(item.getQuantity())));
                        last = row;
                        break;
                    }
                }
                if (last == null) {
                    mAdapter.getData().add(item);
                    last = item;
                }
            }
            // Only the last item of a reply is remembered for undo.
            mUnitRow = last;
            mAdapter.notifyDataSetChanged();
            // With the ask-quantity switch on, the line just changed opens for editing.
            if (last != null && mSwAskQty.isChecked()) {
                showPartDialog(last);
            }
        }
        // Also runs for location replies, which change no lines.
        totalParts();
    }

    /**
     * Shows the number of lines, not the summed quantity.
     */
    private void totalParts() {
        ViewUtils.setText(mTvTotal, mAdapter.getData().size());
    }

    /**
     * Leaves the input values in place; requestSave clears those itself.
     */
    private void cleanData() {
        mAdapter.setNewData(null);
        ViewUtils.setText(mTvTotal, "0");
        ViewUtils.setText(mTvSelect, "");
        mHead = new UpperOrderHead();
        mDeptId = "";
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_delete:
                mAdapter.remove(position);
                totalParts();
                break;
            case R.id.item:
                showPartDialog(mAdapter.getData().get(position));
                break;
        }
    }

    private void showPartDialog(final ProductNewListBean row) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", row);
        bundle.putString("fun_id", mFunId);
        // Functions 0304 and 0312 open the dialog with IS_MINUS set.
        bundle.putBoolean(ScanPartDialog.IS_MINUS, "0304".equals(mFunId) || "0312".equals(mFunId));
        mPartDialog = ScanPartDialog.show(this, bundle, new ScanPartDialog.OnDialogListener() {
            @Override
            public void onConfirm(ProductNewListBean bean) {
                // The edited bean replaces the original row at its current index. If that row was
                // deleted meanwhile, nothing changes.
                int index = mAdapter.getData().indexOf(row);
                if (index >= 0) {
                    mAdapter.getData().set(index, bean);
                    mAdapter.notifyDataSetChanged();
                }
                mPartDialog = null;
            }
        });
    }

    /**
     * 保存：明细按功能对应的单据类型新增一张单据
     */
    private void requestSave() {
        FunBean fun = getFun(mFunId);
        if (fun == null) {
            ToastUtil.show(this, "不支持的单据类型");
            return;
        }
        TreeMap<String, Object> head = new TreeMap<>();
        // The header is mHead's JSON plus an empty trans_no, today's date and the transaction type
        // name. Scan requests send mTrans_type_id instead.
        head.putAll(GsonUtil.GsonToMaps(GsonUtil.GsonString(mHead)));
        head.put("trans_no", "");
        head.put("trans_date", DateUtil.getSystemDate());
        head.put("trans_type", StringUtil.ifNullToStr(mTrans_type));
        if (!TextUtils.isEmpty(mDeptId)) head.put("dept_id", mDeptId);
        TreeMap<String, Object> params = new TreeMap<>();
        // The save request carries the user info, the header JSON, every line as JSON and the
        // function's order type.
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(head));
        params.put("objLineListJson", GsonUtil.GsonString(mAdapter.getData()));
        params.put("orderType", fun.getWeb_type_id());
        LoadingDialog.getInstance().showLoading(this, false);
        ApiHelper.getInstance(this).requestOrderInsertPCOrUpdate(false, params, new CallBackString() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, Response<String> response, String s) {
                LoadingDialog.getInstance().hide();
                ResCommBean bean = GsonUtil.GsonToBean(s, ResCommBean.class);
                ToastUtil.show(WoReceiptScanActivity.this, bean.getResMessage());
                // On success, inputs, lines, header and draft are all cleared. Otherwise
                // everything stays for another attempt.
                if (bean.getResState() == 0) {
                    for (EditText editText : mEditTextList) {
                        ViewUtils.setText(editText, "");
                    }
                    cleanData();
                    SPUtil.put(WoReceiptScanActivity.this, sp_key_cache, "");
                }
            }

            @Override
            public void onError(retrofit2.Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(WoReceiptScanActivity.this, t);
            }
        });
    }

    /**
     * Stores non-empty inputs as type/value pairs, together with the header and the lines, under
     * sp_key_cache.
     */
    private void setCache() {
        List<ScanTag> temp = new ArrayList<>();
        for (EditText editText : mEditTextList) {
            String value = ViewUtils.getText(editText);
            if (!TextUtils.isEmpty(value)) {
                temp.add(new ScanTag(((ScanTag) editText.getTag()).getType(), value));
            }
        }
        // Fails only when both the inputs and the lines are empty.
        if (!CommonUtil.isListEnable(temp) && !CommonUtil.isListEnable(mAdapter.getData())) {
            ToastUtil.show(this, "未录入数据，暂存失败！");
            return;
        }
        YcjCacheBean cacheBean = new YcjCacheBean(GsonUtil.GsonString(temp), mHead, mAdapter.getData());
        SPUtil.put(this, sp_key_cache, GsonUtil.GsonString(cacheBean));
        ToastUtil.show(this, "暂存成功");
    }

    /**
     * Offers the draft only when the stored JSON is not empty. Option 0 loads it, option 1 clears
     * it, and any other option does nothing.
     */
    private void showCacheDialog() {
        String cacheJson = (String) SPUtil.get(this, sp_key_cache, "");
        if (TextUtils.isEmpty(cacheJson)) return;
        String[] stringArray = getResources().getStringArray(R.array.read_temp);
        List<SelectFromListBean> selectFromList = new ArrayList<>();
        for (String s : stringArray) {
            selectFromList.add(new SelectFromListBean(s));
        }
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "是否读取暂存数据");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    mIsLoaddingTempData = true;
                    getCache();
                } else if (position == 1) {
                    SPUtil.put(WoReceiptScanActivity.this, sp_key_cache, "");
                }
            }
        });
    }

    /**
     * Restores the header, lines, count and input values matched by type, and drops types that no
     * current input has. A parse error shows a failure message, possibly after part of the draft
     * was applied.
     */
    private void getCache() {
        if (!mIsLoaddingTempData) return;
        try {
            YcjCacheBean cacheBean = GsonUtil.GsonToBean((String) SPUtil.get(this, sp_key_cache, ""), YcjCacheBean.class);
            mHead = cacheBean.getHead();
            mAdapter.setNewData(cacheBean.getData());
            totalParts();
            for (ScanTag scanTag : GsonUtil.jsonToList(cacheBean.getEditTextJson(), ScanTag.class)) {
                setTextValueByType(scanTag.getType(), scanTag.getValue());
            }
        } catch (Exception e) {
            ToastUtil.show(this, "读取失败");
        }
    }
}
