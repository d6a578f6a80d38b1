/*
 * Shows product categories as a drill-down tree and lets the user pick, edit, delete or search
 * them. It uses a RecyclerCustomerSelector whose DataProvider callback starts a SOAP request on
 * the app thread pool. The result comes back through sendMessage and handlerMessage, and the
 * parsed list goes to the DataReceiver kept from that callback. Deleting, searching or a 2000
 * result code from a child screen each rebuild the selector, which reloads the top level. The
 * select_mode extra decides between normal mode (swipe edit/delete) and single-select mode, where
 * a tap returns the picked category to the caller.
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
import com.braralin.supplychain3.bean.ProductTypeListBean;
import com.braralin.supplychain3.bean.ProductTypeListBean2;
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

public class ProductCategoryListActivity extends BasicActivity implements View.OnKeyListener{
    private RecyclerCustomerSelector selector;
    /**
     * Set on every provideData call and used by the list response, so each reply goes to the
     * receiver that asked most recently.
     */
    private DataProvider.DataReceiver dataReceiver;
    private EditText et_search;
    private ImageView btn_right;
    private TextView mBtn_right1;
    private boolean new_interface;
    private ProductTypeListBean mSelectBean;
    private String mSelectMode;
    /**
     * True only for select_normal; it enables the swipe menu and turns off single-select in the
     * selector.
     */
    private boolean isNormalMode;//普通模式

    @Override
    protected int getLayoutById() {
        return R.layout.activity_productcategory_list;
    }

    @Override
    protected void init() {
        // Order matters: initData sets btn_right visibility, so the views must exist first, and
        // initSelectorView reads isNormalMode from initData.
        initViews();
        initData();
        initSelectorView();
    }

    private void initData(){
        // The caller must pass extras; getBoolean is called on the bundle straight away.
        Bundle bundle = getIntent().getExtras();
        new_interface = bundle.getBoolean("new_interface");
        mSelectMode = bundle.getString("select_mode");
        if("select_normal".equals(mSelectMode)){
            btn_right.setVisibility(View.VISIBLE);
            isNormalMode = true;
        }else{
            btn_right.setVisibility(View.GONE);
            isNormalMode = false;
        }
    }

    /**
     * Also works as the refresh routine: it drops any old selector view and builds a new one, so
     * the tree reloads from the top.
     */
    private  void initSelectorView(){
        FrameLayout frameLayout =  findViewById(R.id.frameLayout);
        if (selector != null) {
            frameLayout.removeView(selector.getView());
        }
        selector = new RecyclerCustomerSelector(this);
        selector.setSwipeItem(isNormalMode);//左滑菜单
        selector.setSelectMode(!isNormalMode);//单选模式
        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int preId, ISelectAble selectAble, DataReceiver dataReceiver) {
                ProductCategoryListActivity.this.dataReceiver = dataReceiver;
                // A preId of -1 means the root level, which is requested with isInit true so the
                // server gets the parent_id value getNull.
                if (preId == -1) {//顶层数据
                    requestGetProductCategoryListBySearch(0,"",true);
                } else {
                    if (selectAble != null) {
                        ProductTypeListBean productTypeListBean = (ProductTypeListBean) selectAble.getArg();
                        // Child levels are requested with the tapped category's product_code as
                        // the parent_id.
                        requestGetProductCategoryListBySearch(0,productTypeListBean.getProduct_code(),false);
                    } else {
                        // With no selected item there is nothing to expand, so the receiver is
                        // told there is no data.
                        dataReceiver.send(null);
                    }
                }
            }
        });

        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onNotDeepSelected(ArrayList<ISelectAble> selectAbles) {

            }
        });

        selector.setClickInterface(new RecyclerClickInterface() {
            @Override
            public void clickPosition(int position, ISelectAble iSelectAble) {

            }

            @Override
            public void clickItem(int position, ISelectAble iSelectAble) {
                // Kept in a field and passed to resultActivity, which only acts in the two select
                // modes.
                mSelectBean = (ProductTypeListBean) iSelectAble.getArg();
                resultActivity(mSelectBean);
            }

            @Override
            public void clickDelete(int position, ISelectAble iSelectAble) {
                ProductTypeListBean productTypeListBean = (ProductTypeListBean) iSelectAble.getArg();
                String id = productTypeListBean.getProduct_code();
                // 204003 is the message code handlerMessage checks to route the reply to the
                // delete handler and not the list handler.
                requestDeleteProductCategoryList(204003,id);
            }

            @Override
            public void clickEdit(int position, ISelectAble iSelectAble) {
                ProductTypeListBean bean = (ProductTypeListBean) iSelectAble.getArg();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEditMode", true);
                bundle.putSerializable("bean", bean);
                // Request code 1111; when the edit page returns result code 2000, onActivityResult
                // rebuilds the list.
                CommonUtil.gotoActivity(ProductCategoryListActivity.this, AddProductCategoryActivity.class, bundle, 1111);
            }
        });

        frameLayout.addView(selector.getView());
    }

    private void initViews(){
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("物料类别列表");
        findViewById(R.id.btn_back).setOnClickListener(this);
        btn_right = (ImageView) findViewById(R.id.btn_right);
        btn_right.setOnClickListener(this);
        et_search = (EditText)findViewById(R.id.et_search);
        et_search.setOnKeyListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        mBtn_right1 = (TextView)findViewById(R.id.btn_right1);
        mBtn_right1.setOnClickListener(this);
    }

    /*获取物料类别列表*/
    private void requestGetProductCategoryListBySearch(final int what, final String parentId, final boolean isInit){
        LoadingDialog.getInstance().show(ProductCategoryListActivity.this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String,Object> condition = new TreeMap<String,Object>();
        params.put("userID", SPUtil.get(ProductCategoryListActivity.this, "userId", ""));
        params.put("userPWD", SPUtil.get(ProductCategoryListActivity.this, "userPwd", ""));
        // Page index and size of -1 are sent for both, so no paging values are passed.
        params.put("pIntPageIndex", -1);
        params.put("pIntPageSize", -1);
        String s = et_search.getText().toString();
        condition.put("parent_id", isInit?"getNull":parentId);
        // The search text goes out only when a search started this load; otherwise description is
        // empty.
        condition.put("description",!isSerch?"":s);
        // The condition map goes out as one JSON string, for example
        // {"description":"","parent_id":"getNull"} for the root.
        params.put("ParentIdjson", GsonUtil.GsonString(condition));
        // Cleared straight away, so only the first request after searchAction filters by the text
        // and later child loads send an empty description.
        isSerch = false;
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                        "GetProductCategoryListBySearchPhone", params,"物料类别列表", 60 * 1000);
                sendMessage(what, result);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // Both list requests use what 0, so any code other than 204003 is treated as a list reply.
        if(msg.what == 204003){
            responseDeleteProductCategory((SoapObject) msg.obj);
        }else{
            responseGetProductCategoryListBySearch((SoapObject) msg.obj);
        }
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return AddProductCategoryActivity.class;
    }

    @Override
    protected void setParamsAddPage(Bundle bundle) {
        super.setParamsAddPage(bundle);
        // The add page gets isEditMode false, while clickEdit passes true together with the bean.
        bundle.putBoolean("isEditMode", false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Inherited call with the product_category argument.
                requestGetSysArgumentPhone("product_category",true);
                break;
            case R.id.btn_search:
                searchAction();
                break;
        }
    }

    /*删除物料类别列表*/
    private void requestDeleteProductCategoryList(final int what,final String id){
        LoadingDialog.getInstance().show(ProductCategoryListActivity.this, "正在删除...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                List<String> deleteList = new ArrayList<>();
                deleteList.add(id);
                // One id is wrapped in a list, for example "A01" becomes ["A01"], as the service
                // takes a list of ids.
                String pProductCategoryIdList = GsonUtil.GsonString(deleteList);

                final TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pProductCategoryIdList", pProductCategoryIdList);
                SoapObject soapObject= WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                        "DeleteProductCategoryForListPhone", params, "删除物料类别", 60 * 1000);
                sendMessage(what, soapObject);
            }
        });
    }

    /*删除物料类别列表*/
    private void responseDeleteProductCategory(SoapObject result){
        LoadingDialog.getInstance().hide();
        if(result!=null){
            String jsonStr = result.getProperty(0).toString();
            StatusBean resComm = GsonUtil.GsonToBean(jsonStr,
                    StatusBean.class);

            // A state of 0 means success and triggers a full reload; the server message is shown
            // in every case.
            if(resComm.getResState() == 0){
                initSelectorView();
            }
            ToastUtil.show(ProductCategoryListActivity.this, resComm.getResMessage());
        }else{
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /*获取物料类别列表*/
    private void responseGetProductCategoryListBySearch(SoapObject result){
        try {
            LoadingDialog.getInstance().hide();
          String resultStr = result.getProperty(0).toString();
          ProductTypeListBean2 productTypeListBean2 = GsonUtil.GsonToBean(resultStr, ProductTypeListBean2.class);
          List<ProductTypeListBean> dataList = productTypeListBean2.getDataList();
          if(CommonUtil.isListEnable(dataList)){
              ArrayList<ISelectAble> resultdata = new ArrayList<>();
              for(int i = 0; i < dataList.size(); i ++){
                  final ProductTypeListBean item = dataList.get(i);
                  // The item id is its position in this reply only: the third row gets 2, and ids
                  // repeat across levels.
                  final int finalI = i;
                  resultdata.add(new ISelectAble() {

                      @Override
                      public String getName() {
                          return item.getDescription();
                      }

                      @Override
                      public int getId() {
                          return finalI;
                      }

                      @Override
                      public Object getArg() {
                          return item;
                      }
                  });
              }
              dataReceiver.send(resultdata);
          }else{
              // An empty or missing list is reported as no data and not as an error.
              dataReceiver.send(null);
          }
        }catch (Exception e){
            dataReceiver.send(null);
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private void resultActivity(ProductTypeListBean bean){
    switch (mSelectMode){
        case "select_upper_mode":
            Intent intent1 = new Intent();
            intent1.putExtra("bean",bean);
            // Upper-category selection returns the whole bean under the key bean.
            setResult(RESULT_OK,intent1);
            finish();
            break;
        case "select_more_mode":
            Bundle bundle = new Bundle();
            bundle.putString("select_mode","select_more_mode");
            // For select_more_mode the caller gets the product_code, or an empty string if no
            // bean, and the incoming orderType is passed back unchanged.
            bundle.putString("product_code",bean!=null?bean.getProduct_code():"");
            bundle.putString("orderType",getIntent().getExtras().getString("orderType"));
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
            break;
        default: break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 from the add or edit page means the data changed, so the tree is rebuilt.
        if(resultCode == 2000){
            initSelectorView();
        }

        // When a downstream product list confirms, this screen closes too so the confirmation
        // reaches the earlier screen.
        if(resultCode == ProductListNewActivity.result_confirm){
            finish();
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the Enter key-down starts a search, so one key press does not search twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            KeyBoardUtils.closeKeyboard(this,et_search);
            searchAction();
        }
        // Returning false leaves the key event to the EditText's default handling.
        return false;
    }

    /**
     * Read and cleared by requestGetProductCategoryListBySearch.
     */
    private boolean isSerch = false;
    private void searchAction(){
        isSerch = true;
        initSelectorView();
    }
}
