/*
 * Shows server-hosted report pages, or a blockchain wallet page, in a WebView chosen by the
 * intent's "tag" extra. In report mode the title opens a drop-down list whose four entries map to
 * url1 to url4, and picking one reloads the WebView. Links stay inside the WebView only when their
 * scheme, host and port match Config.WebIP; other links go to the system. When such a page
 * finishes loading, the stored user ID and password are passed to the page's InitReport function.
 * The page can call back through the AndroidWebView bridge to open a cash detail screen.
 */
package com.braralin.supplychain3.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CredentialsAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.CredentialsListBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.zxing.BGAQRCodeUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表
 */
public class ReportWebActivity extends BaseActivity {

    private TextView tv_title;
    private ProgressBar pb;
    private WebView webView;

    /**
     * Page currently shown; set once in onCreate and replaced on each drop-down selection.
     */
    private String url = "";
    private String url1 = Config.WebIP + "/Page/Reports/PhoneSalesAnalyze.aspx";
    private String url2 = Config.WebIP + "/Page/Reports/PhoneSalesReport.aspx";
    private String url3 = Config.WebIP + "/Page/Reports/PhoneProductAnalyze.aspx";
    private String url4 = Config.WebIP + "/Page/Reports/SalesKPICheck.aspx";
    private String url5 = Config.WebIP + "/block/page/index.aspx";//区块链

    /**
     * Drop-down entries whose IDs "0" to "3" are matched by the switch in showPopupWindow2 to
     * url1..url4, so a new report needs both an entry here and a case there.
     */
    private List<CredentialsListBean> credentialsList = new ArrayList<>();
    private CredentialsAdapter credentialsAdapter;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_web);

        tv_title = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        pb = findViewById(R.id.pb);
        findViewById(R.id.btn_back).setOnClickListener(this);


        // getExtras() must be non-null and carry "tag". "block" shows the wallet page with a fixed
        // title; any other value shows sales analysis and makes the title clickable, which is the
        // only way the report drop-down can be opened.
        String tag = getIntent().getExtras().getString("tag");
        assert tag != null;
        if (tag.equals("block")) {
            tv_title.setText("区块链钱包");
            url = url5;
        } else {
            tv_title.setText("销售分析");
            CommonUtil.setCompoundDrawablesRight(this, R.drawable.ic_arrow_down, tv_title);
            findViewById(R.id.tv_title).setOnClickListener(this);
            url = url1;
        }


        //报表选择列表
        credentialsList.add(new CredentialsListBean("0", "销售分析"));
        credentialsList.add(new CredentialsListBean("1", "销售报表"));
        credentialsList.add(new CredentialsListBean("2", "商品分析"));
        credentialsList.add(new CredentialsListBean("3", "销售KPI考核表"));
        credentialsAdapter = new CredentialsAdapter(this, credentialsList);

        //支持Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置缩放
        webView.getSettings().setSupportZoom(false);
        // 设置出现缩放工具
        webView.getSettings().setBuiltInZoomControls(false);
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置localstorage
        webView.getSettings().setDomStorageEnabled(true);

        //加载url
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown here and hidden again in onProgressChanged once progress reaches 100.
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // 点击 WebView 中的连接的回调
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The method always returns true, so the WebView never navigates on its own.
                // Same-server links are loaded into this WebView and anything else is handed to
                // the system as ACTION_VIEW; if no app can open it, the exception is only printed
                // and the click does nothing.
                if (isReportServerPage(url)) {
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

            // 按键被按下时的回调
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the failed page by loading an empty URL before the default error
                // handling runs.
                webView.loadUrl("");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


        });

        //加载完成后把用户信息传给页面
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                // At 100 the page counts as loaded. Only pages on the Config.WebIP server receive
                // InitReport, and the wallet URL is on that server too; the bar is hidden in every
                // case.
                if (newProgress == 100) {
                    if (isReportServerPage(view.getUrl())) {
                        String Android_UserID = SPUtil.getUserID();
                        String Android_UserPWD = SPUtil.getUserPwd();
                        // Both values are turned into JavaScript string literals by jsString
                        // before being joined into the javascript: URL, so the page must define
                        // InitReport taking these two arguments.
                        webView.loadUrl("javascript:InitReport(" + jsString(Android_UserID) + ", " + jsString(Android_UserPWD) + ")");
                    }
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

        //javascript调android端
        webView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private boolean isReportServerPage(String pageUrl) {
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


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                showPopupWindow2();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Builds a new 140dp wide, 160dp tall popup on every title click, dropped 10 pixels under the
     * title. All popups share the one adapter, so the checked row carries over between openings.
     */
    private void showPopupWindow2() {
        View view = getLayoutInflater().inflate(R.layout.layout_popup_select, null);

        //创建PopupWindow
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setHeight(BGAQRCodeUtil.dp2px(this, 160));
        popupWindow.setWidth(BGAQRCodeUtil.dp2px(this, 140));

        //使其聚集
        //这个是为了点击“返回Back”也能使其消失，并且不影响你的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        //设置视图
        popupWindow.setContentView(view);
        //显示PopupWindow
        popupWindow.showAsDropDown(findViewById(R.id.tv_title), 0, 10);

        //查找View--我这里是ListView
        ListView listView = view.findViewById(R.id.listView);
        //为ListView设置适配器
        listView.setAdapter(credentialsAdapter);
        //设置listView的Item的监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //这里为AdapterView，对应上面的ListView
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //在这里设置点击监听
                popupWindow.dismiss();  //这个为点击结束后PopupWindow的结束
                // Marks the row in the shared adapter before the title and URL change; an ID with
                // no case leaves url as it was, and the current page simply reloads.
                credentialsAdapter.setCheckItem(position);
                CredentialsListBean bean = (CredentialsListBean) credentialsAdapter.getItem(position);
                tv_title.setText(bean.getCredentialsName());

                switch (bean.getID()) {
                    case "0":
                        url = url1;
                        break;
                    case "1":
                        url = url2;
                        break;
                    case "2":
                        url = url3;
                        break;
                    case "3":
                        url = url4;
                        break;
                }
                webView.loadUrl(url);
            }
        });

    }


    @Override
    public void handlerMessage(Message msg) {
    }

    private class JsInterface {
        private ReportWebActivity mContext;

        public JsInterface(ReportWebActivity activity) {
            this.mContext = activity;
        }

        /**
         * Called from the page with a transaction number and a cash type. Opens CashDetailActivity
         * for a "Cash" order with request code 1234; isPre is true only when the type is exactly
         * "P", and a null type gives false.
         */
        @JavascriptInterface
        public void skipDetails(long trans_no, String cash_type) {
            Bundle bundle = new Bundle();
            bundle.putString("pStrTrans_No", trans_no + "");
            bundle.putString("orderType", "Cash");
            bundle.putBoolean("isPre", "P".equals(cash_type));
            CommonUtil.gotoActivity(ReportWebActivity.this, CashDetailActivity.class,
                    bundle, 1234);
        }
    }

}
