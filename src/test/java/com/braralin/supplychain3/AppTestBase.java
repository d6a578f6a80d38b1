package com.braralin.supplychain3;

import com.braralin.supplychain3.widget.LoadingDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.Store;
import stubserver.StubServer;

/**
 * What the area tests share: the stand-in server, and before each test its seed data back and the app's singletons
 * that outlive a test reset (the last screen's loading dialog, ButterKnife's click debounce).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void freshState() {
        Store.get().reset();
        ReflectionHelpers.setStaticField(LoadingDialog.class, "single", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }
}
