package com.braralin.supplychain3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braralin.supplychain3.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.Store;
import stubserver.StubServer;

/**
 * What the area tests share: the stand-in server, and before each test its seed data back and the app's singletons
 * that outlive a test reset (the last screen's loading dialog, ButterKnife's click debounce), and the wait for a reply.
 * A test ends only once the requests that it started have replied, so no reply lands in the next test.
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

    @After
    public void repliesTaken() throws InterruptedException {
        // a reply can send the next request, which takes a moment to show as a running call
        for (int i = 0; i < 3; i++) {
            Thread.sleep(10);
            await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until done holds (server replies come on other threads), 10 s at most. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }
}
