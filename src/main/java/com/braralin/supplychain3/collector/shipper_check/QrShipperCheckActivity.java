/*
 * Runs a shipment check: the operator loads a shipping document's lines by transport number, then
 * scans goods whose part id, lot number and quantity are matched against those lines. Server scan
 * settings build a row of input fields, each tagged with a ScanTag type. Hardware scans, camera
 * results and keyboard actions all either load a document or fill a field and run doRequest, which
 * can split a formula scan into several fields before checkValue allocates the quantity.
 * checkValue marks lines with if_match Y, and mMatchList mirrors those lines. Confirm and complete
 * post mMatchList through CheckLineInfo, and a fully matched document can then be approved.
 */
package com.braralin.supplychain3.collector.shipper_check;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.PayScanActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.ScanCombo;
import com.braralin.supplychain3.bean.ScanResult;
import com.braralin.supplychain3.bean.ScanTag;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.collector.base.BaseScanActivity;
import com.braralin.supplychain3.collector.wo_receipt.ScanDataSortModel;
import com.braralin.supplychain3.collector.wo_receipt.ScanSetBean;
import com.braralin.supplychain3.collector.wo_receipt.ScanSettingActivity;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.MyHorizontalScrollView;
import com.braralin.supplychain3.widget.MyRecyclerView;
import com.braralin.supplychain3.widget.dialog.CommonDialog1;
import com.evvito.webservice.callback.CallBackString;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发货校验(批量)
 * <p>
 * ch_0204
 */

public class QrShipperCheckActivity extends BaseScanActivity implements TextView.OnEditorActionListener {
    /**
     * The bound views below are filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.ll_req)
    LinearLayout mLlReq;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.et_trans_no)
    EditText mEtTransNo;
    @BindView(R.id.et_product_qr_code)
    EditText mEtProductQrCode;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.iv_scan1)
    ImageView mIvScan1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.myRecyclerView)
    MyRecyclerView mMyRecyclerView;
    @BindView(R.id.myHorizontalScrollView)
    MyHorizontalScrollView mMyHorizontalScrollView;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;
    @BindView(R.id.btn_confirm)
    MyButton mBtnConfirm;
    @BindView(R.id.btn_complete)
    MyButton mBtnComplete;
    @BindView(R.id.iv_scan2)
    ImageView mIvScan2;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;

    /** 过账抬头 */
    private UpperOrderHead mHead = new UpperOrderHead();
    /** 临时数据是否已加载 */
    private boolean mIsLoaddingTempData = false;
    /**
     * Lines of the loaded document. checkValue edits these entries in place, and
     * setShipperLineList or a scan-screen result replaces the whole list.
     */
    private List<ShipperCheckBean.DataListBean> mList = new ArrayList<>();
    /**
     * The lines of mList whose if_match is Y, rebuilt after each load and check. It is the payload
     * of CheckLineInfo and decides whether complete may proceed.
     */
    private List<ShipperCheckBean.DataListBean> mMatchList = new ArrayList<>();

    /**
     * Request code for ScanSettingActivity; a RESULT_OK reply clears the screen and reloads the
     * settings.
     */
    private static final int RQ_SETTING = 102;
    /**
     * Number of the loaded document, set only by a successful load or a scan-screen result.
     * Approval uses it.
     */
    private String mTransNo;

    private ShipperCheckAdapter mAdapter;
    /**
     * Request code for PayScanActivity, opened from the scan icon of a settings row.
     */
    private static final int RQ_SCAN_CMR = 101;
    /**
     * Tag of the row whose scan icon was tapped last; its position tells onActivityResult which
     * field gets the camera result.
     */
    private ScanTag mScanTag;
    private ScanResult mEditTextBean;
    /**
     * Settings input fields in display order, so index i holds the field whose ScanTag was built
     * with i. It is null until a settings response with data arrives.
     */
    private List<EditText> mEditTextList;
    private String mErcode_qty;
    private LinearLayoutManager mLinearLayoutManager;
    private String mTrans_type;


    @Override
    protected int getLayoutById() {
        return R.layout.activity_scan_shipper_qr_check;
    }

    @Override
    protected String setTitle() {
        return "发货校验";
    }


    @Override
    protected void initView() {
        // btn_scan1 shows a settings icon and opens ScanSettingActivity, and btn_right1 becomes
        // the button that clears the screen for a new document.
        mBtnScan1.setVisibility(View.VISIBLE);
        mBtnScan1.setImageResource(R.drawable.ic_setting);
        ViewUtils.setText(mBtnRight1, "新增");
        ViewUtils.setViewVisible(mBtnRight1);
        // isIData devices hide both camera icons, so scanning goes only through handleScanResult.
        if (isIData()) {
            ViewUtils.setViewGone(mIvScan1);
            ViewUtils.setViewGone(mIvScan2);

        }
        // Both fixed inputs share onEditorAction, which uses focus to decide between loading a
        // document and running a check.
        mEtTransNo.setOnEditorActionListener(this);
        mEtProductQrCode.setOnEditorActionListener(this);
        setAdapter();
        // 获取配置
        requestGetSetting();
        requestFocus(mEtTransNo);
    }

    /**
     * Posts the focus request with a 500 ms delay, so it runs after work already queued on the
     * view, such as rows just added.
     */
    private void requestFocus(final EditText editText) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
            }
        }, 500);


    }

    private void setAdapter() {
        mAdapter = new ShipperCheckAdapter();
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMyRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this).color(ContextCompat.getColor(this, R.color.gray6))
                .size(1)
                .build());
        mMyRecyclerView.setAdapter(mAdapter);
        // A row tap only passes its position to the adapter's selection and does not change any
        // line's check state.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setItemSelect(position);
            }
        });
    }

    /**
     * Formula settings filled by responseSettting: a separator, a field order and a display string
     * for part scans (combcode) and for higher-level scans (pre_trans_no). getCombcode reads them,
     * and they stay null until settings load.
     */
    private String mPartSumStr;
    private String mPart_split;
    private String mPart_sum;
    private String mHigherSumStr;
    private String mhigher_split;
    private String mHigher_sum;

    /**
     * 获取配置信息
     */
    private void requestGetSetting() {
        // The loading dialog is hidden on both callbacks, so a failed request does not leave it
        // up.
        LoadingDialog.getInstance().showLoading(this, true);
        NetModel netModel = new NetModelImpl();
        netModel.requestSysScanCortrolListGet(this, "ch_0204", "", "", new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                LoadingDialog.getInstance().hide();
                responseSettting(resultjson);
            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(QrShipperCheckActivity.this, error);
            }
        });
    }

    /**
     * Turns the settings JSON into one input row per chosen scan parameter. A nonzero resState is
     * only shown as a message, and an empty data list leaves the current rows as they are.
     */
    private void responseSettting(String resultStr) {
        ScanSetBean bean = GsonUtil.GsonToBean(resultStr, ScanSetBean.class);
        if (bean.getResState() != 0) {
            ToastUtil.show(this, bean.getResMessage());
        } else {
            boolean listEnable = CommonUtil.isListEnable(bean.getDataList());
            if (listEnable) {
                List<ScanSetBean> sortData = ScanDataSortModel.getSortData(bean.getDataList());
                // 零件的公示分拆
                mPart_split = ScanDataSortModel.getSplitByType(sortData, "part");
                mPart_sum = ScanDataSortModel.getSumByType(sortData, "part");
                mPartSumStr = ScanDataSortModel.getSumStrByType(sortData, "part");
                mHigherSumStr = ScanDataSortModel.getSumStrByType(sortData, "higherlevel");
                mhigher_split = ScanDataSortModel.getSplitByType(sortData, "higherlevel");
                mHigher_sum = ScanDataSortModel.getSumByType(sortData, "higherlevel");
                // 选中
                List<SettingBean> scan_list = ScanDataSortModel.filterNotChoose(sortData.get(2).getDataList());
                boolean scanList_enable = CommonUtil.isListEnable(scan_list);
                mLlSetting.setVisibility(scanList_enable ? View.VISIBLE : View.GONE);
                mTvTips.setVisibility(scanList_enable ? View.GONE : View.VISIBLE);
                // Old rows and the old field list are discarded first, so reloading after a
                // settings change does not duplicate fields.
                mLlSetting.removeAllViews();
                mEditTextList = new ArrayList<>();
                for (int i = 0; i < scan_list.size(); i++) {
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_scan_setting, mLlSetting, false);
                    TextView tv_name = (TextView) inflate.findViewById(R.id.tv_name);
                    final EditText edt = (EditText) inflate.findViewById(R.id.et_value);
                    mEditTextList.add(edt);
                    ImageView iv_scan = (ImageView) inflate.findViewById(R.id.iv_scan);
                    String description = scan_list.get(i).getDescription();
                    tv_name.setText(description);
                    // The same tag goes on the field and its icon, so type lookups and the camera
                    // callback can find this row again.
                    ScanTag scanTag = new ScanTag(i, description, scan_list.get(i).getParameter());
                    edt.setTag(scanTag);
                    edt.setOnEditorActionListener(this);
                    iv_scan.setVisibility(isScanDevice() ? View.GONE : View.VISIBLE);
                    // The quantity field is read-only and is filled by formula scans. INVISIBLE
                    // keeps its icon's space so the rows stay aligned, while scan devices hide the
                    // icon entirely.
                    if ("quantity".equals(scan_list.get(i).getParameter())) {
                        // 不可编辑
                        iv_scan.setVisibility(isScanDevice() ? View.GONE : View.INVISIBLE);
                        ViewUtils.setEditTextClickable(edt, false);
                        edt.setHint("");
                    }
                    // Formula fields show the expected formula string as a hint.
                    if ("combcode".equals(scan_list.get(i).getParameter())) {
                        edt.setHint(mPartSumStr);
                    } else if ("pre_trans_no".equals(scan_list.get(i).getParameter())) {
                        edt.setHint(mHigherSumStr);
                    }
                    iv_scan.setTag(scanTag);
                    // Opens the camera screen and remembers this row's tag, because only one
                    // camera request is tracked at a time.
                    iv_scan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mScanTag = (ScanTag) v.getTag();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", Constants.getScanTitle(mScanTag.getType()));
                            CommonUtil.gotoActivity(QrShipperCheckActivity.this, PayScanActivity.class, bundle, RQ_SCAN_CMR);
                        }
                    });
                    mLlSetting.addView(inflate);

                }
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_confirm, R.id.btn_scan1, R.id.iv_scan1,
            R.id.iv_scan2, R.id.btn_complete, R.id.btn_right1})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_confirm:
                // Confirm sends whatever lines are matched so far and needs at least one, while
                // complete needs every line matched.
                if (!checkList0()) {
                    if (mMatchList.size() > 0)
                        requestCheckLineInfo();
                    else ToastUtil.show2(mContext, "还没有物料被校验");
                }


                break;
            // Opens the scan screen in Shipper mode; it returns result code 111 with a transport
            // number and a list.
            case R.id.iv_scan1:
                bundle.putString("ScanType", "Shipper");
                CommonUtil.gotoActivity(this, ShipperCheckScanActivity.class, bundle,
                        1001);
                break;
            // Passes both current lists so the scan screen can continue the check; it returns
            // result code 112 with both lists.
            case R.id.iv_scan2:
                if (!checkList0()) {
                    bundle.putString("ScanType", "LineInfo");
                    bundle.putSerializable("List", (Serializable) mList);
                    bundle.putSerializable("MatchList", (Serializable) mMatchList);
                    CommonUtil.gotoActivity(this, ShipperCheckScanActivity.class, bundle,
                            1001);
                }

                break;
            case R.id.btn_complete:
                if (!checkList0()) {
                    if (mMatchList.size() == mList.size()) {
                        requestCheckLineInfo();
                    } else ToastUtil.show2(mContext, "存在未全部校验明细，请检查扫描校验是否完整");
                }


                break;
            // Starts a new document: focus returns to the transport number after clearData empties
            // everything.
            case R.id.btn_right1:
                requestFocus(mEtTransNo);

                clearData();
                break;
            case R.id.btn_scan1:
                bundle.putString("funId", "ch_0204");
                CommonUtil.gotoActivity(this, ScanSettingActivity.class, bundle, RQ_SETTING);
                break;
        }
    }


    /**
     * Returns true and shows a prompt when no document lines are loaded; callers go on only when
     * it returns false.
     */
    private boolean checkList0() {
        boolean b = false;
        if (mList.size() == 0) {
            b = true;
            ToastUtil.show2(mContext, "请先扫描发货单号");
        }
        return b;

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        String str = ViewUtils.getText(textView);
        // Only Next or Done with non-empty text triggers a request. Focus on the transport number
        // field decides between loading a document and checking a scan. Other editors reaching
        // this branch run a check only when they carry a ScanTag. The listener returns false so the default
        // editor action still runs.
        if ((actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_DONE) && !TextUtils.isEmpty(str)) {
            if (mEtTransNo.hasFocus()) {
                requestGetShipperLineList(str);
            } else if (textView.getTag() instanceof ScanTag) {
                // 扫描 标志
                ScanTag scanTag = (ScanTag) textView.getTag();
                String type = scanTag.getType();
                doRequest(type);
            }
        }
        return false;
    }

    @Override
    protected void handleScanResult(String scanResult) {
        if (!TextUtils.isEmpty(scanResult)) {
            if (!mEtTransNo.hasFocus()) {
                for (int i = 0; mEditTextList != null && i < mEditTextList.size(); i++) {
                    EditText editText = mEditTextList.get(i);
                    if (editText.hasFocus()) {
                        ViewUtils.setText(editText, scanResult);
                        ScanTag scanTag = (ScanTag) editText.getTag();
                        String type = scanTag.getType();
                        doRequest(type);
                        // Focus moves on only from a field that is not last, and not from a
                        // formula field, because doRequest has already filled the other fields
                        // from that scan.
                        if (i != mEditTextList.size() - 1) {
                            boolean flag = "pre_trans_no".equals(type);
                            // 不是最后一个 拆解跳过 否者会跳过数量 // 上层单号挂了公式 难道也跳过？
                            if (!("combcode".equals(type) | flag))
                                mEditTextList.get(i + 1).requestFocus();
                        }
                        // Only the first focused field takes the scan.
                        break;
                    }
                }
            } else {
                // 调用 接口
                requestGetShipperLineList(scanResult);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            switch (resultCode) {
                case 111: {
                    mTransNo = data.getStringExtra("TransNo");
                    mList = (List<ShipperCheckBean.DataListBean>) data.getSerializableExtra("List");
                    // Result 111 goes through setShipperLineList, so mMatchList and the approval
                    // state are rebuilt from the returned lines.
                    setShipperLineList(mList);
                    break;
                }
                case 112: {
                    mList = (List<ShipperCheckBean.DataListBean>) data.getSerializableExtra("List");
                    mMatchList = (List<ShipperCheckBean.DataListBean>) data.getSerializableExtra("MatchList");
                    // Result 112 takes both lists as returned and only refreshes the adapter; the
                    // approval state and the bottom buttons are left as they were.
                    mAdapter.setNewData(mList);
                    break;
                }
            }
        } else if (requestCode == RQ_SETTING && resultCode == RESULT_OK) {
            ToastUtil.show(this, "配置已更新");
            // Old document data is cleared because the field rows are rebuilt for the new
            // settings.
            clearData();
            requestGetSetting();
        } else if (requestCode == RQ_SCAN_CMR && resultCode == PayScanActivity.SCAN_RESULTCODE) {
            final String scan_result = data.getExtras().getString("scan_result");
            // The result is written into the row that opened the camera, found by the tag
            // position.
            ViewUtils.setText(mEditTextList.get(mScanTag.getPosition()), scan_result);
            // The check runs one second later and reads mScanTag at that time, not when the result
            // arrived.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(scan_result)) {
                        String type = mScanTag.getType();
                        doRequest(type);

                    }
                }
            }, 1000);

        }
    }

    /**
     * Reads quantity, part_id and lot_no from their fields and passes them to checkValue. A
     * formula type first splits its own field's text, and the split values overwrite both the
     * matching fields and the local values. For example, a part scan that yields part_id P9,
     * lot_no L1 and quantity 3 ends as checkValue(P9, L1, 3.0). A type without a matching field
     * reads as an empty string.
     */
    private void doRequest(String type) {
        String quantity = getTextValueByType("quantity");
        String part_id = getTextValueByType("part_id");
        String lot_no = getTextValueByType("lot_no");
        if ("combcode".equals(type) || "pre_trans_no".equals(type)) {
            boolean uncheck = !getCombcode(type, "pre_trans_no".equals(type) ? getTextValueByType("pre_trans_no") : getTextValueByType("combcode"));
            // A failed split stops here, so checkValue never sees a partial combo.
            if (uncheck) return;
            for (ScanCombo scanCombo : mScanCombos) {
                String value = scanCombo.getValue();
                setTextValueByType(scanCombo.getType(), value);
                switch (scanCombo.getType()) {
                    case "quantity":
                        quantity = value;
                        break;
                    case "part_id":
                        part_id = value;

                        break;
                    case "lot_no":
                        lot_no = value;
                        break;
                }
            }

        }


        checkValue(part_id, lot_no, ConvertUtils.toDouble(quantity));
    }

    /**
     * Returns the text of the first field whose tag type equals the given type, or an empty string
     * if none does. It expects the settings rows to have been built.
     */
    private String getTextValueByType(String type) {
        String str = "";
        for (int i = 0; i < mEditTextList.size(); i++) {
            ScanTag scanTag = (ScanTag) mEditTextList.get(i).getTag();
            if (scanTag.getType().equals(type)) {
                str = ViewUtils.getText(mEditTextList.get(i));
                break;
            }
        }
        return str;
    }

    /**
     * Combos from the last getCombcode call; they are rebuilt on each call and read right after by
     * doRequest.
     */
    private List<ScanCombo> mScanCombos;
    private String sp_key_cache;

    /**
     * 公式
     *
     * @param str
     */
    private boolean getCombcode(String type, String str) {
        boolean ok = false;
        try {
            // Splits the scanned value by the configured formula. The return is true only when the
            // field count matches; doRequest negates it. With split
            // ",", sum "part_id,lot_no,quantity" and a scan of "P1,L2,5", this yields combos
            // part_id=P1, lot_no=L2, quantity=5. A count mismatch clears the scanned field. sumStr
            // must split into at least as many parts, or the index error is caught and shown as
            // 解析异常.
            mScanCombos = new ArrayList<>();
            String split = "";
            String sum = "";
            String sumStr = "";
            if ("combcode".equals(type)) {
                split = mPart_split;
                sum = mPart_sum;
                sumStr = mPartSumStr;
            } else if ("pre_trans_no".equals(type)) {
                split = mhigher_split;
                sum = mHigher_sum;
                sumStr = mHigherSumStr;
            }

            // The separator is quoted, so String.split takes it literally. A limit of -1 keeps
            // trailing empty fields, so "P1,L2," still counts as three fields.
            split = Pattern.quote(split);
            String[] split1 = str.split(split, -1);
            String[] split2 = sum.split(split, -1);
            String[] split3 = sumStr.split(split, -1);
            if (split1.length == split2.length) {

                for (int i = 0; i < split1.length; i++) {
                    String sumType = split2[i];
                    String value = split1[i];
                    String sumStrFromType = split3[i];

                    // Formula names are mapped to field types in this order: line_no and
                    // pre_line_no become pre_line_no, then serial_no becomes line_no, then
                    // trans_no becomes pre_trans_no. Because serial_no is mapped after the line_no
                    // test, it ends as line_no, not pre_line_no.
                    if ("line_no".equals(sumType) | "pre_line_no".equals(sumType))
                        sumType = "pre_line_no";
                    if ("serial_no".equals(sumType))
                        sumType = "line_no";
                    if ("trans_no".equals(sumType))
                        sumType = "pre_trans_no";
                    mScanCombos.add(new ScanCombo(sumType, value, sumStrFromType));
                }
                ok = true;
            } else {
                // On a count mismatch the scanned field is emptied so the next scan starts clean.
                setTextValueByType(type, "");
                ToastUtil.show(this, "与配置公式不匹配");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, "解析异常" + e.getMessage());
        }
        return ok;
    }

    /**
     * Unlike getTextValueByType, this writes to every field with the type, not just the first.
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
     * 校验数据的时候，对已校验过的明细做标记。
     * 【物料+批号】作为唯一性判断标准
     *
     * @param NOW_part_id_A
     * @param NOW_part_lno_B
     * @param NOW_part_qty_C
     */
    private void checkValue(String NOW_part_id_A, String NOW_part_lno_B, Double NOW_part_qty_C) {
        // 是否全部校验？
        int all_check_qty = 0;
        // 按料件分组
        String NOW_MAP_KEY = NOW_part_id_A + NOW_part_lno_B;
        // Groups lines by part_id and lot_no joined with no separator; each group keeps the lines
        // in mList order.
        Map<String, List<ShipperCheckBean.DataListBean>> map = new TreeMap<>();
        for (ShipperCheckBean.DataListBean dataListBean : mList) {
            if ("Y".equals(dataListBean.getIf_match()))
                all_check_qty++;
            String partid_lno = dataListBean.getPart_id() + dataListBean.getLot_no();
            if (map.containsKey(partid_lno)) {
                List<ShipperCheckBean.DataListBean> dataListBeen = map.get(partid_lno);
                dataListBeen.add(dataListBean);
            } else {
                List<ShipperCheckBean.DataListBean> dataListBeen = new ArrayList<>();
                dataListBeen.add(dataListBean);
                map.put(partid_lno, dataListBeen);
            }
        }

        // 数据按 (part_id+lot_no) 放到 map，mList 不存在当前料件+批号
        if (!map.containsKey(NOW_MAP_KEY)) {
            ToastUtil.show(mContext, "单据中不存在所扫描物品，请检查是否拿错产品，或者所选批号错误");
        } else {
            // 取出当前物料 批号明细
            List<ShipperCheckBean.DataListBean> dataListBeen = map.get(NOW_MAP_KEY);
            // 是否已经完全校验？
            boolean is_same_pard_lno_not_enable_march = true;
            for (ShipperCheckBean.DataListBean dataListBean : dataListBeen) {
                if (!"Y".equals(dataListBean.getIf_match()))
                    is_same_pard_lno_not_enable_march = false;
            }

            if (!is_same_pard_lno_not_enable_march) {
                // 先合计剩余可校验数量，超出时整次拒绝，避免前面的明细已被标记
                if (NOW_part_qty_C > ShipperCheckBean.getOpenQty(dataListBeen)) {
                    ToastUtil.show(mContext, "已扫描数量大于发货数量");
                    return;
                }
                // Allocates the scanned amount over the group's unmatched lines in order. Each
                // line can take its open amount F, which is quantity minus scan_qty1, clamped at
                // 0. Example: two open lines with quantities 10 and 5, and a scan of 12. The first
                // line has F 10, so 12 is at least F; it gets scan_qty1 10, is marked Y, and 2
                // remains. The second line has F 5, so it gets scan_qty1 2 and the loop stops.
                for (int i = 0; i < dataListBeen.size(); i++) {
                    ShipperCheckBean.DataListBean oldPart = dataListBeen.get(i);
                    if (!"Y".equals(oldPart.getIf_match())) {
                        // D 发货数量
                        double oldPart_qty_D = ConvertUtils.toDouble(oldPart.getQuantity());
                        // 已校验数量	E
                        double oldPart_check_qty_E = ConvertUtils.toDouble(oldPart.getScan_qty1());
                        // 还可校验数量	F
                        double F = ConvertUtils.subtract(oldPart_qty_D, oldPart_check_qty_E);
                        if (F < 0) F = 0;
                        // 保存还可校验数量
                        String str_F = ConvertUtils.toString(F);
                        oldPart.setUn_check_qty(str_F);
                        // 判断  最后一个 看剩余可校验 是否大于 此时 数量
                        if (i == dataListBeen.size() - 1 && NOW_part_qty_C > F) {
                            ToastUtil.show(mContext, "已扫描数量大于发货数量");
                            return;
                        }
                        // A < F：累加已校验数量后结束
                        if (!(NOW_part_qty_C >= F)) {
                            Double G = ConvertUtils.add(NOW_part_qty_C, oldPart_check_qty_E);
                            String g = ConvertUtils.toString(G);
                            oldPart.setScan_qty1(g);
                            break;
                        }
                        // A >= F
                        // 到这里校验数量 全部转换为发货数量
                        oldPart.setScan_qty1(ConvertUtils.toString(oldPart_qty_D));
                        oldPart.setIf_match("Y");
                        // A = A - F
                        NOW_part_qty_C = ConvertUtils.subtract(NOW_part_qty_C, F);
                        // 剩余数量继续分配给同料件批号的其他明细
                        all_check_qty++;
                        if (all_check_qty == mList.size()) {
                            // 全部校验完了
                        }

                    }
                }
                // After any allocation, mMatchList is rebuilt from mList so it keeps the
                // document's line order.
                mAdapter.notifyDataSetChanged();
                mMatchList.clear();
                for (ShipperCheckBean.DataListBean dataListBean : mList) {
                    if ("Y".equals(dataListBean.getIf_match()))
                        mMatchList.add(dataListBean);
                }
            } else {
                ToastUtil.show(mContext, "已扫描数量大于发货数量");

            }
        }
    }

    /**
     * 发货单号扫描
     *
     * @param TransNo
     */
    private void requestGetShipperLineList(final String TransNo) {
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("TransNo", TransNo);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetShipperLineList");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(mContext).requestExecuteRoute(params, new Json2BeanCallBack<ShipperCheckBean>() {
            @Override
            public void onResultBean(ShipperCheckBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean.getResState() != 0) {
                    // A nonzero resState is passed to onFailure as an exception carrying the
                    // server message, so both error paths look the same.
                    this.onFailure(null, new Exception(bean.getResMessage()));
                } else {
                    // The transport number is saved only after a successful load, so a failed
                    // lookup keeps the previous document.
                    mTransNo = TransNo;
                    setShipperLineList(bean.getDataList());
                }
            }


            @Override
            public void onFailure(Call call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mContext, t);
            }
        });
    }

    private String mApproved;

    /**
     * Used both for a fresh server load and for a list returned from the scan screen. The approval
     * state is read from its first line (none for an empty list), and Y hides the action buttons.
     */
    private void setShipperLineList(List<ShipperCheckBean.DataListBean> list) {
        ViewUtils.setText(mEtTransNo, mTransNo);
        ViewUtils.setText(mEtProductQrCode, "");
        mEtProductQrCode.requestFocus();
        mList = list;
        mAdapter.setNewData(mList);
        mApproved = mList.isEmpty() ? null : mList.get(0).getApproved();
        if ("Y".equals(mApproved)) {
            ViewUtils.setViewGone(mLlBottomBtn);
        } else {
            ViewUtils.setViewVisible(mLlBottomBtn);
        }
        // Lines from the server can already carry if_match Y, so the matched list is rebuilt from
        // them, not just emptied.
        mMatchList.clear();
        for (ShipperCheckBean.DataListBean dataListBean : mList) {
            if ("Y".equals(dataListBean.getIf_match()))
                mMatchList.add(dataListBean);
        }
        // 未配置扫描项时没有输入框
        if (mEditTextList != null && !mEditTextList.isEmpty())
            requestFocus(mEditTextList.get(0));
    }

    /**
     * Posts only the matched lines, serialized as lineJson, through the CheckLineInfo route.
     */
    private void requestCheckLineInfo() {
        LoadingDialog.getInstance().show(mContext, "正在处理...", false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("lineJson", GsonUtil.GsonString(mMatchList));
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "CheckLineInfo");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(mContext).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                StatusBean bean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
                if (bean.getResState() == 0) {
                    // The approval prompt appears only when every line is matched and isDirectYCJ
                    // is false; otherwise the server message is shown. Cancelling the prompt does
                    // nothing.
                    if (!BaseConfig.isDirectYCJ(QrShipperCheckActivity.this) &&
                            mMatchList.size() == mList.size()) {
                        // 全部完成 提示
                        CommonDialog1.show(true, QrShipperCheckActivity.this, "校验完成，是否审批此单？"
                                , "取消", "确定", new CommonDialog1.OnDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onConfirm() {
                                        approve();
                                    }
                                });
                    } else {
                        ToastUtil.show2(mContext, bean.getResMessage());
                    }
                } else {
                    ToastUtil.show2(mContext, bean.getResMessage());
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mContext, t);
            }
        });
    }

    /**
     * Opens the approval dialog with the loaded transport number and the approval state read from
     * the first line. On success it hides the bottom buttons, the same as a document loaded as
     * approved.
     */
    private void approve() {
        ApproveDialog.show(this,
                mTransNo, "Shipper", "Y", mApproved, new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        ViewUtils.setViewGone(mLlBottomBtn);
                    }
                });

    }


    /**
     * Resets the document and the field texts, but keeps the field rows and the formula settings.
     */
    private void clearData() {
        mTransNo = "";
        ViewUtils.setText(mEtTransNo, mTransNo);
        ViewUtils.setText(mEtProductQrCode, "");
        // mList is cleared in place, so the adapter, which was given this same list through
        // setNewData, shows it empty after the notify.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mMatchList.clear();
        ViewUtils.setViewVisible(mLlBottomBtn);
        if (mEditTextList != null) {
            for (EditText editText : mEditTextList) {
                ViewUtils.setText(editText, "");
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
