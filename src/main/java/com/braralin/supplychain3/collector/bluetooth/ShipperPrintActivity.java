/*
 * Shows a print preview of a shipping order passed in through the intent extras and prints it on a
 * Bluetooth printer. onCreate binds the views. initData then reads the saved style and copy count
 * from SPUtil and reads the order head, detail rows and totals from the extras, and initView fills
 * the preview from those fields. onResume connects a PrintDataService to the saved device address,
 * but print writes through the static PrintDataService.bluetoothSocket, and onDestroy calls the
 * static disconnect. The print button saves the style and count, then calls print once per copy
 * until one fails.
 */
package com.braralin.supplychain3.collector.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.io.IOException;
import java.util.List;

/**发货单打印预览*/
public class ShipperPrintActivity extends AppCompatActivity {
    @BindView(R.id.tv_connect_status)
    TextView mTvConnectStatus;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_print_count)
    EditText mEtPrintCount;
    @BindView(R.id.tv_trans_no)
    TextView mTvTransNo;
    @BindView(R.id.tv_trans_date)
    TextView mTvTransDate;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_total_qty)
    TextView mTvTotalQty;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;

    /**
     * Recreated and connected on each onResume when a device address is saved; print does not use
     * this instance and reads the static socket instead.
     */
    private PrintDataService mPrintDataService;
    private List<UpperOrderBody> mOrderBodyList;//单据明细列表
    private String mTotalQty;//合计数量
    private String mTotalAmount;//合计金额
    private UpperOrderHead mOrderHead;
    private int mPrintStyle = 0;//打印样式（0-有台头，1-无台头）
    private int mPrintCount = 3;//打印份数
    /**
     * Set by print when writing throws, so the copy loop in onViewClicked stops; reset to false
     * before each run of copies.
     */
    private boolean mPrintFailed;

    /**
     * Read once when the activity is created; onResume uses it only to report whether Bluetooth is
     * on.
     */
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();        //获取本地蓝牙适配器

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipper_print);
        // Views must be bound before initView writes to them, and initData must run first because
        // initView reads mOrderHead, mPrintCount and mPrintStyle.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // Saved values from the last print run replace the field defaults; the fallbacks 0 and 3
        // match those defaults, so a first launch shows the heading and three copies.
        mPrintStyle = (int)SPUtil.get(getApplicationContext(),"PrintStyle",0);
        mPrintCount = (int)SPUtil.get(getApplicationContext(),"PrintCount",3);
        // The caller must supply the OrderHead, OrderBodyList, TotalQty and TotalAmount extras;
        // the totals are shown and printed as given, never recomputed from the rows.
        Bundle bundle = getIntent().getExtras();
        mOrderHead = (UpperOrderHead) bundle.getSerializable("OrderHead");
        mOrderBodyList = (List<UpperOrderBody>) bundle.getSerializable("OrderBodyList");
        mTotalQty = bundle.getString("TotalQty");
        mTotalAmount = bundle.getString("TotalAmount");
        Log.v("SC3_mOrderHead", GsonUtil.GsonString(mOrderHead));
        Log.v("SC3_mOrderBodyList", GsonUtil.GsonString(mOrderBodyList));
    }

    private void initView() {
        ViewUtils.setText(mTvTitle, "打印预览");
        ViewUtils.setText(mBtnRight1, "切换");
        ViewUtils.setViewVisible(mBtnRight1);
        // The edit box starts with the saved copy count, so the user can change it before
        // printing.
        ViewUtils.setText(mEtPrintCount, mPrintCount);
        setPrintStyle();

        ViewUtils.setText(mTvTransNo, mOrderHead.getTrans_no());
        // Uses the same DateUtil.getFormatDate call as print, so the preview and the printed copy
        // show the same date text.
        ViewUtils.setText(mTvTransDate, DateUtil.getFormatDate(mOrderHead.getTrans_date(),""));
        // The customer line shows the head's remark field, both here and in print.
        ViewUtils.setText(mTvCustomer, mOrderHead.getRemark());
        ViewUtils.setText(mTvUserName, mOrderHead.getUser_Name());
        ViewUtils.setText(mTvTotalQty, mTotalQty);
        ViewUtils.setText(mTvTotalAmount, mTotalAmount);

        ShipperPrintOrderBodyAdapter adapter = new ShipperPrintOrderBodyAdapter(mOrderBodyList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only reports the adapter state; the connection below is attempted whether Bluetooth is
        // on or off.
        if (bluetoothAdapter.isEnabled()) {
            ViewUtils.setText(mTvConnectStatus, "已开启");
        } else {
            ViewUtils.setText(mTvConnectStatus, "已关闭");
        }
        String deviceAddress = (String) SPUtil.get(getApplicationContext(), "deviceAddress", "");
        // With no saved address no connection is attempted, so print later uses whatever
        // PrintDataService.bluetoothSocket holds.
        if (!TextUtils.isEmpty(deviceAddress)) {
            // Any exception from creating or connecting the service is only printed to the log, so
            // the preview stays open and problems show up when printing.
            try {
                mPrintDataService = new PrintDataService(this, deviceAddress);
                mPrintDataService.connect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called on the class, not on mPrintDataService, so it runs even when onResume never
        // created a service.
        PrintDataService.disconnect();
    }

    private void setPrintStyle() {
        // Only changes the preview; print checks the same mPrintStyle value on its own to decide
        // whether to print the heading.
        if (mPrintStyle == 0) {
            ViewUtils.setText(mTvCompanyName,"广州营销分部");
            ViewUtils.setViewVisible(mTvCompanyName);
        } else {
            ViewUtils.setViewGone(mTvCompanyName);
        }
    }

    @OnClick({R.id.btn_back, R.id.ll_bluetooth, R.id.btn_print, R.id.btn_right1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_bluetooth:
                CommonUtil.gotoActivity(this, BluetoothActivity.class);
                break;
            case R.id.btn_print:
                // The count is read from the edit box at press time, so an edit overrides the
                // saved value; a result of zero or less makes the loop run no copies.
                String printCountStr = ViewUtils.getText(mEtPrintCount);
                mPrintCount = ConvertUtils.toInt(printCountStr);
                // Style and count are saved only here, so a style toggled with btn_right1 is kept
                // only if the user then prints.
                SPUtil.put(getApplicationContext(),"PrintStyle",mPrintStyle);
                SPUtil.put(getApplicationContext(),"PrintCount",mPrintCount);
                // Reset before the loop so a failure from an earlier press does not block this
                // run; with a count of 3 and a failing second copy, the loop makes two calls and
                // stops.
                mPrintFailed = false;
                for (int i = 0; i < mPrintCount && !mPrintFailed; i++) {
                    // The static socket is read again for every copy. A null socket shows the
                    // toast but leaves mPrintFailed false, so the loop still makes the remaining
                    // calls.
                    print(PrintDataService.bluetoothSocket);
                }
                break;
            case R.id.btn_right1:
                // Flips between 0 and 1 and refreshes the preview heading; nothing is printed or
                // saved here.
                if (mPrintStyle == 0) {
                    mPrintStyle = 1;
                } else {
                    mPrintStyle = 0;
                }
                setPrintStyle();
                break;
            default:
                break;
        }
    }

    /**
     * 打印
     *
     * @param bluetoothSocket
     */
    private void print(BluetoothSocket bluetoothSocket) {
        if (bluetoothSocket == null)
            Toast.makeText(this, "连接失败！", Toast.LENGTH_SHORT).show();
        else {
            PrintUtil pUtil;
            try {
                // Each copy wraps the socket's output stream in a new PrintUtil with GBK encoding
                // for the Chinese text; getOutputStream or any write can throw the IOException
                // caught below.
                pUtil = new PrintUtil(bluetoothSocket.getOutputStream(), "GBK");//创建打印工具类
                // Style 0 prints a centered heading in large text; style 1 starts directly with
                // the left-aligned fields.
                if (mPrintStyle == 0) {
                    pUtil.printAlignment(1);//居中
                    pUtil.printLargeText("广州营销分部");
                    pUtil.printLine();
                }
                {
                    {
                        // Alignment is set back to left because style 0 left it centered.
                        pUtil.printAlignment(0);//0居左，1居中，2居右
                        pUtil.printLine();
                        // The head fields use the same getters and date format as initView, so the
                        // printed copy matches the preview.
                        pUtil.printTwoColumn("发货单号：",  mOrderHead.getTrans_no());
                        pUtil.printLine();
                        pUtil.printTwoColumn("制单日期：",  DateUtil.getFormatDate(mOrderHead.getTrans_date(),""));
                        pUtil.printLine();
                        pUtil.printTwoColumn("客户：",  mOrderHead.getRemark());
                        pUtil.printLine();
                        pUtil.printTwoColumn("制单人：",  mOrderHead.getUser_Name());
                        pUtil.printLine();
                        {
                            pUtil.printDashLine1();
                            pUtil.printLine();
                            // Column header row; every detail row below fills the same three
                            // columns.
                            pUtil.printThreeColumn("品名 / 规格", "数量",  "单价 / 金额");
                            pUtil.printLine();//换行
                        }
                        // Printed rows use round1Str and getAll_amt, like the on-screen preview,
                        // so the printed figures match what was previewed.
                        for (int i = 0; i < mOrderBodyList.size(); i++) {
                            UpperOrderBody body = mOrderBodyList.get(i);
                            String quantity = ConvertUtils.round1Str(body.getQuantity());
                            String amount = ConvertUtils.roundPceStr(body.getTax_price()) + " / " + ConvertUtils.roundAmtStr(body.getAll_amt());
                            pUtil.printThreeColumn(body.getPart_description() + " / " + body.getPart_specification(), quantity, amount);
                            pUtil.printLine();
                        }
                        {
                            pUtil.printLine();
                            // The totals are the strings from the intent, printed unchanged.
                            pUtil.printThreeColumn("合计：", mTotalQty, mTotalAmount);
                            pUtil.printLine();
                        }
                        {
                            pUtil.printDashLine1();
                            // Blank lines above and below the signature line leave space to sign
                            // and feed the finished copy out.
                            pUtil.printLine(3);//走3行
                            pUtil.printText("签名(SIGN): ___________________________________");
                            pUtil.printLine(6);
                        }
                    }
                }

            } catch (IOException e) {
                // An IOException is logged and shown to the user. The loop in onViewClicked stops
                // attempting the remaining copies.
                e.printStackTrace();
                mPrintFailed = true;
                Toast.makeText(this, "打印失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
