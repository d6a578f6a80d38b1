/*
 * Shows the scan field configuration for the function id passed in the "funId" extra, loads it
 * from the server in requestSetting, sorts it with ScanDataSortModel and displays it through
 * ScanSettingFieldListAdapter. The adapter calls back into this activity: a long press starts an
 * ItemTouchHelper drag, and a switch toggle goes to changeShowSW, which renumbers the list and
 * posts all of it through requestUpdate. requestUpdate reloads the list on success. The sort
 * button hands the current list to ScanSettingSortListActivity and reloads when that screen
 * returns RESULT_OK. The back button asks for confirmation only after a drag has started.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.callback.ScanItemTouchHelperCallback;
import com.braralin.supplychain3.collector.wo_receipt.adapter.ScanSettingFieldListAdapter;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.dialog.CommonDialog1;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter's OnLongClick and CallBack interfaces, so the adapter passed `this` twice
 * in initView routes long presses to OnLongClick and switch toggles to changeShowSW.
 */
public class ScanFieldSettingListActivity extends BaseActivity implements IItemClick, ScanSettingFieldListAdapter.OnLongClick,ScanSettingFieldListAdapter.CallBack {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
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
    @BindView(R.id.tv_pv)
    TextView mTvPv;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.btnConfirm)
    MyButton mBtnConfirm;


    /**
     * Request code for the sort screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    private static final int RQ_SORT=100;
    private ScanSettingFieldListAdapter mAdapter;
    private ItemTouchHelper mHelper;
    /**
     * Function id from the launching intent, sent with every list request; it stays null if the
     * extra is absent.
     */
    private String mFunId;
    /**
     * Only OnLongClick sets this to true, after which the back button shows a confirmation dialog
     * instead of finishing at once.
     */
    private boolean askExit=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_scan_field);
        ButterKnife.bind(this);
        // initData must run before requestSetting because the request sends mFunId, and initView
        // must create mAdapter before the response callback calls setNewData on it.
        initData();
        initView();
        requestSetting();
    }

    private void requestSetting() {
        LoadingDialog.getInstance().showLoading(this, true);

        NetModel netModel = new NetModelImpl();
        // Asks for the "fieldconfig" list of this function; the loading dialog shown above is
        // hidden on both the success and the error path.
        netModel.requestSysScanCortrolListGet(this, mFunId,"fieldconfig", "", new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                LoadingDialog.getInstance().hide();
                ScanSetBean bean= GsonUtil.GsonToBean(resultjson,ScanSetBean.class);
                // A non-zero resState means the server rejected the request, and its message goes
                // through onError so it is shown as a toast.
                if(bean.getResState()!=0){
                    onError(bean.getResMessage());
                }else{
                    List<SettingBean> dataList = bean.getDataList();
                    // The list is sorted before it reaches the adapter, so rows appear in the
                    // order ScanDataSortModel defines rather than the order the server sent.
                    ScanDataSortModel.sortFieldList(dataList);
                    mAdapter.setNewData(dataList);
                }

            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(ScanFieldSettingListActivity.this, error);
            }
        });
    }

    private void initView() {
        mTvTitle.setText("字段配置");
        mBtnRight1.setText("排序");
        mBtnRight1.setVisibility(View.VISIBLE);
        mAdapter = new ScanSettingFieldListAdapter(this,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is switched off, so the list reloads only on create, after a successful
        // update, or after sorting.
        mSwipeRefreshLayout.setEnabled(false);
        // The callback wraps the adapter, so rows dragged after a long press are moved within the
        // adapter's own data.
        ScanItemTouchHelperCallback callBack = new ScanItemTouchHelperCallback(mAdapter);
        mHelper = new ItemTouchHelper(callBack);
        mHelper.attachToRecyclerView(mRecyclerView);
    }

    private void initData() {
        mFunId=getIntent().getStringExtra("funId");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onItemClick(int position) {


    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Without a prior drag the screen closes at once; otherwise "取消" keeps the user
                // here and only "确定" finishes.
                if(!askExit){
                    finish();
                }else{
                    CommonDialog1.show(false, this, "您的信息还未保存，是否退出？", "取消", "确定", new CommonDialog1.OnDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                }
                break;
            case R.id.btn_right1:

                Bundle bundle=new Bundle();
                // The cast requires the adapter's list object to be Serializable, or it throws
                // ClassCastException before the sort screen opens.
                bundle.putSerializable("bean",(Serializable)mAdapter.getData());
                CommonUtil.gotoActivity(this,ScanSettingSortListActivity.class,bundle,RQ_SORT);

                // Writes each field's description and sort value to standard output, reading the
                // same list that was just handed to the sort screen.
                List<SettingBean> data = mAdapter.getData();
                for(SettingBean settingBean:data){
                    System.out.println(settingBean.getDescription()+"---"+settingBean.getSortValue());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sort screen, or any other request code, leaves the current list untouched.
        if(requestCode==RQ_SORT&&resultCode==Activity.RESULT_OK){
            requestSetting();
        }
    }

    @Override
    public void OnLongClick(BaseViewHolder helper) {
        // Marks the screen as having unsaved changes before handing this row's holder to the
        // ItemTouchHelper for dragging.
        askExit=true;
        mHelper.startDrag(helper);
    }

    /**
     * Sends the whole list rather than only the changed row, signed with the stored user id and
     * password, under the "SysScanCortrolListUpdate" method.
     */
    private void requestUpdate(List<SettingBean> dataList) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SysScanCortrolListUpdate");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("list", dataList);
        // paramJson is a JSON string that itself contains the list, nested inside the outer
        // parameter map.
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().showLoading(this, false);
        ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // On success the list is fetched again, so the screen shows the server's copy
                // instead of the values edited locally.
                if (bean.getResState() == 0) {
                    requestSetting();
                }else{
                    // A rejected update is turned into an Exception, so it is reported through the
                    // same NetException display as a network failure.
                    onError(null,new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(ScanFieldSettingListActivity.this,t);
            }
        });
    }

    @Override
    public void changeShowSW(int position, boolean isChecked) {
        // parameter_value is used as the position of a shown field: 1, 2, 3 and so on for fields
        // that are on, and 0 or less for fields that are off.
        List<SettingBean> data = mAdapter.getData();
        SettingBean bean=data.get(position);
        int check_value=CommonMethod.getIntValue(bean.getParameter_value());
        // Turning a field off closes the gap it leaves, for example values 1, 2, 3 with the field
        // at 2 switched off become 1, 0, 2.
        if(check_value>0){
            bean.setParameter_value("0");
            for(SettingBean listBean:data){
                int list_value=CommonMethod.getIntValue(listBean.getParameter_value());
                if(list_value>check_value){
                    listBean.setParameter_value((list_value-1)+"");
                }
            }
        }else{
            // Turning a field on puts it after the highest position in use, for example with
            // values 1, 2, 0 the third field becomes 3.
            int i = getMaxInt(data);
            int i1=i+1;
            bean.setParameter_value(""+i1);
        }
        requestUpdate(data);
    }

    /**
     * Returns the largest parsed parameter_value in the list, and 0 when the list is empty or
     * every value is negative.
     */
    public int getMaxInt(List<SettingBean> listBeen) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < listBeen.size(); i++) {
            String value = listBeen.get(i).getParameter_value();
            list.add(CommonMethod.getIntValue(value));
        }
        int i = 0;
        if (list.size() != 0) {
            Integer max = Collections.max(list);
            // Values below zero are raised to 0, so a field being switched on is never given a
            // position below 1.
            i = max < 0 ? 0 : max;
        }

        return i;
    }


}
