/*
 * Abstract base for a paged list screen whose records come from a SOAP web service and appear in a
 * RecyclerView with pull-to-refresh, keyword search, load-more, an edit toggle, swipe delete, and
 * single or multi selection for other screens to pick items. Subclasses supply the title, the
 * service method names, the adapter, the detail and add pages, and optional extra request
 * parameters. List, delete and auto-numbering requests run on the app's thread pool and pass their
 * SoapObject to sendMessage with a request code. handlerMessage dispatches on that code, and the
 * result JSON is parsed with Gson. pageIndex, dataList and adapter are shared between the request
 * and response sides, so a full reload always resets pageIndex to 0 first.
 */
package com.braralin.supplychain3.base.basic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.callback.CommonListEditAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.annotation.BasicDataId;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.ksoap2.serialization.SoapObject;

/**
 * <pre>
 *     desc   : 通用列表基类
 * </pre>
 */
public abstract class BasicDataListActivity<T extends BasicDataBean, V extends BasicDataListBean, U extends BasicDataListAdapter> extends BaseActivity
        implements CommonListEditAction, SwipeRefreshLayout.OnRefreshListener, CommonDialog.OnDialogListener, TextView.OnEditorActionListener {

    /**
     * Result code set when handing a selection back; single-select puts one item under RESULT_KEY,
     * and the multi-select 完成 button puts a list of the selected items there.
     */
    public static final int RESULT_CODE = 2331;
    public static final String RESULT_KEY = "selected";
    public static final String SELECTED_ITEM = "selectedItem";
    /**
     * Request code used to open the add page after the auto-numbering check; onActivityResult
     * watches for it to trigger a reload.
     */
    public static final int DETAIL_REQUEST_CODE = 1000;
    public static final int DETAIL_RESULT_CODE = 2000;
    /**
     * When this extra is present the screen runs in selection mode: the title gets the 选择 prefix,
     * the edit toggle is hidden, and row taps select instead of opening the detail page.
     */
    public static final String FROM = "from";//从外部页面跳转过来进行选择数据
    public static final String FROM_SEND_MSG = "sendMsg";
    public static final String IS_SIGLE_SELECT = "isSigleSelect";//是否单选
    public static final String IS_BACK = "isBack";//是否跳转回返回页面,当前页面单选，在选中时会跳回传入的页面
    public static final String IS_SwipeView_Enable = "IS_SwipeView_Enable";//是否滑动删除
    public static final String IS_MULIT_SELECT = "is_mulit_select";//是否可以多选

    /**
     * Message codes given to sendMessage and routed by handlerMessage; GET_LIST rebuilds the
     * adapter from page 0, while REFRESH_LIST appends the next page to the existing list.
     */
    private static final int GET_SYS_ARGUMENT = 759;
    private static final int DELETE_ONE = 1459;
    private static final int GET_LIST = 2978;
    private static final int REFRESH_LIST = 9376;

    /**
     * Values for interfaceType that choose how requestDeleteForList builds its delete call; the
     * field starts at 0, which is FIRST_NEW_INTERFACE, unless a subclass calls setInterfaceType.
     */
    public static final int FIRST_NEW_INTERFACE = 0;
    public static final int SECOND_NEW_INTERFACE = 1;
    public static final int ORDER_NEW_INTERFACE = 2;
    public static final int ORDER_DELETE_ONE = 3;

    /**
     * Sent with every list request and with the ORDER_DELETE_ONE delete; it stays null unless a
     * subclass calls setOrderType.
     */
    private String orderType;
    private int interfaceType;

    protected TextView btn_back, tv_title, btn_right1;
    protected ImageView btn_right;
    protected RecyclerView recyclerView;
    protected View errorView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backing list handed to the adapter in responseGetList; it is cleared on GET_LIST and grows
     * by one page on each successful load.
     */
    protected List<T> dataList = new ArrayList<>();
    protected U adapter;
    private CommonDialog deleteDialog;
    /**
     * Zero-based page to request; full reloads reset it to 0, and onLoadMore advances it only when
     * the previous page loaded without error.
     */
    protected int pageIndex = 0;
    /**
     * Row picked by onDelete and read later by onConfirm once the dialog is accepted; it stays -1
     * until a delete starts.
     */
    protected int deletePosition = -1;
    protected TextView tv_edit;
    /**
     * When true, a row tap toggles or picks selection instead of opening detail; tv_edit flips it,
     * selection mode forces it on, and every successful list load resets it to false.
     */
    protected boolean isEdit = false;
    protected String from;

    protected boolean isSigleSelect = false;
    /**
     * Last item picked in single-select mode, returned through the result intent and posted on
     * EventBus.
     */
    protected T t;
    public EditText et_search;//查询条件(考虑到可以自定义输入框样式)
    /**
     * isAutoCoding holds the server's auto-numbering answer. When isRequestAutoCoding is false,
     * the add button does nothing in this class.
     */
    protected boolean isAutoCoding = false;
    protected boolean isRequestAutoCoding = true;
    protected boolean mIsMultSelect;
    /**
     * Defaults to true, so a single selection returns to the caller at once unless IS_BACK is
     * passed as false.
     */
    private boolean isBack = true;

    private String title;

    protected abstract String setTitle();//设置页面标题

    protected abstract void init();//初始化页面

    protected abstract String[] setRequestDeleteForList();//第一个参数为构建的requestArray的modeName,第二个为requstArray的参数名

    protected abstract String[] requestGetList();//第一个参数为构建的requestCommon的modeName

    protected abstract void go2detail(Bundle bundle, int position);//页面跳转

    protected abstract U setAdapter(List<T> datalist);//设置adapter

    protected abstract void mOnClikc(View v);//控件点击

    protected abstract Class<? extends Activity> setClassOfAddPage();//设置添加页面

    protected abstract String setGetSysArgument();//获取当前模块是否启用自动编号，为空字符串将不会进行网络请求且不会执行setParamsAddPage

    protected void setRequestGetListSearchParams(TreeMap<String, Object> map) {
    }//请求列表时添加查询条件参数

    protected void setRequestGetListParams(TreeMap<String, Object> map) {
    }//请求列表时添加参数

    protected void setParamsAddPage(Bundle bundle) {
    }//跳转添加页面时添加参数

    /**
     * 以单选模式打开列表页面
     */
    public static void go2SingleSelected(Activity activity, Class<? extends BasicDataListActivity> clazz, Object object, int requestCode) {
        // The caller's simple class name goes under FROM, which puts the target into selection
        // mode; IS_BACK is not set, so the pick finishes the target immediately.
        Bundle bundle = new Bundle();
        bundle.putString(FROM, activity.getClass().getSimpleName());
        bundle.putBoolean(IS_SIGLE_SELECT, true);
        CommonUtil.gotoActivity(activity, clazz, bundle, requestCode);
    }

    /**
     * Returns the single item from single-select, or the ArrayList of items from the multi-select
     * 完成 button.
     */
    public static Serializable getResultSelectedItem(Intent data) {
        return data.getSerializableExtra(RESULT_KEY);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setInterfaceType(int interfaceType) {
        this.interfaceType = interfaceType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are found before initView reads them, listeners are set before
        // the subclass init hook runs, and only then is the first page requested with a loading
        // dialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_information_list2);
        findView();
        initView();
        initListener();
        init();
        LoadingDialog.getInstance().show(BasicDataListActivity.this, "正在加载...", false);
        requestGetList(GET_LIST);
    }

    protected void hideRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    private void findView() {
        btn_back = (TextView) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        btn_right = (ImageView) findViewById(R.id.btn_right);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        errorView = findViewById(R.id.errorView);
        et_search = (EditText) findViewById(R.id.et_search);
    }

    protected void initView() {
        initDialog();
        isBack = getIntent().getBooleanExtra(IS_BACK, true);
        from = getIntent().getStringExtra(FROM);
        isSigleSelect = getIntent().getBooleanExtra(IS_SIGLE_SELECT, false);
        mIsMultSelect = getIntent().getBooleanExtra(IS_MULIT_SELECT, false);
        title = setTitle();
        // In selection mode the title ends up as 选择 plus the subclass title and the edit toggle is
        // hidden; the send-message source also reveals the rl_sendMsg panel.
        if (from != null) {
            switch (from) {
                case FROM_SEND_MSG:
                    tv_title.setText(title + "电话");
                    findViewById(R.id.rl_sendMsg).setVisibility(View.VISIBLE);
                    break;
            }
            tv_title.setText("选择" + title);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        // Multi-select shows the 完成 text button in place of the add icon; otherwise the add icon
        // is hidden when BaseConfig.isDirectYCJ returns true.
        if (mIsMultSelect) {
            btn_right1.setText("完成");
            btn_right1.setVisibility(View.VISIBLE);
            btn_right.setVisibility(View.GONE);

        } else {
            if (BaseConfig.isDirectYCJ(BasicDataListActivity.this)) {
                btn_right.setVisibility(View.GONE);
            } else {
                btn_right.setVisibility(View.VISIBLE);
            }
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    protected void initListener() {
        findViewById(R.id.btn_search).setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_right1.setOnClickListener(this);
        errorView.setOnClickListener(this);
        et_search.setOnEditorActionListener(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied search box acts here: clearing the keyword reloads page 0
                // without a filter, while other edits wait for the search key or button.
                if (s.length() == 0) {
                    refreshList();
                }
            }
        });
    }

    private void initDialog() {
        deleteDialog = new CommonDialog();
        deleteDialog.setOnDialogListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search key hides the keyboard and restarts from page 0, returning true to consume
        // the action; any other editor action is left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LoadingDialog.getInstance().show(BasicDataListActivity.this, "正在加载...", false);
            CommonUtil.hideSoftInput(BasicDataListActivity.this, et_search);
            pageIndex = 0;
            requestGetList(GET_LIST);
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh needs no loading dialog because the swipe indicator shows progress;
        // responseGetList turns the indicator off.
        pageIndex = 0;
        requestGetList(GET_LIST);
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.rl_itemContent:
                // Selection mode sets isEdit permanently, so taps on rows never reach go2detail
                // there.
                if (from != null) {//判断外部是否需要选择数据
                    isEdit = true;
                }
                if (isEdit) {
                    onClickItemContent(position);
                } else {
                    Bundle bundle = new Bundle();
                    go2detail(bundle, position);
                }
                break;
        }
    }

    private void onClickItemContent(int position) {
        // Single-select clears every selected flag, marks the tapped row and returns it. If isBack
        // is false, the row is only marked and the screen stays open.
        if (from != null && isSigleSelect) {//单选
            List<T> dataList = adapter.getDataList();
            int len = dataList.size();
            for (int i = 0; i < len; i++) {
                dataList.get(i).setSelected(false);
            }
            t = dataList.get(position);
            t.setSelected(true);
            adapter.notifyDataSetChanged();

            Intent intent = new Intent();
            intent.putExtra(RESULT_KEY, t);
            //单选时是否跳回传入页面
            if (isBack) {
                setResult(RESULT_CODE, intent);
                // The picked item is also posted on EventBus, so listeners get it even without
                // onActivityResult.
                EventBus.getDefault().post(t);
                finish();
            }

        } else {
            multiselect(position);
        }
    }

    private void multiselect(int position) {
        // Flips only this row's flag and redraws just that row; the selected rows are collected
        // later when btn_right1 is pressed.
        T t = (T) adapter.getDataList().get(position);
        t.setSelected(!t.isSelected());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        // The subclass handler runs first for every click, including back and the other cases
        // below, so its work happens before the base behaviour such as finish.
        mOnClikc(v);
        switch (v.getId()) {
            case R.id.tv_edit:
                // Edit mode shows the selection marks and hides the swipe menu, and leaving it
                // reverses both; the null checks cover clicks before the first successful load
                // creates the adapter.
                isEdit = !isEdit;
                if (isEdit) {
                    tv_edit.setText("完成");
                    if (adapter != null) {
                        adapter.setShowIvMark(true);
                        adapter.setShowSwipeMenu(false);
                    }
                } else {
                    tv_edit.setText("编辑");
                    if (adapter != null) {
                        adapter.setShowIvMark(false);
                        adapter.setShowSwipeMenu(true);
                    }
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // The add page is never opened directly: the server is first asked whether
                // auto-numbering is on, and responseResult opens the page with that answer.
                if (isRequestAutoCoding) {
                    LoadingDialog.getInstance().show(BasicDataListActivity.this, "正在加载...", false);
                    requestGetSysArgumentPhone(GET_SYS_ARGUMENT);
                }
                break;
            case R.id.errorView:
                LoadingDialog.getInstance().show(BasicDataListActivity.this, "正在加载...", false);
                requestGetList(GET_LIST);
                break;
            case R.id.btn_search:
                LoadingDialog.getInstance().show(BasicDataListActivity.this, "正在加载...", false);
                onRefresh();
                break;
            case R.id.btn_right1:
                // Gathers the flagged rows from the adapter; with no adapter yet or nothing
                // selected, an empty list is still returned under RESULT_KEY.
                List<T> dataList = adapter != null ? adapter.getDataList() : new ArrayList<T>();
                List<T> temp = new ArrayList<>();
                for (T t : dataList) {
                    if (t.isSelected()) {
                        temp.add(t);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra(RESULT_KEY, (Serializable) temp);
                setResult(RESULT_CODE, intent);
                finish();
                break;
        }
    }

    /**
     * Finds the record id by reflection: the first field declared on the item's runtime class that
     * carries BasicDataId, read as a String. Superclass fields are not searched, and the result is
     * an empty string when no field matches or access fails.
     */
    private String getBeanId(int position) {
        T t = (T) adapter.getDataList().get(position);
        Class clazz = t.getClass();
        Field[] fields = clazz.getDeclaredFields();
        String id = "";
        for (Field field : fields) {
            if (field.getAnnotation(BasicDataId.class) != null) {
                field.setAccessible(true);
                try {
                    id = (String) field.get(t);//获取字段的id值
                    break;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return id;
    }

    @Override
    public void onLoadMore(boolean isLoadError) {
        // After a failed page load the same pageIndex is retried; for example, if page 2 fails,
        // onLoadMore(true) requests page 2 again instead of 3.
        if (!isLoadError) {
            pageIndex++;
        }
        requestGetList(REFRESH_LIST);
    }

    @Override
    public void onDelete(int position, String number) {
        // The number argument is ignored; only the position is kept for onConfirm, and the dialog
        // asks before anything is sent.
        deletePosition = position;
        deleteDialog.show(getFragmentManager(), "DeleteDialog");
    }

    @Override
    public void onConfirm() {
        requestDeleteForList(DELETE_ONE, deletePosition, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Either RESULT_OK or DETAIL_RESULT_CODE reloads the list from page 0.
        if (requestCode == DETAIL_REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                case DETAIL_RESULT_CODE:
                    refreshList();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshList() {
        // Clearing pageIndex before the GET_LIST request makes the response rebuild the adapter
        // instead of appending.
        pageIndex = 0;
        requestGetList(GET_LIST);
    }

    @Override
    public void handlerMessage(Message msg) {
        // The auto-numbering and delete replies share responseResult, which reads the row position
        // from arg1; both list codes go to responseGetList, which tells them apart by flag.
        switch (msg.what) {
            case GET_SYS_ARGUMENT:
            case DELETE_ONE:
                responseResult(msg.what, (SoapObject) msg.obj, msg.arg1);
                break;
            case REFRESH_LIST:
            case GET_LIST:
                responseGetList(msg.what, (SoapObject) msg.obj);
                break;
        }
    }

    private void responseGetList(int flag, SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The service reply is JSON text held in the first SoapObject property.
            String jsonStr = result.getProperty(0).toString();
            try {
                // The V class is read from the runtime class's generic superclass, so the concrete
                // screen must directly extend this class with real type arguments; otherwise the
                // ParameterizedType cast throws and the catch below shows the error view.
                Type sType = this.getClass().getGenericSuperclass(); //子类的超类
                Class<V> mVClass = (Class<V>) ((ParameterizedType) sType).getActualTypeArguments()[1];//第二个泛型参数V的类型

                V basicDataListBean = GsonUtil.GsonToBean(jsonStr, mVClass);
                // A resState of 0 means success; any other value shows the error view with the
                // server's message.
                if (basicDataListBean.getResState() == 0) {
                    errorView.setVisibility(View.GONE);

                    tv_edit.setText("编辑");
                    isEdit = false;

                    List<T> beanList = basicDataListBean.getDataList();
                    // GET_LIST clears the data and installs a fresh adapter and layout manager;
                    // REFRESH_LIST skips this and appends to the same dataList the current adapter
                    // holds.
                    if (flag == GET_LIST) {
                        dataList.clear();
                        adapter = setAdapter(dataList);
                        if (from != null) {
                            //从其他页面进行选择（可以理解为选择模式即不能添加和修改和删除,查询）
                            adapter.setShowSwipeMenu(getIntent().getBooleanExtra(IS_SwipeView_Enable, true));
                            adapter.setShowIvMark(true);
                        }
                        recyclerView.setLayoutManager(new LinearLayoutManager(BasicDataListActivity.this));
                        recyclerView.setAdapter(adapter);
                        adapter.setCommonListEditAction(BasicDataListActivity.this);//设置list的监听
                        hideRefresh();
                    }
                    dataList.addAll(beanList);
                    // The send button is coloured and given a click listener only when the
                    // send-message caller has at least one loaded row.
                    if (from != null && FROM_SEND_MSG.equals(from) && dataList.size() > 0) {//从发送短信页面进行选择
                        TextView btn_send = (TextView) findViewById(R.id.btn_send);
                        btn_send.setTextColor(getResources().getColor(R.color.red_normal));
                        btn_send.setOnClickListener(this);
                    }
                    // Load-more stops after the last page; with a zero-based index and
                    // getTotlePage of 3, loading page 2 gives 2 + 1 == 3.
                    if (pageIndex + 1 == basicDataListBean.getTotlePage()) {//当前总页面即为请求完毕的直数
                        adapter.isLoadMore = false;
                    }
                    adapter.isLoadMoreOk = true;
                    adapter.notifyDataSetChanged();
                } else {
                    hideRefresh();
                    errorView.setVisibility(View.VISIBLE);
                    ToastUtil.show(BasicDataListActivity.this, basicDataListBean.getResMessage());
                }
            } catch (Exception e) {
                hideRefresh();
                errorView.setVisibility(View.VISIBLE);
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(BasicDataListActivity.this);
            }
        } else {
            // With no reply, a first load shows the error view, while a failed load-more marks
            // isLoadMoreOk false so the next onLoadMore call retries the same page.
            if (flag == GET_LIST) {
                hideRefresh();
                errorView.setVisibility(View.VISIBLE);
                ToastUtil.showNetWorkErrer(BasicDataListActivity.this);
            } else {
                adapter.isLoadMoreOk = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void requestDeleteForList(final int what, final int position, boolean
            isShowLoading) {
        if (isShowLoading)
            LoadingDialog.getInstance().show(BasicDataListActivity.this, "正在删除...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                String[] methods = setRequestDeleteForList();
                // The first two interface types need both a method name and a parameter name from
                // setRequestDeleteForList, while the two order types require at least one entry.
                if ((methods.length >= 2 && interfaceType == FIRST_NEW_INTERFACE) || (methods.length >= 2 && interfaceType == SECOND_NEW_INTERFACE) || (methods.length >= 1 && interfaceType == ORDER_NEW_INTERFACE) || (methods.length >= 1 && interfaceType == ORDER_DELETE_ONE)) {
                    SoapObject soapObject = null;
                    List<String> deleteList = new ArrayList<>();
                    deleteList.add(getBeanId(position));
                    params.put("userID", SPUtil.getUserID());
                    params.put("userPWD", SPUtil.getUserPwd());
                    switch (interfaceType) {
                        case FIRST_NEW_INTERFACE:
                            // FIRST_NEW_INTERFACE sends the one-item id list as an array parameter
                            // named by the second entry.
                            soapObject = WebService3.requestArray(Config.CONSUPPLYCHAINWS, methods[0], params, methods[1], deleteList, "删除" + title, 15000);
                            break;
                        case SECOND_NEW_INTERFACE:
                            // SECOND_NEW_INTERFACE sends the same id list as a JSON string under
                            // the parameter named by the second entry.
                            String jsonStr = GsonUtil.GsonString(deleteList);
                            params.put(methods[1], jsonStr);
                            soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, methods[0], params, "删除" + title, 15000);
                            break;
                        case ORDER_NEW_INTERFACE:
                            TreeMap<String, Object> paramJsonMap = new TreeMap<>();
                            // ORDER_NEW_INTERFACE calls ExecuteRoute, with the first entry as
                            // methodType and a paramJson object whose second-entry key holds the
                            // id wrapped as ['id'].
                            paramJsonMap.put(methods[1], "['" + getBeanId(position) + "']");
                            String paramJson = GsonUtil.GsonString(paramJsonMap);
                            params.put("methodType", methods[0]);
                            params.put("paramJson", paramJson);
                            soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "删除", 15000);
                            break;
                        case ORDER_DELETE_ONE:
                            // ORDER_DELETE_ONE builds its own map, so the userID and userPWD put
                            // above are not sent; it passes userInfo, the bare id and orderType
                            // instead.
                            TreeMap<String, Object> params_delete = new TreeMap<>();
                            params_delete.put("userInfo", userInfo);
                            params_delete.put("trans_noJson", getBeanId(position));
                            params_delete.put("orderType", orderType);
                            soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderDeleteOnePC", params_delete, "删除", 15000);
                            break;
                    }

                    // The row position travels with the reply, and handlerMessage reads it from
                    // arg1 so responseResult can remove that row.
                    sendMessage(what, soapObject, position);
                } else {
                    // When the method names don't fit the interface type, the loading dialog is
                    // closed and no message is sent, so nothing is removed.
                    LoadingDialog.getInstance().hide();
                }

            }
        });

    }

    private void requestGetList(final int flag) {
        // Parameters are built on the calling thread, so the keyword and pageIndex are captured at
        // call time, not when the pool runs the request.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        // Paging and the condition JSON are sent under two sets of key names, so the same map
        // serves service methods that expect either naming.
        params.put("pIntPageIndex", pageIndex);
        params.put("pIntPageSize", 20);
        TreeMap<String, Object> condition = new TreeMap<>();
        // The search keyword plus any subclass search fields go into one map that is sent as a
        // JSON string.
        condition.put("keyword", getText(et_search));
        setRequestGetListSearchParams(condition);
        String conditionStr = GsonUtil.GsonString(condition);
        params.put("Condition", conditionStr);
        params.put("objCondition", conditionStr);
        params.put("orderType", getOrderType());
        params.put("extendCondiction", "");

        // The subclass hook runs after the defaults above, so it may replace them, but userInfo,
        // PageIndex and PageSize are put afterwards and always win.
        setRequestGetListParams(params);
        params.put("userInfo", userInfo);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 20);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Only the first entry of requestGetList is used, as the service method name.
                String[] methods = requestGetList();
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, methods[0],
                        params, "查询" + title, 15000);
                sendMessage(flag, result);
            }
        });
    }

    /**
     * 处理结果
     */
    private void responseResult(final int what, SoapObject result, int position) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            try {
                StatusBean status = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
                switch (what) {
                    case GET_SYS_ARGUMENT:
                        if (status.getResState() == 0) {
                            // Auto-numbering counts as on for any success message except the
                            // string "0".
                            isAutoCoding = !"0".equals(status.getResMessage());
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isAutoCoding", isAutoCoding);
                            // The subclass can add extras before the add page opens with
                            // DETAIL_REQUEST_CODE, so a save there reloads this list on return.
                            setParamsAddPage(bundle);
                            CommonUtil.gotoActivity(BasicDataListActivity.this, setClassOfAddPage(), bundle, DETAIL_REQUEST_CODE);
                        } else {
                            ToastUtil.show(BasicDataListActivity.this, status.getResMessage());
                        }
                        break;
                    case DELETE_ONE:
                        if (status.getResState() == 0) {
                            // The row is removed only on success, but the server message is shown
                            // either way.
                            adapter.removeItem(position);
                        }
                        ToastUtil.show(BasicDataListActivity.this, status.getResMessage());
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(BasicDataListActivity.this);
            }
        } else {
            ToastUtil.showNetWorkErrer(BasicDataListActivity.this);
        }
    }

    /**
     * 获取当前模块是否启用自动编号
     */
    private void requestGetSysArgumentPhone(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                String dataID = setGetSysArgument();
                // An empty dataID sends no request and only closes the loading dialog, so the add
                // page never opens.
                if (!TextUtils.isEmpty(dataID)) {
                    params.put("dataID", dataID);
                    SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetSysArgumentPhone", params, "获取" + title + "模块是否自动编号", 15000);
                    sendMessage(what, result);
                } else {
                    LoadingDialog.getInstance().hide();
                }
            }
        });
    }


}
