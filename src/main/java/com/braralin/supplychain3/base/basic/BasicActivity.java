/*
 * Base activity for basic-data list screens. onCreate reads the caller's "from" extra, then runs
 * the subclass hooks in a fixed order around setContentView and ButterKnife binding. It also holds
 * a deprecated flow that asks the server whether a module numbers records automatically. The
 * request runs on the application's thread pool, the reply comes back through handlerMessage as
 * GET_SYS_ARGUMENT_WHAT, and the response opens the subclass's add page with the answer in a
 * Bundle.
 */
package com.braralin.supplychain3.base.basic;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * 基础列表类型的Activity
 */
public abstract class BasicActivity extends BaseActivity {

    /**
     * 获取一条数据的请求标志
     */
    public static final int GET_DETAIL_WHAT = 331;

    /**
     * 更新一条数据的请求标志
     */
    public static final int UPDATA_DETAIL_WHAT = 332;

    /**
     * 添加一条数据的请求标志
     */
    public static final int ADD_DETAIL_WHAT = 333;

    /**
     * 获取数据列表的请求标志
     */
    public static final int GET_LIST_WHAT = 334;

    /**
     * 刷新
     */
    public static final int REFRESH_WHAT = 335;

    /**
     * 获取模块是否自动编号
     */
    @Deprecated
    private static final int GET_SYS_ARGUMENT_WHAT = 9170;

    /**
     * Intent extra key. Its value is stored in from before any subclass hook runs.
     */
    public static final String FROM="from";
    public static final int REQUEST_CODE1 = 1;
    protected String from;
    @Deprecated
    protected boolean isAutoCoding; //模块是否是自动编号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from=getIntent().getStringExtra(FROM);
        // Runs before the layout is set, for work that must come before setContentView.
        beforeSetContentView();
        setContentView(getLayoutById());
        // Binding needs the content view in place, so it follows setContentView and comes before
        // init, which can then use the bound views.
        ButterKnife.bind(this);
        init();
        afterInit();
    }

    protected void beforeSetContentView(){

    }

    @Override
    public void onClick(View v) {

    }

    protected abstract int getLayoutById();

    protected abstract void init();

    protected void afterInit(){

    }

    /** 处理消息 */
    @Override
    public void handlerMessage(Message msg) {
        // Only the system-argument reply is handled here. A subclass that overrides this without
        // calling super loses that case.
        switch (msg.what) {
            case GET_SYS_ARGUMENT_WHAT: // 获取模块是否是自动编号
                responseGetSysArgumentPhone((SoapObject) msg.obj);
                break;
        }
    }

    /**
     * Empty hook with the result, its what code and a position, for subclasses to override.
     */
    protected void responseResult(SoapObject result, int what, int position) {

    }

    /**
     * 获取模块是否自动编号
     */
    @Deprecated
    protected void requestGetSysArgumentPhone(final String dataID, boolean isShowLoading) {
        if (isShowLoading)
            LoadingDialog.getInstance().show(BasicActivity.this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // With an empty dataID no request is sent, and the loading dialog is only hidden.
                if (!TextUtils.isEmpty(dataID)) {
                    params.put("dataID", dataID);
                    SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetSysArgumentPhone", params, "获取模块是否自动编号", 15000);
                    sendMessage(GET_SYS_ARGUMENT_WHAT, result);
                } else {
                    LoadingDialog.getInstance().hide();
                }
            }
        });
    }

    /**
     * 获取模块是否自动编号
     */
    @Deprecated
    protected void responseGetSysArgumentPhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            StatusBean statusBean = GsonUtil.GsonToBean(jsonStr, StatusBean.class);
            if (statusBean.getResState() == 0) {
                String str = statusBean.getResMessage();
                // Any message other than "0" counts as automatic numbering; for example, "1" gives
                // true and "0" gives false.
                isAutoCoding = !"0".equals(str);
                Bundle bundle = new Bundle();
                bundle.putBoolean(BasicConfig.IS_AUTO_CODING, isAutoCoding);
                setParamsAddPage(bundle);
                // The add page is opened with GET_SYS_ARGUMENT_WHAT, 9170, as its request code.
                // Its class comes from setClassOfAddPage, and extra entries come from
                // setParamsAddPage.
                CommonUtil.gotoActivity(this, setClassOfAddPage(), bundle, GET_SYS_ARGUMENT_WHAT);
            } else {
                ToastUtil.show(this, statusBean.getResMessage());
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    @Deprecated
    protected void setParamsAddPage(Bundle bundle){

    }

    /**
     * Returns null here. A subclass using the system-argument flow overrides it to name the add
     * page that gets opened.
     */
    @Deprecated
    protected Class<? extends Activity> setClassOfAddPage(){
        return null;
    }



}
