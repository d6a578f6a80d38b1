/*
 * Runs a shipment check screen. A shipment number that is typed, scanned or returned from
 * ShipperCheckScanActivity loads that shipment's lines from the server. Product QR codes are then
 * checked against those lines by part and lot: each scan fills in a line's scanned quantity and
 * marks the line matched when it is covered. mList holds the loaded lines and mMatchList holds the
 * matched subset, and each path here that changes mList also resets mMatchList from the if_match
 * flags. Matched lines are posted back through CheckLineInfo, and only when every line is matched
 * is the user offered approval of the shipment.
 */
package com.braralin.supplychain3.collector.shipper_check;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.collector.base.BaseScanActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发货校验
 */
@Deprecated
public class ShipperCheckActivity extends BaseScanActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.et_product_qr_code)
    EditText mEtProductQrCode;
    @BindView(R.id.et_trans_no)
    EditText mEtTransNo;
    @BindView(R.id.iv_scan1)
    ImageView mIvScan1;
    @BindView(R.id.iv_scan2)
    ImageView mIvScan2;
    @BindView(R.id.myRecyclerView)
    MyRecyclerView mMyRecyclerView;
    @BindView(R.id.myHorizontalScrollView)
    MyHorizontalScrollView mMyHorizontalScrollView;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;

    /**
     * Approval flag of the loaded shipment, taken from its first line and passed on to
     * ApproveDialog.
     */
    private String mApproved;
    /**
     * Lines of the current shipment shown by the adapter; replaced on a load or on a scan screen
     * result, emptied in place by clearData.
     */
    private List<ShipperCheckBean.DataListBean> mList = new ArrayList<>();
    /**
     * Lines of mList whose if_match is "Y"; its size compared with mList's decides whether full
     * completion and the approval prompt are allowed.
     */
    private List<ShipperCheckBean.DataListBean> mMatchList = new ArrayList<>();
    /**
     * Shipment number of the loaded lines, set after a successful load or a scan screen result,
     * and used for approval.
     */
    private String mTransNo;
    private ShipperCheckAdapter mAdapter;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_scan_shipper_check;
    }

    @Override
    protected String setTitle() {
        return "发货校验";
    }

    @Override
    protected void initView() {
        ViewUtils.setText(mBtnRight1, "新增");
        ViewUtils.setViewVisible(mBtnRight1);

        // When isIData() is true, the two scan icons that open ShipperCheckScanActivity are
        // hidden.
        if (isIData()) {
            ViewUtils.setViewGone(mIvScan1);
            ViewUtils.setViewGone(mIvScan2);
        }

        // Both fields share one listener; onEditorAction tells them apart by which one has focus.
        mEtTransNo.setOnEditorActionListener(this);
        mEtProductQrCode.setOnEditorActionListener(this);
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new ShipperCheckAdapter();
        mMyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMyRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(ContextCompat.getColor(this, R.color.gray6)).size(1).build());
        mMyRecyclerView.setAdapter(mAdapter);
        // Tapping a row only highlights it; it does not change any line's match state.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.setItemSelect(position);
            }
        });
    }

    @OnClick({R.id.btn_confirm, R.id.btn_right1, R.id.iv_scan1, R.id.iv_scan2, R.id.btn_back, R.id.btn_complete})
    public void onViewClicked(View view) {
        // Filled only by the two scan icon cases, which start the scan screen with request code
        // 1001 so onActivityResult can pick up the answer.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_confirm://匹配
                // Matching sends whatever is matched so far, so it needs a loaded shipment and at
                // least one matched line.
                if (mList.size() == 0) {
                    ToastUtil.show2(mContext, "请先扫描发货单号");
                    break;
                }

                if (mMatchList.size() > 0) {
                    requestCheckLineInfo();
                } else {
                    ToastUtil.show2(mContext, "还没有物料被校验");
                }
                break;
            case R.id.iv_scan1:
                // "Shipper" asks the scan screen for a shipment number; onActivityResult expects
                // result code 111 for it.
                bundle.putString("ScanType", "Shipper");
                CommonUtil.gotoActivity(this, ShipperCheckScanActivity.class, bundle, 1001);
                break;
            case R.id.iv_scan2:
                if (mList.size() == 0) {
                    ToastUtil.show2(mContext, "请先扫描发货单号");
                    break;
                }
                // "LineInfo" hands both lists over so the scan screen can match codes itself; its
                // answer is read under result code 112.
                bundle.putString("ScanType", "LineInfo");
                bundle.putSerializable("List", (Serializable) mList);
                bundle.putSerializable("MatchList", (Serializable) mMatchList);
                CommonUtil.gotoActivity(this, ShipperCheckScanActivity.class, bundle, 1001);
                break;
            case R.id.btn_right1:
                // "新增" starts over with an empty shipment.
                clearData();
                break;
            case R.id.btn_complete:
                if (mList.size() == 0) {
                    ToastUtil.show2(mContext, "请先扫描发货单号");
                    break;
                }

                // Completing requires every line matched, the same condition requestCheckLineInfo
                // checks before offering approval.
                if (mMatchList.size() == mList.size()) {
                    requestCheckLineInfo();

                } else {
                    ToastUtil.show2(mContext, "存在未全部校验明细，请检查扫描校验是否完整");
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        String str = ViewUtils.getText(textView);
        // Only Next or Done with non-empty text act; the focused field decides whether the text is
        // a shipment number or a product QR code.
        if ((actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) && !TextUtils.isEmpty(str)) {
            if (mEtTransNo.hasFocus()) {
                requestGetShipperLineList(str);
            }

            if (mEtProductQrCode.hasFocus()) {
                if (mList.size() == 0) {
                    ToastUtil.show2(mContext, "请先扫描发货单号");
                } else {
                    checkQrCode(str);
                }
            }
        }
        // Returning false leaves the editor action unconsumed, so the IME's default handling still
        // runs.
        return false;
    }

    @Override
    protected void handleScanResult(String scanResult) {
        // Scanner results are routed like typed input, by whichever field has focus; after a load,
        // setShipperLineList moves focus to the QR field so the next scan is checked as a product.
        if (mEtTransNo.hasFocus()) {
            requestGetShipperLineList(scanResult);
        }

        if (mEtProductQrCode.hasFocus()) {
            if (mList.size() == 0) {
                ToastUtil.show2(mContext, "请先扫描发货单号");
            } else {
                checkQrCode(scanResult);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            switch (resultCode) {
                case 111://发货单号校验
                    // Result 111 carries the shipment number and its lines; setShipperLineList
                    // then resets mMatchList and the bottom bar.
                    mTransNo = data.getStringExtra("TransNo");
                    mList = (List<ShipperCheckBean.DataListBean>) data.getSerializableExtra("List");
                    setShipperLineList(mList);
                    break;
                case 112://产品二维码校验
                    // Result 112 returns both lists after matching on the scan screen, so they
                    // replace the local ones and only the adapter needs the new data.
                    mList = (List<ShipperCheckBean.DataListBean>) data.getSerializableExtra("List");
                    mMatchList = (List<ShipperCheckBean.DataListBean>) data.getSerializableExtra("MatchList");
                    mAdapter.setNewData(mList);
                    break;
            }
        }
    }

    /**
     * 校验二维码是否与发货单明细中的一致
     *
     * @param productQrCode
     */
    private void checkQrCode(String productQrCode) {
        // Count of matched lines in mList, first tallied from existing flags, then raised as this
        // scan matches more.
        int all_check_qty = 0;
        if (mList.size() == 0) {
            ToastUtil.show2(mContext, "请先扫描发货单号");
        } else {
            String[] str = productQrCode.split(";");
            // Fewer than four fields cannot yield a part, a quantity and a lot.
            if (str.length < 4) {
                ToastUtil.show2(mContext, "二维码格式不符：客户代号;产品代号;客户货号(非必填);数量;批号");
            } else {
                String NOW_part_id_A = str[1];//产品代号
                //扫描二维码：客户代号;产品代号;[客户货号];数量;批号
                String NOW_part_lno_B;
                Double NOW_part_qty_C;
                // Four fields are read as customer;part;quantity;lot and five or more as
                // customer;part;customer part no;quantity;lot, so the quantity and lot indices
                // shift by one.
                if (str.length == 4) {
                    NOW_part_lno_B = str[3];//批号
                    NOW_part_qty_C = ConvertUtils.toDouble(str[2]);
                } else {
                    NOW_part_lno_B = str[4];//批号
                    NOW_part_qty_C = ConvertUtils.toDouble(str[3]);
                }

                // Part id and lot number are joined with no separator, e.g. part "A1" with lot
                // "L9" gives "A1L9"; a line's key is built the same way, so the scan must match
                // both.
                String NOW_MAP_KEY = NOW_part_id_A + NOW_part_lno_B;

                //待校验列表
                Map<String, List<ShipperCheckBean.DataListBean>> map = new TreeMap<>();

                //获取待校验列表已校验个数，并整合所有相同产品批次数据进行分类，确保数量校验时自动跳转
                for (ShipperCheckBean.DataListBean bean : mList) {
                    //总校验个数
                    if ("Y".equals(bean.getIf_match())) {
                        all_check_qty++;
                    }

                    //分类
                    String key = bean.getPart_id() + bean.getLot_no();
                    // Groups lines of the same part and lot in mList order, so one scanned
                    // quantity can be spread over several lines.
                    if (map.containsKey(key)) {
                        List<ShipperCheckBean.DataListBean> value = map.get(key);
                        value.add(bean);
                    } else {
                        List<ShipperCheckBean.DataListBean> beans = new ArrayList<>();
                        beans.add(bean);
                        map.put(key, beans);
                    }
                }

                //待校验列表是否存在此key
                boolean isHave = map.containsKey(NOW_MAP_KEY);

                if (!isHave) {
                    //防止拿错产品，批号扫错了
                    ToastUtil.show(mContext, "单据中不存在所扫描物品，请检查是否拿错产品，或者所选批号错误");

                } else {
                    //key对应的值
                    List<ShipperCheckBean.DataListBean> dataListBeen = map.get(NOW_MAP_KEY);

                    // Stays true only when every line of the group is already matched; that case
                    // falls to the final else and reports over-quantity.
                    boolean is_same_pard_lno_not_enable_march = true;
                    for (ShipperCheckBean.DataListBean bean : dataListBeen) {
                        if (!"Y".equals(bean.getIf_match())) {
                            //同一产品批次仍有未校验明细，允许扫描
                            is_same_pard_lno_not_enable_march = false;
                        }
                    }

                    if (!is_same_pard_lno_not_enable_march) {
                        // The whole scanned quantity must fit in the group's open quantity, as
                        // summed by getOpenQty, before any line is changed.
                        if (NOW_part_qty_C > ShipperCheckBean.getOpenQty(dataListBeen)) {
                            ToastUtil.show(mContext, "已扫描数量大于发货数量");
                            return;
                        }
                        //循环校验
                        for (int i = 0; i < dataListBeen.size(); i++) {
                            ShipperCheckBean.DataListBean oldPart = dataListBeen.get(i);

                            // Matched lines are skipped; each open line takes as much of the
                            // remaining scanned quantity as it still needs.
                            if (!"Y".equals(oldPart.getIf_match())) {
                                double oldPart_qty_D = ConvertUtils.toDouble(oldPart.getQuantity());
                                double oldPart_check_qty_E = ConvertUtils.toDouble(oldPart.getScan_qty1());//已校验数量
                                // F is the line's open quantity, clamped to 0 when more was
                                // scanned than shipped, and stored as un_check_qty.
                                double F = ConvertUtils.subtract(oldPart_qty_D, oldPart_check_qty_E);
                                if (F < 0) F = 0;
                                String str_F = ConvertUtils.toString(F);
                                oldPart.setUn_check_qty(str_F);

                                //已扫描数量大于发货数量提示
                                if (i == dataListBeen.size() - 1 && NOW_part_qty_C > F) {
                                    // Reached on the group's last line when the remaining scanned
                                    // quantity still exceeds its open quantity.
                                    ToastUtil.show(mContext, "已扫描数量大于发货数量");
                                    return;
                                }

                                // Example: open lines needing 10 and 5, scan 12; the first takes
                                // 10 and is matched, leaving 2; the second gets 2 added to its
                                // scanned quantity and stays open.
                                if (NOW_part_qty_C >= F) {
                                    // A covered line gets a scanned quantity equal to its shipped
                                    // quantity and is marked matched, and F is taken off the
                                    // remainder.
                                    oldPart.setScan_qty1(ConvertUtils.toString(oldPart_qty_D));
                                    oldPart.setIf_match("Y");

                                    //扣除已分配给本明细的扫描数量
                                    NOW_part_qty_C = ConvertUtils.subtract(NOW_part_qty_C, F);
                                    all_check_qty++;

                                    if (all_check_qty == mList.size()) {
                                        //全部匹配完
                                    }

                                } else {
                                    //扫描数量小于待校验数量时，全部加到已校验数量中
                                    Double G = ConvertUtils.add(NOW_part_qty_C, oldPart_check_qty_E);
                                    // A smaller remainder is added to the line's scanned quantity
                                    // and the loop stops with the line still open; a remainder of
                                    // 0 adds nothing.
                                    String g = ConvertUtils.toString(G);
                                    oldPart.setScan_qty1(g);
                                    break;
                                }

                            }
                        }

                        mAdapter.notifyDataSetChanged();

                        // Rebuilt from the flags rather than appended to, so lines matched earlier
                        // stay in and no line appears twice.
                        mMatchList.clear();
                        for (ShipperCheckBean.DataListBean bean : mList) {
                            if ("Y".equals(bean.getIf_match())) {
                                mMatchList.add(bean);
                            }
                        }
                    } else {
                        //已扫描数量大于发货数量提示
                        ToastUtil.show(mContext, "已扫描数量大于发货数量");
                    }
                }
            }
        }
    }

    /**
     * Asks the server method GetShipperLineList for the lines of one shipment number; the loading
     * dialog stays up until either callback hides it.
     */
    private void requestGetShipperLineList(final String TransNo) {
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);

        // The method's own arguments travel as a JSON string under paramJson, next to the stored
        // user ID, password and method name.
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
                // A non-zero ResState is treated as a failure, and its ResMessage is shown through
                // the same error path as network errors.
                if (bean.getResState() != 0) {
                    onFailure(null, new Exception(bean.getResMessage()));
                } else {
                    // mTransNo changes only on success, so a failed lookup keeps the previous
                    // shipment number.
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

    /**
     * Shows a loaded shipment: writes mTransNo into its field, clears and focuses the QR field,
     * replaces mList, and sets the bottom bar and mMatchList from the lines.
     */
    private void setShipperLineList(List<ShipperCheckBean.DataListBean> list) {
        ViewUtils.setText(mEtTransNo, mTransNo);
        ViewUtils.setText(mEtProductQrCode, "");
        mEtProductQrCode.requestFocus();

        mList = list;
        mAdapter.setNewData(mList);

        // The first line's approved value stands for the whole shipment; "Y" hides the bottom
        // buttons, while an empty list gives null and keeps them visible.
        mApproved = mList.isEmpty() ? null : mList.get(0).getApproved();
        if ("Y".equals(mApproved)) {
            ViewUtils.setViewGone(mLlBottomBtn);
        } else {
            ViewUtils.setViewVisible(mLlBottomBtn);
        }

        // Lines already matched on the server count as matched at once.
        mMatchList.clear();
        for (ShipperCheckBean.DataListBean dataListBean : mList) {
            if ("Y".equals(dataListBean.getIf_match())) {
                mMatchList.add(dataListBean);
            }
        }
    }

    /**
     * 匹配校验
     */
    private void requestCheckLineInfo() {
        LoadingDialog.getInstance().show(mContext, "正在处理...", false);

        TreeMap<String, Object> paramJson = new TreeMap<>();
        // Only matched lines are sent, turned into JSON by Gson under lineJson.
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
                // A non-zero ResState shows the server's message and leaves the lists unchanged.
                if (bean.getResState() != 0) {
                    ToastUtil.show2(mContext, bean.getResMessage());
                } else {
                    // Approval is offered only when every line is matched; a partial submit just
                    // shows the server's message.
                    if (mMatchList.size() == mList.size()) {
                        //全部校验完成才弹出审批
                        CommonDialog1.show(true, ShipperCheckActivity.this, "校验完成，是否审批此单？", "取消", "确定", new CommonDialog1.OnDialogListener() {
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
     * 审批此单，审批成功后隐藏底部按钮
     */
    private void approve() {
        // Passes the shipment number, the "Shipper" type, "Y" and the current approval flag to
        // ApproveDialog; on success the bottom bar is hidden, as setShipperLineList does for an
        // approved shipment.
        ApproveDialog.show(ShipperCheckActivity.this, mTransNo, "Shipper", "Y", mApproved, new OnApproveListener() {
            @Override
            public void onSuccess() {
                ViewUtils.setViewGone(mLlBottomBtn);
            }
        });
    }

    /**
     * Resets to an empty shipment: both lists are cleared in place and the bottom bar is shown
     * again.
     */
    private void clearData() {
        mTransNo = "";
        ViewUtils.setText(mEtTransNo, mTransNo);
        ViewUtils.setText(mEtProductQrCode, "");
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mMatchList.clear();
        ViewUtils.setViewVisible(mLlBottomBtn);
    }

}
