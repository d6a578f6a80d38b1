/*
 * Shows a vendor's product pages from the configured web server in a WebView and drives them from
 * Java. Once a page on the app's own server finishes loading, the JavaScript function
 * InitVendorProduct is called with the vendor id and the stored user id and password. Links stay
 * inside the WebView only when they share the server's scheme, host and port; any other link is
 * handed to an external app. Page scripts call back through the "AndroidWebView" bridge to open
 * product details or show a result message. The back button walks the web history first and then
 * closes with result code 111.
 */
package com.braralin.supplychain3.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.widget.ProgressBar;
import android.widget.Toast;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;

public class VendorDetailActivity extends BaseActivity implements View.OnClickListener {
	private WebView mywebView;
	private ProgressBar pb;
	private String vendor,userId,userPwd;
	private String urlString=Config.WebIP+"/PhonePage/PhoneProduct/PhoneProductList.aspx";

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vendordetail);
		this.findViewById(R.id.imgBtn_back).setOnClickListener(this);
		this.findViewById(R.id.imgBtn_grid).setOnClickListener(this);
		this.findViewById(R.id.tv_searchBtn).setOnClickListener(this);
		userId=(String) SPUtil.get(this, "userId", "");
		userPwd=(String) SPUtil.get(this, "userPwd", "");
		//获取供应商id
		vendor=getIntent().getStringExtra("vendor_id");
		mywebView = (WebView) this.findViewById(R.id.webview);
		pb = (ProgressBar)this.findViewById(R.id.pb);
		mywebView.getSettings().setJavaScriptEnabled(true);
		mywebView.getSettings().setSupportZoom(true);
		mywebView.getSettings().setBuiltInZoomControls(true);
		mywebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mywebView.loadUrl(urlString);
		mywebView.setWebViewClient(new WebViewClient() {
			/**
			 * 开始加载页面
			 */
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				pb.setVisibility(View.VISIBLE);
				super.onPageStarted(view, url, favicon);
			}

			/**
			 * 页面加载完成
			 */
			@Override
			public void onPageFinished(WebView view, String url) {
				if (isAppPage(url)) {
					// Each value is escaped and placed inside single quotes, and the call is made
					// only when the finished URL is an app page.
					String loadvendor="javascript:InitVendorProduct('"+escapeJs(vendor)+"','"+escapeJs(userId)+"','"+escapeJs(userPwd)+"')";
					mywebView.loadUrl(loadvendor);
				}
				pb.setVisibility(View.GONE);
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// True is returned in both branches, so the WebView never navigates on its own.
				// App pages are reloaded here explicitly, and if no app can handle an outside URL,
				// the exception is caught and nothing happens.
				if (isAppPage(url)) {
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
			public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
				return super.shouldOverrideKeyEvent(view, event);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				mywebView.loadUrl("");
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

		});

		mywebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				pb.setProgress(newProgress);
				// The bar is hidden at 100 as well as in onPageFinished, whichever comes first.
				if (newProgress == 100) {
					pb.setVisibility(View.GONE);
				}
				super.onProgressChanged(view, newProgress);
			}
		});

		mywebView.addJavascriptInterface(new JsInterface(this), "AndroidWebView");
	}

	/* 判断地址是否属于本系统的页面 */
	private static boolean isAppPage(String url) {
		if (url == null) {
			return false;
		}
		Uri base = Uri.parse(Config.WebIP);
		Uri target = Uri.parse(url);
		return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
				&& base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
				&& base.getPort() == target.getPort();
	}

	/* 转义单引号字符串中的特殊字符 */
	private static String escapeJs(String value) {
		if (value == null) {
			return "null";
		}
		// Backslashes are doubled first so the backslashes added for quotes are not doubled again.
		// For example, O'B becomes O\'B. Percent signs become \x25 so that loading the javascript:
		// URL cannot read them as URL escapes. A null value yields the text 'null' in the script.
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\x25");
	}

	/* javascript中的window对象注册Java中类*/
	private class JsInterface {
		private Context mContext;
		public JsInterface(Context context) {
			mContext = context;
		}

		@JavascriptInterface
		public void GetProductByID(String part_id,String vendor_id)
		{
			Intent intent = new Intent(mContext, ProductDetailActivity.class);
			intent.putExtra("part_id", part_id);
			intent.putExtra("vendor_id", vendor_id);
			startActivity(intent);
		}
		@JavascriptInterface
		public void CollectOneVendorResult(String toPhoneStr)
		{
			ResBean resBean=new ResBean();
			resBean.parseJSON(toPhoneStr);
			// The JSON from the page is parsed into a ResBean, and only its message is shown.
			Toast.makeText(mContext, resBean.getResMessage(), Toast.LENGTH_SHORT).show();

		}
	}
	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imgBtn_back:
				if (mywebView.canGoBack()){
					mywebView.goBack();
				} else {
					// With no web history left, this closes the screen with result code 111, as
					// the hardware back key does.
					setResult(111);
					finish();
				}
				break;
			case R.id.tv_searchBtn:
				if(!vendor.equals("")) {
					Intent intent = new Intent(getApplicationContext(), ProductSearchActivity.class);
					intent.putExtra("vendor", vendor);
					startActivity(intent);
				}
				break;
			case R.id.imgBtn_grid:
				if(!vendor.equals("")) {
					Intent intent = new Intent(getApplicationContext(), GoodsClassificationActivity.class);
					intent.putExtra("vendor", vendor);
					startActivity(intent);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && mywebView.canGoBack()) {
			mywebView.goBack();
			return true;
		}else{
			// Any other key, or back with no history, sets result 111 before the default handling,
			// which finishes the activity on back.
			setResult(111);
			return super.onKeyDown(keyCode, event);
		}

	}
}
