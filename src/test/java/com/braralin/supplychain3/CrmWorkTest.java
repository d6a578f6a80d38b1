/*
 * Robolectric tests drive the CRM screens for tasks, visit types and plans, work plans and
 * summaries, leave, sign-ins and schedules, with data served from the stubserver Store. Tests seed
 * records in the Store directly, then read it back to check what a screen saved. Each screen is
 * built through open, which runs its lifecycle and drains the main looper. Results between screens
 * are handed over by hand with receiveResult, because separately built activities never deliver
 * them to each other. Replies come asynchronously, so checks go through await, and loggedIn runs
 * before every test to set the host and credentials the screens read.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.activity.VisitTypeActivity;
import com.braralin.supplychain3.activity.VisitTypeAddActivity;
import com.braralin.supplychain3.mvp_body.crmworkschedule.CRMWorkScheduleEditActivity;
import com.braralin.supplychain3.mvp_body.addvisitsum.AddVisitSumActivity;
import com.braralin.supplychain3.bean.VisitBean;
import com.braralin.supplychain3.mvp_body.addvisitplan.AddVisitPlanActivity;
import com.braralin.supplychain3.mvp_body.crmworkschedule.CRMWorkScheduleListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail.SignRecordDetailActivity;
import com.braralin.supplychain3.mvp_body.crmtaskstatuslist.CRMTaskStatusListActivity;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.mvp_body.WorkPlan.addworkplan.AddWorkPlanActivity;
import com.braralin.supplychain3.mvp_body.addcrmleave.AddCrmLeaveActivity;
import com.braralin.supplychain3.mvp_body.addcrmleave.CrmLeaveDetailActivity;
import com.braralin.supplychain3.mvp_body.crmsign.CRMSignActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.VisitPlanListActivity;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.mvp_body.TaskTabList.TaskTabListActivity;
import com.braralin.supplychain3.mvp_body.crmtask.addtask.AddTaskActivity;
import com.braralin.supplychain3.mvp_body.crmtask.taskdetail.TaskDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.Store;

/** CRM work tasks and visit types against the stand-in server. */
public class CrmWorkTest extends AppTestBase {
    /**
     * User id of the logged-in user; it is stored as userId, written as creator of every seeded
     * record, and used as executor or partner in most fixtures.
     */
    private static final String ME = "10000001";

    /**
     * Runs before each test so every screen finds a host and a stored user id and password in
     * shared preferences when it starts.
     */
    @Before
    public void loggedIn() {
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", ME);
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
    }

    /**
     * Builds the activity from the given intent and drives it through create, start, resume and
     * visible with setup(). It then idles the main looper so work posted during startup has run
     * before the caller touches any view.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Explicit intent for the screen class, tied to the Robolectric application context.
     */
    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Polls the condition up to 1000 times, advancing the looper by 10 ms and sleeping 10 ms per
     * round. That gives about 10 s of looper time, so background replies can land and their
     * callbacks run on the main thread. The final assert fails the test with "no reply" if the
     * condition never held.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // the screens post delayed work (e.g. the first tab's load)
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    /**
     * Reads a view's text by id; the id must belong to a TextView or subclass, or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** An issued task made by the user, with the user as its one participant. */
    private static JsonObject issuedTask() {
        // The head names the user as creator with status N, and its single line makes the user the
        // executor and not a copy recipient.
        JsonObject head = new JsonObject(), line = new JsonObject();
        head.addProperty("topic", "拜访大客户");
        head.addProperty("user_id", ME);
        head.addProperty("status", "N");
        line.addProperty("execute_man", ME);
        line.addProperty("execute_man_name", "王明");
        line.addProperty("if_cc", "N");
        line.addProperty("status", "N");
        JsonArray lines = new JsonArray();
        lines.add(line);
        // Tests keep the returned record and poll it later for status changes that the screens
        // make.
        JsonObject t = Store.get().insert("WorkTask", head, lines, ME);
        // Marking it approved afterwards is what makes the task issued, as opposed to a draft.
        Store.put(t, "approved", "Y");
        return t;
    }

    /**
     * Status of the first and only participant line of a task made by issuedTask.
     */
    private static String lineStatus(JsonObject task) {
        return Store.s(task.getAsJsonArray("BodyList").get(0).getAsJsonObject(), "status");
    }

    @Test
    public void taskParticipantIsPickedFromTheColleaguesThenTaskSaves() throws Exception {
        // The participant picker's last row must show the fixture colleague before it is tapped.
        // Its choice is passed back to the form, and saving must store the user as the executor.
        AddTaskActivity a = open(AddTaskActivity.class, intent(AddTaskActivity.class));
        ((EditText) a.findViewById(R.id.et_name)).setText("周报");
        a.findViewById(R.id.ll_join).performClick();
        // The intent the form started for a result; it is both the picker's launch intent and the
        // request key for receiveResult.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        com.braralin.supplychain3.activity.SelectUserActivity s = open(com.braralin.supplychain3.activity.SelectUserActivity.class, pick);
        RecyclerView rv = s.findViewById(R.id.rv_bottom);
        // The list fills asynchronously, so the wait also checks the last row's name and not just
        // that rows exist.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && "王明".equals(row(rv, rv.getAdapter().getItemCount() - 1, R.id.tv_name)));
        rv.getLayoutManager().findViewByPosition(rv.getAdapter().getItemCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the selection, which sets the picker's result code and intent read on the next
        // line.
        s.findViewById(R.id.btn_right1).performClick();
        // Hands the picker's result back to the form by hand, since the two activities were built
        // separately.
        shadowOf(a).receiveResult(pick, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_save).performClick();
        await(() -> !Store.get().table("WorkTask").isEmpty());
        assertEquals(ME, Store.s(Store.get().table("WorkTask").get(0).getAsJsonArray("BodyList").get(0).getAsJsonObject(), "execute_man"));
    }

    @Test
    public void taskSavedAfterARefusedSubmitIsNotIssued() throws Exception {
        // A refused submit followed by a plain save must leave the task as an unissued draft, on a
        // form that stays open in edit mode.
        AddTaskActivity a = open(AddTaskActivity.class, intent(AddTaskActivity.class));
        ((EditText) a.findViewById(R.id.et_name)).setText("周报");
        // Submitting with no participant is refused with a toast before anything is sent.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择参与人", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.ll_join).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        java.util.ArrayList<com.braralin.supplychain3.bean.AccountBean> joined = new java.util.ArrayList<>();
        joined.add(new com.braralin.supplychain3.bean.AccountBean(ME, "王明"));
        // Feeds the participant list straight into the form's result handler under the "list"
        // extra, skipping the picker screen.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("list", joined));
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.btn_save).performClick();
        // Waits for either outcome so a wrongly closing form fails the next assert quickly,
        // instead of timing out.
        await(() -> a.isFinishing() || "编辑任务".equals(text(a, R.id.tv_title)));
        assertTrue(!a.isFinishing());
        // Checks the stored head's approved flag, which a real submit would have set to Y.
        assertTrue(!"Y".equals(Store.s(Store.get().table("WorkTask").get(0), "approved")));
    }

    @Test
    public void taskDetailAcceptThenFinish() throws Exception {
        JsonObject t = issuedTask();
        // The detail screen loads the task by its trans_no extra.
        TaskDetailActivity a = open(TaskDetailActivity.class, intent(TaskDetailActivity.class).putExtra("trans_no", Store.s(t, "trans_no")));
        await(() -> "拜访大客户".equals(text(a, R.id.tv_topic)));
        // issuedTask stored the line as N, so this E comes from opening the detail as its
        // executor.
        assertEquals("E", lineStatus(t));
        a.findViewById(R.id.btn_accept).performClick();
        // Accepting moves the line to A, and only then is the finish button shown.
        await(() -> "A".equals(lineStatus(t)) && a.findViewById(R.id.btn_finish).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.btn_finish).performClick();
        // Finishing the only participant's line completes the whole task head, Y.
        await(() -> "Y".equals(Store.s(t, "status")));
        // The head's new status must also reach the status label on screen.
        await(() -> "已完成".equals(text(a, R.id.tv_status)));
    }

    @Test
    public void taskListShowsTasksTheUserTakesPartIn() throws Exception {
        issuedTask();
        // The list must show the task the user takes part in, once its first tab has loaded.
        TaskTabListActivity a = open(TaskTabListActivity.class, intent(TaskTabListActivity.class));
        await(() -> {
            RecyclerView rv = a.findViewById(R.id.recyclerView);
            View row = rv == null ? null : rv.getLayoutManager().findViewByPosition(0); // the loading view until the reply
            TextView name = row == null ? null : row.findViewById(R.id.tv_name);
            return name != null && "拜访大客户".equals(name.getText().toString());
        });
    }

    @Test
    public void taskFormNeedsTopic() throws Exception {
        // Validation order is topic first, then participants; each failed save shows its own toast
        // and writes nothing.
        AddTaskActivity a = open(AddTaskActivity.class, intent(AddTaskActivity.class));
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入任务主题", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-enables on the next loop
        ((EditText) a.findViewById(R.id.et_name)).setText("周报");
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择参与人", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.get().table("WorkTask").isEmpty());
        shadowOf(Looper.getMainLooper()).idle(); // let the debounce re-enable clicks for the next test
    }

    @Test
    public void visitTypeSaveKeepsIt() throws Exception {
        // With isAutoCoding false the code is typed by hand, so V01 becomes the stored key looked
        // up below.
        VisitTypeAddActivity a = open(VisitTypeAddActivity.class, intent(VisitTypeAddActivity.class).putExtra("isAutoCoding", false));
        ((EditText) a.findViewById(R.id.edt_uom)).setText("V01");
        a.findViewById(R.id.btn_right1).performClick();
        // A code without a name is refused before any save.
        assertEquals("拜访类型名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_description)).setText("上门拜访");
        a.findViewById(R.id.btn_right1).performClick();
        // The record is found by its code, and the name typed into the description field is stored
        // as visit_name.
        await(() -> Store.get().find("VisitCode", "V01") != null);
        assertEquals("上门拜访", Store.s(Store.get().find("VisitCode", "V01"), "visit_name"));
    }

    @Test
    public void workPlanSaveKeepsIt() throws Exception {
        // The period extra is not typed on the form but ends up in the saved plan.
        AddWorkPlanActivity a = open(AddWorkPlanActivity.class, intent(AddWorkPlanActivity.class).putExtra("period", "日计划"));
        // Saving with the main work empty is refused with a toast.
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("请输入主要工作", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_work_sum_up)).setText("走访三家客户");
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> !Store.get().table("WorkPlan").isEmpty());
        JsonObject plan = Store.get().table("WorkPlan").get(0);
        assertEquals("走访三家客户", Store.s(plan, "main_work"));
        assertEquals("日计划", Store.s(plan, "period"));
    }

    /** Taps 重选商机 on the first row, picks "through a customer" and answers with customer C001: the business list it opens. */
    private static Intent businessListRechosenThroughACustomer(Activity a, RecyclerView rv) {
        // Opens the SelectFromDialog fragment, found below by its tag.
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_choose).performClick(); // 重选商机
        shadowOf(Looper.getMainLooper()).idle();
        // The choice list lives in the dialog's own window, so it is looked up through getDialog
        // and not the activity.
        RecyclerView from = ((SelectFromDialogFragment) a.getFragmentManager().findFragmentByTag("SelectFromDialog")).getDialog().findViewById(R.id.recyclerView);
        // The dialog's list is never laid out on its own in the test. Measuring with unspecified
        // specs and laying it out in a 600 by 2000 box creates the row view holders the next line
        // clicks.
        from.measure(0, 0);
        from.layout(0, 0, 600, 2000);
        // Choosing the first option makes the form start a customer picker for a result.
        from.findViewHolderForAdapterPosition(0).itemView.performClick(); // through a customer
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        com.braralin.supplychain3.bean.CustomerBean cust = new com.braralin.supplychain3.bean.CustomerBean();
        cust.setCustomer_id("C001");
        // Answers the customer picker with result code 2331 and customer C001 in the "selected"
        // extra. The form then starts the business list, which is returned as the next started
        // activity.
        shadowOf(a).receiveResult(pick, 2331, new Intent().putExtra("selected", cust));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void summaryRowRechosenThroughACustomerOpensTheBusinessListForOneChoice() throws Exception {
        // The work plan bean arrives whole in the "bean" extra with one business line. The summary
        // form can show its row without a load, so no wait comes before the click.
        com.braralin.supplychain3.bean.BusinessBean line = new com.braralin.supplychain3.bean.BusinessBean();
        line.setBusiness_id("B001");
        line.setBusiness_name("五金批发");
        com.braralin.supplychain3.bean.WorkPlanBean plan = new com.braralin.supplychain3.bean.WorkPlanBean();
        plan.setTrans_no("WP001");
        plan.setMain_work("走访三家客户");
        plan.setWork_sum_up("已走访");
        plan.setBodyList(new java.util.ArrayList<>(java.util.Arrays.asList(line)));
        Activity a = open(com.braralin.supplychain3.mvp_body.WorkPlan.addworksum.AddWorkSumActivity.class,
                intent(com.braralin.supplychain3.mvp_body.WorkPlan.addworksum.AddWorkSumActivity.class)
                        .putExtra("period", "日计划").putExtra("trans_no", "WP001").putExtra("bean", plan));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        Intent list = businessListRechosenThroughACustomer(a, rv);
        // The re-chosen row must open the business list screen in single-choice selection mode.
        assertEquals(com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("isSelect", false));
        assertTrue(!list.getBooleanExtra("isMoreSelect", false));
    }

    @Test
    public void planRowRechosenThroughACustomerOpensTheBusinessListForOneChoice() throws Exception {
        // The plan is stored with one business line so the form, opened by trans_no, shows one row
        // after it loads.
        JsonObject head = new JsonObject(), line = new JsonObject();
        head.addProperty("period", "日计划");
        head.addProperty("main_work", "走访三家客户");
        line.addProperty("business_id", "B001");
        line.addProperty("business_name", "五金批发");
        JsonArray lines = new JsonArray();
        lines.add(line);
        String no = Store.s(Store.get().insert("WorkPlan", head, lines, ME), "trans_no");
        AddWorkPlanActivity a = open(AddWorkPlanActivity.class, intent(AddWorkPlanActivity.class).putExtra("period", "日计划").putExtra("trans_no", no));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The form loads the plan asynchronously, so the row may not exist before this wait.
        await(() -> rv.getLayoutManager().findViewByPosition(0) != null);
        Intent list = businessListRechosenThroughACustomer(a, rv);
        // Same single-choice check as for the summary form, reached through the plan form.
        assertTrue(list.getBooleanExtra("isSelect", false));
        assertTrue(!list.getBooleanExtra("isMoreSelect", false));
    }

    @Test
    public void leaveSaveKeepsIt() throws Exception {
        AddCrmLeaveActivity a = open(AddCrmLeaveActivity.class, intent(AddCrmLeaveActivity.class));
        // Tapping the leave type row opens the same SelectFromDialog fragment as the business
        // choice.
        a.findViewById(R.id.ll_leave_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = ((SelectFromDialogFragment) a.getFragmentManager().findFragmentByTag("SelectFromDialog")).getDialog().findViewById(R.id.recyclerView);
        // Lays out the dialog's list as in businessListRechosenThroughACustomer so its rows can be
        // clicked.
        types.measure(0, 0);
        types.layout(0, 0, 600, 2000);
        types.findViewHolderForAdapterPosition(1).itemView.performClick(); // 病假
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_name)).setText("8");
        ((EditText) a.findViewById(R.id.et_remark)).setText("感冒");
        a.findViewById(R.id.btn_save).performClick();
        // The chosen type, the hours and the remark are stored as vacation_type, vacation_hour and
        // vacation_reason.
        await(() -> !Store.get().table("AskVacation").isEmpty());
        JsonObject leave = Store.get().table("AskVacation").get(0);
        assertEquals("病假", Store.s(leave, "vacation_type"));
        assertEquals("8", Store.s(leave, "vacation_hour"));
        assertEquals("感冒", Store.s(leave, "vacation_reason"));
    }

    @Test
    public void signInNeedsALocationFix() throws Exception {
        // The sign-in screen gets the visit plan in the "fromPlan" extra, so no record is loaded
        // first.
        SignRecordBean plan = new SignRecordBean();
        plan.setTrans_no("VP001");
        plan.setCustomer_name("华南五金商行");
        CRMSignActivity a = open(CRMSignActivity.class, intent(CRMSignActivity.class).putExtra("fromPlan", plan));
        // Pressing the action button with no location fix in the test shows a failure toast and
        // stores no sign record.
        a.findViewById(R.id.btn_action).performClick();
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Store.get().table("EmpOutRec").isEmpty());
    }

    @Test
    public void visitPlanListShowsTodaysPlans() throws Exception {
        // Begin and end times fall on today so the list's plans for the day include this one; the
        // customer is looked up by id.
        JsonObject plan = new JsonObject();
        plan.addProperty("customer_id", "C001");
        plan.addProperty("salesman", "E001");
        plan.addProperty("salesdept", "D01");
        plan.addProperty("plan_begin_time", DateUtil.getTodayDate() + " 9:00");
        plan.addProperty("plan_end_time", DateUtil.getTodayDate() + " 18:00");
        plan.addProperty("visit_type", "V01");
        // The visit type is stored first so the plan's type code can resolve to a name. Gson's
        // lenient parser accepts the unquoted keys and single quotes here.
        Store.get().insert("VisitCode", new com.google.gson.JsonParser().parse("{visit_id:'V01',visit_name:'上门拜访'}").getAsJsonObject(), null, ME);
        Store.get().insert("VisitPlan", plan, null, ME);
        VisitPlanListActivity a = open(VisitPlanListActivity.class, intent(VisitPlanListActivity.class));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Rows appear only after the reply, so the customer's name on the first row marks that the
        // list has loaded.
        await(() -> "华南五金商行".equals(row(rv, 0, R.id.tv_name)));
        // the names and address are those of the plan's employee, department and customer; it visits no one yet
        assertEquals("业务员/部门：王明/销售部", row(rv, 0, R.id.tv_sales_dept));
        assertEquals("地址：深圳市宝安区西乡大道11号", row(rv, 0, R.id.tv_address));
        assertEquals("拜访对象：", row(rv, 0, R.id.tv_linkman));
        // its page from the row shows its time and the customer's address, and its edit form its visit type
        rv.getLayoutManager().findViewByPosition(0).performClick();
        // Builds the detail screen from the intent the row tap started.
        Activity d = open(com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail.VisitPlanDetailActivity.class, shadowOf(a).getNextStartedActivity());
        // The detail joins begin and end time into one line.
        await(() -> (DateUtil.getTodayDate() + " 9:00 至 " + DateUtil.getTodayDate() + " 18:00").equals(text(d, R.id.tv_visit_date)));
        assertEquals("深圳市宝安区西乡大道11号", text(d, R.id.tv_visit_address));
        // Tapping the detail row opens the plan's edit form, which must show the type name for
        // code V01.
        d.findViewById(R.id.ll_detail).performClick();
        Activity e = open(AddVisitPlanActivity.class, shadowOf(d).getNextStartedActivity());
        await(() -> "上门拜访".equals(text(e, R.id.tv_type)));
    }

    /**
     * Returns "" whenever the list, its layout manager, the row or the view is missing. That lets
     * await conditions compare text before the list has loaded, with no null checks.
     */
    private static String row(RecyclerView rv, int pos, int id) {
        View row = rv == null || rv.getLayoutManager() == null ? null : rv.getLayoutManager().findViewByPosition(pos);
        TextView t = row == null ? null : row.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    @Test
    public void visitTypeListShowsAndDeletes() throws Exception {
        // One visit type is stored so the list has a single row to swipe and delete.
        JsonObject v = new JsonObject();
        v.addProperty("visit_id", "V01");
        v.addProperty("visit_name", "上门拜访");
        Store.get().insert("VisitCode", v, null, ME);
        VisitTypeActivity a = open(VisitTypeActivity.class, intent(VisitTypeActivity.class));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> "上门拜访".equals(row(rv, 0, R.id.tv_name)));
        // 删除 lies right of the row until the row is swiped left, as a person does
        View item = rv.getLayoutManager().findViewByPosition(0);
        swipeLeft(item);
        // A real touch sequence at the button's centre, not performClick, so the event goes
        // through the swiped row's touch handling.
        tapMiddle(item.findViewById(R.id.btn_delete));
        ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("DeleteDialog")).getDialog().findViewById(R.id.btnConfirm).performClick();
        // Confirming must remove the record from the Store, which the wait polls by code.
        await(() -> Store.get().find("VisitCode", "V01") == null);
    }

    /**
     * Sends one touch event at window coordinates through the root view, so normal hit testing
     * routes it. The down time groups the events of one gesture, and meta state is 0.
     */
    private static void touch(View root, int action, float x, float y, long down) {
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** A finger's drag from the row's right edge to its left, then the time the menu takes to open. */
    private static void swipeLeft(View row) {
        // Window coordinates are needed because events are dispatched at the root and not at the
        // row itself.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Starts 10 px inside the row's right edge, at mid-height.
        float y = at[1] + row.getHeight() / 2f, x = at[0] + row.getWidth() - 10;
        View root = row.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        touch(root, android.view.MotionEvent.ACTION_DOWN, x, y, t);
        // Ten moves, each a twelfth of the row width further left. For a 1200 px row starting at x
        // 1190, the moves reach 1090, 990 and so on down to 190, where the lift happens.
        for (int i = 1; i <= 10; i++) touch(root, android.view.MotionEvent.ACTION_MOVE, x - i * row.getWidth() / 12f, y, t);
        touch(root, android.view.MotionEvent.ACTION_UP, x - 10 * row.getWidth() / 12f, y, t);
        // 300 ms of looper time lets the menu's opening animation settle before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** A finger's tap at the middle of the view. */
    private static void tapMiddle(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up at the same point and down time form a tap; the idle afterwards runs the
        // click that the up posts.
        touch(v.getRootView(), android.view.MotionEvent.ACTION_DOWN, x, y, t);
        touch(v.getRootView(), android.view.MotionEvent.ACTION_UP, x, y, t);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void taskStatusListShowsParticipants() throws Exception {
        JsonObject t = issuedTask();
        // The status list loads the task's participant lines by the task's trans_no extra. The
        // only line's executor must show on the first row.
        CRMTaskStatusListActivity a = open(CRMTaskStatusListActivity.class, intent(CRMTaskStatusListActivity.class).putExtra("trans_no", Store.s(t, "trans_no")));
        await(() -> "王明".equals(row(a.findViewById(R.id.recyclerView), 0, R.id.tv_name)));
    }

    private static JsonObject signRecord() {
        // A sign-in by the user today at 09:00:00 at a given place; status A is the state the
        // approval test below relies on.
        JsonObject r = new JsonObject();
        r.addProperty("customer_name", "华南五金商行");
        r.addProperty("sign_time", DateUtil.getTodayDate() + " 09:00:00");
        r.addProperty("sign_place", "天河路1号");
        r.addProperty("status", "A");
        r.addProperty("user_id", ME);
        return Store.get().insert("EmpOutRec", r, null, ME);
    }

    /** A colleague's sign-in opened from its record: the picker is read-only and shows the record's pictures. */
    @Test
    public void colleaguesSignInShowsItsPictures() throws Exception {
        JsonObject r = signRecord();
        // Giving the record to another user id makes it a colleague's record when the user opens
        // it.
        Store.put(r, "user_id", "10000003");
        JsonArray pics = new JsonArray();
        // Two attachment entries, each holding only a file path, added under Document in the order
        // a.jpg, b.jpg.
        for (String f : new String[]{"a.jpg", "b.jpg"}) {
            JsonObject d = new JsonObject();
            d.addProperty("file_path", f);
            pics.add(d);
        }
        r.add("Document", pics);
        // Opened by trans_no and not with a plan, so the screen loads and shows the stored record.
        CRMSignActivity a = open(CRMSignActivity.class, intent(CRMSignActivity.class).putExtra("trans_no", Store.s(r, "trans_no")));
        // The shown date ending in the stored time marks that the record has loaded.
        await(() -> text(a, R.id.tv_date).endsWith("09:00:00"));
        com.vincent.showimageview.ShowImageView pictures = a.findViewById(R.id.showImageView);
        // Both attachments reach the picture view in stored order, the second keeping its path as
        // the URL.
        assertEquals(2, pictures.getList().size());
        assertEquals("b.jpg", pictures.getList().get(1).getImagNetUrl());
        // For an existing sign-in the action button offers signing out.
        assertEquals("签退", text(a, R.id.btn_action));
    }

    @Test
    public void signRecordListShowsRecords() throws Exception {
        signRecord();
        // The list must show the seeded record with a customer prefix on its first row.
        CRMSignRecordListActivity a = open(CRMSignRecordListActivity.class, intent(CRMSignRecordListActivity.class));
        await(() -> "客户：华南五金商行".equals(row(a.findViewById(R.id.recyclerView), 0, R.id.tv_customer)));
    }

    @Test
    public void signRecordDetailShowsTheRecord() throws Exception {
        JsonObject r = signRecord();
        // The detail loads the record by trans_no and shows its customer name and sign place.
        SignRecordDetailActivity a = open(SignRecordDetailActivity.class, intent(SignRecordDetailActivity.class).putExtra("trans_no", Store.s(r, "trans_no")));
        await(() -> text(a, R.id.tv_customer_name).contains("华南五金商行"));
        assertTrue(text(a, R.id.tv_sign_address).contains("天河路1号"));
    }

    @Test
    public void signRecordDetailFromTheRecordsOffersNoApproval() throws Exception {
        JsonObject r = signRecord(); // awaiting approval
        // Extra type 1 is the entry from the records list, and there the approval action stays
        // hidden even for a record awaiting approval.
        SignRecordDetailActivity a = open(SignRecordDetailActivity.class, intent(SignRecordDetailActivity.class).putExtra("trans_no", Store.s(r, "trans_no")).putExtra("type", 1));
        await(() -> text(a, R.id.tv_customer_name).contains("华南五金商行"));
        assertEquals(View.GONE, a.findViewById(R.id.tv_approve).getVisibility());
    }

    @Test
    public void signRecordDetailThatFailedToLoadIgnoresTheVisitPlanRow() throws Exception {
        JsonObject r = signRecord();
        // Deleting the record before the screen opens makes its load fail.
        Store.get().delete("EmpOutRec", Store.s(r, "trans_no")); // removed meanwhile
        SignRecordDetailActivity a = open(SignRecordDetailActivity.class, intent(SignRecordDetailActivity.class).putExtra("trans_no", Store.s(r, "trans_no")));
        await(() -> a.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        // After the failed load, tapping the visit plan row must start no screen.
        a.findViewById(R.id.ll_visit_plan).performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void scheduleListShowsTodayAndDeletes() throws Exception {
        // A schedule starting today with the user as its one participant, so today's list shows
        // it.
        JsonObject w = new JsonObject();
        w.addProperty("topic", "周会");
        w.addProperty("start_date", DateUtil.getTodayDate() + " 10:00");
        JsonObject man = new JsonObject();
        man.addProperty("execute_man", ME);
        man.addProperty("execute_man_name", "王明");
        JsonArray men = new JsonArray();
        men.add(man);
        Store.get().insert("WorkSchedule", w, men, ME);
        CRMWorkScheduleListActivity a = open(CRMWorkScheduleListActivity.class, intent(CRMWorkScheduleListActivity.class));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> "周会".equals(row(rv, 0, R.id.tv_name)));
        // Here the delete button is clicked directly, with no swipe first.
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_delete).performClick();
        await(() -> Store.get().table("WorkSchedule").isEmpty());
    }

    /**
     * Taps a time row and then presses the positive button of the newest dialog two times. Idling
     * after each press lets whatever dialog the first press shows become the one the second press
     * finds.
     */
    private static void pickTime(Activity a, int row) {
        a.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void visitPlanFormSavesIt() throws Exception {
        // The customer comes in as extras, so the form needs only a type, times, partners and a
        // remark.
        AddVisitPlanActivity a = open(AddVisitPlanActivity.class, intent(AddVisitPlanActivity.class).putExtra("CUST_ID", "C001").putExtra("CUST_NAME", "华南五金商行"));
        a.findViewById(R.id.rl_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VisitBean type = new VisitBean();
        type.setVisit_id("V01");
        type.setVisit_name("上门拜访");
        // Answers the type picker with result code 2331 and the chosen type in the "selected"
        // extra.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 2331, new Intent().putExtra("selected", type));
        // Start time must be picked before end time, the order a person fills the form.
        pickTime(a, R.id.rl_startTime);
        pickTime(a, R.id.rl_endTime);
        a.findViewById(R.id.ll_partner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<com.braralin.supplychain3.bean.AccountBean> partners = new java.util.ArrayList<>();
        partners.add(new com.braralin.supplychain3.bean.AccountBean(ME, "王明"));
        // Partners arrive as the "list" extra of account beans, as from the colleague picker.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("list", partners));
        ((EditText) a.findViewById(R.id.et_remark)).setText("介绍新品");
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> !Store.get().table("VisitPlan").isEmpty());
        JsonObject plan = Store.get().table("VisitPlan").get(0);
        assertEquals("C001", Store.s(plan, "customer_id"));
        assertEquals("V01", Store.s(plan, "visit_type"));
        // The remark field is saved as the plan's topic.
        assertEquals("介绍新品", Store.s(plan, "topic"));
        // a partner (a user id) is kept with the name the plan's list and detail read
        assertEquals("王明", Store.s(plan.getAsJsonArray("ListSalesman").get(0).getAsJsonObject(), "salesman_name"));
    }

    @Test
    public void visitSumSavesItAgainstTheSignRecord() throws Exception {
        // The sign record arrives in the "bean" extra, and its trans_no and customer id flow into
        // the saved summary.
        SignRecordBean sign = new SignRecordBean();
        sign.setTrans_no("EO001");
        sign.setCustomer_id("C001");
        sign.setCustomer_name("华南五金商行");
        AddVisitSumActivity a = open(AddVisitSumActivity.class, intent(AddVisitSumActivity.class).putExtra("bean", sign));
        ((EditText) a.findViewById(R.id.et_company_status)).setText("经营稳定");
        ((EditText) a.findViewById(R.id.et_effect)).setText("有意向");
        ((EditText) a.findViewById(R.id.et_next_plan)).setText("下周报价");
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> !Store.get().table("VisitSum").isEmpty());
        // Waiting for the zero-attachment label makes sure the screen has reloaded the saved
        // summary before the checks.
        await(() -> "0个附件文件".equals(text(a, R.id.tv_document))); // the saved summary reloaded, with its attachments
        JsonObject sum = Store.get().table("VisitSum").get(0);
        // The summary is tied to the sign record through ptrans_no.
        assertEquals("EO001", Store.s(sum, "ptrans_no"));
        assertEquals("C001", Store.s(sum, "customer_id"));
        assertEquals("下周报价", Store.s(sum, "next_plan"));
    }

    @Test
    public void scheduleFormSavesItWithItsParticipants() throws Exception {
        // A new schedule needs a topic and participants. The participant arrives through the
        // "list" result and is saved as the executor of the only BodyList line.
        CRMWorkScheduleEditActivity a = open(CRMWorkScheduleEditActivity.class, intent(CRMWorkScheduleEditActivity.class));
        ((EditText) a.findViewById(R.id.et_name)).setText("周会");
        a.findViewById(R.id.ll_join).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<com.braralin.supplychain3.bean.AccountBean> men = new java.util.ArrayList<>();
        men.add(new com.braralin.supplychain3.bean.AccountBean(ME, "王明"));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("list", men));
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> !Store.get().table("WorkSchedule").isEmpty());
        JsonObject w = Store.get().table("WorkSchedule").get(0);
        assertEquals("周会", Store.s(w, "topic"));
        assertEquals(ME, Store.s(w.getAsJsonArray("BodyList").get(0).getAsJsonObject(), "execute_man"));
    }

    @Test
    public void leaveDetailShowsEachApproversStep() throws Exception {
        JsonObject leave = new JsonObject();
        leave.addProperty("vacation_type", "病假");
        leave.addProperty("vacation_hour", "8");
        // An empty line list is given, yet the detail shows two approval steps.
        JsonObject rec = Store.get().insert("AskVacation", leave, new JsonArray(), ME);
        // Sets the approval fields on the stored record, as if one approver had approved it with a
        // remark.
        Store.put(rec, "approved", "Y");
        Store.put(rec, "approve_man", ME);
        Store.put(rec, "approve_remark", "同意");
        CrmLeaveDetailActivity a = open(CrmLeaveDetailActivity.class, intent(CrmLeaveDetailActivity.class).putExtra("trans_no", Store.s(rec, "trans_no")));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The first step shows approved with the approver's remark, and the second step is still
        // pending.
        await(() -> "已审批".equals(row(rv, 0, R.id.tv_status)));
        assertEquals("同意", row(rv, 0, R.id.tv_msg));
        assertEquals("待审批", row(rv, 1, R.id.tv_status));
    }

    @Test
    public void signRecordScheduleAndTaskRowsNameTheirPeople() throws Exception {
        // One record, schedule and task each made by the user check that every list names that
        // person on its rows.
        signRecord(); // signed in by the user, whose employee is the salesman
        CRMSignRecordListActivity a = open(CRMSignRecordListActivity.class, intent(CRMSignRecordListActivity.class));
        await(() -> "业务员：王明".equals(row(a.findViewById(R.id.recyclerView), 0, R.id.tv_sales)));

        JsonObject w = new JsonObject();
        w.addProperty("topic", "周会");
        w.addProperty("start_date", DateUtil.getTodayDate() + " 10:00");
        // The schedule has no participants; its row still names the creator.
        Store.get().insert("WorkSchedule", w, new JsonArray(), ME);
        CRMWorkScheduleListActivity s = open(CRMWorkScheduleListActivity.class, intent(CRMWorkScheduleListActivity.class));
        await(() -> "创建者：王明".equals(row(s.findViewById(R.id.recyclerView), 0, R.id.tv_create_name)));

        // The task list is opened last, after the other two lists have been checked.
        issuedTask();
        TaskTabListActivity t = open(TaskTabListActivity.class, intent(TaskTabListActivity.class));
        await(() -> "创建者：王明".equals(row(t.findViewById(R.id.recyclerView), 0, R.id.tv_create)));
    }
}
