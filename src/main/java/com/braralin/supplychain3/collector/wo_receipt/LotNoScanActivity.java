/*
 * Loads a scan configuration from the server for mFunId, builds one labelled input row per
 * configured scan field, and turns a scanned or typed value into a part and lot number lookup
 * whose results replace the rows of a list. Control starts in initView, which reads the intent
 * extras and requests the settings; responseSettting builds mEditTextList, and each EditText is
 * tagged with a ScanTag that carries its index and field type. A hardware scan (handleScanResult),
 * a camera scan (onActivityResult) or the keyboard Done action (onEditorAction) calls doRequest
 * with the field type. doRequest gathers every field value, may expand a combined barcode through
 * getCombcode into mScanCombos, stores the result in mEditTextBean and then calls
 * requestListDataByCode. setCache and getCache save and restore the field values, the head and the
 * rows as JSON under sp_key_cache.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.ScanCombo;
import com.braralin.supplychain3.bean.ScanResult;
import com.braralin.supplychain3.bean.ScanTag;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.bean.YcjCacheBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.collector.base.BaseScanActivity;
import com.braralin.supplychain3.collector.wo_receipt.adapter.ScanLotAdapter;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.RecordTextView;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Pattern;

import retrofit2.Response;

//物料批号
public class LotNoScanActivity extends BaseScanActivity implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Request codes passed to CommonUtil.gotoActivity; onActivityResult reacts only to RQ_SETTING,
     * RQ_SCAN_CMR and RQ_LNO, so results returned under any other code are ignored.
     */
    private static final int RQ_SETTING = 101;
    private static final int RQ_SCAN_CMR = 0x66;
    private static final int RQ_CUST = 103;
    private static final int RQ__VEND = 104;
    private static final int RQ_DEPT = 105;
    private static final int RQ_LOCATION = 106;
    private static final int RQ_SNO = 107;
    private static final int RQ_SET_FIELD = 108;
    private static final int RQ_LNO = 109;

    /**
     * ButterKnife.bind in onCreate fills these fields from the layout returned by getLayoutById.
     */
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_confirm)
    MyButton mBtnConfirm;
    @BindView(R.id.btn_temp)
    MyButton mBtnTemp;
    @BindView(R.id.sw_ask_qty)
    Switch mSwAskQty;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.ll_ask)
    LinearLayout mLlAsk;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.tv_menuType)
    TextView mTvMenuType;
    @BindView(R.id.ll_req)
    LinearLayout mLlReq;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.tv_select_lable)
    RecordTextView mTvSelectLable;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;

    /**
     * Rebuilt on every settings response; each entry's tag is a ScanTag whose position equals its
     * index here and whose type is the configured parameter name, which the by-type lookups below
     * match against.
     */
    private List<EditText> mEditTextList = new ArrayList<>();      // 各个edittext  索引按xml中的顺序
    private String mFunId;                          // 功能代码
    private UpperOrderHead mHead = new UpperOrderHead();      // 定义表头bean
    /**
     * Tag of the camera icon last tapped; onActivityResult uses its position to pick the field
     * that receives the camera result, and its type to choose the request.
     */
    private ScanTag mScanTag;
    /**
     * Built by doRequest immediately before requestListDataByCode, which reads the operation type
     * and the query values from it.
     */
    private ScanResult mEditTextBean;
    private ScanLotAdapter mAdapter;
    /**
     * Index of the row opened for editing; when RQ_LNO returns, the row at this index is replaced
     * with the edited bean.
     */
    private int mClickPosition;
    private LinearLayoutManager mLinearLayoutManager;

    // -----------------设置返回的数据-----------------
    private String mPart_split;
    private String mPart_sum;
    private String mHigherSumStr;
    private String mHigher_sum;
    private String mPartSumStr;
    private String mhigher_split;

    /**
     * Replaced with a new list on each getCombcode call and read by doRequest only after that call
     * returns true.
     */
    private List<ScanCombo> mScanCombos;   // 用于存放拆分组合
    /**
     * Quantity of the most recent request, taken from mEditTextBean.
     */
    private String mErcode_qty;
    /**
     * Preferences key for the saved-data JSON, built in initData from SPUtil.YCJ_CACHE, the
     * function id and the upper function id, so each combination keeps its own cache.
     */
    private String sp_key_cache;
    private String mTrans_type;
    private String mUpFunId;
    private String mUpFunName;
    /**
     * When non-empty, requestListDataByCode rejects any request whose temp shipper number differs
     * from it; a successful save resets it to empty.
     */
    String only_temp_shipper_no = "";


    @Override
    protected int getLayoutById() {
        // Layout whose views the @BindView fields refer to.
        return R.layout.activity_scan_wo_receipt;
    }

    @Override
    protected String setTitle() {
        // Only function id "0633" gets a title; any other id yields an empty title.
        String title = "";
        switch (mFunId) {
            case "0633":
                title = "物料批号";
                break;

            default:
                break;
        }
        return title;
    }

    @Override
    protected void initView() {
        // initData must run before requestGetSetting because the settings request and the cache
        // key both depend on mFunId, and initViews must create mAdapter before a settings response
        // can restore cached rows into it.
        initData();
        initViews();
        requestGetSetting(true);             // 刷新
    }

    private void initViews() {
        // The confirm button and the ask-quantity row start hidden, and iv_down is repurposed as
        // the settings icon that opens openSet.
        mBtnConfirm.setVisibility(View.GONE);
        mLlAsk.setVisibility(View.GONE);
        mIvDown.setImageResource(R.drawable.ic_setting);
        mIvDown.setVisibility(View.VISIBLE);
        mAdapter = new ScanLotAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // canScrollVertically returns false, so the RecyclerView never scrolls on its own.
        mLinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

    }

    private void initData() {
        // Each extra may be absent and then stays null; only mUpFunId is null-guarded when the
        // cache key is built.
        mFunId = getIntent().getStringExtra("funId");
        mUpFunId = getIntent().getStringExtra("upFunId");
        mUpFunName = getIntent().getStringExtra("upFunName");
        mTrans_type = getIntent().getStringExtra("trans_type");
        sp_key_cache = SPUtil.YCJ_CACHE + mFunId + StringUtil.ifNullToStr(mUpFunId);
    }

    /**
     * Only the first load passes true; a reload after the settings change passes false, so the
     * saved-data prompt appears at most once per start. The loading dialog is hidden in both
     * callbacks.
     */
    private void requestGetSetting(final boolean isShowCacheDialog) {
        LoadingDialog.getInstance().showLoading(this, true);
        NetModel netModel = new NetModelImpl();
        netModel.requestSysScanCortrolListGet(this, mFunId, "", "", new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                LoadingDialog.getInstance().hide();
                responseSettting(resultjson, isShowCacheDialog);
            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(LotNoScanActivity.this, error);
            }
        });
    }

    /**
     * A non-zero resState only shows the server message, and an empty data list changes nothing,
     * so the previous fields stay in place.
     */
    private void responseSettting(String resultStr, boolean isShowCacheDialog) {
        ScanSetBean bean = GsonUtil.GsonToBean(resultStr, ScanSetBean.class);
        if (bean.getResState() != 0) {
            ToastUtil.show(this, bean.getResMessage());
        } else {
            boolean listEnable = CommonUtil.isListEnable(bean.getDataList());
            if (listEnable) {
                // After sorting, the third group (index 2) holds the scan-content settings, so the
                // sorted list must have at least three entries.
                List<ScanSetBean> sortData = ScanDataSortModel.getSortData(bean.getDataList());
                mPart_split = ScanDataSortModel.getSplitByType(sortData, "part");
                mPart_sum = ScanDataSortModel.getSumByType(sortData, "part");
                mPartSumStr = ScanDataSortModel.getSumStrByType(sortData, "part");
                mHigherSumStr = ScanDataSortModel.getSumStrByType(sortData, "higherlevel");
                mhigher_split = ScanDataSortModel.getSplitByType(sortData, "higherlevel");
                mHigher_sum = ScanDataSortModel.getSumByType(sortData, "higherlevel");
                List<SettingBean> scan_list = ScanDataSortModel.filterNotChoose(sortData.get(2).getDataList());         // 获取扫描内容的列表
                boolean scanList_enable = CommonUtil.isListEnable(scan_list);
                // With no scan fields, the tips text replaces the field container.
                mLlSetting.setVisibility(scanList_enable ? View.VISIBLE : View.GONE);
                mTvTips.setVisibility(scanList_enable ? View.GONE : View.VISIBLE);

                // Old rows and EditTexts are dropped before rebuilding, so reloading after a
                // settings change does not duplicate fields or keep stale references.
                mLlSetting.removeAllViews();
                mEditTextList = new ArrayList<>();
                for (int i = 0; i < scan_list.size(); i++) {
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_scan_setting, mLlSetting, false);
                    TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
                    EditText edt = (EditText) inflate.findViewById(R.id.et_value);
                    mEditTextList.add(edt);
                    // Only the first field gets focus, after 500 ms, and only if it is not
                    // quantity, which is made non-editable below; focus matters because
                    // handleScanResult writes only into the focused field.
                    if (i == 0 && !"quantity".equals(scan_list.get(i).getParameter())) {
                        edt.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                edt.requestFocus();
                            }
                        }, 500);
                    }
                    ImageView iv_scan = (ImageView) inflate.findViewById(R.id.iv_scan);
                    String description = scan_list.get(i).getDescription();
                    tv_name.setText(description);
                    // The same ScanTag is set on both the EditText and its camera icon, so either
                    // one leads back to the field's index and type.
                    ScanTag scanTag = new ScanTag(i, description, scan_list.get(i).getParameter());
                    edt.setTag(scanTag);
                    edt.setOnEditorActionListener(this);
                    // Scanner devices hide the camera icon; on other devices it is shown, except
                    // for quantity, where INVISIBLE keeps the space but hides it.
                    iv_scan.setVisibility(isScanDevice() ? View.GONE : View.VISIBLE);
                    if ("quantity".equals(scan_list.get(i).getParameter())) {             // 数量 场景修改
                        iv_scan.setVisibility(isScanDevice() ? View.GONE : View.INVISIBLE);// 不显示
                        ViewUtils.setEditTextClickable(edt, false);
                        edt.setHint("");
                    }
                    // Combined-code fields show their field-type formula as a hint, so the user
                    // sees the expected order of values.
                    if ("combcode".equals(scan_list.get(i).getParameter())) {
                        edt.setHint(mPartSumStr);
                    } else if ("pre_trans_no".equals(scan_list.get(i).getParameter())) {
                        edt.setHint(mHigherSumStr);
                    }
                    iv_scan.setTag(scanTag);
                    iv_scan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped icon's tag is remembered before PayScanActivity opens,
                            // because the result comes back later in onActivityResult with no
                            // other link to the field.
                            mScanTag = (ScanTag) v.getTag();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", Constants.getScanTitle(mScanTag.getType()));
                            CommonUtil.gotoActivity(LotNoScanActivity.this, PayScanActivity.class, bundle, RQ_SCAN_CMR);
                        }
                    });
                    mLlSetting.addView(inflate);
                }
                if (isShowCacheDialog) {
                    showCacheDialog();
                }
            }
        }
    }

    /**
     * 判断是否是保存类型
     *
     * @param operatetype
     * @return
     */
    private boolean isSaveType(String operatetype) {
        // Decides, after a successful response, whether to clear the screen or show the returned
        // rows.
        return "save".equals(operatetype);
    }


    private void totalParts() {
        // Shows the number of rows, not a sum of quantities.
        int size = mAdapter.getData().size();
        ViewUtils.setText(mTvTotal, size);
    }

    @OnClick({R.id.btn_cancel, R.id.ll_req, R.id.btn_back, R.id.btn_confirm, R.id.iv_down, R.id.btn_scan, R.id.btn_temp, R.id.btn_right, R.id.btn_right1})
    @Override
    public void onClick(View view) {
        Bundle bundle;
        // btn_confirm saves only when rows exist; ll_req opens a picker chosen by mFunId, and for
        // an id not listed in its switch, such as "0633", nothing opens. Ids without a case here
        // fall to default and do nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_confirm:// 确定
                if (CommonUtil.isListEnable(mAdapter.getData())) {
                    doRequest("save");
                } else {
                    ToastUtil.show(this, "暂无明细");
                }
                break;
            case R.id.ll_req:

                bundle = new Bundle();
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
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
            case R.id.iv_down:
                openSet();
                break;
            default:
                break;
        }
    }


    /**
     * Offers two entries: position 0 opens the scan settings under RQ_SETTING, which triggers a
     * reload on return, and any other position opens the field settings under RQ_SET_FIELD, whose
     * result this activity does not handle.
     */
    public void openSet() {
        List<SelectFromListBean> selectFromList = new ArrayList<>();
        SelectFromListBean bean1 = new SelectFromListBean("扫描配置");
        SelectFromListBean bean2 = new SelectFromListBean("字段配置");

        selectFromList.add(bean1);
        selectFromList.add(bean2);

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

                if (position == 0) {
                    bundle.putString("funId", mFunId);
                    CommonUtil.gotoActivity(LotNoScanActivity.this, ScanSettingActivity.class, bundle, RQ_SETTING);
                } else {
                    bundle.putSerializable("funId", mFunId);
                    CommonUtil.gotoActivity(LotNoScanActivity.this, ScanFieldSettingListActivity.class, bundle, RQ_SET_FIELD);
                }

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches the @BindView fields to the content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the scan settings change, the rows and head are cleared first, then the settings
        // are reloaded without the saved-data prompt, which rebuilds all input fields.
        if (requestCode == RQ_SETTING && resultCode == RESULT_OK) {        // 修改设置
            ToastUtil.show(this, "配置已更新");
            cleanData();
            requestGetSetting(false);
        } else if (requestCode == RQ_SCAN_CMR && resultCode == PayScanActivity.SCAN_RESULTCODE) {
            // The camera result is written into the field at mScanTag's index; after one second, a
            // non-empty result triggers doRequest with that field's type.
            final String scan_result = data.getExtras().getString("scan_result");
            ViewUtils.setText(mEditTextList.get(mScanTag.getPosition()), scan_result);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(scan_result)) {
                        String type = mScanTag.getType();
                        doRequest(type);
                    }
                }
            }, 1000);
        } else if (requestCode == RQ_LNO && resultCode == RESULT_OK) {
            // The edited bean replaces the row at mClickPosition in place and the list redraws.
            ProductNewListBean productNewListBean = (ProductNewListBean) data.getSerializableExtra("bean");
            mAdapter.getData().set(mClickPosition, productNewListBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void handleScanResult(String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            for (int i = 0; i < mEditTextList.size(); i++) {
                EditText editText = mEditTextList.get(i);
                if (editText.hasFocus()) {
                    ViewUtils.setText(editText, scanResult);
                    ScanTag scanTag = (ScanTag) editText.getTag();
                    String type = scanTag.getType();
                    doRequest(type);

                    if (i != mEditTextList.size() - 1) {
                        boolean flag = "pre_trans_no".equals(type);     // 上层单号
                        if (!("combcode".equals(type) | flag)) {
                            mEditTextList.get(i + 1).requestFocus();
                        }
                    }
                    return;
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        ScanTag scanTag = (ScanTag) textView.getTag();
        if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.isEmpty(ViewUtils.getText(textView))) {
            String type = scanTag.getType();
            doRequest(type);
        }
        return true;
    }

    /**
     * Returns the first matching field's text, or an empty string when no configured field has
     * that type, so doRequest sends empty values for unconfigured fields.
     */
    private String getTextValueByType(String type) {
        String text = "";
        for (int i = 0; i < mEditTextList.size(); i++) {
            ScanTag scanTag = (ScanTag) mEditTextList.get(i).getTag();
            if (scanTag.getType().equals(type)) {
                return ViewUtils.getText(mEditTextList.get(i));
            }
        }
        return text;
    }

    /**
     * Writes to every field of that type and does nothing when none exists.
     */
    private void setTextValueByType(String type, String value) {
        for (int i = 0; i < mEditTextList.size(); i++) {
            ScanTag scanTag = (ScanTag) mEditTextList.get(i).getTag();
            if (scanTag.getType().equals(type)) {
                ViewUtils.setText(mEditTextList.get(i), value);
            }
        }
    }

    /**
     * Saves only non-empty fields as type/value pairs, together with mHead and the current rows,
     * as one JSON string under sp_key_cache. The save is refused only when there is neither input
     * nor any row, and any exception becomes a failure toast.
     */
    private void setCache() {
        try {
            List<ScanTag> temp = new ArrayList<>();
            for (int i = 0; i < mEditTextList.size(); i++) {
                ScanTag scanTag = (ScanTag) mEditTextList.get(i).getTag();
                String type = scanTag.getType();
                String value = ViewUtils.getText(mEditTextList.get(i));
                if (!TextUtils.isEmpty(value)) {
                    ScanTag cacheBean = new ScanTag(type, value);
                    temp.add(cacheBean);
                }
            }
            boolean noInput = !CommonUtil.isListEnable(temp);
            boolean noDetail = !CommonUtil.isListEnable(mAdapter.getData());
            boolean isNull = noInput & noDetail;
            if (isNull) {
                ToastUtil.show(this, "未录入数据，暂存失败！");
            } else {
                String editTextValueJson = GsonUtil.GsonString(temp);
                YcjCacheBean cacheBean = new YcjCacheBean(editTextValueJson, mHead, mAdapter.getData());
                String json = GsonUtil.GsonString(cacheBean);
                SPUtil.put(this, sp_key_cache, json);
                ToastUtil.show(this, "暂存成功");
                mIsLoaddingTempData = true;
            }
        } catch (Exception e) {
            ToastUtil.show(this, "暂存失败");
        }
    }

    //-----------------------读取缓存数据-----------------------
    private boolean mIsLoaddingTempData = false; // 是否读取暂存数据

    /**
     * The prompt appears only when saved JSON exists; option 0 loads it, option 1 erases it by
     * storing an empty string, and any other option leaves it untouched.
     */
    private void showCacheDialog() {
        String cacheJson = (String) SPUtil.get(this, sp_key_cache, "");
        if (!TextUtils.isEmpty(cacheJson)) {
            String[] stringArray = getResources().getStringArray(R.array.read_temp);
            List<SelectFromListBean> selectFromList = new ArrayList<>();
            for (int i = 0; i < stringArray.length; i++) {
                SelectFromListBean bean = new SelectFromListBean(stringArray[i]);
                selectFromList.add(bean);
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
                        SPUtil.put(LotNoScanActivity.this, sp_key_cache, "");
                    }
                }
            });
        }
    }

    /**
     * Restores the head, the rows and the row count, then writes each saved value back into the
     * field of the same type; values whose type is no longer configured are dropped. Any parse
     * failure only shows a toast.
     */
    protected void getCache() {
        try {
            if (mIsLoaddingTempData) {
                String cacheJson = (String) SPUtil.get(this, sp_key_cache, "");      // 获取表头和明细
                if (!TextUtils.isEmpty(cacheJson)) {
                    YcjCacheBean cacheBean = GsonUtil.GsonToBean(cacheJson, YcjCacheBean.class);
                    mHead = cacheBean.getHead();
                    List<ProductNewListBean> data = cacheBean.getData();
                    mAdapter.setNewData(data);
                    totalParts();

                    String editTextJson = cacheBean.getEditTextJson();      // 表头json
                    List<ScanTag> scanTags = GsonUtil.jsonToList(editTextJson, ScanTag.class);
                    for (ScanTag scanTag : scanTags) {
                        setTextValueByType(scanTag.getType(), scanTag.getValue());
                    }

                }
            }
        } catch (Exception e) {
            ToastUtil.show(this, "读取失败");
            e.printStackTrace();
        }
    }

    /**
     * Collects the current value of every known field by type; serial_no comes from the "line_no"
     * field, and quantity, wo_batch_no, work_trans_no and work_line_no start empty and can only be
     * filled by a combined barcode.
     */
    private void doRequest(String type) {
        String pre_trans_no = getTextValueByType("pre_trans_no");// 上层单号
        String quantity = "";// 数量
        String part_id = getTextValueByType("part_id");// 部件
        String lot_no = getTextValueByType("lot_no");// 批号
        String employee_id = getTextValueByType("employee_id");// 员工
        String location_id = getTextValueByType("location_id"); // 储位
        String pre_line_no = getTextValueByType("pre_line_no");// 上层项号
        String serial_no = getTextValueByType("line_no");// 序列号
        String product_serial_no = getTextValueByType("product_serial_no");// 序列号
        String operation_id = getTextValueByType("operation_id"); // 工作中心
        String wo_batch_no = "";//工单批次
        String work_trans_no = "";// 工单套号
        String work_line_no = "";// 工单套号项号
        String temp_shipper_no = getTextValueByType("temp_shipper_no");// 暂发单号
        String web_id = "";// 暂发单号项号
        // For "0112_p" the temp shipper value is split at ";" into number and web_id, so "T1;3"
        // gives "T1" and "3". For "T1" alone, temp_shipper_no becomes "T1" before split1[1]
        // throws, and the catch leaves web_id empty.
        if ("0112_p".equals(mFunId)) {
            try {
                String[] split1 = temp_shipper_no.split(";", -1);
                temp_shipper_no = split1[0];
                web_id = split1[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String po_no = getTextValueByType("po_no");// 采购单号
        String po_line_no = getTextValueByType("po_line_no");// 采购单项号

        // For combined codes, getCombcode splits the field's text by the configured formula; on a
        // mismatch or error it returns false and no request is sent. Each part is written back
        // into the field of its type and overrides the matching local value; trans_date parts are
        // ignored, and parts of unknown type only reach the fields.
        if ("combcode".equals(type) | "pre_trans_no".equals(type)) {      // 拆分组合条码
            boolean uncheck;
            if ("pre_trans_no".equals(type)) {     // 上层单号拆分
                uncheck = !getCombcode(type, getTextValueByType("pre_trans_no"));
            } else {
                uncheck = !getCombcode(type, getTextValueByType("combcode"));
            }
            if (uncheck) return;
            for (ScanCombo scanCombo : mScanCombos) {
                setTextValueByType(scanCombo.getType(), scanCombo.getValue());
                switch (scanCombo.getType()) {
                    case "pre_trans_no":
                        pre_trans_no = scanCombo.getValue();
                        break;
                    case "temp_shipper_no":
                        temp_shipper_no = scanCombo.getValue();
                        break;
                    case "po_no":
                        po_no = scanCombo.getValue();
                        break;
                    case "po_line_no":
                        po_line_no = scanCombo.getValue();
                        break;
                    case "quantity":
                        quantity = scanCombo.getValue();
                        break;
                    case "part_id":
                        part_id = scanCombo.getValue();
                        break;
                    case "lot_no":
                        lot_no = scanCombo.getValue();
                        break;
                    case "employee_id":
                        employee_id = scanCombo.getValue();
                        break;
                    case "pre_line_no":
                        pre_line_no = scanCombo.getValue();
                        break;
                    case "line_no":
                        serial_no = scanCombo.getValue();
                        break;
                    case "wo_batch_no":
                        wo_batch_no = scanCombo.getValue();
                        break;
                    case "location_id":
                        location_id = scanCombo.getValue();
                        break;
                    case "work_line_no":
                        work_line_no = scanCombo.getValue();
                        break;
                    case "work_trans_no":
                        work_trans_no = scanCombo.getValue();
                        break;
                    case "product_serial_no":
                        product_serial_no = scanCombo.getValue();
                        break;
                    case "operation_id":
                        operation_id = scanCombo.getValue();
                        break;
                    case "trans_date":
                        break;
                }
            }
        }
        String operatetype = "";
        // pre_trans_no becomes a "part" request with the order number cleared when the combined
        // code supplied a work order batch, and a "higherlevel" request otherwise. quantity leaves
        // the type empty, so no request is sent, and combcode and any other type fall to "part".
        switch (type) {
            case "pre_trans_no":
                if (!TextUtils.isEmpty(wo_batch_no)) {// 有工单批次就显示明细
                    operatetype = "part";
                    pre_trans_no = "";
                } else {
                    operatetype = "higherlevel";// 上层明细
                }
                break;
            case "part_id":
                operatetype = "part";
                break;
            case "pre_line_no":
                operatetype = "part";
                break;
            case "lot_no":
                operatetype = "part";
                break;
            case "location_id":
                operatetype = "location";
                break;
            case "quantity":
                break;
            case "save":        // 保存类型
                operatetype = "save";
                break;
            default:
                operatetype = "part";
                break;
        }

        // Built for every call, but sent only when an operation type was chosen.
        mEditTextBean = new ScanResult(operatetype,
                location_id, part_id, pre_trans_no, lot_no, serial_no,
                quantity, wo_batch_no, pre_line_no, work_trans_no, work_line_no,
                temp_shipper_no, po_no, po_line_no, product_serial_no, operation_id,
                employee_id, web_id);
        if (!TextUtils.isEmpty(operatetype)) {
            requestListDataByCode();
        }

    }

    /**
     * 扫码，根据扫码结果获取明细列表
     */
    private void requestListDataByCode() {
        // Once only_temp_shipper_no is set, a request for a different temp shipper number stops
        // here with a toast, and no request is sent.
        if (!TextUtils.isEmpty(only_temp_shipper_no) && !only_temp_shipper_no.equals(mEditTextBean.get_temp_shipper_no())) {
            ToastUtil.show(this, "系统目前只支持单张暂发单采集");
            return;
        }
        final String operatetype = mEditTextBean.get_operatetype();
        mErcode_qty = mEditTextBean.get_quantity();// 暂存qty
        // Whatever the operation type, the server query uses only fun_id, part_id and lot_no, with
        // PageIndex and PageSize of -1; the operation type only decides how a successful reply is
        // handled.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("fun_id", mFunId);// 固定
        paramJson.put("part_id", mEditTextBean.get_part_id());// 部件编号
        paramJson.put("lot_no", mEditTextBean.get_lot_no()); // 批号
        LoadingDialog.getInstance().showLoading(this, false);
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", "-1");
        params.put("orderType", "PartLotNo");
        params.put("orderByJson", "");
        params.put("PageSize", "-1");
        params.put("extendCondiction", "");
        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, Response<String> response, String s) {
                LoadingDialog.getInstance().hide();
                Result<List<ProductNewListBean>> bean = GsonType.fromJsonArray(s, ProductNewListBean.class);
                // The server message is shown for every reply, successful or not.
                ToastUtil.show(LotNoScanActivity.this, bean.getResMessage());

                if (bean.isSuccess1()) {
                    // After a successful save, every input field, the rows, the total and the head
                    // are cleared; any other successful reply replaces the rows with the returned
                    // data.
                    if (isSaveType(operatetype)) {      // 保存效果改变
                        only_temp_shipper_no = "";
                        for (EditText editText : mEditTextList) {
                            ViewUtils.setText(editText, "");
                        }
                        cleanData();
                    } else {
                        scanSuccess(bean);
                    }
                }
            }

            @Override
            public void onError(retrofit2.Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(LotNoScanActivity.this, t);
            }
        });

    }


    /**
     * Replaces the rows instead of appending, so each lookup shows only its own results.
     */
    private void scanSuccess(Result<List<ProductNewListBean>> bean) {
        List<ProductNewListBean> dataList = bean.getDataList();
        mAdapter.setNewData(dataList);
        totalParts();
    }

    /**
     * 清空明细及表头
     */
    private void cleanData() {
        // Clears only the rows, the labels and the head; the input fields keep their text unless
        // the caller clears them, as the save path does.
        mAdapter.setNewData(null);         //清除之前的明细
        ViewUtils.setText(mTvTotal, "0");
        ViewUtils.setText(mTvSelect, "");
        mHead = new UpperOrderHead();      //清除之前的表头
    }

    /**
     * Picks the part or the higher-level formula by type and pairs each scanned value with the
     * field type at the same position. line_no and pre_line_no both map to pre_line_no, serial_no
     * maps to line_no, and trans_no maps to pre_trans_no. Example: formula
     * "trans_no;serial_no;quantity" with scan "W1;5;10" gives pre_trans_no=W1, line_no=5 and
     * quantity=10.
     */
    private boolean getCombcode(String type, String result) {
        boolean ok;
        try {
            mScanCombos = new ArrayList<>();
            String split = "";
            String sum = "";
            String sumStr = "";
            switch (type) {
                case "combcode":           // 部件

                    split = mPart_split;
                    sum = mPart_sum;
                    sumStr = mPartSumStr;
                    break;
                case "pre_trans_no":
                    split = mhigher_split;
                    sum = mHigher_sum;
                    sumStr = mHigherSumStr;
                    break;
            }
            // The separator is quoted, so String.split takes it literally, and the limit of -1
            // keeps trailing empty fields. With separator ";", formula "part_id;lot_no;quantity"
            // and scan "P01;L9;" there are three values, the last one empty, so the counts still
            // match.
            split = Pattern.quote(split);
            String[] result_split = result.split(split, -1);
            String[] sum_split = sum.split(split, -1);
            String[] sumStr_split = sumStr.split(split, -1);
            // 判断长度
            if (result_split.length == sum_split.length) {
                for (int i = 0; i < result_split.length; i++) {
                    String sum_type = sum_split[i];
                    String value = result_split[i];
                    String sum_str = sumStr_split[i];
                    sum_type = "line_no".equals(sum_type) | "pre_line_no".equals(sum_type) ? "pre_line_no" : sum_type;// 修改上层项号和项号
                    sum_type = "serial_no".equals(sum_type) ? "line_no" : sum_type;// 修改上层项号和项号
                    sum_type = "trans_no".equals(sum_type) ? "pre_trans_no" : sum_type;// 修改上层单号和单号
                    mScanCombos.add(new ScanCombo(sum_type, value, sum_str));
                }
                ok = true;
            } else {
                setTextValueByType(type, "");
                ToastUtil.show(this, "与配置公式不匹配");
                ok = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, "解析异常" + e.getMessage());
            ok = false;
        }
        return ok;
    }

    //    明细条目点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the row editor with the tapped bean; the edited bean returns under RQ_LNO and
        // replaces the row at mClickPosition.
        Bundle bundle = new Bundle();
        mClickPosition = position;
        ProductNewListBean bean = mAdapter.getData().get(position);
        bundle.putSerializable("bean", bean);
        CommonUtil.gotoActivity(this, ScanLnoBodyActivity.class, bundle, RQ_LNO);
    }
}
