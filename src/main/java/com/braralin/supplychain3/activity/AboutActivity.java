/*
 * Shows the about screen with logo, app name and version, and handles back, check-update,
 * update-notes and share taps. Check-update either defers to Bugly's upgrade check or queries the
 * SOAP version service on the app's thread pool, and the result comes back through handlerMessage
 * with code 0 to responseUpdateVersion. The isCheckUpdate flag is set before each query and tells
 * that response whether to compare versions or show the release notes. The parsed version number,
 * date and notes are kept in fields, so a later notes tap can reuse them without another request.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.UpdateManager;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.ShareDialog;
import com.braralin.supplychain3.widget.dialog.UpdateContentDialog;
import com.tencent.bugly.beta.Beta;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class AboutActivity extends BaseActivity {

    /**
     * Installed version name, read once in onCreate and compared with the server version after its
     * dots are removed.
     */
    private String curVersionStr;
    private String versionNo = "";
    /**
     * Release notes from the last parsed response; a non-empty value lets the update-notes tap
     * skip the network call.
     */
    private String updateContent;
    private String updateDate = "";
    private boolean isCheckUpdate; // 是否是检查更新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ImageView iv_lancher = (ImageView) findViewById(R.id.iv_lancher);
        TextView tv_appName = (TextView) findViewById(R.id.tv_appName);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        // 设置标题
        tv_title.setText("关于我们");
        TextView tv_versionName = (TextView) findViewById(R.id.tv_versionName);
        tv_versionName.setText("V" + CommonUtil.getVersionName(this));

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.rl_checkUpdate).setOnClickListener(this);
        findViewById(R.id.rl_updateContent).setOnClickListener(this);
        findViewById(R.id.rl_share).setOnClickListener(this);

        // 设置logo
        iv_lancher.setImageResource(BaseConfig.getLauncherImg());
        tv_appName.setText(BaseConfig.getAppNameResId());
        curVersionStr = CommonUtil.getVersionName(this); // 当前版本号
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back: // 返回
                this.finish();
                break;
            case R.id.rl_checkUpdate: // 检查更新
                // Beta and app builds hand the whole check to Bugly; other builds use the server
                // query below.
                if (BaseConfig.isBeta() || BaseConfig.isApp()) {
                    // 通过Bugly检查更新
                    Beta.checkUpgrade();
                } else {
                    // Set before the request so responseUpdateVersion takes the compare-and-prompt
                    // branch.
                    isCheckUpdate = true;
                    checkUpdateVersion();
                }

                break;
            case R.id.rl_updateContent: // 更新内容
                // Cleared so that the response, if a query is needed, shows notes instead of
                // comparing versions.
                isCheckUpdate = false;
                if (!TextUtils.isEmpty(updateContent)) {
                    showUpdateContentDialog();
                } else {
                    checkUpdateVersion();
                }
                break;
            case R.id.rl_share: // 分享
                ShareDialog mShareDialog = new ShareDialog();
                mShareDialog.show(getFragmentManager(), "ShareDialog");
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch ((Integer) msg.what){
            case 0: // 调用接口，检查更新
                SoapObject result0 = (SoapObject) msg.obj;
                responseUpdateVersion(result0);
                break;
            default:
                break;
        }
    }

    // 检查版本更新
    private void checkUpdateVersion() {
        if(isCheckUpdate){
           LoadingDialog.getInstance().show(this, "正在检查...", false);
        }else{
            LoadingDialog.getInstance().show(this, "正在加载...", false);
        }
        // 设置参数
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("strAppType", "AndMSCApp"); // APP类型
        // The SOAP call runs off the UI thread, and its result, possibly null, is passed back with
        // code 0, which handlerMessage matches.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetAPPVersionMessage", param, "版本更新", 5000);
                sendMessage(0,result);
            }
        });
    }

    // 更新版本返回
    private void responseUpdateVersion(SoapObject result) {
        // Hidden first so the loading dialog closes on every outcome, including a null result.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String str = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(str); // 是否成功
            // Only a zero resState counts as success; any other state just closes the dialog and
            // shows nothing.
            if (resBean.getResState() == 0) {
                String versionUrl = "";
                // 解析数据
                try {
                    JSONObject jo0 = new JSONObject(str);
                    str = jo0.optString("DataList");
                    // DataList holds a JSON array, and stripping the brackets turns a one-element
                    // array into object text that JSONObject can parse.
                    str=str.replace("[","").replace("]","");
                    JSONObject jo = new JSONObject(str);
                    versionNo = jo.optString("Version_No");
                    versionUrl = jo.optString("Version_Url");
                    updateDate = jo.optString("Create_Time");
                    updateContent = jo.optString("Remark");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isCheckUpdate) { // 检查更新
                    if (!versionNo.equals("") && !versionUrl.equals("")) {
                        // 去除版本中的点，才可以比较大小
                        String newVersionStr = versionNo.replace(".","");
                        // For example, current "3.3.1" becomes 331 and server "3.4.0" becomes 340;
                        // 331 < 340, so the update prompt is shown.
                        int curVersion = Integer.parseInt(curVersionStr.replace(".",""));
                        int newVersion = Integer.parseInt(newVersionStr);
                        if (curVersion < newVersion) { // 有更新
                            UpdateManager updateManager = new UpdateManager(this, versionUrl, updateContent, versionNo);
                            updateManager.showNoticeDialog();
                        }else {
                            CommonUtil.showToast(this, "当前已经是最新版本！");
                        }
                    }
                }else { // 更新内容
                    if (!TextUtils.isEmpty(updateContent)) {
                        showUpdateContentDialog();
                    } else {
                        CommonUtil.showToast(this, "当前版本暂无更新说明！");
                    }
                }
            }
        } else {
            CommonUtil.showToast(this, "网络错误");
        }
    }

    // 显示更新内容调用自定义dialog
    private void showUpdateContentDialog() {
        // Called only when updateContent is non-empty, and because that field is parsed last,
        // versionNo and updateDate come from the same response.
        UpdateContentDialog updateContentDialog = new UpdateContentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("versionNo", versionNo);
        bundle.putString("updateDate", updateDate);
        bundle.putString("updateContent", updateContent);
        updateContentDialog.setArguments(bundle);
        updateContentDialog.show(getFragmentManager(), "UpdateContentDialog");
    }

}
