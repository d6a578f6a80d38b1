/*
 * Shows a tree of vendor categories that can be browsed level by level, searched, deleted and
 * edited, or, in select mode, picked and returned to the caller. The selector asks for each level
 * through the data provider, which starts a background web-service call. The reply comes back
 * through handlerMessage to responseVendorCategoryInfo, which hands the items to the stored
 * dataReceiver. Search, a successful delete and an edit result all rebuild the selector from
 * scratch with initSelectorView. The listRequest counter makes sure that only the newest list
 * reply is used.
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
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.VendorSelectListBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class VendorCategoryActivity extends BasicActivity implements View.OnKeyListener {

    private RecyclerCustomerSelector selector;
    private TextView tv_title, btn_search;
    private FrameLayout frameLayout;
    private ImageView btn_right1;
    private EditText et_search;

    /**
     * Receiver of the latest provideData call; the asynchronous reply is delivered to whichever
     * receiver was stored last.
     */
    private DataProvider.DataReceiver dataReceiver;
    /**
     * Counts list requests; each request takes the next value, and replies carrying an older value
     * are dropped.
     */
    private int listRequest;
    private boolean isSelectMode = false;
    /**
     * Set by searchAction and cleared by the next list request, so the typed keyword applies to
     * that one request only.
     */
    private boolean isSerch = false;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_productcategory_list;
    }

    @Override
    protected void init() {
        // Views must be found before initData writes the title and toggles btn_right1, and
        // frameLayout must exist before initSelectorView adds the selector to it.
        initViews();
        initData();
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        initSelectorView();
    }

    private void initData() {
        // The launching intent must carry an extras bundle; the flag falls back to false only when
        // the bundle is present but lacks the key.
        isSelectMode = getIntent().getExtras().getBoolean("isSelectMode", false);
        // 普通模式显示编辑图标， 选择模式没有编辑图标
        if (isSelectMode) {
            tv_title.setText("选择供应商类别");
            btn_right1.setVisibility(View.GONE);
        } else {
            tv_title.setText("供应商类别");
            btn_right1.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_search = (TextView) findViewById(R.id.btn_search);
        btn_right1 = (ImageView) findViewById(R.id.btn_right);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);

        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setOnKeyListener(this);
        btn_search.setOnClickListener(this);
    }

    private void initSelectorView() {
        // On a reload the old selector's view is removed before a new selector is built, so the
        // tree restarts at the root with no leftover levels; on the first call selector is still
        // null.
        if (selector != null) {
            frameLayout.removeView(selector.getView());
        }
        selector = new RecyclerCustomerSelector(this);
        // 普通模式才可以执行删除、 编辑列表， 否则都是选择功能
        selector.setSwipeItem(!isSelectMode);
        selector.setSelectMode(isSelectMode);
        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int preId, ISelectAble selectAble, DataReceiver dataReceive) {
                dataReceiver = dataReceive;
                // A preId of -1 asks for the root level, which is sent with parent_id "getNull".
                // Item ids are list indexes starting at 0, so -1 never matches an item.
                if (preId == -1) {
                    requestGetVendorCategoryInfo(0, "", true);
                } else if (selectAble != null) {
                    VendorSelectListBean vendorSelectListBean = (VendorSelectListBean) selectAble.getArg();
                    requestGetVendorCategoryInfo(0, vendorSelectListBean.getVendor_code(), false);
                } else {
                    // With no parent item to expand, null is sent at once and no request is made.
                    dataReceive.send(null);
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
                VendorSelectListBean vendorSelectListBean = (VendorSelectListBean) iSelectAble.getArg();
                // Selecting an item returns it to the caller and closes this screen.
                resultActivity(vendorSelectListBean);

            }

            @Override
            public void clickDelete(int position, ISelectAble iSelectAble) {
                VendorSelectListBean vendorSelectListBean = (VendorSelectListBean) iSelectAble.getArg();
                // 207049 is the message what that handlerMessage routes to
                // responseDeleteVendorCategoryList.
                requestDeleteVendorCategoryList(207049, vendorSelectListBean.getVendor_code());
            }

            @Override
            public void clickEdit(int position, ISelectAble iSelectAble) {
                Bundle bundle = new Bundle();
                VendorSelectListBean vendorSelectListBean = (VendorSelectListBean) iSelectAble.getArg();
                bundle.putSerializable("bean", vendorSelectListBean);
                bundle.putBoolean("isEditMode", true);
                // Opens the add page in edit mode with request code 2001; the list reloads only if
                // that page finishes with result code 2000.
                CommonUtil.gotoActivity(VendorCategoryActivity.this, AddVendorCategoryActivity.class, bundle, 2001);
            }
        });
        frameLayout.addView(selector.getView());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests resultCode, not requestCode, so any child that returns 2000 triggers a
        // rebuild and any other code leaves the list as it is.
        switch (resultCode) {
            case 2000:
                initSelectorView();
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        switch (msg.what) {
            case 207049:
                responseDeleteVendorCategoryList((SoapObject) msg.obj);
                break;
            // All list requests pass tabPosition 0 as what, so every message except a delete reply
            // is parsed as list data, but only the latest list request's reply.
            default:
                if (msg.arg1 == listRequest)
                    responseVendorCategoryInfo((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Passes the key "vendor_category" to the base class's system-argument request.
                requestGetSysArgumentPhone("vendor_category", true);
                break;
            case R.id.btn_search:
                searchAction();
                break;
            default:
                break;
        }
    }


    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return AddVendorCategoryActivity.class;
    }

    @Override
    protected void setParamsAddPage(Bundle bundle) {
        super.setParamsAddPage(bundle);
        // The add page opened from here starts in create mode, whereas clickEdit opens it with
        // isEditMode true.
        bundle.putBoolean("isEditMode", false);
    }


    /**
     * 查询数据
     **/
    private void requestGetVendorCategoryInfo(int tabPosition, String parentId, boolean isInit) {
        LoadingDialog.getInstance().show(this, "正在加载...", true);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("pIntPageIndex", "-1");      //分页参数：当前所在页
        params.put("pIntPageSize", "-1");       //分页参数：每页数量

        String keyword = "";
        // The keyword is read only when a search started this request; browsing into child levels
        // sends an empty keyword.
        if (isSerch) {
            keyword = et_search.getText().toString();
        }
        TreeMap<String, Object> condition = new TreeMap<>();
        condition.put("keyword", keyword);
        condition.put("parent_id", isInit ? "getNull" : parentId);
        params.put("Condition", GsonUtil.GsonString(condition));
        isSerch = false;
        // For example, if a search is started while the first load is still pending, the first
        // load holds 1 and the search holds 2. When reply 1 arrives, listRequest is already 2, so
        // handlerMessage ignores it.
        final int request = ++listRequest;
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetVendorCategoryListPhone",
                        params, "供应商列表", 60000);
                sendMessage(tabPosition, result, request);
            }
        });
    }


    private void responseVendorCategoryInfo(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean resBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            // ResState 0 means success. Items are then built from the DataList array, and any
            // other state sends null to the receiver.
            if (resBean.getResState() == 0) {
                try {
                    JSONObject jo = new JSONObject(resultStr);
                    final ArrayList<ISelectAble> resultdata = new ArrayList<>();
                    JSONArray ja = jo.optJSONArray("DataList");
                    if (ja != null) {
                        for (int i = 0; i < ja.length(); i++) {
                            final VendorSelectListBean item = new VendorSelectListBean();
                            item.parseJSON(ja.optString(i));
                            // Each item's id is its position in this reply. Ids are therefore
                            // unique only within one level, and getArg carries the bean used for
                            // child lookups and results.
                            final int finalI = i;
                            resultdata.add(new ISelectAble() {
                                @Override
                                public String getName() {
                                    return item.getName();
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
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                dataReceiver.send(null);
            }
        } else {
            // On a null reply only a toast is shown and the receiver gets nothing.
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }


    private void resultActivity(VendorSelectListBean vendorSelectListBean) {
        Intent intent = new Intent();
        intent.putExtra("BEAN", vendorSelectListBean);
        // Result code 10001 with the bean under "BEAN" is what the caller receives for a picked
        // category.
        setResult(10001, intent);
        finish();
    }

    /**
     * 删除一
     */
    private void requestDeleteVendorCategoryList(final int what, final String id) {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject soapObject;
                TreeMap<String, Object> params = new TreeMap<>();
                List<String> deleteList = new ArrayList<>();
                deleteList.add(id);
                // The single id is wrapped in a list and serialized as a JSON array, for example
                // ["A01"], as pVendorCategoryIdList.
                String pVendorCategoryIdList = GsonUtil.GsonString(deleteList);
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pVendorCategoryIdList", pVendorCategoryIdList);
                soapObject =
                    WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, "DeleteVendorCategoryForListPhone", params, "删除供应商类别", 60000);
                sendMessage(what, soapObject);
            }
        });
    }


    private void responseDeleteVendorCategoryList(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            StatusBean resComm = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            if (resComm.getResState() == 0) {
                ToastUtil.show(this, "删除成功");
                // A successful delete rebuilds the tree so the removed category disappears.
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
        // Reacts to Enter only on key-down, so one press starts one search rather than two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            KeyBoardUtils.closeKeyboard(VendorCategoryActivity.this, et_search);
            searchAction();
        }
        // Returning false leaves the key event to the default handling as well.
        return false;
    }

    private void searchAction() {
        isSerch = true;
        initSelectorView();
    }
}
