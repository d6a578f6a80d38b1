package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.activity.GuideActivity;
import com.braralin.supplychain3.activity.SignActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

/** The program's start: the launcher activity, its guide or start screen, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs once before any test, so the server is up before the first activity is built.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private static Intent launcherIntent() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(GuideActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper in steps of 100 ms (the version check answers on another thread) until a screen is started. */
    private static Intent awaitNextScreen(Activity activity, int maxMillis) throws InterruptedException {
        // With maxMillis 10000 this makes up to 100 rounds, each advancing the main looper's clock
        // by 100 ms and sleeping 20 ms of real time so the other thread can answer.
        for (int t = 0; t < maxMillis; t += 100) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The loop checks before each idle, so this last call catches a screen started during the
        // final step.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsGuideThenStartScreenThenLoginForm() throws Exception {
        // first run: the guide pager, left by its enter button
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launcherIntent()).setup().get();
        assertNotNull(guide.findViewById(R.id.guideViewPager));
        guide.findViewById(R.id.btn_enter).performClick();
        assertEquals(SignActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // later runs: the start screen with the app's name, then after the version check and the delay the login screen
        GuideActivity start = Robolectric.buildActivity(GuideActivity.class, launcherIntent()).setup().get();
        assertNull(start.findViewById(R.id.guideViewPager));
        assertEquals(start.getString(R.string.app_name), ((TextView) start.findViewById(R.id.tv_appName)).getText().toString());
        assertNotNull(((ImageView) start.findViewById(R.id.iv_appLogo)).getDrawable());
        // Nothing is started during setup, so the move to the login screen must come from work the
        // looper runs later.
        assertNull(shadowOf(start).getNextStartedActivity());
        long shown = SystemClock.uptimeMillis();
        Intent next = awaitNextScreen(start, 10000);
        assertNotNull("no screen after the start screen", next);
        assertEquals(SignActivity.class.getName(), next.getComponent().getClassName());
        // uptimeMillis follows the Robolectric clock that idleFor advances, so this needs at least
        // 15 of the 100 ms steps.
        assertTrue(SystemClock.uptimeMillis() - shown >= 1500);
        assertTrue(start.isFinishing());

        SignActivity sign = Robolectric.buildActivity(SignActivity.class, next).setup().get();
        // Runs what the login screen posted during setup before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start.getString(R.string.app_name), ((TextView) sign.findViewById(R.id.tv_appName)).getText().toString());
        assertEquals(View.VISIBLE, ((EditText) sign.findViewById(R.id.et_userId)).getVisibility());
        assertNotNull((EditText) sign.findViewById(R.id.et_userPwd));
        assertTrue(sign.findViewById(R.id.btn_login).isShown());
    }
}
