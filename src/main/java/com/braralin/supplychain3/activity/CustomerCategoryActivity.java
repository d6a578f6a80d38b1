/*
 * Shows customer categories as a drill-down tree in a RecyclerCustomerSelector, loading each level
 * from the GetCustomerCategoryListPhone web service on a pool thread and handling each reply on
 * the main thread in handlerMessage. init must build the views first, then read the select-mode
 * flag, then build the selector, because the selector's swipe buttons and checkboxes depend on
 * that flag and initData uses btn_right1. The selector's DataProvider keeps the receiver it was
 * given in dataReceiver, and the response handler later fills it. Searching, a successful delete
 * and a 2000 result from another page all refresh by rebuilding the selector from scratch. Tapping
 * an item returns it to the caller with result code 10002.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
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
import com.braralin.supplychain3.bean.CustomerCategoryBean;
import com.braralin.supplychain3.bean.ResCommBean;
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

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class CustomerCategoryActivity extends BasicActivity implements View.OnKeyListener{
    @Override
    protected int getLayoutById() {
        return R.layout.activity_productcategory_list;
    }

    /**
     * Receiver from the selector's most recent provideData call; responseCustomerCategoryInfo
     * sends the parsed level here, so only the level requested last can be answered.
     */
    private DataProvider.DataReceiver dataReceiver;
    /**
     * Sequence number of list requests; each reply carries its number as arg1, and handlerMessage
     * ignores any reply whose number is no longer the latest, so an older reply cannot fill the
     * receiver of a newer request.
     */
    private int listRequest;

    private RecyclerCustomerSelector selector;
    private ImageView btn_right1;
    private EditText et_search;
    private boolean isSelectMode = false;
    /**
     * Set by searchAction and cleared by the next list request, so only the top level loaded right
     * after a search is filtered; sub-levels expanded later are requested with an empty keyword.
     */
    private boolean isSerch = false;

    @Override
    protected void init() {
        initViews();
        initData();
        initSelectorView();
    }

    private void initData() {
        // The launching intent must carry an extras bundle because getExtras() is used directly; a
        // missing key means browse mode.
        isSelectMode = getIntent().getExtras().getBoolean("isSelectMode", false);
        if (isSelectMode) {
            ((TextView) findViewById(R.id.tv_title)).setText("选择客户类别");
            // In select mode the add button is hidden, so the page only picks a category.
            btn_right1.setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("客户类别");
            btn_right1.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        btn_right1 = (ImageView) findViewById(R.id.btn_right);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);

        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setOnKeyListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    /**
     * Removing the old selector's view first keeps repeated refreshes from stacking views in the
     * frame; the new selector starts again from the top level through provideData.
     */
    private void initSelectorView(){
        FrameLayout frameLayout = ((FrameLayout) findViewById(R.id.frameLayout));
        if (selector != null) {
            frameLayout.removeView(selector.getView());
        }
        selector = new RecyclerCustomerSelector(this);
        selector.setSwipeItem(!isSelectMode);//是否显示滑动按钮
        selector.setSelectMode(isSelectMode);//是否显示多选框
        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int preId, ISelectAble selectAble, DataProvider.DataReceiver receiver) {
                // Stored before the request starts so the reply can reach this level's receiver.
                dataReceiver = receiver;
                // preId -1 marks the top level, which is requested with isInit true so parent_id
                // is sent as "getNull".
                if (preId==-1){
                    //一级用来传-1
                    requestGetCustomerCategoryInfo(0,"",true);
                }else {
                    if (selectAble != null) {
                        CustomerCategoryBean.DataListBean bean = (CustomerCategoryBean.DataListBean) selectAble.getArg();
                        // A sub-level is requested with the parent's customer_code as parent_id.
                        requestGetCustomerCategoryInfo(0,bean.getCustomer_code(),false);
                    }else {
                        // With no parent item there is nothing to load, so an empty level is
                        // reported at once without a request.
                        receiver.send(null);
                    }
                }
            }
        });

        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onNotDeepSelected(ArrayList<ISelectAble> objects) {

            }
        });

        //选中的项，点击获取选中的值
        selector.setClickInterface(new RecyclerClickInterface() {
            @Override
            public void clickPosition(int position, ISelectAble selectAble) {
            }

            @Override
            public void clickItem(int position, ISelectAble selectAble) {
                // Works in both modes: a tap always returns the tapped category and closes the
                // page.
                CustomerCategoryBean.DataListBean bean = (CustomerCategoryBean.DataListBean) selectAble.getArg();
                resultActivity(bean);
            }

            @Override
            public void clickDelete(int position, ISelectAble selectAble) {
                CustomerCategoryBean.DataListBean bean = (CustomerCategoryBean.DataListBean) selectAble.getArg();
                // 207050 becomes msg.what of the reply, which routes it to
                // responseDeleteCustomerCategoryList.
                requestDeleteCustomerCategoryList(207050,bean.getCustomer_code());
            }

            @Override
            public void clickEdit(int position, ISelectAble selectAble) {
                Bundle bundle = new Bundle();
                CustomerCategoryBean.DataListBean bean = (CustomerCategoryBean.DataListBean) selectAble.getArg();
                bundle.putSerializable("bean", bean);
                bundle.putBoolean("isEditMode",true);
                // Request code 2001 is not checked on return; onActivityResult looks only at the
                // result code.
                CommonUtil.gotoActivity(CustomerCategoryActivity.this, AddCustomerCategoryActivity.class,bundle,2001);
            }
        });

        frameLayout.addView(selector.getView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any page returning result code 2000 triggers a full reload, whatever the request code.
        if (resultCode==2000){
            //数据的刷新
            initSelectorView();
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // List requests post what = tabPosition, which is always 0 here. Any value other than
        // 207050 is therefore handled as list data, but only the latest list request's reply.
        if (msg.what == 207050){
            responseDeleteCustomerCategoryList((SoapObject) msg.obj);
        }else if (msg.arg1 == listRequest) {
            responseCustomerCategoryInfo((SoapObject) msg.obj);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                requestGetSysArgumentPhone("customer_category",true);
                break;
            case R.id.btn_search:
                searchAction();
                break;
        }
    }

    /**
     * The add page and its bundle are supplied to BasicActivity here; isEditMode false separates
     * it from the edit path in clickEdit, which passes true.
     */
    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return AddCustomerCategoryActivity.class;
    }

    @Override
    protected void setParamsAddPage(Bundle bundle) {
        super.setParamsAddPage(bundle);
        bundle.putBoolean("isEditMode",false);//设置新增模式
    }

    /**
     * tabPosition becomes msg.what of the reply and is 0 at every call site here.
     */
    private void requestGetCustomerCategoryInfo(final int tabPosition,String parentId,boolean isInit){
        LoadingDialog.getInstance().show(this,"正在加载...",true);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("pIntPageIndex", "-1");//“-1”表示不分页
        params.put("pIntPageSize", "-1");//“-1”表示不分页

        // The search text is used only right after searchAction; otherwise the keyword is blank.
        String keyword = et_search.getText().toString();
        if (!isSerch){
            keyword="";
        }
        // serialized so that quotes in the keyword cannot break the JSON
        TreeMap<String, Object> condition = new TreeMap<>();
        condition.put("keyword", keyword);
        // Top level sends "getNull", deeper levels send the parent's code.
        condition.put("parent_id", String.valueOf(isInit?"getNull":parentId));
        params.put("Condition", GsonUtil.GsonString(condition));
        // Resetting here makes the search apply to one request only.
        isSerch =false;
        // Captured in a final local so the worker thread reports the number of this request even
        // if another starts meanwhile.
        final int request = ++listRequest;
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetCustomerCategoryListPhone", params, "客户列表",
                        60000);
                sendMessage(tabPosition, result, request);
            }
        });
    }

    /**
     * A null result only hides the dialog and leaves the receiver unanswered.
     */
    private void responseCustomerCategoryInfo(SoapObject result) {
        LoadingDialog.getInstance().hide();
        // A null result (no response) only hides the dialog, and the receiver is not called. A
        // parse exception is printed and reported to the receiver as null.
        if (result != null) {
            try {
                // Property 0 holds the JSON text that is parsed into CustomerCategoryBean.
                String resultStr = result.getProperty(0).toString();
                CustomerCategoryBean bean = GsonUtil.GsonToBean(resultStr, CustomerCategoryBean.class);
                // resState 0 is success; any other state or an empty list reports an empty level.
                if (bean.getResState() == 0) {
                    List<CustomerCategoryBean.DataListBean> dataList = bean.getDataList();
                    if (CommonUtil.isListEnable(dataList)){
                        ArrayList<ISelectAble> resultdata = new ArrayList<>();
                        for (int i=0;i<dataList.size();i++){
                            final int finalI = i;
                            final CustomerCategoryBean.DataListBean cbean = dataList.get(i);
                            final String name = cbean.getName();
                            resultdata.add(new ISelectAble() {
                                @Override
                                public String getName() {
                                    return name;
                                }

                                @Override
                                public int getId() {
                                    // The id is the item's position in this reply, not a server
                                    // key: the third item returns 2.
                                    return finalI;
                                }

                                @Override
                                public Object getArg() {
                                    // The original bean is kept as the argument so click handlers
                                    // can cast it back and read customer_code.
                                    return cbean;
                                }
                            });
                        }
                        dataReceiver.send(resultdata);
                    }else {
                        dataReceiver.send(null);
                    }
                }else {
                    dataReceiver.send(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                dataReceiver.send(null);
            }
        }
    }

    /**
     * The caller receives the category under "BEAN" with result code 10002.
     */
    private void resultActivity(CustomerCategoryBean.DataListBean bean){
        Intent intent = new Intent();
        intent.putExtra("BEAN",bean);
        setResult(10002,intent);
        finish();
    }


    /**
     * Sends a single-element JSON array, so code X is posted as ["X"], with a 15000 ms timeout.
     */
    private void requestDeleteCustomerCategoryList(final int what, final String id) {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                List<String> deleteList = new ArrayList<>();
                deleteList.add(id);
                String pCustomerCategoryIdList = GsonUtil.GsonString(deleteList);

                final TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pCustomerCategoryIdList", pCustomerCategoryIdList);

                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "DeleteCustomerCategoryForListPhone", params, "删除", 15000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * Success shows a toast and reloads from the top; a server failure shows its message; no
     * response shows the network error toast.
     */
    private void responseDeleteCustomerCategoryList(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            ResCommBean resComm = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
            if (resComm.getResState() == 0) {
                ToastUtil.show(this, "删除成功");
                initSelectorView();
            } else {
                ToastUtil.show(this, resComm.getResMessage());
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Reacts only to the Enter key-down so one press searches once; returning false lets the
        // event continue to the EditText.
        if (keyCode==KeyEvent.KEYCODE_ENTER&&keyEvent.getAction()==KeyEvent.ACTION_DOWN){
            KeyBoardUtils.closeKeyboard(this,et_search);
            searchAction();
        }
        return false;
    }

    private void searchAction(){
        // The flag must be set before rebuilding, since the rebuild triggers the top-level request
        // that reads it.
        isSerch = true;
        initSelectorView();
    }


}
