package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.bean.GetUrlDataBean;
import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListAdapter;
import com.braralin.supplychain3.finance.assets.detail.FAssetsDetailActivity;
import com.braralin.supplychain3.finance.assets.period.FGetPeriodActivity;
import com.braralin.supplychain3.finance.login.FLoginActivity;
import com.braralin.supplychain3.finance.main.FHomeFragment;
import com.braralin.supplychain3.finance.main.FMainActivity;
import com.braralin.supplychain3.finance.register.FRegisterActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import butterknife.internal.DebouncingOnClickListener;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** The finance flavor's screens against the stand-in FinanceWS (reached, as the app allows, through a stored dynamic URL table). */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    private static final String USER = "10000001", PWD = "demo123";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** A login's state, and the URL table a former IP login stored, restored as BaseApplication does at start. */
    @Before
    public void loggedIn() {
        Context ctx = RuntimeEnvironment.getApplication();
        Store.get().reset();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Config.setHost("service.example");
        SPHelper.setDynamicUrlJson(ctx, Collections.singletonList(new GetUrlDataBean("FinanceWS", "http://service.example:6484/FinanceWS.asmx")));
        SPHelper.setDynamicUrl(ctx, true);
        Config.setHostDynamic(SPHelper.getDynamicUrls(ctx));
        SPUtil.put(ctx, "userId", USER);
        SPUtil.put(ctx, "userPwd", PWD);
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i == null ? new Intent(RuntimeEnvironment.getApplication(), c) : i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** A tap as a user makes it: ButterKnife takes the next tap only after the main looper has run. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    private static JsonObject asset(String id) {
        return Store.get().find("FinAsset", id);
    }

    private static Intent detail(String assetId) {
        return new Intent(RuntimeEnvironment.getApplication(), FAssetsDetailActivity.class).putExtra("assetId", assetId).putExtra("investrate", 0.05);
    }

    @Test
    public void loginAsMerchantOpensMainScreen() throws Exception {
        FLoginActivity a = open(FLoginActivity.class, null);
        ((EditText) a.findViewById(R.id.et_userId)).setText("");
        click(a, R.id.btn_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_right);
        ((EditText) a.findViewById(R.id.et_userId)).setText(USER);
        ((EditText) a.findViewById(R.id.et_userPwd)).setText(PWD);
        click(a, R.id.btn_login);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(FMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, SPUtil.getUserType());
    }

    @Test
    public void merchantHomeListsAssetsOnOffer() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 1);
        FMainActivity a = open(FMainActivity.class, null);
        Fragment home = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FHomeFragment).findFirst().get();
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        await(() -> ((FAssetsListAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("FA001", ((FAssetsListAdapter) list.getAdapter()).getData().get(0).getAssetid());
    }

    @Test
    public void merchantBuysAssetOnOffer() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 1);
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA001"));
        TextView down = a.findViewById(R.id.tv_down);
        await(() -> a.getString(R.string.detail_buy).equals(down.getText().toString()));
        down.performClick();
        await(() -> "3".equals(Store.s(asset("FA001"), "status")));
        assertEquals(USER, Store.s(asset("FA001"), "financieruserid"));
    }

    @Test
    public void supplierDrawsFundsOfFinancedAsset() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 2);
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA002"));
        TextView down = a.findViewById(R.id.tv_down);
        await(() -> a.getString(R.string.detail_get).equals(down.getText().toString()));
        down.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) a.getFragmentManager().findFragmentByTag("get");
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.bil_amount_get).findViewById(R.id.et_right)).setText("3000");
        dialog.getView().findViewById(R.id.mb_confirm).performClick();
        await(() -> Store.get().table("FinPay").size() == 2);
        assertEquals("8000", Store.s(asset("FA002"), "saledamount"));
        assertEquals("3000", Store.s(Store.get().table("FinPay").get(1), "applyamount"));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(FGetPeriodActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationWithInvitationCreatesUser() throws Exception {
        FRegisterActivity a = open(FRegisterActivity.class, null);
        ((EditText) a.findViewById(R.id.et_invitation_code)).setText("FIN001");
        EditText phone = a.findViewById(R.id.et_phone_no);
        await(() -> "13900000099".equals(phone.getText().toString()));
        click(a, R.id.btn_get_verification_code);
        await(() -> Store.get().find("FinSms", "13900000099") != null);
        ((EditText) a.findViewById(R.id.et_user_pwd)).setText("fin123");
        ((EditText) a.findViewById(R.id.et_user_pwd_again)).setText("fin124");
        click(a, R.id.btn_register);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_user_pwd_again)).setText("fin123");
        ((EditText) a.findViewById(R.id.et_verification_code)).setText(Store.s(Store.get().find("FinSms", "13900000099"), "Code"));
        click(a, R.id.btn_register);
        await(a::isFinishing);
        JsonObject user = Store.get().findBy("user", "Mob_No", "13900000099");
        assertEquals("fin123", Store.s(user, "User_PWD"));
        assertEquals(Store.s(user, "User_ID"), shadowOf(a).getResultIntent().getStringExtra("userId"));
    }
}
