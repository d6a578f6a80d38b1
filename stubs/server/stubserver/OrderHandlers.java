// Stand-in for the app's back end (test-only): the document helpers of the orders area (server.md sections 5, 6):
// document flow (which upper types feed a type), upper-order lines and the lines they pre-fill, attachments
// (Cust_Ad_File), default salesman, part by id, lot numbers and shopping-cart clean-up. The documents themselves go
// through the generic Order* engine (GenericHandlers), by orderType.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OrderHandlers {
    private OrderHandlers() { }

    static void register() {
        Registry.add("ExecuteRoute:GetSysBillFlowList", r -> {
            JsonObject c = Req.parse(Store.s(r.obj("paramJson"), "condiction")).isJsonObject()
                    ? Req.parse(Store.s(r.obj("paramJson"), "condiction")).getAsJsonObject() : new JsonObject();
            JsonObject f = new JsonObject();
            f.addProperty("next_fun_id", Store.s(c, "NextFunId"));
            return rows(Store.get().query("SysBillFlow", f, null));
        });
        Registry.add("GetUpperOrderPC", OrderHandlers::upperLines);
        Registry.add("GetNextOrderLinePC", OrderHandlers::nextLines);
        Registry.add("ExecuteRoute:GetDefaultSalesman", r -> {
            JsonObject e = Store.get().findBy("employee", "user_id", r.userId());
            List<JsonObject> out = new ArrayList<>();
            if (e != null) {
                JsonObject s = new JsonObject();
                s.addProperty("salesman", Store.s(e, "employee_id"));
                s.addProperty("salesman_name", Store.s(e, "name"));
                s.addProperty("salesdept", Store.s(e, "dept_id"));
                s.addProperty("dept_name", Store.s(e, "dept_name"));
                out.add(s);
            }
            return rows(out);
        });
        Registry.add("GetPartByPartIDPhone", r -> {
            JsonObject p = Store.get().find("Part", r.str("pPartID").trim());
            return p == null ? Reply.fail("物料不存在: " + r.str("pPartID")) : rows(java.util.Collections.singletonList(p));
        });
        for (String m : new String[]{"AddCustAdFile", "DocumentUploadFile"}) Registry.add("ExecuteRoute:" + m, OrderHandlers::addFile);
        Registry.add("ExecuteRoute:DocumentUploadListFile", r -> {
            for (JsonElement e : r.obj("paramJson").has("fileList") ? r.obj("paramJson").getAsJsonArray("fileList") : new JsonArray())
                if (e.isJsonObject()) saveFile(r, e.getAsJsonObject());
            return Reply.ok("上传成功");
        });
        Registry.add("ExecuteRoute:GetCustAdFileByTypeAndNo", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("trans_type", Store.s(r.obj("paramJson"), "transType"));
            f.addProperty("trans_no", Store.s(r.obj("paramJson"), "transNo"));
            return rows(st().query("Cust_Ad_File", f, null));
        });
        Registry.add("ExecuteRoute:DeleteCustAdFile", r -> {
            String id = Store.s(r.obj("paramJson"), "drawingId");
            return st().delete("Cust_Ad_File", id) ? Reply.ok("删除成功") : Reply.fail("附件不存在: " + id);
        });
        Registry.add("ExecuteRoute:GetListBySearchLotApp", r -> {
            JsonArray data = Req.parse(Store.s(r.obj("paramJson"), "dataJson")).isJsonArray()
                    ? Req.parse(Store.s(r.obj("paramJson"), "dataJson")).getAsJsonArray() : new JsonArray();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : data) {
                JsonObject p = e.isJsonObject() ? Store.get().find("Part", Store.s(e.getAsJsonObject(), "part_id")) : null;
                JsonObject o = new JsonObject();
                o.addProperty("part_id", p == null ? "" : Store.s(p, "part_id"));
                o.addProperty("lot_auto_flag", p == null ? "N" : Store.s(p, "lot_auto_flag").isEmpty() ? "N" : Store.s(p, "lot_auto_flag"));
                out.add(o);
            }
            return rows(out);
        });
        Registry.add("ExecuteRoute:GetPartLotnoAutoCodeApp", r -> {
            JsonObject o = Reply.ok(Store.get().nextNo("PartLotno"));
            o.addProperty("DataList", Store.get().nextNo("PartLotno"));
            return o;
        });
        Registry.add("ExecuteRoute:ShoppingCartDeleteApp", r -> {
            JsonElement ids = Req.parse(Store.s(r.obj("paramJson"), "pObjProductListStr"));
            if (ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) st().delete("ShoppingCart", e.getAsString());
            return Reply.ok("删除成功");
        });
    }

    /** The store with the keys of this area's own tables (they are not in the seed's key list). */
    private static Store st() {
        Store s = Store.get();
        s.key("Cust_Ad_File", "ID");
        s.key("ShoppingCart", "vendor_part_id");
        return s;
    }

    private static JsonObject rows(List<JsonObject> rows) {
        return Reply.page(rows, -1, -1);
    }

    private static JsonObject saveFile(Req r, JsonObject p) {
        JsonObject f = new JsonObject();
        f.addProperty("trans_type", Store.s(p, "transType"));
        f.addProperty("trans_no", Store.s(p, "transNo"));
        f.addProperty("ad_file", Store.s(p, "fileName").isEmpty() ? Store.s(p, "imgName") : Store.s(p, "fileName"));
        f.addProperty("ad_file_path", Store.get().saveFile(Store.s(p, "bytes"), Store.s(f, "ad_file")));
        return st().insert("Cust_Ad_File", f, null, r.userId());
    }

    private static Object addFile(Req r) {
        JsonObject rec = saveFile(r, r.obj("paramJson"));
        JsonObject o = Reply.ok("上传成功");
        o.addProperty("ID", Store.s(rec, st().keyOf("Cust_Ad_File")));
        return o;
    }

    /** Open lines of the approved documents of the upper type, one row per line (head fields + line fields). */
    private static Object upperLines(Req r) {
        JsonObject c = r.obj("objCondition");
        String type = Store.s(c, "order_type").isEmpty() ? r.str("order_type") : Store.s(c, "order_type");
        JsonObject f = new JsonObject();
        f.addProperty("approved", "Y");
        f.addProperty("keyword", Store.s(c, "keyword"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : Store.get().query(type, f, null)) {
            JsonElement body = h.get("BodyList");
            if (body == null || !body.isJsonArray()) continue;
            for (JsonElement l : body.getAsJsonArray()) {
                JsonObject row = h.deepCopy();
                row.remove("BodyList");
                for (String k : l.getAsJsonObject().keySet()) row.add(k, l.getAsJsonObject().get(k));
                row.addProperty("order_type", type);
                out.add(row);
            }
        }
        int size = r.num("PageSize", r.num("pIntPageSize", -1));
        return Reply.page(out, r.num("PageIndex", r.num("pIntPageIndex", -1)), size);
    }

    /** The chosen upper lines as lines of the new document, with their upper references. */
    private static Object nextLines(Req r) {
        JsonElement sel = r.json("objConditionJson");
        JsonArray lines = new JsonArray();
        JsonObject head = null;
        for (JsonElement e : sel.isJsonArray() ? sel.getAsJsonArray() : new JsonArray()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject doc = Store.get().find(Store.s(s, "order_type"), Store.s(s, "trans_no"));
            if (doc == null) return Reply.fail("来源单据不存在: " + Store.s(s, "trans_no"));
            if (head == null) {
                head = doc.deepCopy();
                head.remove("BodyList");
                head.remove("trans_no");
                head.remove("approved");
            }
            for (JsonElement l : doc.getAsJsonArray("BodyList")) {
                JsonObject line = l.getAsJsonObject();
                if (!Store.s(line, "line_no").equals(Store.s(s, "line_no"))) continue;
                JsonObject n = line.deepCopy();
                n.addProperty("upper_no", Store.s(s, "trans_no"));
                n.addProperty("upper_line_no", Store.s(line, "line_no"));
                n.remove("trans_no");
                lines.add(n);
            }
        }
        JsonObject o = Reply.ok("查询成功");
        o.add("DataList", head == null ? new JsonObject() : head);
        o.add("BodyList", lines);
        o.add("bodyList", lines);
        return o;
    }
}
