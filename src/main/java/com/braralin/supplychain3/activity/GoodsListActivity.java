/*
 * Shows a paged, pull-to-refresh list of shelved products fetched from a SOAP service. In
 * selection mode it also lets the user pick quantities and hand them back to the caller. Each
 * request runs on the app's thread pool and posts its result through sendMessage, and
 * handlerMessage dispatches it by what code: 1 replaces the list, 2 appends a page, 3 removes a
 * deleted row. pageIndex, partList and the adapter's choice map are shared state: refresh, search
 * and a changed result from the edit screen reset pageIndex to 0 before requesting, and load-more
 * advances it only after a successful page. chooseNumb holds the total selected quantity shown on
 * the confirm button.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CategoryRightListAdapter;
import com.braralin.supplychain3.adapter.GoodsListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.PartBean;
import com.braralin.supplychain3.bean.PartListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SerializableMap;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 上架商品列表
 */
public class GoodsListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, CommonListAction, GoodsListAdapter.ItemClick, CategoryRightListAdapter.ItemClickGoods {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private GoodsListAdapter adapter;

    /**
     * Handler what codes; several calls pass the literal 1 instead of what_getlist, so
     * what_getlist must stay 1.
     */
    private final int what_getlist=1;
    private final int what_loadmore=2;
    private final int what_delete=3;

    /**
     * Zero-based page sent as pIntPageIndex; a full reload starts at 0 and onLoadMore moves it
     * forward one page at a time.
     */
    private int pageIndex = 0;
    private List<PartBean> partList = new ArrayList<>();
    private ImageView btn_right;
    private TextView btnConfirm;

    /**
     * Request code used when opening the edit screen for a row; onActivityResult checks only the
     * result code, not this value.
     */
    private final int requestcode_scan=1001;
    /**
     * Result code returned together with the chosen-items map when confirm is pressed.
     */
    private static int GOODS_RESULTCODE=4001;

    /**
     * Read from the launching intent; it sets the adapter's mode, the title, and whether the add
     * button or the confirm button is visible.
     */
    private boolean ISSELECT_MODEL=false;//是否是选择状态

    /**
     * Choices passed in by the caller under "CHOOSE"; null when absent, in which case the
     * adapter's own map is left untouched.
     */
    private Map<String,PartBean> chooseMap=null;
    /**
     * Sum of select_num over the chosen items, moved up or down by one through the adapter's onAdd
     * and onRed callbacks.
     */
    private int chooseNumb=0;
    /**
     * Last searched keyword; refresh, load-more and the return from the edit screen reuse it so
     * paging stays inside the same search.
     */
    public String mKeyword ="";
    private String mOrderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list2);
        initData();
        initView();
        setSelectModeVIEW();
        LoadingDialog.getInstance().show(this,"正在加载",false);
        requestGetPartListBySearch(1, mKeyword);
        initSearchBar();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // If nothing has been loaded when the screen returns, the next request starts from the
        // first page.
        if (partList.isEmpty()) {
            pageIndex=0;
        }
    }
    private void initSearchBar() {
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                // A new keyword restarts paging at page 0 and uses what code 1, so the response
                // replaces the list instead of appending to it.
                pageIndex=0;
                requestGetPartListBySearch(1, keyword);
            }

            @Override
            public void onTextEmpty() {

            }

            @Override
            public void onScanAction() {

            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mOrderType=getIntent().getStringExtra("orderType");
        //获取到数据
        if(bundle!=null){
            ISSELECT_MODEL=bundle.getBoolean("ISSELECT_MODEL",false);
            SerializableMap s = (SerializableMap) bundle.getSerializable("CHOOSE");
            chooseMap = s != null ? s.getMap() : null;
        }
    }
    /**
     * Adds up select_num across all entries; for example, entries with 3 and 2 give 5. chooseMap
     * must be non-null, which setSelectModeVIEW checks before calling.
     */
    private int getMapGoodsAllNumbs(){
        int count = 0;
        for (Map.Entry<String, PartBean> entry : chooseMap.entrySet()) {
            count+=entry.getValue().getSelect_num();
        }
        return count;
    }
    private void refreshChooseNumb(){
        // For a count of 5 the button reads "确认 ( 5 ) ".
        btnConfirm.setText("确认"+" ( "+chooseNumb+" ) ");
    }
    private void setSelectModeVIEW() {
        if(ISSELECT_MODEL){
            if(chooseMap!=null){
                chooseNumb = getMapGoodsAllNumbs();
                refreshChooseNumb();
                // Gives the caller's earlier choices to the adapter so their quantities carry over
                // onto this screen.
                adapter.setMap(chooseMap);
            }
            ((TextView) findViewById(R.id.tv_title)).setText("搜索上架商品");
            btn_right.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
        }else{
            ((TextView) findViewById(R.id.tv_title)).setText("上架商品");
            btn_right.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.GONE);
        }
    }


    private void initView() {
        btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(this);
        btn_right = (ImageView) findViewById(R.id.btn_right);
        btn_right.setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        findViewById(R.id.btn_back).setOnClickListener(this);

        // The adapter receives this same partList instance, so clearing or adding to partList is
        // what changes the rows once notifyDataSetChanged is called.
        adapter = new GoodsListAdapter(this, partList,ISSELECT_MODEL);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Load-more stays off until a response shows that more pages exist.
        adapter.isLoadMore = false;
        adapter.setListAction(this);
        adapter.setItemClick(this);
        adapter.setItemClickGoods(this);
    }

    /**
     * Copies each chosen quantity from the adapter's map onto the rows of partList with the same
     * part_id, so newly loaded rows show quantities picked earlier; every row is compared with
     * every chosen item, and a row with no match keeps the select_num it arrived with.
     */
    private void resetChooseStatus(){
        if(CommonUtil.isListEnable(partList)){
            List<PartBean> temp = new ArrayList<>();
            Map<String, PartBean> map = adapter.getMap();
            for (Map.Entry<String, PartBean> entry : map.entrySet()) {
                temp.add(entry.getValue());
            }
            if(CommonUtil.isListEnable(temp)){
                for (int i=0;i<partList.size();i++){
                    for (int j=0;j<temp.size();j++){
                        if(partList.get(i).getPart_id().equals(temp.get(j).getPart_id())){
                            partList.get(i).setSelect_num(temp.get(j).getSelect_num());
                        }
                    }
                }
            }
        }
    }
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case what_getlist:
                responseGetPartListBySearch(msg.what, (SoapObject) msg.obj);
                break;
            case what_loadmore:
                responseGetPartListBySearch(msg.what, (SoapObject) msg.obj);
                break;
            case what_delete:
                responDeletePartForListPhone((SoapObject) msg.obj,msg.arg1);
                break;
        }
    }
    private void requestDeletePartForListPhone(final String id,final int position){
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The service takes a JSON array of IDs, so the single id is wrapped in a
                // one-element list before serialising.
                List<String> strings=new ArrayList<>();
                strings.add(id);
                String jsonStr= GsonUtil.GsonString(strings);
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pProductOnShelvesIDList", jsonStr);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "DeleteProductOnShelvesPhone", params, "删除物料列表", 60000);
                // The row position travels as arg1 so the response can remove the same row.
                sendMessage(what_delete, result,position);
            }
        });
    }

    /**
     * The row is removed only when resState is 0, the server's message is shown in either case,
     * and a null result is reported as a network error.
     */
    private void responDeletePartForListPhone(SoapObject result,int position) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            ResCommBean resComm = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
            if (resComm.getResState() == 0) {
                adapter.removeItem(position);
            }
            ToastUtil.show(this,resComm.getResMessage());

        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Returns the adapter's current choice map to the caller under "map", wrapped in
            // SerializableMap, with GOODS_RESULTCODE, then closes the screen.
            case R.id.btnConfirm:
                Map<String, PartBean> map = adapter.getMap();
                SerializableMap s = new SerializableMap();
                s.setMap(map);
                Intent intent=new Intent();
                intent.putExtra("map",s);
                setResult(GOODS_RESULTCODE,intent);
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Opening the add screen goes through LimitDialog.checkLimit with these arguments
                // rather than starting AddGoodsActivity directly.
                LimitDialog.checkLimit(this, AddGoodsActivity.class, null, "0619", "Add");
                break;
        }
    }

    /**
     * 获取上架商品列表
     * @param what
     * @param keyword
     */
    private void requestGetPartListBySearch(final int what, final String keyword) {
        // Saving the keyword here lets later refresh and load-more calls reuse it.
        mKeyword =keyword;
        final int page = pageIndex;
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                TreeMap<String, Object> pObjCondition = new TreeMap<>();
                pObjCondition.put("part_id","");
                pObjCondition.put("keyword", mKeyword);
                pObjCondition.put("product_code","");
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                // The platform ID is read from the launching intent's "web_id" extra on every
                // request.
                String  web_id = getIntent().getStringExtra("web_id");
                params.put("Platform_ID", web_id);//平台ID
                params.put("pObjCondition", GsonUtil.GsonString(pObjCondition));
                // The page is taken when the task is queued, not when it runs.
                params.put("pIntPageIndex", page);
                // Pages hold 20 items each.
                params.put("pIntPageSize", 20);
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ProductOnShelvesSelectListPhone", params, "获取上架商品列表", 60000);
                sendMessage(what, result);

            }
        });
    }

    /**
     * 获取上架商品列表的返回值
     * @param what
     * @param result
     */
    private void responseGetPartListBySearch(int what, SoapObject result) {
        // A null result from the service throws at getProperty and is handled by the catch block
        // like any other failure.
        try {
            LoadingDialog.getInstance().hide();
            swipeRefreshLayout.setRefreshing(false);
            String jsonStr = result.getProperty(0).toString();
            PartListBean partListBean = GsonUtil.GsonToBean(jsonStr, PartListBean.class);
            if (partListBean.getResState() == 0) {
                int size = partListBean.getDataList().size();
                // An empty first page clears the list; an empty load-more page changes nothing.
                if (what == what_getlist) {
                    partList.clear();
                }
                if (size > 0) {
                    partList.addAll(partListBean.getDataList());
                    resetChooseStatus();
                    adapter.isLoadMore = true;
                    // pageIndex is zero-based but the total page count is not; with totlePage 3,
                    // load-more turns off once the page with pageIndex 2 arrives.
                    if (pageIndex + 1 == partListBean.getTotlePage()) {
                        adapter.isLoadMore = false;
                    }
                    // Marks the last load-more as successful, so the adapter does not show its
                    // error state.
                    adapter.isLoadMoreOk = true;
                    adapter.notifyDataSetChanged();
                } else if (what == what_getlist) {
                    adapter.isLoadMore = false;
                    adapter.notifyDataSetChanged();
                }
            } else {
                swipeRefreshLayout.setRefreshing(false);
                ToastUtil.show(this, partListBean.getResMessage());
            }
        } catch (Exception e) {
            if (what == what_getlist) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // On a failed load-more, clearing isLoadMoreOk lets the adapter show the error
                // state; onLoadMore then retries the same page.
                adapter.isLoadMoreOk = false;
                adapter.notifyDataSetChanged();
            }
            ToastUtil.showNetWorkErrer(this);
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return carrying AddGoodsActivity's result code reloads from page 0 with the current
        // keyword, so additions and edits appear.
        if(resultCode==AddGoodsActivity.RESULT_CODE){
            pageIndex=0;
            requestGetPartListBySearch(1, mKeyword);
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        requestGetPartListBySearch(1, mKeyword);
    }

    @Override
    public void onItemClick(int position) {
        PartBean partBean = partList.get(position);
        Bundle bundle=new Bundle();
        bundle.putString("pPartID", partBean.getPart_id());
        CommonUtil.gotoActivity(this,AddGoodsActivity.class,bundle,requestcode_scan);
    }

    @Override
    public void onLoadMore(boolean isLoadError) {
        // After a successful page the index moves forward; for example, once page 0 has loaded,
        // this call requests page 1.
        if (!isLoadError) {
            pageIndex++;
        }
        requestGetPartListBySearch(what_loadmore, mKeyword);
    }

    @Override
    public void onItemClickDelete(int position) {
        // position indexes partList, which the adapter shares, so the same position is removed
        // when the delete succeeds.
        String part_id = partList.get(position).getPart_id();
        requestDeletePartForListPhone(part_id,position);
    }

    @Override
    public void onRed() {
        // Each adapter callback changes only the displayed total, by one per call.
        chooseNumb--;
        refreshChooseNumb();
    }

    @Override
    public void onAdd(int position) {
        chooseNumb++;
        refreshChooseNumb();
    }
}
