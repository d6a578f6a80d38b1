/*
 * Shows a web report page in a WebView, reading its address, title, function id and notice id from
 * the launching intent. When a page on the same host as the starting address finishes loading, the
 * code calls a page script function with the stored user id and password, plus the notice id when
 * one was passed. Links to other hosts go to the system. The page calls back through the
 * AndroidWebView bridge to open list screens behind a permission check. Downloads the page starts
 * are saved to the public Downloads folder behind a progress dialog, and a file already there is
 * reused.
 */
package com.braralin.supplychain3.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.CustcontactListBean2;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp_body.ContactCustomerTabList.ContactCustomerTabListActivity;
import com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.custlinkman.CustLinkmanListActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DownloadFileUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.dialog.CommonDialog1;

import java.io.File;

public class CrmWebBIActivity extends BaseActivity {

    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    /**
     * Starting address, loaded in initView; isSameHost also uses its host as the reference for
     * every later page.
     */
    private String mURL;
    private String mTitle;
    private String mFunId;
    /**
     * When non-empty, the finished-page handler switches to the three-argument InitReport call and
     * also sends the delayed refresh events.
     */
    private String mNoticeID;
    /**
     * Download dialog, replaced on each new download and cleared in onDestroy; the download
     * callbacks check it for null because they can arrive after that.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_web_bi);
        ButterKnife.bind(this);
        // initData must run first, because initView sets the title from mTitle and loads mURL.
        initData();
        initView();
        // Paired with the false call in onDestroy, both carrying the same mFunId.
        UserLog.goList(true, this, mFunId);
    }

    @Override
    public void onDestroy() {
        UserLog.goList(false, this, mFunId);
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    private void initData() {
        mURL = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        mFunId = getIntent().getStringExtra("funId");
        mNoticeID = getIntent().getStringExtra("Notice_ID");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 转义单引号和反斜杠，使值可安全放入JS单引号字符串；javascript:地址中的%会被解码，所以%也转义
     */
    private static String escapeJs(String value) {
        // A null value comes back as null, and string concatenation in the callers then writes the
        // text null into the script.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and percent signs are
        // not doubled again; for example a'b%c becomes a\'b\x25c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\x25");
    }

    /**
     * 判断页面地址是否与传入的地址属于同一主机
     */
    private boolean isSameHost(String url) {
        // With either address empty, no page counts as same-host, so no user data is injected and
        // every link goes to the system.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mURL)) {
            return false;
        }
        // Only hosts are compared, case-insensitively; scheme, port and path are ignored. A URL
        // with no host, such as about:blank, gives null and never matches.
        String host = Uri.parse(mURL).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    private void initView() {
        ViewUtils.setText(mTvTitle, mTitle);
        // Needed both for the javascript: calls in onProgressChanged and for the AndroidWebView
        // bridge.
        webView.getSettings().setJavaScriptEnabled(true); // 启用JavaScript执行
        webView.getSettings().setSupportZoom(false);// 设置是否支持缩放
        webView.getSettings().setBuiltInZoomControls(false);// 不使用内置缩放控件
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存
        webView.getSettings().setDomStorageEnabled(true);// 启用DOM存储
        webView.loadUrl(mURL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown here and hidden only when onProgressChanged reaches 100.
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true for every URL means the WebView never navigates by itself. Same-host
            // pages are reloaded into this view, and others leave the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 同一主机的新网页在当前界面显示，其他主机的网页交给系统打开
                if (isSameHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // If no installed app handles the URL, the exception is printed and the
                        // current page stays.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return super.shouldOverrideKeyEvent(view, event);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the view is sent to an empty address rather than left on the
                // error page.
                webView.loadUrl(""); // 加载错误默认空白
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                if (newProgress == 100) {
                    boolean sameHost = isSameHost(view.getUrl());
                    // Without a notice id, a funId equal to "0670" calls InitAPP and any other
                    // funId calls InitReport, both on same-host pages only. With a notice id,
                    // InitReport also gets that id.
                    if (TextUtils.isEmpty(mNoticeID)) {
                        if (!sameHost) {
                            // 非原始主机的页面不传递用户信息
                        } else if ("0670".equals(mFunId)) {
                            webView.loadUrl("javascript:InitAPP('" + escapeJs(SPUtil.getUserID()) + "', '" + escapeJs(SPUtil.getUserPwd()) + "')");
                        } else {
                            webView.loadUrl("javascript:InitReport('" + escapeJs(SPUtil.getUserID()) + "', '" + escapeJs(SPUtil.getUserPwd()) + "')");
                        }
                    } else {
                        if (sameHost) {
                            webView.loadUrl("javascript:InitReport('" + escapeJs(SPUtil.getUserID()) + "', '" + escapeJs(SPUtil.getUserPwd()) + "','" + escapeJs(mNoticeID) + "')");
                        }
                        // Runs whenever a notice id is set, even if the finished page is on
                        // another host.
                        delayRefresh();
                    }
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        // Publishes JsInterface to page script as the object AndroidWebView; only its
        // @JavascriptInterface methods can be called from the page.
        webView.addJavascriptInterface(new JsInterface(CrmWebBIActivity.this), "AndroidWebView");

        webView.setDownloadListener(new MyDown());
    }

    @Override
    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }


    public class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * A qty of exactly "0" opens nothing; a null qty still proceeds, since "0".equals(null) is
         * false.
         */
        @JavascriptInterface
        public void ToList(String SearchType, String id, String fromTime, String endTime, String status, String qty, String timeType) {
            if (!"0".equals(qty)) {
                JumpBiParam jumpBiParam = new JumpBiParam(JumpBiParam.JUMP_TYPE_BIZ_BI);
                jumpBiParam.setId(id);
                // Null or empty times are stored as empty strings, so the list gets "" rather than
                // null.
                jumpBiParam.setFromTime(TextUtils.isEmpty(fromTime) ? "" : fromTime);
                jumpBiParam.setToTime(TextUtils.isEmpty(endTime) ? "" : endTime);
                jumpBiParam.setBItype(SearchType);
                jumpBiParam.setTimeType(timeType);
                // "ALL" is turned into an empty status; any other value passes through unchanged.
                jumpBiParam.setStatus("ALL".equals(status) ? "" : status);
                goToBizList(jumpBiParam);
            }
        }

        /**
         * The two JumpList overloads differ only in parameter count, nine strings here against two
         * below.
         */
        @JavascriptInterface
        public void JumpList(String process_id, String date_type, String fromTime, String endTime, String source_type, String deptOrEmpId, String stage, String status, String is_submit) {
            JumpBiParam jumpBiParam = new JumpBiParam(JumpBiParam.JUMP_TYPE_SALES);
            jumpBiParam.setStage_id(process_id);
            jumpBiParam.setTimeType(date_type);
            jumpBiParam.setFromTime(TextUtils.isEmpty(fromTime) ? "" : fromTime);
            jumpBiParam.setToTime(TextUtils.isEmpty(endTime) ? "" : endTime);
            jumpBiParam.setSource_type(source_type);
            // "Total" is turned into an empty id; any other value is kept.
            jumpBiParam.setDeptOrEmpId("Total".equals(deptOrEmpId) ? "" : deptOrEmpId);
            jumpBiParam.setCust_line_no(stage);
            jumpBiParam.setStatus(status);
            jumpBiParam.setIs_submit(is_submit);
            goToBizList(jumpBiParam);
        }

        @JavascriptInterface
        public void JumpList(String json, String type) {
            System.out.println("请求-JumpList--" + json + "--type=" + type);
            Bundle bundle = new Bundle();
            {
                // Whatever jump type the JSON held, it is overwritten with JUMP_TYPE_ACT, and the
                // bean travels to the target screen under the key "bean".
                JumpBiParam jumpBiParam = GsonUtil.GsonToBean(json, JumpBiParam.class);
                jumpBiParam.setJumpType(JumpBiParam.JUMP_TYPE_ACT);
                bundle.putSerializable("bean", jumpBiParam);
                // type passes through StringUtil.ifNullToStr before the switch. A value matching
                // no case reaches default and opens nothing.
                switch (StringUtil.ifNullToStr(type)) {
                    default:
                        break;
                    case "ContactCustomer":  //联系客户
                        // Each checked case hands the target screen, the bundle, a function code
                        // and "Select" to LimitDialog.checkLimit.
                        LimitDialog.checkLimit(CrmWebBIActivity.this, ContactCustomerTabListActivity.class, bundle, "0605", "Select");
                        break;
                    case "SaleCue":  //销售线索
                        bundle.putInt("type", CRMListActivity.TYPE_SALE);
                        LimitDialog.checkLimit(CrmWebBIActivity.this, CRMListActivity.class, bundle, "0641", "Select");
                        break;
                    case "Customer": //客户
                        bundle.putInt("type", CRMListActivity.TYPE_CUST);
                        LimitDialog.checkLimit(CrmWebBIActivity.this, CRMListActivity.class, bundle, "0605", "Select");
                        break;
                    case "CustLinkMan": //客户联系人
                        // This is the one case that opens its screen directly, with no checkLimit
                        // call.
                        CommonUtil.gotoActivity(CrmWebBIActivity.this, CustLinkmanListActivity.class, bundle);
                        break;
                    case "CustomerFolow": //客户跟进
                        bundle.putString("orderType", "CustomerFollow");
                        bundle.putSerializable("BasicDataListBean", new CustcontactListBean2());
                        LimitDialog.checkLimit(CrmWebBIActivity.this, CommonApproveListActivity.class, bundle, "0209", "Select");
                        break;
                    case "VisitList": //拜访记录
                        bundle.putString("orderType", "VisitSum");
                        LimitDialog.checkLimit(CrmWebBIActivity.this, CrmBizListActivity.class, bundle, "0648", "Select");
                        break;
                    case "Quote": //报价单
                        bundle.putString("orderType", "Quote");
                        bundle.putSerializable("BasicDataListBean", new OrderListBean());
                        LimitDialog.checkLimit(CrmWebBIActivity.this, CommonApproveListActivity.class, bundle, "0201", "Select");
                        break;
                    case "Business": //销售机会
                        bundle.putString("orderType", "Business");
                        LimitDialog.checkLimit(CrmWebBIActivity.this, CrmBizListActivity.class, bundle, "0649", "Select");
                        break;
                    case "CustOrder": //客户单
                        bundle.putString("orderType", "CustOrder");
                        bundle.putSerializable("BasicDataListBean", new OrderListBean());
                        LimitDialog.checkLimit(CrmWebBIActivity.this, CommonApproveListActivity.class, bundle, "0202", "Select");
                        break;
                }
            }
        }
    }

    /**
     * 延迟两秒后发送刷新事件
     */
    private void delayRefresh() {
        // Posted from onProgressChanged, so the Handler uses that thread's looper. The events fire
        // 2000 ms later, even if the activity has closed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both events carry an empty payload; only the event names differ.
                EventBusUtil.sendEvent(new Event<String>("ec_main_page", ""));
                EventBusUtil.sendEvent(new Event<String>("ec_news_3_page", ""));
            }
        }, 2000);
    }

    /**
     * 按下返回按钮时,后退网页
     */
    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's page history, and closes the screen only when no
        // earlier page is left.
        backPage();
    }

    private void backPage() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Shared by ToList and the nine-argument JumpList. It uses the same orderType, function code
     * and target screen as the "Business" case of the two-argument JumpList.
     */
    private void goToBizList(JumpBiParam jumpBiParam) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", "Business");
        bundle.putSerializable("bean", jumpBiParam);
        LimitDialog.checkLimit(CrmWebBIActivity.this, CrmBizListActivity.class, bundle, "0649", "Select");
    }

    private class MyDown implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The path is built from the same public Downloads directory that downLoadFile passes
            // to the downloader, so the existence check and openFile both find the saved file.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
            final String filePath = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + fileName;
            try {
                File downloadFile = new File(filePath);
                // An existing file with the same name is opened and never fetched again, even if
                // the server copy has changed.
                if (downloadFile.exists()) {
                    DownloadFileUtil.openFile(CrmWebBIActivity.this, downloadFile);
                    return;
                }
            } catch (Exception e) {
            }
            initProgressDiaLog();
            downLoadFile(url, fileName, filePath);
        }
    }

    /**
     * An earlier dialog is dismissed before the new one replaces it, so only one shows at a time.
     * Back cannot cancel it.
     */
    public void initProgressDiaLog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("下载提示");
        mProgressDialog.setMessage("正在下载...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.show();
        mProgressDialog.setCancelable(false);
    }

    /**
     * 下载文件
     */
    private void downLoadFile(String url, String fileName, final String filePath) {
        // Saves under DIRECTORY_DOWNLOADS with fileName. filePath must name the same location for
        // the open-after-download step to find the file.
        DownloadFileUtil.get().download(url, Environment.DIRECTORY_DOWNLOADS, fileName, new DownloadFileUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                System.out.println("下载完成");
                if (null == mProgressDialog) {
                    return;
                }
                mProgressDialog.dismiss();
                // The downloaded file opens only if the user confirms; cancel does nothing.
                CommonDialog1.show(true, CrmWebBIActivity.this, "下载完成，是否打开", "取消", "打开", new CommonDialog1.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        DownloadFileUtil.openFile(CrmWebBIActivity.this, new File(filePath));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                System.out.println("下载进度" + progress);
                if (null == mProgressDialog) {
                    return;
                }
                // The progress value from the downloader is passed to the horizontal bar
                // unchanged.
                mProgressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                System.out.println("下载失败");
                if (null == mProgressDialog) {
                    return;
                }
                // On failure the dialog closes without any message to the user.
                mProgressDialog.dismiss();
            }
        });
    }
}
