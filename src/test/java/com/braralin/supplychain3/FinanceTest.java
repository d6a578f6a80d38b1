/*
 * Robolectric tests that drive the finance screens end to end against the local `Store` tables and
 * check both what each screen shows and what it writes back. `loggedIn` runs before each test and
 * seeds the host, the URL table and a stored login. The helpers then open screens, tap views, and
 * wait until asynchronous replies land, by idling the main looper and polling with `await`. Most
 * tests open a screen, wait for its data, tap through to the next screen and open the started
 * intent by hand. They finish by asserting on `Store` rows or on view text.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.bean.GetUrlDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.finance.assets.assetsbg.FAssetsBackgroundActivity;
import com.braralin.supplychain3.finance.assets.assetslist.Constant;
import com.braralin.supplychain3.finance.assets.assetsbg.TabFragment;
import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListAdapter;
import com.braralin.supplychain3.finance.assets.assetspay.FAssetsPayListActivity;
import com.braralin.supplychain3.finance.assets.detail.RepayBillsActivity;
import com.braralin.supplychain3.finance.assets.period.GetPeriodBean;
import com.braralin.supplychain3.finance.assets.salebg.FSaleBackgroundActivity;
import com.braralin.supplychain3.finance.assets.salebg.FSaleBackgroundDetailActivity;
import com.braralin.supplychain3.finance.cooperation.FCooperationDetailActivity;
import com.braralin.supplychain3.finance.cooperation.FCooperationListActivity;
import com.braralin.supplychain3.finance.assets.detail.FAssetsDetailActivity;
import com.braralin.supplychain3.finance.assets.period.FGetPeriodActivity;
import com.braralin.supplychain3.finance.login.FLoginActivity;
import com.braralin.supplychain3.finance.main.FHomeFragment;
import com.braralin.supplychain3.finance.main.FMainActivity;
import com.braralin.supplychain3.finance.main.FMeFragment;
import com.braralin.supplychain3.finance.news.FNewsBean;
import com.braralin.supplychain3.finance.news.FNewsDetailActivity;
import com.braralin.supplychain3.finance.news.FNewsListActivity;
import com.braralin.supplychain3.finance.register.FRegisterActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;


import stubserver.Store;

/** The finance flavor's screens against the stand-in FinanceWS (reached, as the app allows, through a stored dynamic URL table). */
public class FinanceTest extends AppTestBase {
    /**
     * The default account, a merchant after login; `asPartner` swaps it for the other party in the
     * tests that need both sides.
     */
    private static final String USER = "10000001", PWD = "demo123";

    /** A login's state, and the URL table a former IP login stored, restored as BaseApplication does at start. */
    @Before
    public void loggedIn() {
        // The steps run in order: the host is set first, then the one-entry URL table is stored
        // with its flag on, and only then read back into `Config`. Reading back before storing
        // would leave `Config` without the FinanceWS address.
        Context ctx = RuntimeEnvironment.getApplication();
        Config.setHost("service.example");
        SPHelper.setDynamicUrlJson(ctx, Collections.singletonList(new GetUrlDataBean("FinanceWS", "http://service.example:6484/FinanceWS.asmx")));
        SPHelper.setDynamicUrl(ctx, true);
        Config.setHostDynamic(SPHelper.getDynamicUrls(ctx));
        SPUtil.put(ctx, "userId", USER);
        SPUtil.put(ctx, "userPwd", PWD);
    }

    /**
     * A null intent falls back to a plain intent for the class. `setup()` runs the lifecycle
     * through resume, and the idle then runs work posted to the main looper during start-up, such
     * as the first request's callbacks.
     */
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

    /**
     * Reads the live asset row each time, so assertions see the values a screen has just written.
     */
    private static JsonObject asset(String id) {
        return Store.get().find("FinAsset", id);
    }

    /** The other party of the seeded assets (supplier of FA001, merchant of FA002) signs in. */
    private static void asPartner(int userType) {
        // The user row is inserted into `Store` so the server side can find the partner when the
        // stored id and password are sent. `userType` goes straight into preferences without a
        // login, so 1 and 2 pick the screen's side directly.
        JsonObject u = new JsonObject();
        u.addProperty("User_ID", "10000002");
        u.addProperty("User_PWD", "sup123");
        u.addProperty("User_Name", "示例供货有限公司");
        Store.get().insert("user", u, null, "");
        Context ctx = RuntimeEnvironment.getApplication();
        SPUtil.put(ctx, "userId", "10000002");
        SPUtil.put(ctx, "userPwd", "sup123");
        SPUtil.put(ctx, "UserType", userType);
    }

    /** Taps a list row (or a view in it) once the list shows it; returns the screen the tap started. */
    private static Intent tapRow(Activity a, RecyclerView list, int position, int viewId) throws InterruptedException {
        // Waiting for a holder is not enough, because the adapter may still show its empty view at
        // that position until the data arrives. The extra type check keeps the tap off the
        // placeholder.
        await(() -> list.findViewHolderForAdapterPosition(position) != null && list.getAdapter().getItemViewType(position) != BaseQuickAdapter.EMPTY_VIEW);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // `getNextStartedActivity` consumes the intent, so a caller that needs it again must keep
        // the returned value.
        return shadowOf(a).getNextStartedActivity();
    }

    private static Intent detail(String assetId) {
        // Every detail test opens the asset with the same fixed rate of 0.05.
        return new Intent(RuntimeEnvironment.getApplication(), FAssetsDetailActivity.class).putExtra("assetId", assetId).putExtra("investrate", 0.05);
    }

    @Test
    public void loginAsMerchantOpensMainScreen() throws Exception {
        // A login screen opened with no intent extras.
        FLoginActivity a = open(FLoginActivity.class, null);
        ((EditText) a.findViewById(R.id.et_userId)).setText("");
        // With an empty account, the tap stops at the client-side check and only raises a toast.
        click(a, R.id.btn_login);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        click(a, R.id.ll_right);
        ((EditText) a.findViewById(R.id.et_userId)).setText(USER);
        ((EditText) a.findViewById(R.id.et_userPwd)).setText(PWD);
        click(a, R.id.btn_login);
        // The login reply arrives asynchronously, so the test polls until a screen has been
        // started.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(FMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The user type is not set before this point, so 1 here is what the login stored.
        assertEquals(1, SPUtil.getUserType());
    }

    @Test
    public void merchantHomeListsAssetsOnOffer() throws Exception {
        // Merchant side; only FA001 is expected in the home list.
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 1);
        FMainActivity a = open(FMainActivity.class, null);
        Fragment home = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FHomeFragment).findFirst().get();
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        // Exactly one row must arrive, so an asset that is not on offer leaking into the list
        // would fail the size check.
        await(() -> ((FAssetsListAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("FA001", ((FAssetsListAdapter) list.getAdapter()).getData().get(0).getAssetid());
    }

    @Test
    public void merchantBuysAssetOnOffer() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 1);
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA001"));
        TextView down = a.findViewById(R.id.tv_down);
        // The button text only becomes the buy label after the detail has loaded. Tapping earlier
        // would act on the default label.
        await(() -> a.getString(R.string.detail_buy).equals(down.getText().toString()));
        down.performClick();
        await(a::isFinishing); // the screen closes on the purchase's reply
        // The purchase sets the asset to status 3 and records the logged-in user as its financier.
        assertEquals("3", Store.s(asset("FA001"), "status"));
        assertEquals(USER, Store.s(asset("FA001"), "financieruserid"));
    }

    @Test
    public void supplierDrawsFundsOfFinancedAsset() throws Exception {
        // Supplier side of FA002, which shows the draw action once loaded.
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 2);
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA002"));
        TextView down = a.findViewById(R.id.tv_down);
        await(() -> a.getString(R.string.detail_get).equals(down.getText().toString()));
        down.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The draw dialog is a framework `DialogFragment` found by its tag "get". That is why it
        // comes from `getFragmentManager`, not the support manager.
        DialogFragment dialog = (DialogFragment) a.getFragmentManager().findFragmentByTag("get");
        assertNotNull(dialog);
        ((EditText) dialog.getView().findViewById(R.id.bil_amount_get).findViewById(R.id.et_right)).setText("3000");
        dialog.getView().findViewById(R.id.mb_confirm).performClick();
        // One FinPay row exists before the draw, so two means the new withdrawal was written, at
        // index 1.
        await(() -> Store.get().table("FinPay").size() == 2);
        // 8000 after drawing 3000 means 5000 was already drawn on FA002.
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
        // The verification code is read from the FinSms row written by the request, keyed by phone
        // number.
        await(() -> Store.get().find("FinSms", "13900000099") != null);
        ((EditText) a.findViewById(R.id.et_user_pwd)).setText("fin123");
        ((EditText) a.findViewById(R.id.et_user_pwd_again)).setText("fin124");
        // Passwords that differ by one character are refused locally with a toast, before any
        // request is sent.
        click(a, R.id.btn_register);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_user_pwd_again)).setText("fin123");
        ((EditText) a.findViewById(R.id.et_verification_code)).setText(Store.s(Store.get().find("FinSms", "13900000099"), "Code"));
        click(a, R.id.btn_register);
        // A successful registration finishes the screen and returns the new user id as a result
        // extra.
        await(a::isFinishing);
        JsonObject user = Store.get().findBy("user", "Mob_No", "13900000099");
        assertEquals("fin123", Store.s(user, "User_PWD"));
        assertEquals(Store.s(user, "User_ID"), shadowOf(a).getResultIntent().getStringExtra("userId"));
    }

    @Test
    public void supplierRepaysWithdrawalFromPayList() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 2);
        FAssetsPayListActivity list = open(FAssetsPayListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Row 0 is the one seeded bill. Its status text and the repay screen it starts are both
        // checked.
        Intent i = tapRow(list, rv, 0, 0);
        assertEquals("待还款", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_status)).getText().toString());
        assertEquals(RepayBillsActivity.class.getName(), i.getComponent().getClassName());
        RepayBillsActivity a = open(RepayBillsActivity.class, i);
        TextView pay = a.findViewById(R.id.tv_pay);
        // the button reads 还款 before the bill's detail is in; the title comes with the detail
        await(() -> "账单详情".equals(((TextView) a.findViewById(R.id.tv_title)).getText().toString()) && "还款".equals(pay.getText().toString()));
        click(a, R.id.tv_pay);
        // The repay dialog is tagged "pay". The assertion checks that the amount field carries the
        // currency sign at most once.
        DialogFragment dialog = (DialogFragment) a.getFragmentManager().findFragmentByTag("pay");
        assertFalse(((TextView) dialog.getView().findViewById(R.id.invetrate).findViewById(R.id.et_right)).getText().toString().startsWith("￥￥"));
        dialog.getView().findViewById(R.id.mb_bill_confirm).performClick();
        await(a::isFinishing);
        JsonObject bill = Store.get().find("FinPay", "FP20240510001");
        // Repaying sets the bill to status 2 with the full 5000 capital repaid.
        assertEquals("2", Store.s(bill, "status"));
        assertEquals("5000", Store.s(bill, "repayedcapitalamount"));
    }

    @Test
    public void merchantPaysOutWaitingWithdrawal() throws Exception {
        // The merchant is the party that pays out a waiting withdrawal.
        asPartner(1);
        JsonObject f = new JsonObject();
        f.addProperty("trans_no", "FP20240520001");
        f.addProperty("assetid", "FA002");
        f.addProperty("assetname", "存货融资二号");
        f.addProperty("repaydate", "2030-11-30");
        f.addProperty("applydate", "2024-05-20 10:00:00");
        f.addProperty("paydate", "");
        f.addProperty("applyamount", "2000");
        f.addProperty("status", "0");
        // A second FinPay row in status 0 (waiting) is added beside the seeded one.
        Store.get().insert("FinPay", f, null, USER);
        FAssetsPayListActivity list = open(FAssetsPayListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        await(() -> adapter.getData().size() == 2);
        // The list order of the two rows is not fixed, so the index of the status-0 row is chosen
        // from the first row's status.
        int waiting = ((GetPeriodBean.DataListBean) adapter.getData().get(0)).getStatus() == 0 ? 0 : 1;
        RepayBillsActivity a = open(RepayBillsActivity.class, tapRow(list, rv, waiting, 0));
        await(() -> "账单详情".equals(((TextView) a.findViewById(R.id.tv_title)).getText().toString()));
        click(a, R.id.tv_pay);
        // On the merchant side, the pay button opens a confirmation dialog tagged "d" rather than
        // the repay dialog.
        DialogFragment confirm = (DialogFragment) a.getFragmentManager().findFragmentByTag("d");
        confirm.getView().findViewById(R.id.btnConfirm).performClick();
        await(a::isFinishing);
        // Paying out moves the withdrawal to status 1 and records the applied 2000 as the paid
        // amount.
        assertEquals("1", Store.s(Store.get().find("FinPay", "FP20240520001"), "status"));
        assertEquals("2000", Store.s(Store.get().find("FinPay", "FP20240520001"), "payamount"));
    }

    @Test
    public void messageReadFromListIsMarkedRead() throws Exception {
        JsonObject m = new JsonObject();
        m.addProperty("ID", "1");
        m.addProperty("User_ID", USER);
        m.addProperty("AssetID", "FA002");
        m.addProperty("AssetName", "存货融资二号");
        m.addProperty("Title", "放款通知");
        m.addProperty("Msg", "已放款5000元");
        m.addProperty("SendTime", "2024-05-11 10:00:00");
        // The message starts unread, with status "0".
        m.addProperty("ReadStatus", "0");
        Store.get().insert("FinMessage", m, null, "");
        FNewsListActivity list = open(FNewsListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        Intent i = tapRow(list, rv, 0, 0);
        // Tapping the row marks the message read on the server before the detail screen is even
        // opened.
        await(() -> "1".equals(Store.s(Store.get().find("FinMessage", "1"), "ReadStatus")));
        FNewsDetailActivity d = open(FNewsDetailActivity.class, i);
        assertEquals("已放款5000元", ((TextView) d.findViewById(R.id.tv_news_content)).getText().toString());
        click(d, R.id.btn_back);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        // The detail's OK result is handed back to the list by hand, because Robolectric does not
        // deliver it. The list is then expected to reload and show the row as read.
        shadowOf(list).receiveResult(i, Activity.RESULT_OK, null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        await(() -> !adapter.getData().isEmpty() && "1".equals(((FNewsBean.DataListBean) adapter.getData().get(0)).getReadStatus()));
    }

    @Test
    public void merchantSeesPartnersFromMeTab() throws Exception {
        asPartner(1);
        FMainActivity a = open(FMainActivity.class, null);
        // The tab bar is private, so it is fetched by reflection. Its first child holds the tab
        // views, and index 2 is the third tab, which shows `FMeFragment`.
        CommonTabLayout tabs = ReflectionHelpers.getField(a, "mCommonTabLayout");
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FMeFragment).findFirst().get();
        // Row 4 of the me-tab list leads to the partner list.
        Intent i = tapRow(a, me.getView().findViewById(R.id.recyclerView), 4, 0);
        assertEquals(FCooperationListActivity.class.getName(), i.getComponent().getClassName());
        FCooperationListActivity list = open(FCooperationListActivity.class, i);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Waits for both the single partner row and its bound view, since data can arrive before
        // the row is laid out.
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("示例贸易有限公司", ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("存货融资二号", ((TextView) row.findViewById(R.id.tv_asset_name)).getText().toString());
        FCooperationDetailActivity partner = open(FCooperationDetailActivity.class, tapRow(list, rv, 0, 0));
        assertEquals("示例贸易有限公司", ((TextView) partner.findViewById(R.id.company_name)).getText().toString());
    }

    @Test
    public void ownerOpensPartnerAndBackgroundsFromAssetDetail() throws Exception {
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 2);
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA002"));
        TextView down = a.findViewById(R.id.tv_down);
        await(() -> a.getString(R.string.detail_get).equals(down.getText().toString()));
        // The financier row opens the partner screen for this asset.
        a.findViewById(R.id.bil_finance).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        FCooperationDetailActivity partner = open(FCooperationDetailActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("示例供货有限公司", ((TextView) partner.findViewById(R.id.company_name)).getText().toString());
        String credit = ((TextView) partner.findViewById(R.id.line_of_credit)).getText() + " " + ((TextView) partner.findViewById(R.id.used_credit)).getText();
        // The two credit lines are joined with a space, and each line holds its label and value
        // split by a newline.
        assertEquals("授信额度\n100000 已用额度\n0", credit);

        // The deal-background row opens the sales list. Its row button `btn_detail`, not the row
        // itself, opens the sale detail.
        a.findViewById(R.id.bil_deal_bg).performClick();
        FSaleBackgroundActivity sales = open(FSaleBackgroundActivity.class, shadowOf(a).getNextStartedActivity());
        Intent i = tapRow(sales, sales.findViewById(R.id.recyclerView), 0, R.id.btn_detail);
        FSaleBackgroundDetailActivity sale = open(FSaleBackgroundDetailActivity.class, i);
        assertEquals("订单单号：CO20240605001", ((TextView) sale.findViewById(R.id.tv_order_no)).getText().toString());
        assertEquals("物料数量：1000", ((TextView) sale.findViewById(R.id.tv_material_amount)).getText().toString());
        assertEquals("货币名称：人民币", ((TextView) sale.findViewById(R.id.tv_currency_name)).getText().toString());

        // The asset-background row is hidden for this asset, so that screen is opened directly
        // instead.
        assertEquals(View.GONE, a.findViewById(R.id.bil_assets_back).getVisibility());
        FAssetsBackgroundActivity bg = open(FAssetsBackgroundActivity.class, null);
        TabLayout tl = bg.findViewById(R.id.tabLayout);
        // Three tabs are expected. Selecting the last must move the pager to index 2 and leave a
        // `TabFragment` with a view.
        assertEquals(3, tl.getTabCount());
        tl.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) bg.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(bg.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TabFragment && f.getView() != null));
    }

    /** A detail that failed to load (the asset is gone) leaves the financier, period and apply rows inert. */
    @Test
    public void rowsOfDetailThatFailedDoNothing() throws Exception {
        // FA009 has no row in `Store`, so the detail request fails and raises a toast.
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA009"));
        await(() -> "资产不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.bil_finance);
        click(a, R.id.bil_get_period);
        click(a, R.id.bil_apply);
        // None of the three taps may start a screen after the failed load.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A used credit with a fraction (a second withdrawal of 2500.5) shows, rounded, on the partner's screen. */
    @Test
    public void partnerWithFractionalUsedCreditOpens() throws Exception {
        asPartner(1);
        JsonObject f = new JsonObject();
        f.addProperty("trans_no", "FP20240520001");
        f.addProperty("assetid", "FA002");
        f.addProperty("applyamount", "2500.5");
        f.addProperty("status", "1");
        Store.get().insert("FinPay", f, null, USER);
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA002"));
        await(() -> "存货融资二号".equals(((TextView) a.findViewById(R.id.tv_title)).getText().toString()));
        click(a, R.id.bil_finance);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        FCooperationDetailActivity partner = open(FCooperationDetailActivity.class, shadowOf(a).getNextStartedActivity());
        // The expected 7500.5 is the 2500.5 inserted here plus 5000 already used. It goes through
        // the app's own rounding, so the test follows that rule rather than fixing a string.
        assertEquals("已用额度\n" + ConvertUtils.roundAmtStr(7500.5), ((TextView) partner.findViewById(R.id.used_credit)).getText().toString());
    }

    /** A sale in a foreign currency, with a fractional rate and amounts with cents, lists as the server gives it. */
    @Test
    public void saleBackgroundShowsFractionalRateAndAmounts() throws Exception {
        // The seeded sale row is edited in place, so the list's request reads the new rate and
        // amount.
        JsonObject sale = Store.get().table("FinSalesProcess").get(0);
        sale.addProperty("order_exchange_rate", "6.85");
        sale.addProperty("order_all_amt", "500.50");
        FSaleBackgroundActivity a = open(FSaleBackgroundActivity.class, new Intent(RuntimeEnvironment.getApplication(), FSaleBackgroundActivity.class).putExtra("assetId", "FA002"));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("汇率：6.85", ((TextView) row.findViewById(R.id.tv_rate)).getText().toString());
        assertEquals("订单金额：500.50", ((TextView) row.findViewById(R.id.tv_order_number)).getText().toString());
    }

    /** The sales of asset FA002, as many as given, listed a page (ten) at a time and scrolled to the end of the first page. */
    private static BaseQuickAdapter<?, ?> saleBackgroundScrolledToTheEnd(int sales) throws Exception {
        // The loop adds `sales - 1` copies of the seeded row, giving `sales` rows in all. Each
        // copy gets a distinct order number ending in 10 + i, so i = 2 appends 12.
        for (int i = 2; i <= sales; i++) {
            JsonObject sale = Store.get().table("FinSalesProcess").get(0).deepCopy();
            sale.addProperty("order_trans_no", "CO202406050" + (10 + i));
            Store.get().table("FinSalesProcess").add(sale);
        }
        FSaleBackgroundActivity a = open(FSaleBackgroundActivity.class, new Intent(RuntimeEnvironment.getApplication(), FSaleBackgroundActivity.class).putExtra("assetId", "FA002"));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page holds ten rows whatever the total, so the wait is for ten.
        await(() -> adapter.getData().size() == 10);
        // Scrolling to the last item is what triggers the adapter's load-more request.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    /** More than a page (ten) of an asset's sales: scrolling to the end of the list fetches the eleventh. */
    @Test
    public void saleBackgroundLoadsNextPage() throws Exception {
        BaseQuickAdapter<?, ?> adapter = saleBackgroundScrolledToTheEnd(11);
        // With 11 rows, the second page adds the eleventh.
        await(() -> adapter.getData().size() == 11);
    }

    /** Exactly a page (ten) of an asset's sales: the empty page that scrolling fetches next leaves the ten listed. */
    @Test
    public void saleBackgroundKeepsAFullPageWhenNoMoreCome() throws Exception {
        BaseQuickAdapter<?, ?> adapter = saleBackgroundScrolledToTheEnd(10);
        // The loading dialog closing shows the second, empty page has answered. Checking the size
        // before that could pass too early.
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the next page answered
        assertEquals(10, adapter.getData().size());
    }

    @Test
    public void supplierTakesAssetOnOfferDown() throws Exception {
        // The supplier of FA001 is the one offered the take-down action.
        asPartner(2);
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA001"));
        TextView down = a.findViewById(R.id.tv_down);
        // the button reads 下架 before the asset's detail is in; the title (the asset's name) comes with the detail
        await(() -> Store.s(asset("FA001"), "assetname").equals(((TextView) a.findViewById(R.id.tv_title)).getText().toString())
                && a.getString(R.string.detail_down).equals(down.getText().toString()) && down.getVisibility() == View.VISIBLE);
        down.performClick();
        await(a::isFinishing);
        // Taking the asset down sets its status to 2.
        assertEquals("2", Store.s(asset("FA001"), "status"));
    }

    /** The interest line follows the amount as it is typed: an unfinished "." counts as 0, with one currency sign. */
    @Test
    public void drawInterestFollowsUnfinishedAmount() throws Exception {
        // Supplier side, so the detail offers the draw dialog.
        SPUtil.put(RuntimeEnvironment.getApplication(), "UserType", 2);
        FAssetsDetailActivity a = open(FAssetsDetailActivity.class, detail("FA002"));
        TextView down = a.findViewById(R.id.tv_down);
        await(() -> a.getString(R.string.detail_get).equals(down.getText().toString()));
        click(a, R.id.tv_down);
        View dialog = ((DialogFragment) a.getFragmentManager().findFragmentByTag("get")).getView();
        ((EditText) dialog.findViewById(R.id.bil_amount_get).findViewById(R.id.et_right)).setText(".");
        // A lone "." typed as the amount must be read as 0 and formatted by
        // `Constant.convertMoney`, not left as an error or a doubled sign.
        assertEquals(Constant.convertMoney(0), ((TextView) dialog.findViewById(R.id.bil_interest).findViewById(R.id.et_right)).getText().toString());
    }
}
