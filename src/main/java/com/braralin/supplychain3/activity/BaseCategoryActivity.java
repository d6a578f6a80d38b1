/*
 * Abstract base screen that shows a category tree in a multi-level selector, and either hands a
 * tapped category back to the caller or lets the user edit and delete categories. init runs
 * initViews, then initData, then initSelectView, because initData needs the bound views and the
 * selector is configured from isSelectMode. Each level the selector asks for goes through the
 * DataProvider. The activity keeps the receiver in a field and runs a SOAP call on the app's
 * thread pool. handlerMessage then routes the reply to the delete handler for code 207051, or to
 * the list parser that answers the stored receiver. Searching, a successful delete, or result code
 * 2000 from the edit page rebuild the selector with a fresh instance.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicActivity;
import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.bean.CategoryBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.quavivio.DataProvider;
import com.quavivio.ISelectAble;
import com.quavivio.RecyclerClickInterface;
import com.quavivio.RecyclerCustomerSelector;
import com.quavivio.SelectedListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 类别
 */
public abstract  class BaseCategoryActivity<L extends BasicDataListBean, T extends CategoryBean> extends BasicActivity implements View.OnKeyListener {


    /**
     * Replaced on every rebuild; initSelectView removes the previous instance's view from the
     * frame first.
     */
    private RecyclerCustomerSelector selector;
    private boolean isSelectMode;
    /**
     * Result code put on the returned intent when an item is picked, so callers compare against
     * 951 rather than RESULT_OK.
     */
    public static int ResultCode = 951;
    private TextView tv_title;
    private ImageView btn_right;
    private EditText et_search;
    /**
     * Receiver from the latest provideData call; responseGetLocationListBySearch sends whatever
     * list arrives to this one.
     */
    private DataProvider.DataReceiver dataReceiver;
    private boolean isSerch=false;


    @Override
    protected int getLayoutById() {
        return getLayoutByResId();
    }

    protected abstract int getLayoutByResId();
    protected abstract String getNormalTitleName();

    protected abstract String getSelectTitleName();

    protected abstract String getOrderType();

    @Override
    protected void init() {
        // Order matters: initData reads btn_right and tv_title found here, and initSelectView
        // needs isSelectMode set by initData.
        initViews();
        initData();
        initSelectView();
    }


    /**
     * 初始化多级View
     */
    private void initSelectView() {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        // Without removing the old view, each search or reload would stack another selector inside
        // the frame.
        if (selector != null) {
            frameLayout.removeView(selector.getView());
        }
        selector = new RecyclerCustomerSelector(this);
        // Swipe actions (edit/delete) are offered only when the screen is not picking a category.
        selector.setSwipeItem(!isSelectMode);
        selector.setSelectMode(isSelectMode);

        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int tabId, ISelectAble selectAble, DataReceiver dataReceiver) {

                BaseCategoryActivity.this.dataReceiver = dataReceiver;
                // tabId -1 is the top level, so isInit is true and parent_id goes out as "getNull"
                // instead of an id.
                if (tabId == -1) {
                    requestGetLocationListBySearch(0, "", true);
                } else {
                    // Deeper levels use the parent's bean id; a missing parent answers the level
                    // with null at once and sends no request.
                    if (selectAble != null) {
                        // getArg holds the T that responseGetLocationListBySearch wrapped, so this
                        // unchecked cast matches what was stored.
                        T locationListBean = (T) selectAble.getArg();
                        requestGetLocationListBySearch(0, locationListBean.getId(), false);
                    } else {
                        dataReceiver.send(null);
                    }
                }
            }
        });

        //选择回调
        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onNotDeepSelected(ArrayList<ISelectAble> selectAble) {
            }
        });

        //点击回调
        selector.setClickInterface(new RecyclerClickInterface() {
            @Override
            public void clickPosition(int i, ISelectAble iSelectAble) {

            }

            @Override
            public void clickItem(int i, ISelectAble iSelectAble) {
                T locationListBean = (T) iSelectAble.getArg();
                resultActivity(locationListBean);
            }

            @Override
            public void clickDelete(int i, ISelectAble iSelectAble) {
                T locationListBean = (T) iSelectAble.getArg();
                // 207051 becomes msg.what for the reply, which is how handlerMessage tells a
                // delete apart from a list load; no confirmation is asked.
                requestDeleteLocationInfoList(207051, locationListBean.getId());
            }

            @Override
            public void clickEdit(int i, ISelectAble iSelectAble) {
                T locationListBean = (T) iSelectAble.getArg();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEditMode", true);
                bundle.putSerializable("bean", locationListBean);
                // Request code 1111 with isEditMode true; onActivityResult rebuilds the tree only
                // if the edit page returns 2000.
                CommonUtil.gotoActivity(BaseCategoryActivity.this, setClassOfAddPage(), bundle, 1111);
            }
        });

        frameLayout.addView(selector.getView());
    }

    private void initData() {
        // Defaults to false, so a plain launch shows the editable list with the add button and
        // normal title.
        isSelectMode = getIntent().getBooleanExtra("isSelectMode", false);

        if (isSelectMode) {
            btn_right.setVisibility(View.GONE);
            tv_title.setText(getSelectTitleName());
        } else {
            btn_right.setVisibility(View.VISIBLE);
            tv_title.setText(getNormalTitleName());
        }
    }

    private void initViews() {
        btn_right = (ImageView) findViewById(R.id.btn_right);
        tv_title = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.btn_back).setOnClickListener(this);
        btn_right.setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setOnKeyListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // List loads post their tabPosition as msg.what (always 0 from provideData), so every code
        // except 207051 is treated as a list reply.
        if (msg.what == 207051) {
            //删除产品类别
            responseDeleteProductCategory((SoapObject) msg.obj);
        } else {
            responseGetLocationListBySearch((SoapObject) msg.obj);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
                searchAction();
                break;
        }
    }

    @Override
    protected void setParamsAddPage(Bundle bundle) {
        super.setParamsAddPage(bundle);
        // The add page gets isEditMode false, the counterpart of the true flag set by clickEdit.
        bundle.putBoolean("isEditMode", false);
    }

    /**
     * The filter goes out as a JSON string built from a TreeMap, so keys come out sorted. Example:
     * a top-level load with an empty search box gives {"keyword":"","parent_id":"getNull"}. The
     * keyword is read from the search box on every call.
     */
    public void requestGetLocationListBySearch(final int tabPosition, String pid, boolean isInit) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        String objCondition;
        TreeMap<String, Object> params1 = new TreeMap<>();
        params1.put("parent_id", isInit ? "getNull" : pid);
        params1.put("keyword", et_search.getText().toString().trim());
        objCondition = GsonUtil.GsonString(params1);

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("objCondition", objCondition);
        params.put("PageIndex", -1);
        params.put("PageSize", -1);
        params.put("orderType", getOrderType());
        params.put("orderByJson", "");
        params.put("extendCondiction", "");
        // Runs after the defaults, so a subclass can add keys or overwrite any of those above.
        setRequestListParams(params);

        // The call blocks for up to 60 seconds, so it runs on a pool thread and hands its result
        // back through sendMessage.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, getRequestListMethod(), params, "多级筛选", 60 * 1000);
                sendMessage(tabPosition, result);
            }
        });
    }
    protected abstract String getRequestListMethod ();
    protected abstract void setRequestListParams(TreeMap<String, Object> params);
    /**
     * 获取类别列表
     */
    private void responseGetLocationListBySearch(SoapObject result) {
        try {
            LoadingDialog.getInstance().hide();
            // A null result throws here and lands in the catch, which shows the network-error
            // toast; the dialog is already hidden.
            String resultStr = result.getProperty(0).toString();

            Type sType = getClass().getGenericSuperclass();
            // L is read from the concrete subclass's generic superclass. That subclass must extend
            // this class directly with real type arguments, or the ParameterizedType cast fails.
            Class<L> mVClass = (Class<L>) ((ParameterizedType) sType).getActualTypeArguments()[0];
            L basicDataListBean = GsonUtil.GsonToBean(resultStr, mVClass);
            final List<T> dataList = basicDataListBean.getDataList();
            if (CommonUtil.isListEnable(dataList)) {
                final ArrayList<ISelectAble> resultdata = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    final T item = dataList.get(i);
                    // Called before wrapping so the subclass can fill in the id and name that
                    // getName and clickItem later read.
                    setIdAndName(item);
                    final int finalI = i;
                    resultdata.add(new ISelectAble() {
                        @Override
                        public String getName() {
                            return item.getName();
                        }

                        @Override
                        public int getId() {
                            // The selector id is the list position (0, 1, 2…), not the category
                            // id; the real id is reached through getArg.
                            return finalI;
                        }

                        @Override
                        public Object getArg() {
                            return item;
                        }
                    });
                }
                dataReceiver.send(resultdata);
            } else {
                // An empty or rejected list still answers the receiver so the selector is not left
                // waiting.
                dataReceiver.send(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }
    }

    protected abstract void setIdAndName(T bean);

    private void resultActivity(T locationListBean) {
        Intent intent = new Intent();
        intent.putExtra("id", locationListBean.getId());
        intent.putExtra("name", locationListBean.getName());

        setResult(ResultCode, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 2000 triggers a rebuild; a cancelled or other result leaves the current tree as is.
        if (resultCode == 2000) {
            initSelectView();
        }
    }

    /**
     * 删除产品类别
     */
    private void requestDeleteLocationInfoList(final int what, final String id) {
        // The id is wrapped twice. For "12", the list becomes ["12"]; it is then stored under
        // pLocationInfoIdListJson, and that map is serialized again into paramJson.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                List<String> list = new ArrayList<>();
                list.add(id);
                String paramJson = GsonUtil.GsonString(list);

                TreeMap<String, Object> treeMap = new TreeMap<>();
                treeMap.put("pLocationInfoIdListJson", paramJson);
                paramJson = GsonUtil.GsonString(treeMap);
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("methodType", "DeleteLocationInfoList");
                params.put("paramJson", paramJson);
                // Applied last, so subclass values replace the user credentials, method type or
                // paramJson set above.
                setDeleteParams(params);

                // Shorter 15-second timeout than the list load; the reply comes back under the
                // what code passed in.
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, getDeleteMethod(), params, "删除", 15 * 1000);
                sendMessage(what, soapObject);
            }
        });
    }
    protected abstract String getDeleteMethod ();
    protected abstract void setDeleteParams(TreeMap<String, Object> params);

    private void responseDeleteProductCategory(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            StatusBean resComm = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            // Only state 0 reloads the tree, but the server's message is shown in every case.
            if (resComm.getResState() == 0) {
                initSelectView();
            }
            ToastUtil.show(this, resComm.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * 监听键盘回车
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Matching only ACTION_DOWN stops one Enter press from searching twice; returning false
        // lets the event continue to other handlers.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //按键处理代码

            KeyBoardUtils.closeKeyboard(this, et_search);
            searchAction();
        }
        return false;
    }


    //搜索
    private void searchAction() {
        isSerch = true;
        // Rebuilding makes the new selector request the top level again, and the request reads the
        // current search text.
        initSelectView();
    }
}
