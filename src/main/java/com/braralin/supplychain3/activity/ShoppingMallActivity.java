/*
 * Shows the mall web page from the configured server in a WebView and connects it to the native
 * app. Links on the same scheme, host and port stay in the WebView, and other addresses are handed
 * to the system. When a mall page finishes loading, the stored user id and password are passed to
 * the page's setUser function. The page calls back through a bridge named AndroidWebView to open
 * native screens, submit an order or close this screen.
 */
package com.braralin.supplychain3.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 商城
 *
 */
public class ShoppingMallActivity extends BaseActivity {

    /**
     * Assigned to the activity being created in onCreate.
     */
    public static ShoppingMallActivity instance = null;
    /**
     * Read from SharedPreferences in onCreate; userId and userPwd are later written into each mall
     * page through setUser.
     */
    private String userId, userPwd, User_Name;
    //后台的地址
    private String url = Config.WebIP+"/Page/ShelvesPhone/SelectSupplier.aspx";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_mall);

        instance = this;
        // Credentials are read before initWebView so they are already set when the first page
        // finishes loading and onProgressChanged injects them.
        userId = (String) SPUtil.get(this, "userId", "");//用户Id
        userPwd = (String) SPUtil.get(this, "userPwd", "");//用户密码
        User_Name = (String) SPUtil.get(this, "User_Name", "");
        initWebView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
           default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //改写物理返回键的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 加载订单列表
    public void requestOrderSelectListPC() {
        // Asks for the first page (index 0, 10 rows) ordered by VendorPrice, with empty vendor
        // filters serialized to JSON; the call uses a 60-second timeout and its result is posted
        // as message 0.
        LoadingDialog.getInstance().show(this, "正在处理...", false);
        final TreeMap<String, Object> objCondition = new TreeMap<String, Object>();
        objCondition.put("vendor_id", "");
        objCondition.put("vendor_part_id", "");

        final TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("userInfo", userInfo);
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("PageIndex", 0);
        params.put("PageSize", 10);
        params.put("orderType", "VendorPrice");
        params.put("orderByJson", "");
        params.put("extendCondiction", "");
        // The SOAP call blocks, so it runs on the app's thread pool rather than the UI thread.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectListPC", params, "单据列表", 60000);
                sendMessage(0, result);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
   }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        webView = (WebView) findViewById(R.id.webView);
        // This dialog stays up until onProgressChanged reports 100 percent.
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is needed both for the setUser injection and for the page to call the
        // AndroidWebView bridge.
        webSettings.setJavaScriptEnabled(true);
        //设置不用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置不用缓存
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });




        //设置HTML5需要的存储功能
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            // 点击这里面的a标签跳到一个新的页面时，是在这个方法里操作的；商城服务器以外的地址交给系统打开
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isMallPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.loadUrl("");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // 注入用户信息（只注入商城服务器的页面）
                    if (isMallPage(view.getUrl())) {
                        webView.loadUrl("javascript:setUser(" + jsString(userId) + ", " + jsString(userPwd) + ")");
                    }
                    LoadingDialog.getInstance().hide();
                }
                super.onProgressChanged(view, newProgress);
             }
        });
        // The page reaches JsInterface as window.AndroidWebView; only methods marked
        // @JavascriptInterface are callable from it.
        webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
    }

    // 判断页面是否来自商城服务器
    private static boolean isMallPage(String pageUrl) {
        // A null address never counts as a mall page.
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri server = Uri.parse(Config.WebIP);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(server.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(server.getHost())
                && page.getPort() == server.getPort();
    }

    // 转成JS字符串字面量；javascript:地址中的%会被解码，所以%也转义
    private static String jsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    //这是一个供js调用的接口类
    private class JsInterface {
        /**
         * Bridge calls arrive on a WebView background thread rather than the UI thread.
         */
        private ShoppingMallActivity mContext;

        public JsInterface(ShoppingMallActivity activity) {
            this.mContext = activity;
        }

        @JavascriptInterface
        public void ShowVendorInJs() {
            // Each parameterless method opens one native screen through CommonUtil.gotoActivity.
            CommonUtil.gotoActivity(mContext, VendorListActivity.class);
        }

        @JavascriptInterface
        public void ShowPurchaseInJs() {
        }

        @JavascriptInterface
        public void PaymentClickInJs() {
            CommonUtil.gotoActivity(mContext, PayCodeActivity.class);
        }

        @JavascriptInterface
        public void BankCardClickInJs() {
            CommonUtil.gotoActivity(mContext, BankCardListActivity.class);
        }



        @JavascriptInterface
        public void ShowBuyTopJs() {
            CommonUtil.gotoActivity(mContext, ProductSearch1Activity.class);
        }

        @JavascriptInterface
        public void ShowCollectionJs() {
            CommonUtil.gotoActivity(mContext, CollectActivity.class);
        }


        @JavascriptInterface
        public void GoProductList(String vendorID) {
            // The vendor id from the page travels as the vendor_id extra.
            Intent intent = new Intent(getApplicationContext(),VendorDetailActivity.class);
            intent.putExtra("vendor_id",vendorID);
            startActivity(intent);
        }

        @JavascriptInterface
        public void GoProductDetail(String part_id, String vendor_id) {
            // Both ids from the page are passed unchanged as the part_id and vendor_id extras.
            Intent productIntent=new Intent(getApplicationContext(),ProductDetailActivity.class);
            productIntent.putExtra("part_id",part_id);
            productIntent.putExtra("vendor_id",vendor_id);
            startActivity(productIntent);
        }

        @JavascriptInterface
        public void GetSelectProduct(String data) {
            // Shows whatever text the page sends as a toast.
            CommonUtil.showToast(getApplicationContext(), data);
        }


        @JavascriptInterface
        public void submitOrder(String data) {
            Log.v("SC3_data", data);

            Bundle bundle = new Bundle();
            bundle.putString("orderType", "PurchaseOrder");
            bundle.putString("ShopData", data);
            // The order data is passed as ShopData with orderType PurchaseOrder, and
            // LimitDialog.checkLimit receives the target OrderEditActivity with the codes 0105 and
            // Add.
            LimitDialog.checkLimit(ShoppingMallActivity.this, OrderEditActivity.class, bundle, "0105", "Add");
        }

        @JavascriptInterface
        public void ReturnAppIndex() {
            // Closes the mall screen from the page side.
            finish();
        }


    }

}
