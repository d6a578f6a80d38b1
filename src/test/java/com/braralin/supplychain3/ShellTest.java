/*
 * Robolectric tests for the shell a signed-in user reaches: MainActivity with its bottom
 * navigation and fragments, the start-up notice, the workbench and its settings screen, permission
 * checks when the user leaves or the screen turns, and the web report screens, plus a few profile,
 * picker, image and dialog screens. Before each test, loggedIn sets the host in Config and stores
 * a user id and password in preferences. Many tests seed rows into the stubserver Store before
 * building screens, so replies carry that data. Replies that come back later are met through await
 * from AppTestBase, given a condition to wait for. main, workbench and webReport build the usual
 * starting points, and hasRows and findRecycler walk view trees.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.activity.CrmWebBIActivity;
import com.braralin.supplychain3.activity.MainActivity;
import com.braralin.supplychain3.activity.WorkCenterSettingActivity;
import com.braralin.supplychain3.fragment.MeFragment;
import com.braralin.supplychain3.fragment.SaleFragment;
import com.braralin.supplychain3.fragment.WorkCenterFragment;
import com.braralin.supplychain3.fragment.crm.CRMBIFragment;
import com.braralin.supplychain3.mvp_body.newspage.NewsPageFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;


import stubserver.Store;

/** The main shell after login: its tabs, the start-up notice, the workbench and its settings, the permission check, the web reports. */
public class ShellTest extends AppTestBase {
    /**
     * User id stored at login and used as the Receiver of seeded notices, so those notices go to
     * the signed-in user.
     */
    private static final String USER = "10000001";

    /**
     * Runs before every test, so activities built afterwards find a host and a stored user.
     */
    @Before
    public void loggedIn() {
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", USER);
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
    }

    /**
     * Builds MainActivity from an explicit intent, takes it to resumed and idles the main looper
     * once so posted start-up work runs; anything that needs a server reply is still awaited by
     * the caller.
     */
    private static MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * A notice seeded under the Order classify should appear on the home page as that group's
     * newest message, with the group name and a count of 1.
     */
    @Test
    public void homeMessageGroupShowsItsNewestMessage() throws Exception {
        JsonObject n = new JsonObject();
        n.addProperty("NoticeID", "N1");
        n.addProperty("Receiver", USER);
        n.addProperty("NoticClassify", "Order");
        n.addProperty("NoticClassifyName", "订单消息");
        n.addProperty("Msg", "新的销售订单");
        n.addProperty("SendTime", "2024-06-06 10:00:00");
        Store.get().table("notice").add(n);
        MainActivity a = main();
        // tv_msg may not exist until the reply arrives, hence the null check inside the condition.
        await(() -> {
            TextView msg = a.findViewById(R.id.tv_msg);
            return msg != null && "新的销售订单".equals(msg.getText().toString());
        });
        // Name and count are looked up under the same parent as the message, so all three come
        // from one group row.
        View group = (View) a.findViewById(R.id.tv_msg).getParent();
        assertEquals("订单消息", ((TextView) group.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) group.findViewById(R.id.tv_num)).getText().toString());
    }

    /**
     * Adapter position 2 is the 待审批单据 tile; its badge must count two unapproved orders, the seed's
     * one and the added one.
     */
    @Test
    public void homeTodoTileCountsUnapprovedDocuments() throws Exception {
        JsonObject o = new JsonObject();
        o.addProperty("trans_no", "CO20240611001");
        o.addProperty("approved", "N");
        Store.get().table("CustOrder").add(o); // the seed's unapproved sales order and this one
        RecyclerView rv = main().getSupportFragmentManager().findFragmentById(R.id.fl_content).getView().findViewById(R.id.recyclerView);
        // The view holder may be absent until the list fills, so it is null-checked before the
        // badge text is read.
        await(() -> rv.findViewHolderForAdapterPosition(2) != null && "2".equals(((cn.bingoogolapple.badgeview.BGABadgeView)
                rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_num)).getBadgeViewHelper().getBadgeText()));
        View tile = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("待审批单据", ((TextView) tile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, tile.findViewById(R.id.tv_num).getVisibility());
        o.addProperty("approved", "Y"); // approved elsewhere: the approval centre's reload posts the new count home
        // Only building the approval centre is needed; its reload is expected to bring the badge
        // down to 1 with no action on the home screen.
        Robolectric.buildActivity(com.braralin.supplychain3.mvp_body.newspageapprove.ApproveCenterActivity.class).setup();
        // The tile view captured earlier is read again, so the count must change in that same
        // view.
        await(() -> "1".equals(((cn.bingoogolapple.badgeview.BGABadgeView) tile.findViewById(R.id.tv_num)).getBadgeViewHelper().getBadgeText()));
    }

    /**
     * Clicks the five nav buttons in turn and pairs each with the fragment it must show: the
     * purchase button with SaleFragment and the sale button with CRMBIFragment. Every tab must
     * also end up with a non-empty list somewhere in its content.
     */
    @Test
    public void mainShowsEachTabWithItsContent() throws Exception {
        MainActivity a = main();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof NewsPageFragment);
        int[] nav = {R.id.tv_nav_news, R.id.tv_nav_purchase, R.id.tv_nav_work, R.id.tv_nav_sale, R.id.tv_nav_me};
        Class<?>[] tab = {NewsPageFragment.class, SaleFragment.class, WorkCenterFragment.class, CRMBIFragment.class, MeFragment.class};
        for (int i = 0; i < nav.length; i++) {
            a.findViewById(nav[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.findViewById(nav[i]).isSelected());
            Fragment shown = null;
            // Hidden fragments stay in the manager, so the shown one is picked by isVisible; if
            // several were visible, the last one listed would be taken.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.isVisible()) shown = f;
            assertTrue(tab[i].getSimpleName(), tab[i].isInstance(shown));
            View content = shown.getView();
            await(() -> hasRows(content));
        }
    }

    /** A shown list with rows in the view or below it. */
    private static boolean hasRows(View v) {
        // Depth-first: an invisible view ends the search for its whole subtree, even when a list
        // inside has items, and a RecyclerView with no adapter or no items falls through to its
        // children.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasRows(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /**
     * A system notice, with the start-up alert flag on, must appear in AdDialogFragment, and the
     * flag must then be off, so it won't show again on the next start.
     */
    @Test
    public void startUpNoticeIsShownOnce() throws Exception {
        JsonObject n = new JsonObject();
        n.addProperty("NoticeID", "N1");
        n.addProperty("Receiver", USER);
        n.addProperty("Bill_Status", "1");
        n.addProperty("NoticClassify", "System");
        n.addProperty("Msg", "系统升级通知");
        n.addProperty("SendTime", "2024-01-01 08:00:00");
        Store.get().table("notice").add(n);
        // The flag is set before main(), so it is in place when MainActivity starts.
        SPHelper.setAlertSysDialog(RuntimeEnvironment.getApplication(), true);
        MainActivity a = main();
        await(() -> a.getFragmentManager().findFragmentByTag("AdDialogFragment") != null);
        // Idling after the fragment appears lets its view be created before tv_msg is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView msg = a.getFragmentManager().findFragmentByTag("AdDialogFragment").getView().findViewById(R.id.tv_msg);
        assertEquals("系统升级通知", msg.getText().toString());
        assertTrue(!SPHelper.isAlertSysDialog(a));
    }

    /**
     * The CRM tab is opened and the activity destroyed while the Store is locked; the latest
     * dialog must end up not showing once the late reply arrives.
     */
    @Test
    public void crmTabLeftBeforeItsReportRepliesClosesQuietly() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (Store.get()) { // the server answers only once the user has left
            c.get().findViewById(R.id.tv_nav_sale).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            c.pause().stop().destroy();
        }
        await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The workbench tab, once its modules have come (我的工作台 and the six modules). */
    private static WorkCenterFragment workbench(MainActivity a) throws Exception {
        // The fragment is taken at index 1 of the support manager's list, which relies on the
        // workbench having been added right after the home fragment. Seven tabs mean 我的工作台 plus
        // the six modules have arrived.
        a.findViewById(R.id.tv_nav_work).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WorkCenterFragment work = (WorkCenterFragment) a.getSupportFragmentManager().getFragments().get(1);
        TabLayout tabs = work.getView().findViewById(R.id.tabLayout);
        await(() -> tabs.getTabCount() == 7);
        return work;
    }

    @Test
    public void workbenchShowsEnabledModulesAndSettingsSave() throws Exception {
        MainActivity a = main();
        WorkCenterFragment work = workbench(a);
        TabLayout tabs = work.getView().findViewById(R.id.tabLayout);
        assertEquals("我的工作台", tabs.getTabAt(0).getText().toString());
        assertEquals("销售", tabs.getTabAt(2).getText().toString());

        work.getView().findViewById(R.id.btn_multi_search).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WorkCenterSettingActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records a started intent, so it is replayed here into a real
        // WorkCenterSettingActivity.
        WorkCenterSettingActivity s = Robolectric.buildActivity(WorkCenterSettingActivity.class, next).setup().get();
        android.support.v7.widget.RecyclerView rv = s.findViewById(R.id.recyclerView);
        // Seven rows, the same number as the workbench tabs.
        await(() -> rv.getAdapter().getItemCount() == 7);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // By the final assertion, row 4 holds the module stored as ACT in workmod; it is pressed
        // and unchecked as a touch would leave it, then saved.
        Switch pay = rv.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.sw_on);
        pay.setPressed(true);
        pay.setChecked(false);
        s.findViewById(R.id.btn_right1).performClick();
        // Saving is expected to finish the screen; after that, the module's valid_flag in the
        // store must read N.
        await(s::isFinishing);
        assertEquals("N", Store.s(Store.get().find("workmod", "ACT"), "valid_flag"));
    }

    @Test
    public void workbenchBaseDataTabOpensItsFunction() throws Exception {
        MainActivity a = main();
        WorkCenterFragment work = workbench(a);
        TabLayout tabs = work.getView().findViewById(R.id.tabLayout);
        assertEquals("基础资料", tabs.getTabAt(6).getText().toString());
        tabs.getTabAt(6).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = work.getView().findViewById(R.id.recyclerView);
        // Each module page is a row of the outer list with its own nested RecyclerView of
        // functions; row 6 is 基础资料, and its first function 物料维护 must open PartListActivity.
        RecyclerView funs = rv.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.recyclerView);
        View part = funs.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("物料维护", ((TextView) part.findViewById(R.id.tv_title)).getText().toString());
        part.performClick();
        // peek leaves the intent queued, so the getNextStartedActivity below still returns it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(com.braralin.supplychain3.activity.PartListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saleTileOpensOnlyWithPower() throws Exception {
        MainActivity a = main();
        a.findViewById(R.id.tv_nav_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaleFragment sale = (SaleFragment) a.getSupportFragmentManager().getFragments().get(1);
        android.support.v7.widget.RecyclerView rv = sale.getView().findViewById(R.id.recyclerView);
        // Measure and layout create the view holders so that row 1 can be found.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(CommonApproveListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saleTileCheckedWhileTheAppIsInTheBackgroundStillOpens() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        c.get().findViewById(R.id.tv_nav_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaleFragment sale = (SaleFragment) c.get().getSupportFragmentManager().getFragments().get(1);
        android.support.v7.widget.RecyclerView rv = sale.getView().findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item).performClick();
        c.pause().stop().saveInstanceState(new Bundle());
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(CommonApproveListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, c.get().getFragmentManager().findFragmentByTag("LimitDialog"));
    }

    @Test
    public void permissionCheckOpenWhileTheScreenTurnsClosesWithoutSayingNoPermission() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        com.braralin.supplychain3.base.limit.LimitDialog.checkLimit(c.get(), CommonApproveListActivity.class, null, "0202", "Add");
        MainActivity turned = c.recreate().get();
        // The real sleep gives any reply from another thread time to arrive before the looper is
        // idled to deliver it.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, turned.getFragmentManager().findFragmentByTag("LimitDialog"));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The web report screen opened on the server's welcome page. */
    private static CrmWebBIActivity webReport() {
        // An empty title and the welcome page URL are passed as extras under title and url.
        Bundle b = new Bundle();
        b.putString("title", "");
        b.putString("url", "http://service.example:6483/news/welcome.html");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CrmWebBIActivity.class).putExtras(b);
        return Robolectric.buildActivity(CrmWebBIActivity.class, i).setup().get();
    }

    @Test
    public void webReportLoadsServerPage() {
        CrmWebBIActivity a = webReport();
        WebView web = a.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://service.example:6483/"));
    }

    @Test
    public void downloadedReportWithChineseNameOpensAsItsType() throws Exception {
        CrmWebBIActivity a = webReport();
        WebView web = a.findViewById(R.id.webView);
        // DownloadListener takes url, user agent, content disposition, mime type and length; here
        // the disposition is null and the length is 0.
        shadowOf(web).getDownloadListener().onDownloadStart("http://service.example:6483/Reports/" + android.net.Uri.encode("销售月报 2024.pdf"),
                "", null, "application/pdf", 0);
        await(() -> a.getFragmentManager().findFragmentByTag("CommonDialog") != null);
        shadowOf(Looper.getMainLooper()).idle();
        a.getFragmentManager().findFragmentByTag("CommonDialog").getView().findViewById(R.id.btnConfirm).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void meRowsOpenTheirScreens() {
        MainActivity a = main();
        a.findViewById(R.id.tv_nav_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment me = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) me = (MeFragment) f;
        RecyclerView rv = me.getView().findViewById(R.id.recyclerView);
        String[] row = {"我的信息", "消息推送", "意见反馈", "关于我们"};
        Class<?>[] screen = {com.braralin.supplychain3.activity.UserInfoActivity.class, com.braralin.supplychain3.activity.PushSettingActivity.class,
                com.braralin.supplychain3.activity.SuggestionFeedbackActivity.class, com.braralin.supplychain3.activity.AboutActivity.class};
        for (int i = 0; i < row.length; i++) {
            TextView item = null;
            for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
                TextView t = rv.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.tv_item);
                // If two rows had the same text, the later one would be kept.
                if (row[i].equals(t.getText().toString())) item = t;
            }
            item.performClick();
            // getNextStartedActivity removes the intent, so each pass sees only the start from its
            // own tap.
            assertEquals(screen[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void genderPickerReturnsChoice() {
        Bundle b = new Bundle();
        b.putSerializable("selectItem", null);
        com.braralin.supplychain3.activity.GenderSelectListActivity g = Robolectric.buildActivity(com.braralin.supplychain3.activity.GenderSelectListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.braralin.supplychain3.activity.GenderSelectListActivity.class).putExtras(b)).setup().get();
        RecyclerView rv = g.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(g.isFinishing());
        assertEquals(2331, shadowOf(g).getResultCode());
        assertEquals("男", ((com.braralin.supplychain3.bean.GenderBean) shadowOf(g).getResultIntent().getSerializableExtra("selectItem")).getGenderName());
    }

    @Test
    public void imageDetailPagesAndDeletes() {
        Bundle b = new Bundle();
        b.putBoolean("isLocalPath", true);
        b.putBoolean("showDeleteBtn", true);
        b.putSerializable("imagePathList", new java.util.ArrayList<>(java.util.Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")));
        b.putInt("currentPage", 1);
        com.braralin.supplychain3.activity.ImageDetailActivity d = Robolectric.buildActivity(com.braralin.supplychain3.activity.ImageDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.braralin.supplychain3.activity.ImageDetailActivity.class).putExtras(b)).setup().get();
        assertEquals("3", ((TextView) d.findViewById(R.id.tv_allNum)).getText().toString());
        assertEquals("2", ((TextView) d.findViewById(R.id.tv_currentNum)).getText().toString());
        d.findViewById(R.id.btn_delete).performClick();
        assertEquals(com.braralin.supplychain3.activity.ImageDetailActivity.RESULT_CODE, shadowOf(d).getResultCode());
        assertEquals(java.util.Arrays.asList("/sdcard/a.jpg", "/sdcard/c.jpg"), shadowOf(d).getResultIntent().getSerializableExtra("afterRemoveList"));
    }

    @Test
    public void dialogsReportTheirButtons() {
        Activity host = Robolectric.buildActivity(com.braralin.supplychain3.activity.GenderSelectListActivity.class).setup().get();
        final StringBuilder got = new StringBuilder();
        com.braralin.supplychain3.widget.CommonDialog c = new com.braralin.supplychain3.widget.CommonDialog();
        c.setOnDialogListener(() -> got.append("confirm;"));
        c.show(host.getFragmentManager(), "d0");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你确定要删除吗？", ((TextView) c.getView().findViewById(R.id.tv_title)).getText().toString());
        c.getView().findViewById(R.id.btnConfirm).performClick();
        com.braralin.supplychain3.widget.dialog.CommonDialog1.show(true, host, "退出?", "取消", "确定", new com.braralin.supplychain3.widget.dialog.CommonDialog1.OnDialogListener() {
            public void onCancel() { got.append("cancel1;"); }
            public void onConfirm() { got.append("confirm1;"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // CommonDialog1 and RemarkDialog are both found under the tag CommonDialog.
        host.getFragmentManager().findFragmentByTag("CommonDialog").getView().findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.braralin.supplychain3.widget.dialog.RemarkDialog.show(true, host, true, "备注", "取消", "确定", new com.braralin.supplychain3.widget.dialog.RemarkDialog.OnDialogListener() {
            public void onCancel() { got.append("cancel2;"); }
            public void onConfirm(String remark) { got.append(remark).append(";"); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        View r = host.getFragmentManager().findFragmentByTag("CommonDialog").getView();
        // By the expected string, confirming with an empty remark records nothing, so only the
        // second confirm, with text, adds 尽快发货;.
        r.findViewById(R.id.btnConfirm).performClick();
        ((TextView) r.findViewById(R.id.et_remark)).setText("尽快发货");
        r.findViewById(R.id.btnConfirm).performClick();
        assertEquals("confirm;cancel1;尽快发货;", got.toString());
    }

    @Test
    public void reportWebLoadsReportPage() {
        Bundle b = new Bundle();
        b.putString("tag", "report");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.braralin.supplychain3.activity.ReportWebActivity.class).putExtras(b);
        Activity a = Robolectric.buildActivity(com.braralin.supplychain3.activity.ReportWebActivity.class, i).setup().get();
        assertEquals(Config.WebIP + "/Page/Reports/PhoneSalesAnalyze.aspx", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("销售分析", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void reportWebPassesQuotedUserToReportPage() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", "10000001");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "it's");
        Bundle b = new Bundle();
        b.putString("tag", "report");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.braralin.supplychain3.activity.ReportWebActivity.class).putExtras(b);
        WebView web = Robolectric.buildActivity(com.braralin.supplychain3.activity.ReportWebActivity.class, i).setup().get().findViewById(R.id.webView);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals("javascript:InitReport(\"10000001\", \"it's\")", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void reportWebScreensHandOutsideLinksToTheSystem() {
        Bundle b = new Bundle();
        b.putString("tag", "report");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), com.braralin.supplychain3.activity.ReportWebActivity.class).putExtras(b);
        Activity[] screens = {Robolectric.buildActivity(com.braralin.supplychain3.activity.ReportWebActivity.class, i).setup().get(), webReport()};
        for (Activity a : screens) {
            WebView web = a.findViewById(R.id.webView);
            // The return value of shouldOverrideUrlLoading is not checked; only the loaded URL and
            // the started intent are.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Config.WebIP + "/Page/Next.aspx");
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/");
            assertEquals(Config.WebIP + "/Page/Next.aspx", shadowOf(web).getLastLoadedUrl());
            assertEquals("http://other.example/", shadowOf(a).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void uploadPicSendsPictureToServer() throws Exception {
        java.io.File img = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(img)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Bundle b = new Bundle();
        // An empty trans_no with a period opens the plan editor; only its UploadPicFragment is
        // used.
        b.putString("trans_no", "");
        b.putString("period", "2024-01");
        Class<? extends Activity> edit = com.braralin.supplychain3.mvp_body.crmworkplan.CRMWorkPlanEditActivity.class;
        Activity a = Robolectric.buildActivity(edit, new Intent(RuntimeEnvironment.getApplication(), edit).putExtras(b)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.braralin.supplychain3.fragment.UploadPicFragment f = null;
        for (Fragment x : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (x instanceof com.braralin.supplychain3.fragment.UploadPicFragment) f = (com.braralin.supplychain3.fragment.UploadPicFragment) x;
        RecyclerView rv = findRecycler(f.getView());
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add).performClick();
        // The picker intent started by the add tile is answered with RESULT_OK and the file URI as
        // its data.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(img)));
        com.braralin.supplychain3.bean.DocumentBean pic = (com.braralin.supplychain3.bean.DocumentBean) f.getShowImageView().getList().get(0);
        // The upload is asynchronous, so the bytes are waited for under the bean's file path
        // before their length is checked.
        await(() -> Store.get().file(pic.getFile_path()) != null);
        assertTrue(Store.get().file(pic.getFile_path()).length > 0);
    }

    private static RecyclerView findRecycler(View v) {
        // Depth-first, checking the view itself before its children in order; returns the first
        // RecyclerView found, so lists nested in it are never reached, or null when the tree has
        // none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }
}
