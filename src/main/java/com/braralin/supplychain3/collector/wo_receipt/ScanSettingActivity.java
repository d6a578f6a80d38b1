/*
 * Lets the user view and edit scan settings for one function id: it loads the list from the
 * server, groups it with ScanDataSortModel and shows the groups in a RecyclerView. Edits arrive
 * from EventBus events with codes "scan_check", "scan_update_settting" and "scan_select_dept",
 * from child clicks in the adapter, and from the sort, barcode-enable and department screens.
 * Saves go through requestUpdate, which on success reloads the list through requestGetSetting.
 * mIs_result_ok records that something changed so onBackPressed can return RESULT_OK. The EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.collector.wo_receipt.adapter.MultScanListAdapter;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.RemarkDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ScanSettingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code for the department picker, whose result is matched against
     * BasicDataListActivity.RESULT_CODE rather than RESULT_OK.
     */
    private static final int RQ_DEPT = 1001;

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
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private String mFunId;
    private MultScanListAdapter mRootAdapter;

    /**
     * Request codes for the sort and barcode-enable screens; they differ from RQ_DEPT so
     * onActivityResult can tell the three results apart.
     */
    private int RQ_SORT = 2001;
    private int RQ_ENABLE_CODE = 2002;
    private String transType;
    /**
     * Refilled with the current groups on each "scan_check" event, before any value in the group
     * is changed.
     */
    private List<ScanSetBean> mRollback_data = new ArrayList<>();
    /**
     * Set when a sort returns OK or an update succeeds and never reset, so one change is enough
     * for the caller to receive RESULT_OK.
     */
    private boolean mIs_result_ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_setting);
        // Order matters: views must be bound before initView uses them, initData must run first
        // because the adapter is built with mFunId, and the first load needs both the adapter and
        // the swipe layout.
        EventBusUtil.register(this);
        ButterKnife.bind(this);
        initData();
        initView();
        requestGetSetting(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished sort counts as a change for the caller as well as triggering a reload.
        if (requestCode == RQ_SORT && resultCode == RESULT_OK) {
            mIs_result_ok = true;
            requestGetSetting(true);
        } else if (requestCode == RQ_ENABLE_CODE && resultCode == RESULT_OK) {
            // The barcode-enable screen only triggers a reload; it does not set mIs_result_ok.
            requestGetSetting(true);
        } else if (requestCode == RQ_DEPT && resultCode == BasicDataListActivity.RESULT_CODE) {
            // mSelectDeptBean was stored by the "scan_select_dept" event before the picker opened;
            // the department id becomes its parameter_value, the description its remark, and only
            // that one setting is sent.
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            String description = selectDepartment.getDescription();
            String dept_id = selectDepartment.getDept_id();
            mSelectDeptBean.setParameter_value(dept_id);
            mSelectDeptBean.setRemark(description);
            List<SettingBean> temp = new ArrayList<>();
            temp.add(mSelectDeptBean);
            requestUpdate(temp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Event> rap_event) {
        // Each event wraps a nested Event; for "scan_check" its code is the group index and its
        // tag the item index within that group, both parsed as integers.
        switch (rap_event.getCode()) {
            case "scan_check":
                // Records the group list as it stood before this toggle.
                mRollback_data.clear();
                mRollback_data.addAll(mRootAdapter.getData());
                Event data = rap_event.getData();
                ScanSetBean root_bean = mRootAdapter.getData().get(Integer.parseInt(data.getCode()));
                List<SettingBean> dataList = root_bean.getDataList();
                SettingBean bean = dataList.get(Integer.parseInt(data.getTag()));
                int check_value = CommonMethod.getIntValue(bean.getParameter_value());
                // A positive value is the item's place in the scan order; 0 or less means
                // unchecked. Unchecking sets it to 0 and closes the gap, so values 1, 2, 3 become
                // 1, 0, 2 when the second is unchecked; items with write_type "E" keep their
                // value.
                if (check_value > 0) {
                    bean.setParameter_value("0");
                    for (SettingBean listBean : dataList) {
                        int list_value = CommonMethod.getIntValue(listBean.getParameter_value());
                        if (list_value > check_value && !"E".equals(listBean.getWrite_type()))
                            listBean.setParameter_value("" + (list_value - 1));
                    }
                } else {
                    // Checking puts the item after the highest current place: with 1, 0, 2,
                    // checking the middle item gives it 3; with nothing checked it gets 1.
                    int i = getMaxInt(dataList) + 1;
                    bean.setParameter_value("" + i);
                }
                // The whole group is sent because renumbering can change several items at once.
                requestUpdate(dataList);
                break;
            case "scan_update_settting":
                Event data1 = rap_event.getData();
                // The payload is an already edited SettingBean, saved on its own.
                SettingBean setBean = (SettingBean) data1.getData();
                List<SettingBean> dataList1 = new ArrayList<>();
                dataList1.add(setBean);
                requestUpdate(dataList1);
                break;
            case "scan_select_dept":
                Event data2 = rap_event.getData();
                // Kept in a field because the department choice comes back later through
                // onActivityResult.
                mSelectDeptBean = (SettingBean) data2.getData();
                Bundle bundle = new Bundle();
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                CommonUtil.gotoActivity(this, DepartmentListActivity.class, bundle, RQ_DEPT);
                break;
        }

    }

    /**
     * Returns the largest parameter_value among items whose write_type is not "E", clamped at 0;
     * with no such items, or only negative values, it returns 0. For values 2 and 5 plus an "E"
     * item holding 9, it returns 5.
     */
    public int getMaxInt(List<SettingBean> listBeen) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < listBeen.size(); i++) {
            String value = listBeen.get(i).getParameter_value();
            if(!"E".equals(listBeen.get(i).getWrite_type()))
              list.add(CommonMethod.getIntValue(value));
        }
        int i = 0;
        if(list.size() != 0) {
            Integer max = Collections.max(list);
            i = max < 0 ? 0 : max;
        }
        return i;
    }
    @Override
    public void handlerMessage(Message msg) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
    /**
     * Credentials and method name go at the top level; the query fields are serialized as one JSON
     * string under "paramJson". is_show_loading is false after an update because that update's
     * dialog is still showing and is hidden by this request's callbacks.
     */
    private void requestGetSetting(boolean is_show_loading) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SysScanCortrolListGet");
        TreeMap<String, Object> paramJosn = new TreeMap<>();
        paramJosn.put("fun_id", mFunId);
        paramJosn.put("parameter", "");
        paramJosn.put("type", "");
        paramJosn.put("belong_class", "");
        // A missing trans_type extra is passed through StringUtil.ifNullToStr before it is
        // serialized.
        paramJosn.put("trans_type", StringUtil.ifNullToStr(mTransType));
        params.put("paramJson", GsonUtil.GsonString(paramJosn));
        if (is_show_loading) LoadingDialog.getInstance().showLoading(this, false);
        ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String responseBody) {
                // Both callbacks stop the pull-to-refresh spinner and hide the loading dialog, so
                // a load never leaves either one running.
                mSwipeRefreshLayout.setRefreshing(false);
                LoadingDialog.getInstance().hide();
                ScanSetBean scanSetBean = GsonUtil.GsonToBean(responseBody, ScanSetBean.class);
                // A non-zero ResState or an empty list is routed to onError with the server's
                // message, which shows the error view.
                if (scanSetBean.getResState() == 0
                        && CommonUtil.isListEnable(scanSetBean.getDataList())){
                    showErrorView(false);
                    List<ScanSetBean> data = ScanDataSortModel.getSortData(scanSetBean.getDataList());
                    List<ScanSetBean> rootData = mRootAdapter.getData();
                    // The sorted result must have at least three groups, because indices 1 and 2
                    // are read directly.
                    ScanSetBean setBean1 = data.get(1);
                    ScanSetBean setBean2 = data.get(2);
                    // On the first load the adapter is still empty, so both groups are passed
                    // true.
                    if(!CommonUtil.isListEnable(rootData)
                            && CommonUtil.isListEnable(data)){
                        ScanDataSortModel.setExpandStatus(setBean1, setBean1.getDataList(), true);
                        ScanDataSortModel.setExpandStatus(setBean2, setBean2.getDataList(), true);
                    }else{
                        // keep the previous expand state of the two groups
                        boolean gone1 = rootData.get(1).isGone();
                        boolean gone2 = rootData.get(2).isGone();
                        ScanDataSortModel.setExpandStatus(setBean1, setBean1.getDataList(), gone1);
                        ScanDataSortModel.setExpandStatus(setBean2, setBean2.getDataList(), gone2);
                    }
                    // Replaces all groups in the adapter, which redraws the list.
                    mRootAdapter.setNewData(data);
                } else {
                    onError(null, new Exception(scanSetBean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                showErrorView(true);
                LoadingDialog.getInstance().hide();
                NetException.showError(ScanSettingActivity.this, t);
            }
        });
    }

    /**
     * The error view also acts as a retry control: tapping it reaches requestGetSetting through
     * onClick.
     */
    private void showErrorView(boolean isError) {
        mErrorView.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the given settings under "list" inside paramJson. On success the loading dialog is not
     * hidden here; the silent reload that follows hides it, so one spinner covers both the save
     * and the refresh.
     */
    private void requestUpdate(List<SettingBean> data) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SysScanCortrolListUpdate");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("list", data);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().showLoading(this, false);
        ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String responseBody) {
                ResCommBean resbean = GsonUtil.GsonToBean(responseBody, ResCommBean.class);
                if (resbean.getResState() == 0) {
                    mIs_result_ok = true;
                    requestGetSetting(false);
                } else {
                    // A non-zero ResState is reported like a network failure; no reload follows,
                    // and the error view is left as it was.
                    onError(null, new Exception(resbean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(ScanSettingActivity.this, t);
            }
        });
    }

    private SettingBean mSelectDeptBean;
    private String mTransType;

    /**
     * Either extra may be absent; mTransType is null-guarded when sent, while mFunId is sent as it
     * is.
     */
    private void initData() {
        mFunId = getIntent().getStringExtra("funId");
        mTransType = getIntent().getStringExtra("trans_type");
    }

    private void initView() {
        ViewUtils.setText(mTvTitle, "扫描字段配置");
        mRootAdapter = new MultScanListAdapter(mFunId);
        mRecyclerView.setAdapter(mRootAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRootAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the group index, and every child view handled below acts on that
                // group.
                ScanSetBean rootBean = mRootAdapter.getData().get(position);
                List<SettingBean> dataList = rootBean.getDataList();
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.ll_expand:
                        // Toggles the group's collapsed state locally through ScanDataSortModel;
                        // nothing is sent to the server.
                        ScanDataSortModel.setExpandStatus(rootBean, dataList, !rootBean.isGone());
                        mRootAdapter.notifyDataSetChanged();
                        break;
                    case R.id.btn_sort:
                        // The group's item list is passed as Serializable, which needs the list's
                        // runtime class to be serializable; an OK result from the sort screen
                        // triggers a reload.
                        bundle.putSerializable("bean", (Serializable) dataList);
                        bundle.putString("trans_type", mTransType);
                        CommonUtil.gotoActivity(ScanSettingActivity.this, ScanSettingSortListActivity.class, bundle, RQ_SORT);
                        break;
                    case R.id.btn_set:
                        bundle.putString("funId", mFunId);
                        CommonUtil.gotoActivity(ScanSettingActivity.this, EnableBarCodeActivity.class, bundle, RQ_ENABLE_CODE);
                        break;
                    case R.id.ll_setting:
                        openSplitDialog(position);
                        break;
                }
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void openSplitDialog(final int position) {
        String title = "设置";
        String type = mRootAdapter.getData().get(position).getType();
        // The title prefix depends on the group type: "higherlevel" and "part" each add their own
        // text, and any other type keeps only the base text before the suffix.
        if ("higherlevel".equals(type)) {
            title += "上级信息条码";
        } else if ("part".equals(type)) {
            title += "组合条码";
        }
        RemarkDialog.show(false, this, true, 1, title + "分隔符",
                "取消", "确定", new RemarkDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(String remark) {
                        // Any exception while building the update, for example when the group has
                        // no split setting, is printed and nothing is sent.
                        try {
                            ScanSetBean bean = mRootAdapter.getData().get(position);
                            SettingBean splitBean = bean.getSplitList();
                            splitBean.setParameter_value(remark);
                            List<SettingBean> list = new ArrayList<>();
                            list.add(splitBean);
                            requestUpdate(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.btn_back, R.id.errorView})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.errorView:
                requestGetSetting(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned only when something was saved or a sort came back OK; otherwise
        // the caller gets the default result.
        if (mIs_result_ok) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh also shows the loading dialog; both indicators are cleared in either
        // callback of requestGetSetting.
        requestGetSetting(true);
    }

}
