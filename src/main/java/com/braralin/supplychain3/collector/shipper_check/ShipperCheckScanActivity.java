/*
 * Runs the camera scan screen for shipment checking, in one of two modes chosen by the "ScanType"
 * intent extra. In "Shipper" mode a decoded code is sent as a shipment number to the
 * GetShipperLineList route, and the returned lines go back to the caller with result code 111. In
 * any other mode the caller's line list is loaded, and each decoded product code is split into
 * fields and spread over the matching unchecked lines. Those lines are updated in place, and the
 * list is returned with code 112. Camera permission must be granted before init wires up the flash
 * toggle, decoder delegate and mode.
 */
package com.braralin.supplychain3.collector.shipper_check;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.CommonDialog1;
import com.braralin.supplychain3.widget.zxing.BeepManager;
import com.braralin.supplychain3.widget.zxing.QRCodeView;
import com.braralin.supplychain3.widget.zxing.ZXingView;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;

public class ShipperCheckScanActivity extends BaseActivity
        implements QRCodeView.Delegate {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.tv_match0)
    TextView mTvMatch0;
    @BindView(R.id.tv_match1)
    TextView mTvMatch1;
    @BindView(R.id.ll_match)
    LinearLayout mLlMatch;
    @BindView(R.id.zxingview)
    ZXingView mZxingview;
    @BindView(R.id.tv_qty)
    TextView mTvQty;
    @BindView(R.id.tv_scan_qty)
    TextView mTvScanQty;
    @BindView(R.id.ll_line_info)
    LinearLayout mLlLineInfo;

    private BeepManager beepManager;

    private String mScanType;
    /**
     * Request code passed to Permissions4M; onRequestPermissionsResult forwards results with it so
     * the library can reach the listener set in permissions4M.
     */
    private static final int  CAMERA_CODE = 0x64;
    private Context mContext;
    /**
     * Shipment detail lines. In matching mode this is replaced by the "List" extra, and
     * checkQrCode mutates its beans in place. setLineInfo hands the same list back to the caller.
     */
    private List<ShipperCheckBean.DataListBean> mList = new ArrayList<>();

    @BindView(R.id.tv_part_id)
    TextView mTvPartId;
    @BindView(R.id.tv_lot_no)
    TextView mTvLotNo;
    /**
     * Filled from the "MatchList" extra, but setLineInfo builds its own matched list from mList
     * instead of reading this field.
     */
    private List<ShipperCheckBean.DataListBean> mMatchList = new ArrayList<>();


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding is required; without it the permissionGranted callback never fires and init
        // never runs.
        Permissions4M.onRequestPermissionsResult(ShipperCheckScanActivity.this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * init is reached only from permissionGranted, so on denial or rationale the flash toggle,
     * decode delegate and scan type stay unset.
     */
    private void permissions4M() {
        Permissions4M.get(ShipperCheckScanActivity.this)
                .requestPermissions(Manifest.permission.CAMERA)
                .requestCodes(CAMERA_CODE)
                .requestListener(new ListenerWrapper.PermissionRequestListener() {
                    @Override
                    public void permissionGranted(int requestCode) {
                        init();
                    }

                    @Override
                    public void permissionDenied(int requestCode) {
                        ToastUtil.show(ShipperCheckScanActivity.this, "读取相机权限失败");
                    }

                    @Override
                    public void permissionRationale(int requestCode) {
                        ToastUtil.show(ShipperCheckScanActivity.this, "请打开相机权限");
                    }
                })
                .request();
    }










    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_scan);
        // Views are bound before the permission request because init, which may run right after,
        // writes to the bound fields.
        ButterKnife.bind(this);
        mContext = this;

        permissions4M();
    }

    /**
     * Sets up the flash toggle and registers this activity as the decode delegate. It then picks
     * the mode: "Shipper" only changes the title, while any other value shows the match counters
     * and loads both lists from the intent.
     */
    private void init() {
        ViewUtils.setViewVisible(mCbFlash);
        mCbFlash.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (mCbFlash.isChecked()) {
                            mZxingview.openFlashlight();
                        } else {
                            mZxingview.closeFlashlight();
                        }
                    }
                });
        // 初始化二维码扫描
        mZxingview.setDelegate(this);
        beepManager = new BeepManager(this);
        // 初始化参数
        mScanType = getIntent().getStringExtra("ScanType");
        if (mScanType.equals("Shipper")) {
            ViewUtils.setText(mTvTitle, "扫描发货单");
        } else {
            ViewUtils.setText(mTvTitle, "扫描组合二维码");
            ViewUtils.setViewVisible(mLlMatch);
            mList = (List<ShipperCheckBean.DataListBean>) getIntent().getSerializableExtra("List");
            mMatchList = (List<ShipperCheckBean.DataListBean>) getIntent().getSerializableExtra("MatchList");
            // Counters are drawn once from the incoming list so they are correct before the first
            // scan.
            setMatchQtyByList();
        }
    }

    /**
     * 设置已校验明细数
     *
     * @param all_check_qty
     */
    private void setTvMatchQty(int all_check_qty) {
        ViewUtils.setText(mTvMatch0, "已校验明细：" + all_check_qty);
        // Pending is the whole list size minus the checked count, e.g. 8 lines with 3 checked
        // shows 3 and 5.
        ViewUtils.setText(mTvMatch1, "待校验明细：" + (mList.size() - all_check_qty));
    }

    /**
     * 根据List设置明细数
     */
    private void setMatchQtyByList() {
        // Only lines whose if_match is exactly "Y" count; null or any other value counts as
        // pending.
        int all_check_qty = 0;
        for (ShipperCheckBean.DataListBean bean : mList) {
            if ("Y".equals(bean.getIf_match())) {
                all_check_qty++;
            }
        }
        setTvMatchQty(all_check_qty);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera and decoding restart on every resume, so returning from another screen resumes
        // scanning.
        mZxingview.startCamera();
        mZxingview.startSpot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mZxingview.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        beepManager.playBeepSoundAndVibrate();
        // Decoding restarts right after each hit so scanning continues. showNotMatchDialog may
        // stop it again until the dialog is confirmed.
        mZxingview.startSpot();
        if (mScanType.equals("Shipper")) {
            requestGetShipperLineList(result);
        } else {
            checkQrCode(result);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.show(this, "打开相机出错");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // A result is set here only when mScanType equals "LineInfo"; otherwise the screen closes
        // without setting one. The system back key path always sets it.
        if ("LineInfo".equals(mScanType)) {
            setLineInfo();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        setLineInfo();
        super.onBackPressed();
    }

    /**
     * Returns result 112 with the full list and a freshly filtered list of lines whose if_match is
     * "Y". These are the same bean objects checkQrCode changed.
     */
    private void setLineInfo() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("List", (Serializable) mList);
        List<ShipperCheckBean.DataListBean> mMatchList = new ArrayList<>();
        for (ShipperCheckBean.DataListBean bean : mList) {
            if ("Y".equals(bean.getIf_match())) {
                mMatchList.add(bean);
            }
        }
        bundle.putSerializable("MatchList", (Serializable) mMatchList);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(112, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the scan frame after another activity returns.
        mZxingview.showScanRect();
    }

    /**
     * 扫描发货单后回传
     *
     * @param transNo
     */
    private void requestGetShipperLineList(final String transNo) {
        // Non-cancelable loading dialog; both callbacks hide it.
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        // Route arguments are serialized to a JSON string and nested inside the outer parameter
        // map as "paramJson".
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("TransNo", transNo);

        TreeMap<String, Object> params = new TreeMap<>();
        // Each request carries the stored user ID and password read from SPUtil.
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetShipperLineList");
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        ApiHelper.getInstance(mContext).requestExecuteRoute(params, new Json2BeanCallBack<ShipperCheckBean>() {
            @Override
            public void onResultBean(ShipperCheckBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // A non-zero resState is routed into onFailure with the server message, so server
                // errors and network errors share one display path.
                if (bean.getResState() != 0) {
                    onFailure(null, new Exception(bean.getResMessage()));
                } else {
                    // 数据传回
                    Bundle bundle = new Bundle();
                    bundle.putString("TransNo", transNo);
                    bundle.putSerializable("List", (Serializable)bean.getDataList());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    // Hands the scanned number and the returned lines to the caller and closes, so
                    // one successful scan ends this screen.
                    setResult(111, intent);
                    finish();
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
     * 扫描二维码
     *
     * @param productQrCode
     */
    private void checkQrCode(String productQrCode) {
        int all_check_qty = 0;

        // Matching needs lines from a scanned shipment; an empty list stops here.
        if (mList.size() == 0) {
            ToastUtil.show2(mContext, "请先扫描发货单号");
            return;
        }

        // A product code must have at least five ';'-separated fields: customer, product, customer
        // item, quantity, lot.
        String[] code = productQrCode.split(";");

        if (code.length < 5) {
            ToastUtil.show2(mContext, "二维码格式不符：客户代号;产品代号;客户货号;数量;批号");
            return;
        }

        // Field 1 is the part ID and field 4 the lot; their concatenation is matched against
        // part_id + lot_no of each line.
        String NOW_part_id_A = code[1];
        String NOW_part_lno_B = code[4];
        // 当前扫描二维码 待校验的数量
        Double NOW_part_qty_C = ConvertUtils.toDouble(code[3]);

        //准备：本次扫描要 匹配的 物料+批号
        final String NOW_MAP_KEY = NOW_part_id_A + NOW_part_lno_B;
        //准备：清单数据 映射形成Map，（key为code；[物料代号+批号]，value为list）
        Map<String, List<ShipperCheckBean.DataListBean>> map = new TreeMap<>();
        // One pass both counts checked lines and groups lines by part+lot key, keeping list order
        // within each group.
        for (ShipperCheckBean.DataListBean bean : mList) {
            if ("Y".equals(bean.getIf_match())) {
                all_check_qty++;
            }
            String key = bean.getPart_id() + bean.getLot_no();
            if (map.containsKey(key)) {
                List<ShipperCheckBean.DataListBean> value = map.get(key);
                value.add(bean);
            } else {
                List<ShipperCheckBean.DataListBean> beans = new ArrayList<>();
                beans.add(bean);
                map.put(key, beans);
            }
        }
        //（准备工作结束）刷新一下数据
        setTvMatchQty(all_check_qty);

        //0.单据中是否含有 扫出来的物品
        boolean isHave = map.containsKey(NOW_MAP_KEY);
        // No line with this part and lot means the scan is rejected with no state change.
        if (!isHave) {
            ToastUtil.show(mContext, "单据中不存在所扫描物品，请检查是否拿错产品，或者所选批号错误");
            return;
        }
        List<ShipperCheckBean.DataListBean> dataListBeen = map.get(NOW_MAP_KEY);
        //0.5已扫描数量大于数量 （里面没有不存在一个待校验物品了）
        boolean is_same_pard_lno_not_enable_march = true;
        // If every line in the group is already "Y", nothing is left to absorb the scan.
        for (ShipperCheckBean.DataListBean bean : dataListBeen) {
            if (!"Y".equals(bean.getIf_match()))//存在一个待校验物料
                is_same_pard_lno_not_enable_march = false;
        }
        if (is_same_pard_lno_not_enable_march) {
            ToastUtil.show(mContext, "已扫描数量大于发货数量");
            return;
        }





        // The scanned quantity is compared against ShipperCheckBean.getOpenQty for the group
        // before any line is touched.
        if (NOW_part_qty_C > ShipperCheckBean.getOpenQty(dataListBeen)) {
            ToastUtil.show(mContext, "已扫描数量大于发货数量");
            return;
        }

        //1.存在相同物料情况下，此物品曾经扫描过几次？拿出曾经的数据 去操作update状态

        for (int i = 0; i < dataListBeen.size(); i++) {
            // 旧数据 物料代号+批号
            ShipperCheckBean.DataListBean oldPart = dataListBeen.get(i);
            //如果这个物料已经校验完了，就跳过，找下一个，没有下一个结束循环
            if ("Y".equals(oldPart.getIf_match())) {
                // Checked lines are skipped, so quantity flows only into lines still pending, in
                // list order.
                continue;
            }
            // 旧数据 数量
            double oldPart_qty_D = ConvertUtils.toDouble(oldPart.getQuantity());
            // 旧数据 已扫描数量
            double oldPart_check_qty_E = ConvertUtils.toDouble(oldPart.getScan_qty1());
            // 旧数据 待校验数量 F
            double F = ConvertUtils.subtract(oldPart_qty_D, oldPart_check_qty_E);
            // Open quantity F is quantity minus scanned quantity, clamped at zero when a line is
            // over-scanned.
            if (F < 0) {
                //没有负待校验数量
                F = 0;
            }

            String str_F = ConvertUtils.toString(F);
            // un_check_qty is written for every pending line visited, even one that only partly
            // absorbs the scan.
            oldPart.setUn_check_qty(str_F);
            // 最后一个待校验物品也容纳不下扫描数量
            if (i == dataListBeen.size() - 1 && NOW_part_qty_C > F) {
                // Applies only on the group's last line. Lines filled earlier in this loop keep
                // their "Y" state when this returns.
                ToastUtil.show(mContext, "已扫描数量大于发货数量");
                return;
            }
            //1.1满足：扫描数量C >= 待更新数量F，这个物品更新成校验完了，并且C-F
            if (NOW_part_qty_C >= F) {
                //1.1.1该物品数量为D,已扫描数量置为D
                oldPart.setScan_qty1(ConvertUtils.toString(oldPart_qty_D));
                //1.1.2该物品校验完
                oldPart.setIf_match("Y");
                //1.1.3扫描数量减去 待校验数量F
                NOW_part_qty_C = ConvertUtils.subtract(NOW_part_qty_C, F);
                all_check_qty++;
                setTvMatchQty(all_check_qty);
                // When the last pending line of the whole list is checked, the result is set and
                // the screen closes on its own.
                if (all_check_qty == mList.size()) {
                    setLineInfo();
                    finish();
                }
                //1.1.4隐藏警告
                ViewUtils.setViewGone(mLlLineInfo);
            }
            //1.2否则 扫描数量C < 待更新数量F，这个物品再更新已扫描数量成C加上之前的，恢复警告，返回
            else {
                //1.2.1 该物品已扫描数量更新为C+E
                Double G = ConvertUtils.add(NOW_part_qty_C, oldPart_check_qty_E);
                String g = ConvertUtils.toString(G);
                oldPart.setScan_qty1(g);
                //1.2.2 恢复警告
                setLlLineInfo(oldPart);
                ViewUtils.setViewVisible(mLlLineInfo);
                // Returning after the dialog leaves any later pending lines in the group untouched
                // by this scan.
                showNotMatchDialog();
                return;
            }
        }

    }

    /**
     * 恢复警告信息
     *
     * @param oldPart
     */
    private void setLlLineInfo(ShipperCheckBean.DataListBean oldPart) {
        // Shows the partly scanned line's part, lot, ordered quantity and its updated scanned
        // quantity.
        ViewUtils.setText(mTvPartId, "物料代号：" + oldPart.getPart_id());
        ViewUtils.setText(mTvLotNo, "批号：" + oldPart.getLot_no());
        ViewUtils.setText(mTvQty, "发货数量：" + oldPart.getQuantity());
        ViewUtils.setText(mTvScanQty, "已扫描数量：" + oldPart.getScan_qty1());
    }
    /**
     * 显示未校验
     */
    private void showNotMatchDialog() {
        // Decoding pauses while the dialog is open; only onConfirm restarts it, and onCancel
        // leaves it stopped.
        mZxingview.stopSpot();
        CommonDialog1.show(true,
                this, "此产品未校验完整", "", "知道了",
                new CommonDialog1.OnDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mZxingview.startSpot();
                    }
                });
    }
}
