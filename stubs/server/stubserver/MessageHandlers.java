// Stand-in for the app's back end (test-only): messages, approvals and to-dos. A notice (table "notice", listed by
// ShellHandlers) carries the partner's document it announces (Head, BodyList) and moves through Bill_Status:
// 1 new, 9 seen, 3 seen not handled, 5 modifying, 7 waiting for the partner, 2 accepted, 6 refused.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers the notice, approval, warning and follow-up operations on the shared Store. Notice
 * operations run inside guarded, so a Fail thrown by notice for an unknown or foreign NoticeID
 * becomes a failure reply. move allows a status change only from the statuses listed for it.
 * accept turns the announced head and lines into a new document of the notice's OrderType, mapping
 * part codes through ownPart. The due and isDue helpers pick approved, unclosed documents by a
 * date field: overdue ones are dated at least days before today, and warned ones fall between
 * today and today plus days.
 */
final class MessageHandlers {
    private MessageHandlers() { }

    static void register() {
        Registry.add("GetContentByNoticeID", MessageHandlers::content);
        Registry.add("UpdateSysNoticeHasRead", r -> { notice(r).addProperty("ReadStatus", "1"); return Reply.ok("已读"); });
        Registry.add("RefuseTheNotice", r -> move(r, "5", "修改", "1,3,9"));
        Registry.add("EndTheNotice", r -> move(r, "6", "拒单", "1,3,9,5"));
        Registry.add("SaveAndSubmitTTheNotice", MessageHandlers::submit);
        Registry.add("AcceptTheNotice", MessageHandlers::accept);
        Registry.add("ExecuteRoute:GetReceiveDataByNoticeID", MessageHandlers::receiveData);
        Registry.add("ExecuteRoute:AddUserMyselfReceiveExchangeData", MessageHandlers::exchange);
        Registry.add("ExcuteBuildCooperateNotice", MessageHandlers::cooperate);
        Registry.add("ExecuteRoute:GetBusinessInfo", MessageHandlers::businessInfo);
        Registry.add("BillApprovedCenter", MessageHandlers::approveCenter);
        Registry.add("SelectOrderNotice", MessageHandlers::orderNotices);
        Registry.add("CheckBuildCooperate", MessageHandlers::checkCooperate);
        Registry.add("SendBuildCooperateNotice", MessageHandlers::sendCooperate);
        Registry.add("ExecuteRoute:GetIndexConfigInfo", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Store.get().table("IndexConfig")) if (Store.matches(c, obj("type", Store.s(r.obj("paramJson"), "type")))) rows.add(c);
            return Reply.page(rows, -1, -1);
        });
        Registry.add("ExecuteRoute:SaveIndexConfigInfo", MessageHandlers::saveConfig);
        Registry.add("ExecuteRouteWithPage:GetReportsList", MessageHandlers::reports);
        Registry.add("ExecuteRoute:ApproveBusProcess", MessageHandlers::approveStage);
        Registry.open("ExecuteRouteByPlatform:GetCustAdFileByPlatIDPhone", r -> Reply.page(Store.get().query("Cust_Ad_File",
                obj("trans_type", Store.s(r.obj("paramJson"), "transType"), "trans_no", Store.s(r.obj("paramJson"), "transNo")), null), -1, -1));
        Registry.add("CustVendFollowSelectList", r -> Reply.page(Store.get().query("CustVendFollow", obj("create_man", r.userId(), "keyword", r.str("searchStr")), null),
                r.num("pageIndex", -1), r.num("pageSize", -1)));
        Registry.add("CustVendFollowEntity", r -> {
            JsonObject f = Store.get().find("CustVendFollow", r.str("trans_no").trim());
            if (f == null) return Reply.fail("业务联系单不存在");
            JsonObject o = Reply.ok("查询成功");
            o.add("DataList", f);
            return o;
        });
        Registry.add("CustVendFollowInsert", r -> saveFollow(r, true));
        Registry.add("CustVendFollowUpdate", r -> saveFollow(r, false));
        Registry.add("CustVendFollowDeleteOnePhone", r -> Store.get().delete("CustVendFollow", r.str("transNo").trim()) ? Reply.ok("删除成功") : Reply.fail("业务联系单不存在"));
        Registry.open("GetCustVendFollowReplyListPhone", MessageHandlers::followReplies);
        Registry.add("GetVendorListByConditionPhone", r -> {
            List<JsonObject> rows = new ArrayList<>();
            String web = Store.s(r.obj("searchCondition"), "web_id");
            for (JsonObject v : Store.get().table("Vendor")) if (!web.isEmpty() && web.equals(Store.s(v, "web_id"))) rows.add(v);
            return Reply.page(rows, -1, -1);
        });
    }

    /** A condition object from name / value pairs. */
    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** The change history of every notice of the caller about one document. */
    static Object orderNotices(Req r) {
        JsonArray changes = new JsonArray();
        for (JsonObject n : ShellHandlers.notices(r, obj("Order_ID", r.str("orderID").trim())))
            if (r.str("orderdType").isEmpty() || r.str("orderdType").equals(Store.s(n, "FromOrderType")))
                if (n.has("ChangeList")) changes.addAll(n.getAsJsonArray("ChangeList"));
        if (changes.size() == 0) return Reply.fail("没有历史消息");
        JsonObject o = Reply.ok("查询成功");
        o.add("ChangeList", changes);
        return o;
    }

    private static JsonObject result(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok);
        o.addProperty("Msg", msg);
        return o;
    }

    /** The partner companies named in objPlatformIdListJson that may be invited: known, not the caller's own, not linked yet. */
    private static List<JsonObject> partners(Req r) {
        String own = Store.s(r.user, "Platform_ID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : r.arr("objPlatformIdListJson")) {
            JsonObject c = Store.get().find("company", e.getAsString().trim());
            if (c == null || Store.s(c, "Platform_ID").equals(own)) continue;
            boolean linked = false;
            for (JsonObject l : Store.get().table("cooperate")) {
                String a = Store.s(l, "sendPlatformId"), b = Store.s(l, "receivePlatformId").split("\\|")[0];
                linked |= a.equals(own) && b.equals(Store.s(c, "Platform_ID")) || b.equals(own) && a.equals(Store.s(c, "Platform_ID"));
            }
            if (!linked) rows.add(c);
        }
        return rows;
    }

    static Object checkCooperate(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : partners(r)) {
            JsonObject row = obj("Company_ID", Store.s(c, "Platform_ID"), "Company_Name", Store.s(c, "Company_Name"),
                    "Contacts", Store.s(c, "Link_Man"), "Mobile", Store.s(c, "Mob_No"), "Company_Addr", Store.s(c, "Chn_Addr"));
            rows.add(row);
        }
        if (rows.isEmpty()) return result(false, "该平台号不存在或已建立协同关系");
        JsonObject o = result(true, "查询成功");
        o.add("Data", Reply.page(rows, -1, -1));
        return o;
    }

    /** An invite notice (AUser SYSTEM) to every user of each partner; answered by ExcuteBuildCooperateNotice. */
    static Object sendCooperate(Req r) {
        List<JsonObject> to = partners(r);
        if (to.isEmpty()) return result(false, "该平台号不存在或已建立协同关系");
        String cust = "CUST".equals(r.str("entityType")) ? "客户" : "供应商";
        for (JsonObject c : to)
            for (JsonObject u : Store.get().table("user")) {
                if (!Store.s(u, "Platform_ID").equals(Store.s(c, "Platform_ID"))) continue;
                JsonObject n = obj("NoticeID", "N" + Store.get().nextNo("notice"), "Receiver", Store.s(u, "User_ID"), "AUser", "SYSTEM",
                        "Sender", r.userId(), "SendPlatform", r.str("sendPlaformId"), "ReceivePlatform", Store.s(c, "Platform_ID"),
                        "ExpandOrderID", r.str("entityType"), "Bill_Status", "1", "ReadStatus", "0", "NoticClassify", "System",
                        "Msg", Store.s(r.user, "User_Name") + "邀请贵公司成为其" + cust, "SendTime", Store.now(), "ADate", Store.now().substring(0, 10));
                Store.get().table("notice").add(n);
            }
        return result(true, "邀请已发送");
    }

    /** dataJson: the page's rows; each row with an ID keeps its new parameter_value (title rows have none). */
    static Object saveConfig(Req r) {
        JsonElement data = Req.parse(Store.s(r.obj("paramJson"), "dataJson"));
        if (!data.isJsonArray()) return Reply.fail("没有要保存的数据");
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject c = Store.get().find("IndexConfig", Store.s(e.getAsJsonObject(), "ID"));
            if (c != null) c.addProperty("parameter_value", Store.s(e.getAsJsonObject(), "parameter_value"));
        }
        return Reply.ok("保存成功");
    }

    private static final String[][] REPORTS = {{"CustOrderYQ", "CustOrder", "est_ship_date"}, {"PurchaseOrderYQ", "PurchaseOrder", "est_recv_date"},
            {"ActPayableYQ", "ActPayable", "expire_date"}, {"ActReceivableYQ", "ActReceivable", "expire_date"}};

    /** Overdue documents (yqDays: at least so many days past due) or due soon (noticeYqDays: within so many days). */
    static Object reports(Req r) {
        JsonObject p = r.obj("paramJson"), other = Req.parse(Store.s(p, "pOtherCondition")).isJsonObject()
                ? Req.parse(Store.s(p, "pOtherCondition")).getAsJsonObject() : new JsonObject();
        JsonElement cond = Req.parse(Store.s(p, "objCondition"));
        for (String[] t : REPORTS) {
            if (!t[0].equals(Store.s(p, "strType"))) continue;
            boolean warn = other.has("noticeYqDays");
            String days = Store.s(other, warn ? "noticeYqDays" : "yqDays").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : due(t[1], t[2], !warn, days.matches("\\d+") ? Integer.parseInt(days) : warn ? warnDays(t[1]) : 1)) {
                if (!Store.matches(d, cond.isJsonObject() ? cond.getAsJsonObject() : null)) continue;
                JsonObject row = d.deepCopy();
                row.remove("BodyList");
                rows.add(row);
            }
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        }
        return Reply.fail("不支持的报表类型");
    }

    /** Approval of a submitted (S) stage of an opportunity: Y finishes it, R sends it back to be done again. */
    static Object approveStage(Req r) {
        JsonObject p = r.obj("paramJson"), b = Store.get().find("Business", Store.s(p, "business_id"));
        JsonElement lines = b == null ? null : b.get("BodyList");
        if (lines != null && lines.isJsonArray())
            for (JsonElement e : lines.getAsJsonArray()) {
                JsonObject l = e.getAsJsonObject();
                if (!Store.s(l, "line_no").equals(Store.s(p, "line_no"))) continue;
                if (!"S".equals(Store.s(l, "status"))) return Reply.fail("该阶段不在待审批状态");
                String to = Store.s(p, "objApproveType");
                Store.put(l, "status", "Y".equals(to) ? "Y" : "N");
                Store.put(l, "approve_man_name", Store.s(r.user, "User_Name"));
                Store.put(l, "approve_time", Store.now());
                Store.put(l, "approve_remark", Store.s(p, "remark"));
                return Reply.ok("Y".equals(to) ? "审批成功" : "已退回");
            }
        return Reply.fail("阶段不存在");
    }

    /** A follow-up note to a customer or vendor; isSendMsg 1 also notifies the users of the partner's platform (web_id). */
    static Object saveFollow(Req r, boolean insert) throws Exception {
        JsonElement h = r.json("pObjHeadJson");
        if (!h.isJsonObject()) return Reply.fail("单据内容不是有效的JSON");
        JsonObject head = h.getAsJsonObject();
        Store st = Store.get();
        JsonObject rec;
        if (insert) {
            head.addProperty("platform_id", Store.s(r.user, "Platform_ID"));
            rec = st.insert("CustVendFollow", head, null, r.userId());
            if (rec == null) return Reply.fail("编号已存在");
        } else if ((rec = st.update("CustVendFollow", head, null)) == null) return Reply.fail("业务联系单不存在");
        if ("1".equals(r.str("isSendMsg"))) {
            boolean vend = !Store.s(rec, "vendor_id").isEmpty();
            JsonObject partner = st.find(vend ? "Vendor" : "Customer", Store.s(rec, vend ? "vendor_id" : "customer_id"));
            String web = partner == null ? "" : Store.s(partner, "web_id");
            for (JsonObject u : st.table("user"))
                if (!web.isEmpty() && web.equals(Store.s(u, "Platform_ID"))) {
                    JsonObject n = obj("NoticeID", "N" + st.nextNo("notice"), "Receiver", Store.s(u, "User_ID"), "Sender", r.userId(),
                            "SendPlatform", Store.s(r.user, "Platform_ID"), "ReceivePlatform", web, "FromOrderType", "CustVendFollow",
                            "OrderID", Store.s(rec, "trans_no"), "Bill_Status", "1", "ReadStatus", "0", "NoticClassify", "CustVendFollow",
                            "Msg", Store.s(rec, "link_content"), "SendTime", Store.now(), "ADate", Store.now().substring(0, 10));
                    JsonArray heads = new JsonArray();
                    heads.add(rec.deepCopy());
                    n.add("Head", heads);
                    st.table("notice").add(n);
                }
        }
        JsonObject o = Reply.ok("保存成功");
        o.addProperty("Trans_No", Store.s(rec, "trans_no"));
        return o;
    }

    /** The notes of one follow-up thread (the first note and those answering it); R marks the viewer's (receiver's) own. */
    static Object followReplies(Req r) {
        String id = r.str("orderID").trim(), me = r.str("recePlatformID");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : Store.get().table("CustVendFollow")) {
            if (id.isEmpty() || !id.equals(Store.s(f, "trans_no")) && !id.equals(Store.s(f, "p_line_no"))) continue;
            JsonObject row = f.deepCopy();
            JsonObject u = Store.get().find("user", Store.s(f, "create_man"));
            row.addProperty("SendOrReceiveFlag", Store.s(f, "platform_id").equals(me) ? "R" : "S");
            row.addProperty("Sender", u == null ? Store.s(f, "create_man") : Store.s(u, "User_Name"));
            rows.add(row);
        }
        return Reply.page(rows, -1, -1);
    }

    /** The caller's notice named by NoticeID; an unknown one ends the call with a failure reply. */
    private static JsonObject notice(Req r) {
        JsonObject n = Store.get().findBy("notice", "NoticeID", r.str("NoticeID"));
        if (n == null || !Store.s(n, "Receiver").equals(r.userId())) throw new Fail("消息不存在");
        return n;
    }

    static final class Fail extends RuntimeException {
        Fail(String m) { super(m); }
    }

    private static Object guarded(Registry.Op op, Req r) throws Exception {
        try {
            return op.run(r);
        } catch (Fail f) {
            return Reply.fail(f.getMessage());
        }
    }

    private static String statusName(String s) {
        switch (s) {
            case "1": return "未查看";
            case "9": return "已查看";
            case "2": return "已接单";
            case "3": return "已查看未处理";
            case "5": return "修改中";
            case "6": return "拒单";
            case "7": return "等待对方确认修改";
            default: return "";
        }
    }

    private static void history(JsonObject n, Req r, String text) {
        JsonArray list = n.has("ChangeList") ? n.getAsJsonArray("ChangeList") : new JsonArray();
        JsonObject rec = new JsonObject(), row = new JsonObject();
        rec.addProperty("type", "2");
        rec.addProperty("time", Store.now());
        rec.addProperty("text", text);
        rec.addProperty("platformID", Store.s(r.user, "Platform_ID"));
        rec.addProperty("companyname", Store.s(r.user, "User_Name"));
        row.add("record", rec);
        list.add(row);
        n.add("ChangeList", list);
    }

    static Object content(Req r) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q), o = Reply.ok("查询成功"), ext = new JsonObject();
            JsonArray head = n.has("Head") ? n.getAsJsonArray("Head") : new JsonArray();
            if (head.size() == 0) return Reply.fail("消息没有单据内容");
            if ("1".equals(Store.s(n, "Bill_Status"))) n.addProperty("Bill_Status", "9");
            ext.addProperty("billstatus", Store.s(n, "Bill_Status"));
            ext.addProperty("processstatus", statusName(Store.s(n, "Bill_Status")));
            ext.addProperty("originaltransname", Store.s(n, "FromOrderType"));
            JsonArray extend = new JsonArray();
            extend.add(ext);
            o.add("DataList", head);
            o.add("Head", head.get(0));
            o.add("bodyList", n.has("BodyList") ? n.get("BodyList") : new JsonArray());
            o.add("extend", extend);
            o.add("ChangeList", n.has("ChangeList") ? n.get("ChangeList") : new JsonArray());
            return o;
        }, r);
    }

    private static Object move(Req r, String to, String text, String from) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q);
            if (!("," + from + ",").contains("," + Store.s(n, "Bill_Status") + ",")) return Reply.fail("该消息当前状态不能" + text);
            n.addProperty("Bill_Status", to);
            history(n, q, text);
            return Reply.ok(text + "成功");
        }, r);
    }

    /** The reply of a notice being modified: the edited head and lines replace the announced ones. */
    static Object submit(Req r) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q);
            if (!"5".equals(Store.s(n, "Bill_Status"))) return Reply.fail("该消息不在修改状态");
            JsonElement c = Req.parse(q.str("content"));
            if (!c.isJsonObject() || !c.getAsJsonObject().has("head")) return Reply.fail("没有提交的内容");
            JsonArray head = new JsonArray();
            head.add(c.getAsJsonObject().get("head"));
            n.add("Head", head);
            n.add("BodyList", c.getAsJsonObject().has("bodyList") ? c.getAsJsonObject().get("bodyList") : new JsonArray());
            n.addProperty("Bill_Status", "7");
            history(n, q, "提交修改");
            return Reply.ok("提交成功");
        }, r);
    }

    /** The partner's part code mapped to an own part, by the mapping kept for the sender, else the same code. */
    private static String ownPart(String sender, String part) {
        for (JsonObject m : Store.get().table("partexchange"))
            if (Store.s(m, "sender").equals(sender) && Store.s(m, "old_part_id").equals(part)) return Store.s(m, "part_id");
        return Store.get().find("Part", part) != null ? part : "";
    }

    /** Lines whose part has no own code yet: the app offers to map them (ResState 0) or accepts at once (1). */
    static Object receiveData(Req r) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q);
            List<JsonObject> missing = new ArrayList<>();
            for (JsonElement e : n.has("BodyList") ? n.getAsJsonArray("BodyList") : new JsonArray()) {
                JsonObject l = e.getAsJsonObject();
                if (ownPart(Store.s(n, "SendPlatform"), Store.s(l, "part_id")).isEmpty()) {
                    JsonObject m = new JsonObject();
                    for (String k : new String[]{"part_id", "description", "specification", "unit_name", "unit"}) m.addProperty(k, Store.s(l, k));
                    m.addProperty("trans_no", Store.s(n, "OrderID"));
                    missing.add(m);
                }
            }
            return missing.isEmpty() ? Reply.status(1, "无需转换") : Reply.page(missing, -1, -1);
        }, withNoticeId(r));
    }

    private static Req withNoticeId(Req r) {
        if (r.str("NoticeID").isEmpty()) r.params.put("NoticeID", Store.s(r.obj("paramJson"), "NoticeID"));
        return r;
    }

    static Object exchange(Req r) {
        JsonObject p = r.obj("paramJson");
        boolean cust = p.has("custPartJsonList");
        JsonElement list = Req.parse(Store.s(p, cust ? "custPartJsonList" : "vendorPartJsonList"));
        if (!list.isJsonArray() || list.getAsJsonArray().size() == 0) return Reply.fail("没有要转换的产品");
        String pre = cust ? "customer" : "vendor";
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            if (Store.s(m, "part_id").isEmpty() || Store.get().find("Part", Store.s(m, "part_id")) == null) return Reply.fail("新产品代号不存在");
            JsonObject x = new JsonObject();
            x.addProperty("sender", Store.s(m, pre + "_id"));
            x.addProperty("old_part_id", Store.s(m, pre + "_part_id"));
            x.addProperty("part_id", Store.s(m, "part_id"));
            Store.get().table("partexchange").add(x);
        }
        return Reply.ok("转换成功");
    }

    /** Accepting makes the announced document an own one of the notice's OrderType, with own part codes. */
    static Object accept(Req r) throws Exception {
        return guarded(q -> {
            JsonObject n = notice(q);
            if (!",1,3,9,".contains("," + Store.s(n, "Bill_Status") + ",")) return Reply.fail("该消息当前状态不能接单");
            JsonObject head = n.getAsJsonArray("Head").get(0).getAsJsonObject().deepCopy();
            for (String k : new String[]{"trans_no", "approved", "create_time", "edit_time", "create_man"}) head.remove(k);
            JsonArray lines = new JsonArray();
            for (JsonElement e : n.has("BodyList") ? n.getAsJsonArray("BodyList") : new JsonArray()) {
                JsonObject l = e.getAsJsonObject().deepCopy();
                String own = ownPart(Store.s(n, "SendPlatform"), Store.s(l, "part_id"));
                if (!own.isEmpty()) l.addProperty("part_id", own);
                l.remove("trans_no");
                lines.add(l);
            }
            JsonObject doc = Store.get().insert(Store.s(n, "OrderType"), head, lines, q.userId());
            n.addProperty("Bill_Status", "2");
            n.addProperty("MyFinalTransNo", Store.s(doc, "trans_no"));
            history(n, q, "接单");
            JsonObject o = Reply.ok("接单成功");
            o.addProperty("Trans_No", Store.s(doc, "trans_no"));
            return o;
        }, r);
    }

    /** Answer to a partner's cooperation invite: Y links the two platforms, N refuses. */
    static Object cooperate(Req r) throws Exception {
        JsonObject o = new JsonObject();
        JsonObject n = Store.get().findBy("notice", "NoticeID", r.str("NoticeID"));
        boolean yes = "Y".equals(r.str("operationFlag"));
        if (n == null || !"1".equals(Store.s(n, "Bill_Status"))) {
            o.addProperty("Success", false);
            o.addProperty("Msg", "该邀请已处理");
            return o;
        }
        n.addProperty("Bill_Status", yes ? "2" : "6");
        n.addProperty("ReadStatus", "1");
        if (yes) {
            JsonObject link = new JsonObject();
            link.addProperty("sendPlatformId", r.str("sendPlatformId"));
            link.addProperty("receivePlatformId", r.str("receivePlatformId"));
            link.addProperty("entityType", r.str("entityType"));
            Store.get().table("cooperate").add(link);
        }
        o.addProperty("Success", true);
        o.addProperty("Msg", yes ? "已建立协同关系" : "已拒绝邀请");
        return o;
    }

    private static final String[][] DOCS = {{"CustOrder", "SAL", "销售订单", "est_ship_date"}, {"PurchaseOrder", "PUR", "采购订单", "est_recv_date"}};
    /** The stock warnings of the warning page: orderType, name (as TodoWorkAdapter names them), warn_status. */
    private static final String[][] STOCK = {{"UnderStock", "低于安全库存", "1"}, {"OverStock", "高于安全库存", "2"}};

    /** A setting of the warning page (table IndexConfig): type warn / overdue, document type, parameter. */
    private static String config(String type, String docType, String parameter, String def) {
        for (JsonObject c : Store.get().table("IndexConfig"))
            if (Store.s(c, "type").equals(type) && Store.s(c, "web_type_id").equals(docType) && Store.s(c, "parameter").equals(parameter))
                return Store.s(c, "parameter_value");
        return def;
    }

    private static int warnDays(String docType) {
        try {
            return Integer.parseInt(config("warn", docType, "warn_days", "3").trim());
        } catch (NumberFormatException e) {
            return 3;
        }
    }

    /** Unclosed approved documents due within the warning days (warn) or already past due (overdue). */
    private static List<JsonObject> due(String table, String field, boolean overdue) {
        return due(table, field, overdue, overdue ? 1 : warnDays(table));
    }

    /** overdue: due at least days ago (days 1 = any overdue); else due today or within the next days. */
    private static List<JsonObject> due(String table, String field, boolean overdue, int days) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : Store.get().table(table)) if (isDue(d, field, overdue, days, today)) rows.add(d);
        return rows;
    }

    private static boolean isDue(JsonObject d, String field, boolean overdue, int days, LocalDate today) {
        String s = Store.s(d, field);
        if (s.length() < 10 || "Y".equals(Store.s(d, "closed")) || !"Y".equals(Store.s(d, "approved"))) return false;
        LocalDate day = LocalDate.parse(s.substring(0, 10));
        return overdue ? !day.isAfter(today.minusDays(Math.max(1, days))) : !day.isBefore(today) && !day.isAfter(today.plusDays(days));
    }

    /**
     * A document list opened from a warning group (objCondition noticeYqDays: due within so many days, YqDays: at least
     * so many days past due) keeps only the documents that group counts; other lists keep every row.
     */
    static boolean dueListed(String type, JsonObject cond, JsonObject d) {
        boolean warn = cond.has("noticeYqDays");
        if (!warn && !cond.has("YqDays")) return true;
        String days = Store.s(cond, warn ? "noticeYqDays" : "YqDays").trim();
        for (String[] t : REPORTS)
            if (t[1].equals(type)) return isDue(d, t[2], !warn, days.matches("\\d+") ? Integer.parseInt(days) : warn ? warnDays(type) : 1, LocalDate.now());
        return true;
    }

    /** Document types that wait for approval: table, module, name. */
    private static final String[][] APPROVABLE = {{"CustOrder", "SAL", "销售订单"}, {"Quote", "SAL", "报价单"}, {"Shipper", "SAL", "销货单"},
            {"PurchaseOrder", "PUR", "采购订单"}, {"PurReceipt", "PUR", "进货单"}, {"Cash", "FIN", "收款单"}, {"Payment", "FIN", "付款单"}};

    private static int unapproved(String table) {
        int n = 0;
        for (JsonObject d : Store.get().table(table)) if ("N".equals(Store.s(d, "approved"))) n++;
        return n;
    }

    /** type all: the home tab's counters (APR, WAR, OVE, TAS); warn / overdue: the due documents grouped by type, warn also the stock warnings. */
    static Object businessInfo(Req r) {
        JsonObject p = r.obj("paramJson");
        String type = Store.s(p, "type");
        List<JsonObject> rows = new ArrayList<>();
        if ("all".equals(type)) {
            int war = 0, ove = 0, tas = 0, apr = 0;
            for (String[] t : APPROVABLE) apr += unapproved(t[0]);
            for (String[] d : DOCS) {
                war += due(d[0], d[3], false).size();
                ove += due(d[0], d[3], true).size();
            }
            for (String[] w : STOCK) war += stockWarned(w[2]).size();
            for (JsonObject n : ShellHandlers.notices(r, new JsonObject()))
                if ("WorkTask".equals(Store.s(n, "FromOrderType")) && !"1".equals(Store.s(n, "ReadStatus"))) tas++;
            String[][] counts = {{"APR", "" + apr}, {"WAR", "" + war}, {"OVE", "" + ove}, {"TAS", "" + tas}};
            for (String[] c : counts) {
                JsonObject o = new JsonObject();
                o.addProperty("module", c[0]);
                o.addProperty("count", Integer.parseInt(c[1]));
                o.addProperty("other_info", c[1]);
                rows.add(o);
            }
            return Reply.page(rows, -1, -1);
        }
        int max = Store.s(p, "count").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(Store.s(p, "count"));
        for (String[] d : DOCS) {
            JsonObject g = group(d[1], d[0], d[2], due(d[0], d[3], "overdue".equals(type)), max);
            g.addProperty("is_valid", config("overdue".equals(type) ? "overdue" : "warn", d[0], "is_valid", "Y"));
            g.addProperty("warnDays", "overdue".equals(type) ? "1" : String.valueOf(warnDays(d[0])));
            rows.add(g);
        }
        if ("warn".equals(type))
            for (String[] w : STOCK) {
                JsonObject g = group("INV", w[0], w[1], stockWarned(w[2]), max);
                g.addProperty("is_valid", config("warn", w[0], "is_valid", "Y"));
                rows.add(g);
            }
        return Reply.page(rows, -1, -1);
    }

    /** A group of the warning / overdue page: its count and its first max rows (each with a BodyList). */
    private static JsonObject group(String module, String orderType, String name, List<JsonObject> docs, int max) {
        JsonObject g = new JsonObject();
        JsonArray child = new JsonArray();
        for (int i = 0; i < docs.size() && i < max; i++) {
            JsonObject c = docs.get(i).deepCopy();
            if (!c.has("BodyList")) c.add("BodyList", new JsonArray());
            child.add(c);
        }
        g.addProperty("module", module);
        g.addProperty("orderType", orderType);
        g.addProperty("type_name", name);
        g.addProperty("count", String.valueOf(docs.size()));
        g.add("child", child);
        return g;
    }

    /** Parts whose stock is below their safety stock (warn_status 1) or above their maximum (2), as the warning list shows them. */
    private static List<JsonObject> stockWarned(String status) {
        return ProductHandlers.stock(obj("warn_status", status, "isDetails", "N", "isFilterQty", "Y"));
    }

    /** Documents waiting for approval, one row per type: its module and count. */
    static Object approveCenter(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (String[] t : APPROVABLE) {
            int n = unapproved(t[0]);
            if (n == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("web_type_id", t[0]);
            o.addProperty("mod_id", t[1]);
            o.addProperty("web_type_name", t[2]);
            o.addProperty("quantity", n);
            rows.add(o);
        }
        return Reply.page(rows, -1, -1);
    }
}
