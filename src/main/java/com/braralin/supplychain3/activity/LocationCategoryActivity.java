/*
 * Shows a tree of locations that the user either browses and edits or picks one from, depending on
 * the isSelectMode extra. A RecyclerCustomerSelector asks for each level through its DataProvider.
 * The provider stores the receiver in dataReceiver and starts a background SOAP query. The reply
 * comes back through handlerMessage, is turned into ISelectAble items and is sent to that
 * receiver. Deleting, editing, searching and returning with result 2000 all rebuild the selector
 * through initSelectView, which starts the queries over. init must run initViews, then initData,
 * then initSelectView, because each step reads what the one before it set.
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
import com.braralin.supplychain3.bean.LocationListBean;
import com.braralin.supplychain3.bean.LocationListBean2;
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

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class LocationCategoryActivity extends BasicActivity implements View.OnKeyListener {


    private TextView tv_title;
    private ImageView btn_right;
    private EditText et_search;
    private boolean isSelectMode;
    private RecyclerCustomerSelector selector;
    /**
     * Receiver handed over by the selector's most recent provideData call.
     * responseGetLocationListBySearch delivers every list reply to it, so a reply always goes to
     * whichever level asked last.
     */
    private DataProvider.DataReceiver dataReceiver;
    private boolean isSerch = false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_productcategory_list;
    }

    @Override
    protected void init() {
        initViews();
        initData();
        initSelectView();
    }

    /**
     * Builds a fresh selector, whose provider starts again with the first query, and swaps its
     * view into the frame layout.
     */
    private void initSelectView() {

        FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.frameLayout);
        // The old selector view has to come off first, or each rebuild would stack another list
        // over the previous ones.
        if (selector != null) {
            frameLayout.removeView(selector.getView());
        }

        //实例化
        selector = new RecyclerCustomerSelector(this);
        // Swipe items (edit and delete) are passed true only when the screen is not picking a
        // location.
        selector.setSwipeItem(!isSelectMode);
        selector.setSelectMode(isSelectMode);
        selector.setDataProvider(new DataProvider() {


            @Override
            public void provideData(int currentDeep, int preId, ISelectAble selectAble, DataProvider.DataReceiver receiver) {
                LocationCategoryActivity.this.dataReceiver = receiver;
                // preId -1 marks the first query, which sends parent_id as getNull. With a tapped
                // item, its location id becomes the parent of the next query. With neither, the
                // level is answered empty at once without a request.
                if (preId == -1) {//第一次查询
                    requestGetLocationListBySearch(0, "", true);
                } else if (selectAble != null) {//子类，查询其下级数据
                    LocationListBean locationListBean = (LocationListBean) selectAble.getArg();
                    requestGetLocationListBySearch(0, locationListBean.getLocation_id(), false);

                } else {//子类，直接返回子子类空数据
                    receiver.send(null);
                }
            }
        });

        //非最后一级回调
        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onNotDeepSelected(ArrayList<ISelectAble> selectAbles) {
            }
        });
        //某一item的监听
        selector.setClickInterface(new RecyclerClickInterface() {
            @Override
            public void clickPosition(int position, ISelectAble iSelectAble) {

            }

            @Override
            public void clickItem(int position, ISelectAble iSelectAble) {
                // A plain tap hands the tapped location back to the caller through resultActivity,
                // which closes the screen.
                LocationListBean locationListBean = (LocationListBean) iSelectAble.getArg();
                resultActivity(locationListBean);
            }

            @Override
            public void clickDelete(int position, ISelectAble iSelectAble) {
                LocationListBean locationListBean = (LocationListBean) iSelectAble.getArg();
                // Only the tapped location's id is sent; on success the reply rebuilds the whole
                // selector.
                requestDeleteLocationInfoList(Config.DeleteLocationInfoList, locationListBean.getLocation_id());
            }

            @Override
            public void clickEdit(int position, ISelectAble iSelectAble) {

                LocationListBean locationListBean = (LocationListBean) iSelectAble.getArg();

                Bundle bundle = new Bundle();
                bundle.putBoolean("isEditMode", true);
                bundle.putSerializable("bean", locationListBean);
                // Request code 1111 is not checked on return; onActivityResult reacts to result
                // code 2000 alone.
                CommonUtil.gotoActivity(LocationCategoryActivity.this, AddLocationCategoryActivity.class, bundle, 1111);
            }
        });
        frameLayout.addView(selector.getView());
    }

    private void initData() {

        // Must be read before initSelectView, which passes it to the selector. getExtras() returns
        // null when the starting intent carries no extras, so callers have to supply them.
        isSelectMode = getIntent().getExtras().getBoolean("isSelectMode");

        if (isSelectMode) {
            btn_right.setVisibility(View.GONE);
            tv_title.setText("选择仓库");
        } else {
            btn_right.setVisibility(View.VISIBLE);
            tv_title.setText("仓库列表");
        }




    }

    private void initViews() {
        btn_right = (ImageView) this.findViewById(R.id.btn_right);
        tv_title = (TextView) this.findViewById(R.id.tv_title);
        findViewById(R.id.btn_back).setOnClickListener(this);
        btn_right.setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setOnKeyListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);

    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);

        // Replies are told apart only by msg.what. Delete replies carry
        // Config.DeleteLocationInfoList; anything else, including the 0 that provideData passes as
        // tabPosition, is read as a location list.
        if (msg.what == Config.DeleteLocationInfoList) {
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
            case R.id.btn_right:
                requestGetSysArgumentPhone("location_Info", true);
                break;

            case R.id.btn_search:
                searchAction();
                break;
        }
    }

    /**
     * setClassOfAddPage and setParamsAddPage give the base class AddLocationCategoryActivity with
     * isEditMode false, the counterpart of clickEdit's true.
     */
    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return AddLocationCategoryActivity.class;
    }

    @Override
    protected void setParamsAddPage(Bundle bundle) {
        super.setParamsAddPage(bundle);
        bundle.putBoolean("isEditMode", false);
    }


    /**
     * Queries one level of locations. When isInit is true, parentId is ignored and getNull is
     * sent. The keyword is read from the search box at call time, so a search only has to rebuild
     * the selector for the new text to apply. The loading dialog shown here is hidden in the
     * response handler.
     */
    public void requestGetLocationListBySearch(int tabPosition, String parentId, boolean isInit) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);

        final TreeMap<String, Object> objCondition = new TreeMap<>();
        objCondition.put("parent_id", isInit ? "getNull" : parentId);
        objCondition.put("keyword", et_search.getText().toString().trim());
        // In select mode the condition also carries if_stop = N; list mode sends no if_stop at
        // all.
        if (isSelectMode) {
            objCondition.put("if_stop", "N");
        }

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("PageIndex", -1);
        params.put("PageSize", -1);
        params.put("orderType", "Location");
        params.put("orderByJson", "");
        params.put("extendCondiction", "");


        // The SOAP call runs on the app's thread pool. sendMessage passes the reply, which may be
        // null, back with tabPosition as the message code.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectListPC", params, "单据列表", 60000);
                sendMessage(tabPosition, result);
            }
        });

    }


    private void responseGetLocationListBySearch(SoapObject result) {
        try {
            // The dialog is hidden before parsing, so it goes away even when parsing throws.
            LoadingDialog.getInstance().hide();
            String resultStr = result.getProperty(0).toString();

            //json转java对象
            LocationListBean2 locationListBean2 = GsonUtil.GsonToBean(resultStr, LocationListBean2.class);
            List<LocationListBean> dataList = locationListBean2.getDataList();

            // An empty or missing list is answered with null, the same answer provideData gives
            // when it has no item to query under.
            if (CommonUtil.isListEnable(dataList)) {
                //数据转换
                final ArrayList<ISelectAble> resultdata = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    final LocationListBean item = dataList.get(i);
                    final int finalI = i;
                    resultdata.add(
                            new ISelectAble() {
                                @Override
                                public String getName() {
                                    return item.getDescription();
                                }

                                @Override
                                public int getId() {
                                    // The id is the row's index in this reply, not its location
                                    // id, so ids start again at 0 on every level; the bean itself
                                    // travels in getArg.
                                    return finalI;
                                }

                                @Override
                                public Object getArg() {
                                    return item;
                                }
                            }
                    );
                }

                dataReceiver.send(resultdata);
            } else {
                dataReceiver.send(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private void resultActivity(LocationListBean locationListBean) {
        Intent intent = new Intent();
        intent.putExtra("location_id", locationListBean.getLocation_id());
        intent.putExtra("description", locationListBean.getDescription());

        // The caller reads result code 221 with the extras location_id and description; the screen
        // closes right after.
        setResult(221, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 2000 from a started page triggers a reload; any other result leaves the
        // tree as it is.
        if (resultCode == 2000) {
            initSelectView();
        }
    }


    private void requestDeleteLocationInfoList(final int what, final String id) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {


                // The service takes a JSON list of ids, so the single id is wrapped as a
                // one-element list and then nested as a string inside paramJson. For example, id
                // L1 gives deleteJson ["L1"], and paramJson becomes
                // {"pLocationInfoIdListJson":"[\"L1\"]"}.
                List<String> deleteList = new ArrayList<>();
                deleteList.add(id);

                String deleteJson = GsonUtil.GsonString(deleteList);

                TreeMap<String, Object> paramJsonMap = new TreeMap<>();
                paramJsonMap.put("pLocationInfoIdListJson", deleteJson);
                String paramJson = GsonUtil.GsonString(paramJsonMap);

                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("methodType", "DeleteLocationInfoList");
                params.put("paramJson", paramJson);

                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "删除", 15000);
                sendMessage(what, result);
            }
        });
    }


    private void responseDeleteProductCategory(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            StatusBean resComm = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            // resState 0 reloads the tree; the server's message is shown either way.
            if (resComm.getResState() == 0) {
                initSelectView();
            }
            ToastUtil.show(this, resComm.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the ACTION_DOWN half of Enter runs the search, so one press does not search twice.
        // Returning false still lets the event reach other handlers.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {//修改回车键功能
            //关闭软键盘
            KeyBoardUtils.closeKeyboard(this, et_search);
            searchAction();
        }

        return false;
    }

    private void searchAction() {

        // Rebuilding the selector restarts from the first query, which reads the current search
        // text.
        isSerch = true;
        initSelectView();

    }
}
