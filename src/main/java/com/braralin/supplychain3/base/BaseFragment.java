/*
 * Base class for fragments. Background results sent with sendMessage reach handlerMessage on the
 * main thread through a handler bound to the main looper. onAttach stores the host activity and
 * application for subclasses.
 */
package com.braralin.supplychain3.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.utils.ViewUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * Fragment 基类：后台请求的结果通过 handler 回到主线程的 handlerMessage。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public BaseApplication app;
    public Activity mActivity;

    /**
     * Bound to the main looper, so sendMessage can be called from any thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handlerMessage(msg);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stays null until the fragment is attached. Subclasses must not read it earlier.
        mActivity = (Activity) context;
        app = (BaseApplication) mActivity.getApplication();
    }

    /**
     * 处理 sendMessage 发回的消息，在主线程执行
     */
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {
    }

    public void sendMessage(int what, SoapObject obj) {
        handler.obtainMessage(what, obj).sendToTarget();
    }

    public String getText(TextView textView) {
        return ViewUtils.getText(textView);
    }

    public void replaceFragment(int containerId, FragmentManager fm, Fragment fragment) {
        // Tags the fragment with its class name so findFragmentByTag can find it again.
        // commitAllowingStateLoss lets this run after state is saved, though that change may be
        // lost if the activity is restored.
        fm.beginTransaction().replace(containerId, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
