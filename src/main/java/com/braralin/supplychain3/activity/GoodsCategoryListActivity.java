/*
 * A two-pane screen: the left list holds product categories fetched from the supply chain SOAP
 * service, and picking one reloads the right list with that category's products, requested 60 per
 * page. Each request runs on the app's thread pool and posts its result through sendMessage, which
 * handlerMessage routes by its what code to the matching response method. The right adapter keeps
 * a map of chosen parts. Its select_num totals drive the confirm button, and in select mode
 * confirm returns the map's values to the caller. The search screen receives that map and hands an
 * updated one back. Outside select mode, rows open the add/edit screen and can be deleted.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CategoryLeftListAdapter;
import com.braralin.supplychain3.adapter.CategoryRightListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.PartBean;
import com.braralin.supplychain3.bean.PartListBean;
import com.braralin.supplychain3.bean.ProductTypeBean;
import com.braralin.supplychain3.bean.ProductTypeListDataBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SerializableMap;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 商品分类管理列表
 *
 */
public class GoodsCategoryListActivity extends BaseActivity {
    /**
     * 添加、编辑
     */
    private int request_goAdd_Edit = 2000;
    /**
     * 商品搜索
     */
    private int request_goSearch = 2001;

    /**
     * Message what codes. handlerMessage switches on these values, so they must stay distinct from
     * one another.
     */
    private final int what_left_list = 999;

    private final int what_getRight_list = 2222;

    /**
     * Same response handler as the first-page code, but this code makes responseRightList append
     * the page instead of replacing the list.
     */
    private final int what_getRight_list_loadmore = 2223;

    /**
     * The delete message also carries the row position, which handlerMessage reads back from arg1.
     */
    private final int what_getRight_list_delete = 3333;

    /**
     * 左边
     */
    private RecyclerView rv_left;

    /**
     * 确认选中商品
     */
    private TextView btnConfirm;

    /**
     * 模式：选中商品为true,上架商品和其他为false
     */
    private boolean ISSELECT_MODEL;


    private EditText et_search;

    /**
     * 确认选择商品的结果码
     */
    public static final int GOODS_RESULTCODE = 1111;

    private List<ProductTypeBean> list_left = new ArrayList<>();

    private CategoryLeftListAdapter adapter_left;

    /**
     * 右边
     */
    private List<PartBean> list_right = new ArrayList<>();

    private RecyclerView rv_right;

    private CategoryRightListAdapter adapter_right;

    /**
     * Category whose products the right list shows. It is empty until the left list loads, and the
     * retry listener does nothing while it is empty.
     */
    private String currentProductCode = "";

    private MultipleStatusView multiplestatusview_right;

    private ImageView btn_right;

    /**
     * Order type from the launching intent. In select mode, "CustOrder" shows the add button, and
     * the value is also given to the right adapter and the search screen.
     */
    private String mOrderType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodscategory_list);
        // initData must run before initView, because the right adapter is built with
        // ISSELECT_MODEL and mOrderType.
        initData();
        initView();
        //设置选择商品
        setSelectModeVIEW();
        requestLeftList();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras the screen stays in shelf mode, and mOrderType keeps its empty
            // default.
            ISSELECT_MODEL = bundle.getBoolean("ISSELECT_MODEL", false);
            mOrderType = bundle.getString("orderType");
        }
    }

    private void setSelectModeVIEW() {
        if (ISSELECT_MODEL) {
            ((TextView) findViewById(R.id.tv_title)).setText("选择商品");
            btn_right.setVisibility("CustOrder".equals(mOrderType) ? View.VISIBLE : View.GONE);//默认是隐藏，CustOrder时显示
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("上架商品");
            btn_right.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.GONE);
        }
    }

    private void initView() {
        et_search = (EditText) findViewById(R.id.et_search);
        btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);
        btn_right = (ImageView) findViewById(R.id.btn_right);
        btn_right.setOnClickListener(this);
        rv_left = (RecyclerView) findViewById(R.id.rv_left);
        rv_left.setLayoutManager(new LinearLayoutManager(this));
        rv_right = (RecyclerView) findViewById(R.id.content_view);
        rv_right.setLayoutManager(new LinearLayoutManager(this));
        adapter_left = new CategoryLeftListAdapter(this, list_left);
        adapter_right = new CategoryRightListAdapter(this, list_right, ISSELECT_MODEL, mOrderType);

        rv_left.setAdapter(adapter_left);
        rv_right.setAdapter(adapter_right);
        adapter_left.setListAction(new LeftCommonListAction());
        adapter_right.setListAction(new RightCommonListAction());
        // The right adapter's isLoadMore is switched back on by refreshRightList for each category
        // load.
        adapter_left.isLoadMore = false;
        adapter_right.isLoadMore = false;
        adapter_left.setshowFootEndtips(false);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.et_search).setOnClickListener(this);
        // The search field only acts as a button that opens the search screen, so it is made
        // unfocusable to keep it from taking input.
        et_search.setFocusableInTouchMode(false);
        et_search.setFocusable(false);
        multiplestatusview_right = (MultipleStatusView) findViewById(R.id.multiplestatusview_right);

        multiplestatusview_right.setOnRetryClickListener(onRetryClickListener);
        //增加删除按钮的点击事件
        adapter_right.setItemClickGoods(new CategoryRightListAdapter.ItemClickGoods() {
            @Override
            public void onRed() {
                // The confirm total moves by one per tap here. It is only recomputed from the
                // map's select_num values after a search returns.
                chooseNumb--;
                refreshChooseNumb();

            }

            @Override
            public void onAdd(int position) {
                chooseNumb++;
                refreshChooseNumb();
            }

            @Override
            public void onItemClickDelete(final int position) {
                CommonDialog dialogFragment = new CommonDialog();
                dialogFragment.show(getFragmentManager(), "DeleteDialog");
                dialogFragment.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {

                        // The position is read when the dialog is confirmed, so the row must still
                        // be at that index. The same position is later passed to removeItem on
                        // success.
                        String id = list_right.get(position).getPart_id();
                        requestDeletePartForListPhone(id, position);

                    }
                });
            }
        });
        refreshChooseNumb();
    }

    /**
     * 删除物料
     */
    private void requestDeletePartForListPhone(final String id, final int position) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                List<String> strings = new ArrayList<>();
                strings.add(id);
                // The service takes a JSON array of ids, and here it always holds exactly one.
                String jsonStr = GsonUtil.GsonString(strings);
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pProductOnShelvesIDList", jsonStr);
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "DeleteProductOnShelvesPhone", params, "删除物料列表", 60000);
                // Runs on the pool thread, so the result and row position go back through the
                // message handler.
                sendMessage(what_getRight_list_delete, soapObject, position);
            }
        });
    }

    private void responDeletePartForListPhone(SoapObject object, int position) {
        LoadingDialog.getInstance().hide();
        if (object != null) {
            // The response JSON is the first property of the SOAP result. A ResState of 0 means
            // success and is the only case that removes the row, while the server message is shown
            // either way.
            String jsonStr = object.getProperty(0).toString();
            ResCommBean resCommBean = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
            if (resCommBean.getResState() == 0) {
                adapter_right.removeItem(position);
            }
            ToastUtil.show(this, resCommBean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private int chooseNumb = 0;

    /**
     * 刷新确定
     */
    private void refreshChooseNumb() {
        // For example, three chosen units show 确认 ( 3 ) .
        btnConfirm.setText("确认 ( " + chooseNumb + " ) ");

    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case what_left_list:
                responseLeftList((SoapObject) msg.obj);
                break;
            case what_getRight_list:
                // Both right-list codes reach responseRightList, which uses the code to choose
                // between replacing and appending.
                responseRightList(msg.what, (SoapObject) msg.obj);
                break;
            case what_getRight_list_loadmore:
                responseRightList(msg.what, (SoapObject) msg.obj);
                break;
            case what_getRight_list_delete:
                responDeletePartForListPhone((SoapObject) msg.obj, msg.arg1);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm://确认按钮
                // Collects every PartBean in the adapter's selection map into the result list. If
                // adapter_right is null, no result is set and the screen still closes.
                List<PartBean> temp = new ArrayList<>();
                if (adapter_right != null) {
                    Map<String, PartBean> map = adapter_right.getMap();
                    Iterator<Map.Entry<String, PartBean>> mapIterator = map.entrySet().iterator();
                    while (mapIterator.hasNext()) {
                        Map.Entry<String, PartBean> m = mapIterator.next();
                        temp.add(m.getValue());
                    }
                    Intent data = new Intent();
                    data.putExtra("list", (Serializable) temp);
                    setResult(GOODS_RESULTCODE, data);
                }
                finish();
                break;
            case R.id.et_search://搜索
                gotoSearch();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Started for a result, and onActivityResult reloads the current category when
                // AddGoodsActivity returns its RESULT_CODE.
                CommonUtil.gotoActivity(this, AddGoodsActivity.class, null, request_goAdd_Edit);
                break;
            default:
                break;
        }
    }

    private void gotoSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ISSELECT_MODEL", ISSELECT_MODEL);
        String web_id;
        // In select mode the platform id comes from the intent's web_id; otherwise it is the saved
        // platform id. requestRightList picks it the same way.
        if (ISSELECT_MODEL) {
            Intent intent = getIntent();
            web_id = intent.getStringExtra("web_id");
        } else {
            web_id = SPUtil.getPlatformID();
        }
        // The current selection is wrapped in SerializableMap so the search screen starts from it
        // and can send back an updated map under "map".
        Map<String, PartBean> map = adapter_right.getMap();
        SerializableMap m = new SerializableMap();
        m.setMap(map);
        bundle.putSerializable("CHOOSE", m);
        bundle.putString("web_id", web_id);
        bundle.putString("orderType", mOrderType);
        CommonUtil.gotoActivity(this, GoodsListActivity.class, bundle, request_goSearch);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before reloading, so each request to refresh the categories triggers
        // one reload.
        boolean refreshLeftCategory = SPHelper.isRefreshLeftCategory(this);
        if (refreshLeftCategory) {
            SPHelper.setRefreshLeftCategory(this, false);
            requestLeftList();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked by result code alone, so any child that returns AddGoodsActivity.RESULT_CODE
        // reloads the current category from page 0.
        if (resultCode == AddGoodsActivity.RESULT_CODE) {
            refreshRightList();
        }
        // The search screen returns its updated selection, which replaces the adapter map. Counts
        // are then copied onto loaded rows, and the total is recounted; for example, parts with
        // select_num 2 and 3 give 5.
        if (requestCode == request_goSearch && data != null) {
            SerializableMap bundlemap = (SerializableMap) data
                    .getSerializableExtra("map");
            Map<String, PartBean> map = bundlemap.getMap();
            adapter_right.setMap(map);
            resetChooseStatus();
            adapter_right.notifyDataSetChanged();
            chooseNumb = getMapGoodsAllNumbs();
            refreshChooseNumb();
        }
    }

    /**
     * Sums select_num over all selected parts rather than counting map entries.
     */
    private int getMapGoodsAllNumbs() {
        int numbs = 0;
        Map<String, PartBean> map = adapter_right.getMap();
        Iterator<Map.Entry<String, PartBean>> mapIterator = map.entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry<String, PartBean> m = mapIterator.next();
            numbs += m.getValue().getSelect_num();
        }
        return numbs;
    }

    //==============================left=======================================
    private void requestLeftList() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        TreeMap<String, Object> pObjCondition = new TreeMap<>();
        // In select mode the condition names the platform from web_id; otherwise it is sent as an
        // empty JSON object.
        if (ISSELECT_MODEL) {
            String platform_id = getIntent().getStringExtra("web_id");
            pObjCondition.put("platformID", platform_id);
        }

        params.put("Condition", GsonUtil.GsonString(pObjCondition));
        params.put("pIntPageIndex", 0);
        params.put("pIntPageSize", 0);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetProductOnShelvesCategoryListPhone", params, "单据列表", 60000);
                sendMessage(what_left_list, result);
            }
        });
    }

    private void responseLeftList(SoapObject result) {
        try {
            // Clearing happens before parsing, so a failed or unreadable response leaves the left
            // list empty.
            list_left.clear();
            adapter_left.notifyDataSetChanged();
            String jsonStr = result.getProperty(0).toString();
            ProductTypeListDataBean productTypeListBean = GsonUtil.GsonToBean(jsonStr, ProductTypeListDataBean.class);
            List<ProductTypeBean> dataList = productTypeListBean.getDataList();
            // With data, the first category is highlighted and its products loaded. With none,
            // load-more is turned off and the right list is left as it was.
            if (CommonUtil.isListEnable(dataList)) {
                list_left.addAll(dataList);
                adapter_left.selectPositon = 0;
                adapter_left.notifyDataSetChanged();
                // 获取第一项数据
                ProductTypeBean productTypeBean = dataList.get(0);
                currentProductCode = productTypeBean.getProduct_code();
                refreshRightList();
            } else {
                adapter_right.isLoadMore = false;
            }

        } catch (Exception e) {
            // Any failure, including a null result, ends here with a network error toast.
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);

        }
    }

    /**
     * @param what        Message的what
     * @param productCode
     */
    private void requestRightList(final int what, final String productCode) {
        // Only a first-page load shows the loading view; load-more keeps the current rows visible.
        if (what == what_getRight_list) {
            multiplestatusview_right.showLoading();
        }

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                TreeMap<String, Object> pObjCondition = new TreeMap<>();
                pObjCondition.put("part_id", "");
                pObjCondition.put("keyword", "");
                // Filters by category only, with part id and keyword left empty.
                pObjCondition.put("product_code", productCode);
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                String web_id;
                if (ISSELECT_MODEL) {
                    Intent intent = getIntent();
                    web_id = intent.getStringExtra("web_id");
                } else {
                    web_id = SPUtil.getPlatformID();
                }
                params.put("Platform_ID", web_id);
                params.put("pObjCondition", GsonUtil.GsonString(pObjCondition));
                // pageIndex is read when the task runs on the pool thread, not when it is queued.
                params.put("pIntPageIndex", pageIndex);
                params.put("pIntPageSize", "60");

                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ProductOnShelvesSelectListPhone", params, "根据类别查询商品列表", 60000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * Rows whose part id matches a selected part get that part's select_num, so chosen quantities
     * survive reloads and searches. Rows not in the map keep their own count.
     */
    private void resetChooseStatus() {
        //重置列表选中的状态
        if (CommonUtil.isListEnable(list_right)) {
            List<PartBean> temp = new ArrayList<>();
            Map<String, PartBean> map = adapter_right.getMap();
            Iterator<Map.Entry<String, PartBean>> mapIterator = map.entrySet().iterator();
            while (mapIterator.hasNext()) {
                Map.Entry<String, PartBean> m = mapIterator.next();
                temp.add(m.getValue());
            }


            if (CommonUtil.isListEnable(temp)) {
                for (int i = 0; i < list_right.size(); i++) {
                    for (int j = 0; j < temp.size(); j++) {
                        if (list_right.get(i).getPart_id().equals(temp.get(j).getPart_id())) {
                            list_right.get(i).setSelect_num(temp.get(j).getSelect_num());
                        }
                    }
                }
            }
        }
    }

    private void responseRightList(int what, SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {

            String jsonStr = result.getProperty(0).toString();
            PartListBean partListBean = GsonUtil.GsonToBean(jsonStr, PartListBean.class);
            // A ResState of 0 means success. Anything else shows the empty view and stops
            // load-more.
            if (partListBean.getResState() == 0) {
                multiplestatusview_right.showContent();
                // The first-page code replaces the list, while the load-more code appends to it.
                if (what == what_getRight_list) {
                    list_right.clear();
                }
                list_right.addAll(partListBean.getDataList());

                // Rows from the new page need the selected counts reapplied before they are drawn.
                resetChooseStatus();
                // Load-more stops once the page just loaded is the last. For example, with
                // pageIndex 2 and TotlePage 3, 2 + 1 == 3 turns it off.
                if (pageIndex + 1 == partListBean.getTotlePage()) {
                    adapter_right.isLoadMore = false;
                }
                adapter_right.isLoadMoreOk = true;
                adapter_right.notifyDataSetChanged();
            } else {
                multiplestatusview_right.showEmpty();
                adapter_right.isLoadMore = false;
                adapter_right.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Parse failures, including a null result, show the error view, whose retry reloads
            // page 0.
            multiplestatusview_right.showError();
            ToastUtil.showNetWorkErrer(this);
            e.printStackTrace();
        }
    }

    /**
     * 当点击某个item后。重新给加载数据
     */
    private void refreshRightList() {
        // Resets to page 0 with load-more enabled, and clears the old category's rows before the
        // request returns.
        list_right.clear();
        adapter_right.isLoadMore = true;
        pageIndex = 0;
        requestRightList(what_getRight_list, currentProductCode);
    }

    private final View.OnClickListener onRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(currentProductCode)) {
                refreshRightList();
            }
        }
    };

    /**
     * Zero-based page of the right list. It is advanced only by onLoadMore and reset by
     * refreshRightList.
     */
    private int pageIndex = 0;

    class RightCommonListAction implements CommonListAction {

        /**
         * item点击监听事件
         *
         * @param position
         */
        @Override
        public void onItemClick(int position) {
            // Rows open the editor only outside select mode; in select mode, taps do nothing here.
            if (!ISSELECT_MODEL) {//编辑
                PartBean bean = list_right.get(position);
                Bundle b = new Bundle();
                b.putString("pPartID", bean.getPart_id());
                CommonUtil.gotoActivity(GoodsCategoryListActivity.this, AddGoodsActivity.class, b, request_goAdd_Edit);
            }
        }

        /**
         * 滚动到底部加载更多
         */
        @Override
        public void onLoadMore(boolean isLoadError) {
            // After a failed load the index is left unchanged, so the same page is requested
            // again.
            if (!isLoadError) {
                pageIndex++;
            }
            requestRightList(what_getRight_list_loadmore, currentProductCode);
        }
    }

    /**
     * left item 监听
     */
    class LeftCommonListAction implements CommonListAction {

        @Override
        public void onItemClick(int position) {
            ProductTypeBean productTypeBean = list_left.get(position);
            String code = productTypeBean.getProduct_code();
            // When the code differs from the current one, the highlight moves and page 0 of the
            // new category loads.
            if (currentProductCode != code) {
                currentProductCode = code;
                adapter_left.selectPositon = position;
                adapter_left.notifyDataSetChanged();
                //刷新右侧列表
                refreshRightList();
            }
        }

        @Override
        public void onLoadMore(boolean isLoadError) {

        }
    }
}
