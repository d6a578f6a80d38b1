/*
 * Sets up app-wide state when the process starts. It keeps a static reference to itself for
 * getContext, registers the activity lifecycle manager and sets up request URLs, restoring saved
 * dynamic hosts. It also starts the image loader and sharing. The application also owns a cached
 * thread pool for background work and a list of screens that can be closed together.
 */
package com.braralin.supplychain3.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.braralin.supplychain3.BuildConfig;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.MyDefaultUrlParser;
import com.braralin.supplychain3.utils.FinishActivityManager;
import com.braralin.supplychain3.utils.SPHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 应用入口：保存全局 Context、后台线程池和需要一起关闭的页面列表。
 */
public class BaseApplication extends Application {

    /**
     * Assigned in onCreate, so getContext returns null before then.
     */
    private static BaseApplication instance;

    /**
     * 注册流程等需要一起关闭的页面
     */
    public List<Activity> activityList = new LinkedList<>();

    /**
     * 网络请求等后台任务的线程池
     */
    public ExecutorService pools = Executors.newCachedThreadPool();

    public static Context getContext() {
        return instance;
    }

    public ExecutorService getPools() {
        return pools;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that the setup steps that follow can already use getContext.
        instance = this;
        registerActivityLifecycleCallbacks(FinishActivityManager.getManager());
        Config.APP_TYPE = BuildConfig.FLAVOR;
        // 直接使用注册的完整服务地址
        RetrofitUrlManager.getInstance().setUrlParser(new MyDefaultUrlParser());
        // The fixed host is set first. Saved dynamic hosts, when present, are applied after it and
        // override it.
        Config.setHost("service.example");
        // 上次用IP登录成功时恢复动态地址
        if (SPHelper.isDynamicUrl(this)) {
            Config.setHostDynamic(SPHelper.getDynamicUrls(this));
        }
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ShareHelper.initShareSDK(this);
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice has no effect, so finishActivityList finishes each one
        // only once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void finishActivityList() {
        for (Activity activity : activityList) {
            // Activities that are already finishing are skipped. The list is cleared afterwards
            // either way, so it can be refilled for the next flow.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
