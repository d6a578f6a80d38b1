/*
 * Checks whether the signed-in user holds one action in one module before a screen opens. A caller
 * shows the dialog through checkLimit or checkLimitA, and the dialog displays a loading text while
 * it runs the SelectFunModule web call on the application's thread pool. The Handler brings the
 * reply back, and the matching Power_ID entry decides between opening the target (or calling the
 * listener) and showing a toast. The fetched list then travels on in the Bundle as "PowerList",
 * which checkIsNotValid and gotoActivity read from the current activity without a new request.
 */
package com.braralin.supplychain3.base.limit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseApplication;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class LimitDialog extends DialogFragment {
    public static final String NO_PERMISSION = "无操作权限！";
    private BaseApplication app;
    private String moduleId, powerId;
    private Class<? extends Activity> c;
    private Bundle bundle = new Bundle();
    /**
     * Null unless set by checkLimitA; when null, a successful check opens class c instead.
     */
    private OnCheckLimitListener onCheckLimitListener;

    public static void checkLimit(Activity activity, Class<? extends Activity> c, Bundle bundle, String moduleId, String powerId) {
        LimitDialog dialogFragment = new LimitDialog();
        dialogFragment.setCancelable(false);
        dialogFragment.show(activity.getFragmentManager(), "LimitDialog");
        // Setting fields after show() still works because show() commits its transaction
        // asynchronously, so onCreate runs later and sees these values.
        dialogFragment.c = c;
        // A null bundle keeps the empty default, which the success path needs for putSerializable.
        if (bundle != null) {
            dialogFragment.bundle = bundle;
        }
        dialogFragment.moduleId = moduleId;
        dialogFragment.powerId = powerId;

    }

    /**
     * No target class is set here; on success the listener receives the Bundle that holds
     * PowerList.
     */
    public static void checkLimitA(Activity activity, String moduleId, String powerId, OnCheckLimitListener onCheckLimitListener) {
        LimitDialog dialogFragment = new LimitDialog();
        dialogFragment.setCancelable(false);
        dialogFragment.show(activity.getFragmentManager(), "LimitDialog");
        dialogFragment.moduleId = moduleId;
        dialogFragment.powerId = powerId;
        dialogFragment.onCheckLimitListener = onCheckLimitListener;
    }

    /**
     * Returns true, after a toast, only when PowerList holds powerId with Valid_Flag false. A
     * missing list or an absent powerId returns false, and the action goes on. Example: with
     * [Select valid, Add not valid], "Add" gives true, while "Select" and "Print" give false.
     */
    public static boolean checkIsNotValid(Activity activity, String powerId) {
        List<LimitBean.DataListBean> powerList = (List<LimitBean.DataListBean>) activity.getIntent().getExtras().getSerializable("PowerList");
        LimitBean.DataListBean bean = new LimitBean.DataListBean();
        if (powerList != null) {
            List<String> powerIds = new ArrayList<>();
            for (int i = 0; i < powerList.size(); i++) {
                powerIds.add(powerList.get(i).getPower_ID());
            }
            if (powerIds.contains(powerId)) {
                // The first entry with this Power_ID decides; any later duplicates are ignored.
                for (int i = 0; i < powerList.size(); i++) {
                    bean = powerList.get(i);
                    if (bean.getPower_ID().equals(powerId)) {
                        break;
                    }
                }
                if (bean.isValid_Flag()) {
                    return false;
                } else {
                    CommonUtil.showToast(activity, NO_PERMISSION);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies this screen's PowerList into the outgoing bundle so that the next screen can call
     * checkIsNotValid without asking the server again.
     */
    public static void gotoActivity(Activity activity, Class<? extends Activity> c, Bundle bundle, int requestCode) {
        List<LimitBean.DataListBean> powerList = (List<LimitBean.DataListBean>) activity.getIntent().getExtras().getSerializable("PowerList");
        bundle.putSerializable("PowerList", (Serializable) powerList);
        CommonUtil.gotoActivity(activity, c, bundle, requestCode);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The transparent window background leaves only the loading layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (e.g. the screen turned) it has none of the fields set by checkLimit(A),
        // so it closes instead of asking with no module and saying there is no permission.
        if (powerId == null) {
            dismiss();
            return;
        }
        app = (BaseApplication) getActivity().getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Matches the null check in onCreate: a rebuilt instance draws nothing and sends no
        // request.
        if (powerId == null) {
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_loading, container);
        TextView tv = (TextView) rootView.findViewById(R.id.tv_loadingTxt);
        tv.setText("检查中...");
        requestSelectFunModule();
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Called from the pool thread. The Handler belongs to the looper of the thread that built this
     * fragment, so handleMessage runs the UI steps there instead of on the worker thread.
     */
    public void sendMessage(int what, SoapObject result) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = result;
        handler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // onDestroy drops the queued replies; one sent after it (the screen destroyed during the
            // request) is dropped here.
            if (!isAdded()) {
                return;
            }
            responseSelectFunModule((SoapObject) msg.obj);
        }
    };

    public void requestSelectFunModule() {
        // TreeMap iterates the parameters in key order: moduleId, userID, userPWD.
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("userID", SPUtil.get(getActivity(), "userId", ""));
        param.put("userPWD", SPUtil.get(getActivity(), "userPwd", ""));
        param.put("moduleId", moduleId);
        // The call runs off the UI path. app was set in onCreate, which has already run before
        // onCreateView calls this method.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "SelectFunModule", param , "检查权限" , 60000);
                sendMessage(0, result);
            }
        });
    }

    private void responseSelectFunModule(SoapObject result) {
        if (result != null) {
            // The first property carries the JSON text that Gson maps onto LimitBean.
            String resultStr = result.getProperty(0).toString();
            LimitBean limitBean = GsonUtil.GsonToBean(resultStr, LimitBean.class);
            LimitBean.ResCommBean resCommBean = limitBean.getResComm();
            // Any ResState other than 0 is shown as no permission, not as a network error.
            if (resCommBean.getResState() == 0) {
                List<LimitBean.DataListBean> powerList = limitBean.getDataList();

                LimitBean.DataListBean bean = new LimitBean.DataListBean();

                // An empty list also means no permission.
                if (CommonUtil.isListEnable(powerList) && powerList.size() > 0) {
                    List<String> powerIds = new ArrayList<>();
                    for (int i = 0; i < powerList.size(); i++) {
                        powerIds.add(powerList.get(i).getPower_ID());
                    }
                    if (powerIds.contains(powerId)) {
                        for (int i = 0; i < powerList.size(); i++) {
                            bean = powerList.get(i);
                            if (bean.getPower_ID().equals(powerId)) {
                                break;
                            }
                        }
                        if (bean.isValid_Flag()) {
                            // The list is cast to Serializable to go into the Bundle, and the next
                            // screen reads it back as PowerList.
                            bundle.putSerializable("PowerList", (Serializable) powerList);
                            if (onCheckLimitListener == null) {
                                CommonUtil.gotoActivity(getActivity(), c, bundle);
                            } else {
                                onCheckLimitListener.isValid(bundle);
                            }
                        } else {
                            CommonUtil.showToast(getActivity(), NO_PERMISSION);
                        }
                    } else {
                        CommonUtil.showToast(getActivity(), NO_PERMISSION);
                    }
                } else {
                    CommonUtil.showToast(getActivity(), NO_PERMISSION);
                }
            } else {
                CommonUtil.showToast(getActivity(), NO_PERMISSION);
            }
        } else {
            CommonUtil.showToast(getActivity(), "网络错误,请稍后重试");
        }
        // Reached on every handled reply. The state-loss variant avoids the IllegalStateException
        // that dismiss() throws once the activity has saved its state.
        dismissAllowingStateLoss();
    }
    /**
     * Receives the Bundle holding PowerList, and is called only when the requested power is valid.
     */
    public interface OnCheckLimitListener{
        void isValid(Bundle bundle);
    }
}
