// Stand-in for the app's back end (test-only): CRM work tasks (who takes part, each one's state), schedules by day,
// visit plans, field sign-in records, leave approvers (each with the state of their step) and the department-plan
// right. Rows live in the same store tables the generic Order* engine uses for these orderTypes (WorkTask,
// WorkSchedule, VisitPlan, EmpOutRec, AskVacation).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CrmWorkHandlers {
    private CrmWorkHandlers() { }

    static void register() {
        Registry.add("OrderSelectListPC:WorkTask", CrmWorkHandlers::taskList);
        Registry.add("OrderSelectOnePC:WorkTask", CrmWorkHandlers::taskOne);
        Registry.add("OrderInsertPC:WorkTask", r -> {
            stampTask(r);
            return GenericHandlers.insert(r);
        });
        Registry.add("OrderUpdatePC:WorkTask", r -> {
            stampTask(r);
            return GenericHandlers.update(r);
        });
        Registry.add("ExecuteRoute:WorkTaskOperation", CrmWorkHandlers::taskOperation);
        Registry.add("OrderSelectListPC:WorkSchedule", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String day = Store.s(r.obj("extendCondiction"), "start_date");
            for (JsonObject x : Store.get().query("WorkSchedule", r.obj("objCondition"), null))
                if (Store.s(x, "start_date").startsWith(day)) rows.add(GenericHandlers.named(x.deepCopy()));
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        Registry.add("ExecuteRoute:getWordScheduleList", r -> days("WorkSchedule", "start_date", r));
        Registry.add("ExecuteRoute:GetHavePlanDay", CrmWorkHandlers::planDays);
        Registry.add("ExecuteRouteWithPage:GetVisitPlanList", r -> {
            JsonObject c = cond(r, "keyword", "status", "approved", "customer_id");
            String from = day(p(r, "FromTime")), to = day(p(r, "ToTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Store.get().query("VisitPlan", c, null)) {
                String[] span = planSpan(x);
                if (!span[0].isEmpty() && (to.isEmpty() || span[0].compareTo(to) <= 0) && (from.isEmpty() || span[1].compareTo(from) >= 0)) rows.add(planRow(x));
            }
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        // a plan's page reads, beside the plan, its customer's address and its time (visit_time: begin to end)
        Registry.add("OrderSelectOnePC:VisitPlan", r -> {
            Object o = GenericHandlers.one(r);
            if (o instanceof JsonObject && ((JsonObject) o).has("DataList")) {
                JsonObject plan = planRow(((JsonObject) o).getAsJsonObject("DataList"));
                Store.put(plan, "visit_time", Store.s(plan, "plan_begin_time") + " 至 " + Store.s(plan, "plan_end_time"));
                ((JsonObject) o).add("DataList", plan);
            }
            return o;
        });
        Registry.add("ExecuteRoute:AddVisitPlan", r -> saveVisitPlan(r, true));
        Registry.add("ExecuteRoute:UpdateVisitPlan", r -> saveVisitPlan(r, false));
        Registry.add("ExecuteRoute:AddEmpOutRec", CrmWorkHandlers::signIn);
        Registry.add("ExecuteRoute:SignOut", r -> {
            JsonObject rec = Store.get().find("EmpOutRec", p(r, "transNo"));
            if (rec == null) return Reply.fail("签到记录不存在");
            if (!Store.s(rec, "sign_out_time").isEmpty()) return Reply.fail("已签退");
            Store.put(rec, "sign_out_place", p(r, "sign_out_place"));
            Store.put(rec, "sign_out_time", Store.now());
            Store.put(rec, "status", "Y");
            rec.add("Document", documents(r, rec.has("Document") ? rec.getAsJsonArray("Document") : new JsonArray()));
            return Reply.ok("签退成功");
        });
        Registry.add("ExecuteRouteWithPage:GetEmpOutRecList", r -> {
            JsonObject c = cond(r, "keyword", "status", "approved", "customer_id");
            if ("Y".equals(p(r, "if_myself"))) c.addProperty("user_id", r.userId());
            if ("W".equals(p(r, "status"))) c.remove("status"); // the 全部 tab asks for every sign status
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Store.get().query("EmpOutRec", c, null))
                if (inRange(Store.s(x, "sign_time"), p(r, "FromTime"), p(r, "ToTime"))) rows.add(signRow(x));
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        Registry.add("ExecuteRoute:GetEmpOutRecAboutData", r -> {
            JsonObject rec = Store.get().find("EmpOutRec", p(r, "transNo"));
            if (rec == null) return Reply.fail("签到记录不存在");
            JsonObject o = Reply.ok("查询成功"), row = signRow(rec);
            JsonArray list = new JsonArray();
            o.add("PushNote", row.has("PushNote") ? row.remove("PushNote") : new JsonArray());
            o.add("Document", row.has("Document") ? row.remove("Document") : new JsonArray());
            list.add(row);
            o.add("DataList", list);
            return o;
        });
        Registry.add("ExecuteRoute:BindingSalesman", r -> {
            if (p(r, "salesman").isEmpty()) return Reply.fail("请选择业务员");
            Store.put(r.user, "salesman", p(r, "salesman"));
            return Reply.ok("绑定成功");
        });
        Registry.add("ExecuteRoute:GetIsPowerForDeptPlan",
                r -> "admin".equals(Store.s(r.user, "Role_ID")) ? Reply.ok("有查看部门计划的权限") : Reply.fail("没有查看部门计划的权限"));
        Registry.add("ExecuteRoute:getAskVacationApprover", r -> {
            JsonObject leave = Store.get().find("AskVacation", p(r, "trans_no"));
            if (leave == null) return Reply.fail("单据不存在");
            JsonArray list = new JsonArray();
            for (JsonObject u : Store.get().table("user"))
                if ("admin".equals(Store.s(u, "Role_ID")) && Store.s(u, "Platform_ID").equals(Store.s(r.user, "Platform_ID"))) list.add(approver(leave, u));
            JsonObject o = Reply.ok("查询成功");
            o.add("DataList", list);
            return o;
        });
        Registry.add("ExecuteRoute:AskVacationRemind", r -> {
            JsonObject rec = Store.get().find("AskVacation", p(r, "trans_no"));
            if (rec == null) return Reply.fail("单据不存在");
            return Reply.ok("Y".equals(Store.s(rec, "approved")) ? "单据已审批，无需提醒" : "已发送提醒");
        });
    }

    static String p(Req r, String k) { return Store.s(r.obj("paramJson"), k).trim(); }

    /** A copy of a sign record with its names; its salesman is the employee of the one who signed in. */
    static JsonObject signRow(JsonObject x) {
        JsonObject o = x.deepCopy(), e = Store.get().findBy("employee", "user_id", Store.s(x, "user_id"));
        if (Store.s(o, "salesman").isEmpty() && e != null) Store.put(o, "salesman", Store.s(e, "employee_id"));
        return GenericHandlers.named(o);
    }

    /**
     * One approver's step of a leave: the one who last acted on it has the leave's state (Y, R, V, or N once taken
     * back) with the remark under the name the state shows; the others have not acted (N).
     */
    static JsonObject approver(JsonObject leave, JsonObject user) {
        JsonObject a = new JsonObject();
        String id = Store.s(user, "User_ID"), state = Store.s(leave, "approved");
        boolean acted = id.equals(Store.s(leave, "approve_man"));
        a.addProperty("user_id", id);
        a.addProperty("user_name", Store.s(user, "User_Name"));
        a.addProperty("approved", acted && !state.isEmpty() ? state : "N");
        if (acted) {
            a.addProperty("Y".equals(state) ? "app_remark" : "R".equals(state) ? "back_remark" : "V".equals(state) ? "bad_remark" : "rep_remark",
                    Store.s(leave, "approve_remark"));
            a.addProperty("edit_time", Store.s(leave, "approve_time"));
        }
        return a;
    }

    static JsonObject cond(Req r, String... ks) {
        JsonObject c = new JsonObject();
        for (String k : ks) c.addProperty(k, p(r, k));
        return c;
    }

    static boolean inRange(String v, String from, String to) {
        return (from.isEmpty() || v.compareTo(from) >= 0) && (to.isEmpty() || v.substring(0, Math.min(v.length(), to.length())).compareTo(to) <= 0);
    }

    static JsonArray lines(JsonObject x) {
        JsonElement b = x.get("BodyList");
        return b != null && b.isJsonArray() ? b.getAsJsonArray() : new JsonArray();
    }

    /** The days (yyyy-MM-dd) in FromTime..ToTime that have a row of the entity with the given status. */
    static Object days(String entity, String field, Req r) {
        TreeSet<String> set = new TreeSet<>();
        JsonObject c = cond(r, "status", "customer_id");
        for (JsonObject x : Store.get().query(entity, c, null)) {
            String d = Store.s(x, field);
            if (d.length() >= 10 && inRange(d, p(r, "FromTime"), p(r, "ToTime"))) set.add(d.substring(0, 10));
        }
        JsonArray list = new JsonArray();
        for (String d : set) list.add(d);
        JsonObject o = Reply.ok("查询成功");
        o.add("DataList", list);
        return o;
    }

    /** yyyy-MM-dd of a date the app may send unpadded (2024-6-5 9:05); "" when there is none. */
    static String day(String s) {
        Matcher m = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(s.trim());
        return m.find() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : "";
    }

    /** A copy of a plan with the names of its salesman, department, customer and visit type and the customer's address. */
    static JsonObject planRow(JsonObject plan) {
        JsonObject o = GenericHandlers.named(plan.deepCopy()), c = Store.get().find("Customer", Store.s(plan, "customer_id"));
        JsonObject t = Store.get().find("VisitCode", Store.s(plan, "visit_type"));
        if (c != null) Store.put(o, "cust_add", Store.s(c, "cust_add")); // the customer's, also when an edit sent back the one it read
        if (t != null) Store.put(o, "visit_name", Store.s(t, "visit_name"));
        if (!o.has("link_man")) Store.put(o, "link_man", ""); // a plan saved without the person it visits
        return o;
    }

    /** The first and last day of a visit plan (plan_begin_time .. plan_end_time, as the app saves it). */
    static String[] planSpan(JsonObject plan) {
        String begin = day(Store.s(plan, "plan_begin_time")), end = day(Store.s(plan, "plan_end_time"));
        return new String[]{begin, end.compareTo(begin) < 0 ? begin : end};
    }

    /** The days in FromTime..ToTime on which a plan of the given status and customer runs. */
    static Object planDays(Req r) {
        TreeSet<String> set = new TreeSet<>();
        String from = day(p(r, "FromTime")), to = day(p(r, "ToTime"));
        for (JsonObject x : Store.get().query("VisitPlan", cond(r, "status", "customer_id"), null)) {
            String[] span = planSpan(x);
            if (span[0].isEmpty()) continue;
            for (LocalDate d = LocalDate.parse(span[0]), last = LocalDate.parse(span[1]); !d.isAfter(last); d = d.plusDays(1))
                if (inRange(d.toString(), from, to)) set.add(d.toString());
        }
        JsonArray list = new JsonArray();
        for (String d : set) list.add(d);
        JsonObject o = Reply.ok("查询成功");
        o.add("DataList", list);
        return o;
    }

    /** The caller is the creator of a new task; every participant line starts as not yet viewed. */
    static void stampTask(Req r) {
        JsonObject head = r.obj("objHeadJson");
        if (Store.s(head, "user_id").isEmpty()) {
            head.addProperty("user_id", r.userId());
            head.addProperty("User_Name", Store.s(r.user, "User_Name"));
        }
        if (Store.s(head, "status").isEmpty()) head.addProperty("status", "N");
        JsonArray body = r.arr("objLineListJson");
        for (JsonElement l : body) if (Store.s(l.getAsJsonObject(), "status").isEmpty()) l.getAsJsonObject().addProperty("status", "N");
        r.params.put("objHeadJson", head.toString());
        r.params.put("objLineListJson", body.toString());
    }

    static JsonObject myLine(JsonObject task, String user) {
        for (JsonElement l : lines(task)) if (user.equals(Store.s(l.getAsJsonObject(), "execute_man"))) return l.getAsJsonObject();
        return null;
    }

    /** A copy with the caller's own state and the progress counts. */
    static JsonObject taskView(JsonObject task, String user) {
        JsonObject o = task.deepCopy(), mine = myLine(task, user);
        int exec = 0, fin = 0;
        for (JsonElement l : lines(task))
            if (!"Y".equals(Store.s(l.getAsJsonObject(), "if_cc"))) {
                exec++;
                if ("Y".equals(Store.s(l.getAsJsonObject(), "status"))) fin++;
            }
        o.addProperty("my_status", mine == null ? "" : Store.s(mine, "status"));
        o.addProperty("exec_qty", String.valueOf(exec));
        o.addProperty("fin_qty", String.valueOf(fin));
        return o;
    }

    /** CreatedBy = tasks the user made; HasJoined = tasks with a line of the user, its if_cc and state among lineStatus. */
    static Object taskList(Req r) {
        JsonObject ec = r.obj("extendCondiction"), c = r.obj("objCondition");
        String by = Store.s(ec, "CreatedBy"), joined = Store.s(ec, "HasJoined"), cc = Store.s(ec, "lineIf_Cc");
        List<String> states = Arrays.asList(Store.s(ec, "lineStatus").split(","));
        List<String> heads = Arrays.asList(Store.s(c, "status").split(","));
        c.remove("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : Store.get().query("WorkTask", c, null)) {
            if (!by.isEmpty() && !by.equals(Store.s(t, "user_id"))) continue;
            if (!heads.get(0).isEmpty() && !heads.contains(Store.s(t, "status"))) continue;
            if (!joined.isEmpty()) {
                JsonObject l = myLine(t, joined);
                if (l == null || !"Y".equals(Store.s(t, "approved"))) continue;
                if (!cc.isEmpty() && !cc.equals(Store.s(l, "if_cc").isEmpty() ? "N" : Store.s(l, "if_cc"))) continue;
                if (!states.get(0).isEmpty() && !states.contains(Store.s(l, "status"))) continue;
            }
            JsonObject v = GenericHandlers.named(taskView(t, r.userId()));
            v.remove("BodyList");
            rows.add(v);
        }
        return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
    }

    /** One task as the caller sees it; a participant who opens an issued task has viewed it. */
    static Object taskOne(Req r) {
        JsonObject t = Store.get().find("WorkTask", r.str("trans_no").trim());
        JsonObject mine = t == null ? null : myLine(t, r.userId());
        if (mine != null && "Y".equals(Store.s(t, "approved")) && "N".equals(Store.s(mine, "status"))) Store.put(mine, "status", "E");
        Object o = GenericHandlers.one(r);
        if (t != null && o instanceof JsonObject && ((JsonObject) o).has("DataList"))
            ((JsonObject) o).add("DataList", taskView(((JsonObject) o).getAsJsonObject("DataList"), r.userId()));
        return o;
    }

    /** Accept / Refuse / Finish change the caller's own line; Press reminds the participants of the given lines. */
    static Object taskOperation(Req r) {
        JsonObject t = Store.get().find("WorkTask", p(r, "trans_no"));
        if (t == null) return Reply.fail("任务不存在");
        if (!"Y".equals(Store.s(t, "approved"))) return Reply.fail("任务未提交");
        String op = p(r, "operation");
        if ("Press".equals(op)) {
            if (!r.userId().equals(Store.s(t, "user_id"))) return Reply.fail("只有创建者可以催办");
            return Reply.ok("催办成功");
        }
        JsonObject mine = myLine(t, r.userId());
        if (mine == null || "Y".equals(Store.s(mine, "if_cc"))) return Reply.fail("您不是该任务的参与人");
        String now = Store.s(mine, "status"), to = "Accept".equals(op) ? "A" : "Refuse".equals(op) ? "R" : "Finish".equals(op) ? "Y" : "";
        if (to.isEmpty()) return Reply.fail("不支持的操作: " + op);
        boolean ok = "Y".equals(to) ? "A".equals(now) : "N".equals(now) || "E".equals(now) || now.isEmpty();
        if (!ok) return Reply.fail("当前状态不能执行该操作");
        Store.put(mine, "status", to);
        Store.put(mine, "remark", p(r, "remark"));
        Store.put(mine, "execute_time", Store.now());
        boolean all = true;
        for (JsonElement l : lines(t))
            if (!"Y".equals(Store.s(l.getAsJsonObject(), "if_cc"))) all &= "Y".equals(Store.s(l.getAsJsonObject(), "status"));
        if (all) Store.put(t, "status", "Y");
        return Reply.ok("Y".equals(to) ? "任务已完成" : "A".equals(to) ? "已接收任务" : "已拒绝任务");
    }

    /** The uploaded picture paths of ListBytes added to the record's documents. */
    static JsonArray documents(Req r, JsonArray docs) {
        JsonElement paths = Req.parse(p(r, "ListBytes"));
        if (paths.isJsonArray())
            for (JsonElement e : paths.getAsJsonArray()) {
                JsonObject d = new JsonObject();
                d.addProperty("file_path", e.getAsString());
                docs.add(d);
            }
        return docs;
    }

    /** VisitPlanJson is the plan, ListSalesman the user ids of the partners who go along, kept with their names as the plan's readers take them. */
    static Object saveVisitPlan(Req r, boolean add) {
        JsonElement plan = Req.parse(p(r, "VisitPlanJson")), ids = Req.parse(p(r, "ListSalesman"));
        if (!plan.isJsonObject()) return Reply.fail("拜访计划内容不是有效的JSON");
        JsonObject head = plan.getAsJsonObject();
        JsonArray partners = new JsonArray();
        for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            JsonObject u = Store.get().find("user", id.getAsString()), m = new JsonObject();
            m.addProperty("salesman", id.getAsString());
            m.addProperty("salesman_name", u == null ? id.getAsString() : Store.s(u, "User_Name"));
            partners.add(m);
        }
        head.add("ListSalesman", partners);
        Store st = Store.get();
        if (add) {
            head.remove("trans_no");
            if (Store.s(head, "status").isEmpty()) head.addProperty("status", "N");
            JsonObject rec = st.insert("VisitPlan", head, null, r.userId());
            JsonObject o = Reply.ok("保存成功");
            o.addProperty("Trans_No", Store.s(rec, "trans_no"));
            return o;
        }
        if (st.update("VisitPlan", head, null) == null) return Reply.fail("拜访计划不存在");
        JsonObject o = Reply.ok("保存成功");
        o.addProperty("Trans_No", Store.s(head, "trans_no"));
        return o;
    }

    /** EmpOutRecJson is the record, NoteJson the people it is copied to; the plan it comes from counts one visit more. */
    static Object signIn(Req r) {
        JsonElement rec = Req.parse(p(r, "EmpOutRecJson"));
        if (!rec.isJsonObject()) return Reply.fail("签到内容不是有效的JSON");
        JsonObject head = rec.getAsJsonObject();
        head.remove("trans_no");
        head.addProperty("user_id", r.userId());
        head.addProperty("User_Name", Store.s(r.user, "User_Name"));
        head.addProperty("sign_time", Store.now());
        head.addProperty("status", "A");
        JsonArray notes = new JsonArray();
        for (JsonElement id : Req.parse(p(r, "NoteJson")).isJsonArray() ? Req.parse(p(r, "NoteJson")).getAsJsonArray() : new JsonArray()) {
            JsonObject u = Store.get().find("user", id.getAsString()), n = new JsonObject();
            n.addProperty("user_id", id.getAsString());
            n.addProperty("user_name", u == null ? id.getAsString() : Store.s(u, "User_Name"));
            notes.add(n);
        }
        head.add("PushNote", notes);
        head.add("Document", documents(r, new JsonArray()));
        JsonObject saved = Store.get().insert("EmpOutRec", head, null, r.userId());
        JsonObject plan = Store.get().find("VisitPlan", Store.s(head, "ptrans_no"));
        if (plan != null) Store.put(plan, "status", "Y");
        JsonObject o = Reply.ok("签到成功");
        o.addProperty("Trans_No", Store.s(saved, "trans_no"));
        return o;
    }
}
