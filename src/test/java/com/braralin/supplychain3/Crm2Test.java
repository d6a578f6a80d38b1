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

import com.braralin.supplychain3.activity.VisitTypeAddActivity;
import com.braralin.supplychain3.mvp_body.TaskTabList.TaskTabListActivity;
import com.braralin.supplychain3.mvp_body.crmtask.addtask.AddTaskActivity;
import com.braralin.supplychain3.mvp_body.crmtask.taskdetail.TaskDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** CRM work tasks and visit types against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class Crm2Test {
    private static final String ME = "10000001";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void loggedIn() {
        Store.get().reset();
        Config.setHost("service.example");
        SPUtil.put(RuntimeEnvironment.getApplication(), "userId", ME);
        SPUtil.put(RuntimeEnvironment.getApplication(), "userPwd", "demo123");
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no reply", done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** An issued task made by the user, with the user as its one participant. */
    private static JsonObject issuedTask() {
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
        JsonObject t = Store.get().insert("WorkTask", head, lines, ME);
        Store.put(t, "approved", "Y");
        return t;
    }

    private static String lineStatus(JsonObject task) {
        return Store.s(task.getAsJsonArray("BodyList").get(0).getAsJsonObject(), "status");
    }

    @Test
    public void taskDetailAcceptThenFinish() throws Exception {
        JsonObject t = issuedTask();
        TaskDetailActivity a = open(TaskDetailActivity.class, intent(TaskDetailActivity.class).putExtra("trans_no", Store.s(t, "trans_no")));
        await(() -> "拜访大客户".equals(text(a, R.id.tv_topic)));
        assertEquals("E", lineStatus(t));
        a.findViewById(R.id.btn_accept).performClick();
        await(() -> "A".equals(lineStatus(t)) && a.findViewById(R.id.btn_finish).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.btn_finish).performClick();
        await(() -> "Y".equals(Store.s(t, "status")));
        await(() -> "已完成".equals(text(a, R.id.tv_status)));
    }

    @Test
    public void taskListShowsTasksTheUserTakesPartIn() throws Exception {
        issuedTask();
        TaskTabListActivity a = open(TaskTabListActivity.class, intent(TaskTabListActivity.class));
        await(() -> {
            RecyclerView rv = a.findViewById(R.id.recyclerView);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 1
                    && "拜访大客户".equals(((TextView) rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText().toString());
        });
    }

    @Test
    public void taskFormNeedsTopic() throws Exception {
        AddTaskActivity a = open(AddTaskActivity.class, intent(AddTaskActivity.class));
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入任务主题", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("周报");
        a.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择参与人", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.get().table("WorkTask").isEmpty());
    }

    @Test
    public void visitTypeSaveKeepsIt() throws Exception {
        VisitTypeAddActivity a = open(VisitTypeAddActivity.class, intent(VisitTypeAddActivity.class).putExtra("isAutoCoding", false));
        ((EditText) a.findViewById(R.id.edt_uom)).setText("V01");
        a.findViewById(R.id.btn_right1).performClick();
        assertEquals("拜访类型名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_description)).setText("上门拜访");
        a.findViewById(R.id.btn_right1).performClick();
        await(() -> Store.get().find("VisitCode", "V01") != null);
        assertEquals("上门拜访", Store.s(Store.get().find("VisitCode", "V01"), "visit_name"));
    }
}
