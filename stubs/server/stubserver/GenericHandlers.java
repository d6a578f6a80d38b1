// Stand-in for the app's back end (test-only): the generic document engine of CONSUPPLYCHAINWS,
// for any orderType an area does not register itself: list with paging and cursor (from a warning group: its due
// documents only), read one with its lines and previous/next (both with the names the app reads beside the ids it
// sends: partners, people, parts, units, warehouses ...), insert with a new number, update, delete, lines, batch
// insert, and approval state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GenericHandlers {
    private GenericHandlers() { }

    static void register() {
        Registry.add("OrderSelectListPC", GenericHandlers::list);
        Registry.add("OrderSelectOnePC", GenericHandlers::one);
        Registry.add("OrderInsertPC", GenericHandlers::insert);
        Registry.add("OrderInsertPC2", GenericHandlers::insert);
        Registry.add("OrderUpdatePC", GenericHandlers::update);
        Registry.add("OrderUpdatePC2", GenericHandlers::update);
        Registry.add("OrderDeleteOnePC", GenericHandlers::delete);
        Registry.add("OrderSelectLinePC", GenericHandlers::lines);
        Registry.add("OrderInsertList", GenericHandlers::insertList);
        Registry.add("ApproveOnePhone", GenericHandlers::approve);
    }

    /** objCondition and extendCondiction (filters, CursorPage) together. */
    static JsonObject condition(Req r) {
        JsonObject c = r.obj("objCondition").deepCopy();
        for (Map.Entry<String, JsonElement> e : r.obj("extendCondiction").entrySet()) if (!c.has(e.getKey())) c.add(e.getKey(), e.getValue());
        return c;
    }

    static Object list(Req r) {
        JsonObject c = condition(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : Store.get().query(r.disc(), c, r.obj("orderByJson"))) {
            if (!MessageHandlers.dueListed(r.disc(), c, rec)) continue;
            JsonObject row = named(rec.deepCopy());
            row.remove("BodyList");
            rows.add(row);
        }
        return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
    }

    /**
     * A document's partner names as the partner records have them (the app sends only customer_id / vendor_id), and
     * the other names its rows read beside an id the app sent, where the row lacks them: people, department, creator,
     * tax, currency sign, bank, sale process; part, unit and warehouse names, on the row and on each of its lines.
     */
    static JsonObject named(JsonObject head) {
        JsonObject c = Store.get().find("Customer", Store.s(head, "customer_id")), v = Store.get().find("Vendor", Store.s(head, "vendor_id"));
        if (c != null) Store.put(head, "customer_name", Store.s(c, "full_name"));
        if (c != null) fill(head, "customer_short_name", c, "short_name");
        if (v != null) Store.put(head, "vendor_name", Store.s(v, "full_name"));
        String user = Store.s(head, "user_id").isEmpty() ? Store.s(head, "create_man") : Store.s(head, "user_id");
        for (String[] n : new String[][]{{"salesman", "salesman_name"}, {"buyer", "buyer_name"}, {"inquiry_man", "inquiry_man_name"}, {"requ_man", "requ_man_name"}})
            fill(head, n[1], Store.get().find("employee", Store.s(head, n[0])), "name");
        for (String[] n : new String[][]{{"dept_id", "dept_name"}, {"salesdept", "dept_name"}, {"cost_center", "cost_center_name"}})
            fill(head, n[1], Store.get().find("department", Store.s(head, n[0])), "description");
        fill(head, "User_Name", Store.get().find("user", user), "User_Name");
        fill(head, "user_name", Store.get().find("user", user), "User_Name");
        for (String n : new String[]{"create_man_name", "Create_man_name", "create_name"}) fill(head, n, Store.get().find("user", Store.s(head, "create_man")), "User_Name");
        fill(head, "process_name", Store.get().find("CustStage", Store.s(head, "process_id")), "process_name");
        fill(head, "tax_name", Store.get().find("Tax_Id", Store.s(head, "tax_id")), "tax_name");
        fill(head, "suffix_currency", Store.get().find("currency", Store.s(head, "currency_id")), "suffix_currency");
        fill(head, "bank_name", Store.get().find("Bank", Store.s(head, "bank_id")), "bank_name");
        namedLine(head);
        JsonElement body = head.get("BodyList");
        if (body != null && body.isJsonArray()) for (JsonElement l : body.getAsJsonArray()) if (l.isJsonObject()) namedLine(l.getAsJsonObject());
        return head;
    }

    /** A line's part, unit and warehouse names, where it lacks them. */
    static void namedLine(JsonObject line) {
        JsonObject part = Store.get().find("Part", Store.s(line, "part_id"));
        fill(line, "part_description", part, "description");
        fill(line, "part_specification", part, "specification");
        fill(line, "unit_name", Store.get().find("Units", Store.s(line, "unit")), "description");
        fill(line, "location_name", Store.get().find("Location", Store.s(line, "location_id")), "description");
    }

    /** Sets the field (this spelling) from the record's field when the record exists and the row has no value under it. */
    private static void fill(JsonObject row, String field, JsonObject rec, String from) {
        JsonElement have = row.get(field);
        if (rec != null && (have == null || have.isJsonNull() || have.isJsonPrimitive() && have.getAsString().isEmpty())) row.addProperty(field, Store.s(rec, from));
    }

    static Object one(Req r) {
        Store st = Store.get();
        String type = r.disc(), id = r.str("trans_no").trim();
        JsonObject rec = st.find(type, id);
        if (rec == null) return Reply.fail("单据不存在: " + id);
        String key = st.keyOf(type), approved = Store.s(rec, "approved");
        List<JsonObject> order = st.query(type, r.obj("extendCondiction"), null);
        int i = order.indexOf(rec);
        JsonObject o = Reply.ok("查询成功"), dic = new JsonObject();
        JsonObject head = named(rec.deepCopy()), company = st.find("company", Store.s(r.user, "Platform_ID"));
        if (!head.has("BodyList")) head.add("BodyList", new JsonArray());
        // a document saved without a currency is in the company's
        if (company != null) fill(head, "suffix_currency", st.find("currency", Store.s(company, "currency_id")), "suffix_currency");
        // an invoice saved without a type has the back end's empty column
        if (type.endsWith("Invoice") && !head.has("invoice_type")) head.addProperty("invoice_type", "");
        o.add("DataList", head);
        o.addProperty("Trans_No", id);
        dic.addProperty("IsCanApprove", editable(approved) ? "Y" : "N");
        dic.addProperty("IsCanUnApprove", "Y".equals(approved) ? "Y" : "N");
        dic.addProperty("PreviousNo", i > 0 ? Store.s(order.get(i - 1), key) : "");
        dic.addProperty("NextNo", i >= 0 && i + 1 < order.size() ? Store.s(order.get(i + 1), key) : "");
        o.add("commonDic", dic);
        o.add("mutiApproveMarkList", new JsonArray());
        return o;
    }

    /** The app's ApproveConfig.isCanEdit: a document may be edited, deleted or approved while N, R or blank. */
    static boolean editable(String approved) { return approved.isEmpty() || "N".equals(approved) || "R".equals(approved); }

    static JsonArray lineList(Req r) {
        JsonElement l = r.json("objLineListJson");
        return l.isJsonArray() ? l.getAsJsonArray() : null;
    }

    static Object insert(Req r) {
        JsonElement head = r.json("objHeadJson");
        if (!head.isJsonObject()) return Reply.fail("单据内容不是有效的JSON");
        JsonObject rec = Store.get().insert(r.disc(), head.getAsJsonObject(), lineList(r), r.userId());
        if (rec == null) return Reply.fail("编号已存在");
        JsonObject o = Reply.ok("保存成功");
        o.addProperty("Trans_No", Store.s(rec, Store.get().keyOf(r.disc())));
        return o;
    }

    static Object update(Req r) {
        JsonElement head = r.json("objHeadJson");
        if (!head.isJsonObject()) return Reply.fail("单据内容不是有效的JSON");
        Store st = Store.get();
        String id = Store.s(head.getAsJsonObject(), st.keyOf(r.disc()));
        JsonObject old = st.find(r.disc(), id);
        if (old == null) return Reply.fail("单据不存在: " + id);
        if (!editable(Store.s(old, "approved"))) return Reply.fail("单据已审核，不能修改");
        head.getAsJsonObject().remove("approved");
        st.update(r.disc(), head.getAsJsonObject(), lineList(r));
        JsonObject o = Reply.ok("保存成功");
        o.addProperty("Trans_No", id);
        return o;
    }

    static Object delete(Req r) {
        Store st = Store.get();
        String raw = r.str("trans_noJson").trim();
        JsonElement ids = Req.parse(raw);
        JsonArray list = ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
        if (!ids.isJsonArray()) list.add(raw);
        for (JsonElement e : list) {
            JsonObject rec = st.find(r.disc(), e.getAsString());
            if (rec == null) return Reply.fail("单据不存在: " + e.getAsString());
            if (!editable(Store.s(rec, "approved"))) return Reply.fail("单据已审核，不能删除");
        }
        for (JsonElement e : list) st.delete(r.disc(), e.getAsString());
        return Reply.ok("删除成功");
    }

    /** Lines of one document, filtered by the extendCondiction keys the lines carry; both bodyList and DataList. */
    static Object lines(Req r) {
        JsonObject rec = Store.get().find(r.disc(), Store.s(r.obj("condiction"), "trans_no"));
        if (rec == null) return Reply.fail("单据不存在");
        JsonArray out = new JsonArray();
        JsonElement body = rec.get("BodyList");
        if (body != null && body.isJsonArray())
            for (JsonElement l : body.getAsJsonArray())
                if (l.isJsonObject() && Store.matches(l.getAsJsonObject(), r.obj("extendCondiction"))) {
                    JsonObject line = l.getAsJsonObject().deepCopy();
                    namedLine(line);
                    out.add(line);
                }
        JsonObject o = Reply.ok("查询成功");
        o.add("bodyList", out);
        o.add("DataList", out);
        return o;
    }

    /** paramJson = [{objHeadJson:"<json>", orderType}], all or nothing. */
    static Object insertList(Req r) {
        JsonArray items = r.arr("paramJson");
        Store st = Store.get();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonElement h = Req.parse(Store.s(it, "objHeadJson"));
            String id = h.isJsonObject() ? Store.s(h.getAsJsonObject(), st.keyOf(Store.s(it, "orderType"))) : "";
            if (!h.isJsonObject()) return Reply.fail("单据内容不是有效的JSON");
            if (!id.isEmpty() && st.find(Store.s(it, "orderType"), id) != null) return Reply.fail("编号已存在: " + id);
        }
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            st.insert(Store.s(it, "orderType"), Req.parse(Store.s(it, "objHeadJson")).getAsJsonObject(), null, r.userId());
        }
        return Reply.ok("导入成功" + items.size() + "条");
    }

    /** objApproveType Y approve, N take back, R return, V void; each only from the states where the app offers it. */
    static Object approve(Req r) {
        JsonObject rec = Store.get().find(r.disc(), r.str("trans_no").trim());
        if (rec == null) return Reply.fail("单据不存在");
        String now = Store.s(rec, "approved"), to = r.str("objApproveType").trim();
        boolean ok = "N".equals(to) ? "Y".equals(now) : ("Y".equals(to) || "R".equals(to) || "V".equals(to)) && editable(now);
        if (!ok) return Reply.fail("单据状态为" + (now.isEmpty() ? "N" : now) + "，不能执行该操作");
        Store.put(rec, "approved", to);
        Store.put(rec, "approve_man", r.userId());
        Store.put(rec, "approve_man_name", Store.s(r.user, "User_Name"));
        Store.put(rec, "approve_time", Store.now());
        Store.put(rec, "approve_remark", r.str("remark"));
        return Reply.ok("Y".equals(to) ? "审核成功" : "N".equals(to) ? "反审核成功" : "R".equals(to) ? "退回成功" : "作废成功");
    }
}
