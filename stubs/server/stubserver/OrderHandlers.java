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
        // the approval lists show each document's lines (their adapters read BodyList of every row)
        for (String t : new String[]{"InvPy", "InvPk", "InvQc", "InvQr", "WoReceipt", "Requisition", "CustCharge", "TICKET", "LABOR_PGD",
                "Payout", "Shipper", "CustOrder", "PurchaseOrder", "PurReceipt", "Quote", "Invoice", "PurInvoice", "SaleExpress",
                "PurcExpress", "SaleExpressNotice", "PurcExpressNotice", "ShipperNotice", "ReceNotice", "WorkOrder"})
            Registry.add("OrderSelectListPC:" + t, OrderHandlers::listWithLines);
        Registry.add("ExecuteRoute:GetSysBillFlowList", r -> {
            JsonObject c = Req.parse(Store.s(r.obj("paramJson"), "condiction")).isJsonObject()
                    ? Req.parse(Store.s(r.obj("paramJson"), "condiction")).getAsJsonObject() : new JsonObject();
            JsonObject f = new JsonObject();
            f.addProperty("next_fun_id", Store.s(c, "NextFunId"));
            return rows(Store.get().query("SysBillFlow", f, null));
        });
        Registry.add("GetUpperOrderPC", OrderHandlers::upperLines);
        Registry.add("GetNextOrderLinePC", OrderHandlers::nextLines);
        Registry.add("ACCForPhoneWS/GetUpperOrderPC", r -> comm((JsonObject) upperLines(r)));
        Registry.add("ACCForPhoneWS/GetNextOrderLinePhone", r -> {
            JsonArray out = new JsonArray();
            for (String j : r.list("pObjLineJsonList")) {
                JsonObject entry = Req.parse(j).isJsonObject() ? nextLine(Req.parse(j).getAsJsonObject()) : null;
                if (entry == null) return comm(Reply.fail("来源单据不存在: " + j));
                out.add(entry);
            }
            JsonObject o = comm(Reply.ok("查询成功"));
            o.add("DataList", out);
            return o;
        });
        Registry.add("ExecuteRouteWithPage:GetSysBillSetupCortrolListBySearch", r -> {
            JsonObject p = r.obj("paramJson"), f = new JsonObject();
            for (String k : new String[]{"web_type_id", "parameter"}) f.addProperty(k, Store.s(p, k));
            return Reply.page(Store.get().query("SysBillSetup", f, null), r.num("PageIndex", -1), r.num("PageSize", -1));
        });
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
        // an upload only keeps the file and answers its path; AddCustAdFile links uploaded paths to a document
        Registry.add("ExecuteRoute:DocumentUploadFile", r -> uploaded(Store.get().saveFile(Store.s(r.obj("paramJson"), "bytes"), "")));
        Registry.add("ExecuteRoute:DocumentUploadListFile", r -> {
            String path = Store.get().saveFile(Store.s(r.obj("paramJson"), "bytes"), "");
            JsonObject f = new JsonObject();
            f.addProperty("trans_type", "Customer");
            f.addProperty("trans_no", Store.s(r.obj("paramJson"), "CustomerID"));
            f.addProperty("file_path", path);
            link(r, f);
            return uploaded(path);
        });
        Registry.add("ExecuteRoute:AddCustAdFile", r -> {
            JsonElement l = r.json("paramJson");
            for (JsonElement e : l.isJsonArray() ? l.getAsJsonArray() : new JsonArray()) if (e.isJsonObject()) link(r, e.getAsJsonObject().deepCopy());
            return Reply.ok("保存成功");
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

    /** Shape D: the status also under ResComm (legacy ACCForPhoneWS callers read it there). */
    private static JsonObject comm(JsonObject o) {
        JsonObject c = new JsonObject();
        c.add("ResState", o.get("ResState"));
        c.add("ResMessage", o.get("ResMessage"));
        o.add("ResComm", c);
        return o;
    }

    private static JsonObject rows(List<JsonObject> rows) {
        return Reply.page(rows, -1, -1);
    }

    private static JsonObject uploaded(String path) {
        JsonObject o = Reply.ok("上传成功");
        o.addProperty("img_url", path);
        return o;
    }

    /** One Cust_Ad_File record; its ID is also the drawing_id the app deletes it by. */
    private static void link(Req r, JsonObject f) {
        JsonObject rec = st().insert("Cust_Ad_File", f, null, r.userId());
        String path = Store.s(rec, "file_path");
        Store.put(rec, "drawing_id", Store.s(rec, "ID"));
        Store.put(rec, "ad_file_path", path);
        Store.put(rec, "ad_file", path.substring(path.lastIndexOf('/') + 1));
    }

    private static Object listWithLines(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : Store.get().query(r.disc(), GenericHandlers.condition(r), r.obj("orderByJson"))) {
            JsonObject row = h.deepCopy();
            if (!row.has("BodyList")) row.add("BodyList", new JsonArray());
            rows.add(row);
        }
        return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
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

    /** The chosen upper lines (GetNextOrderLine: Trans_no, Line_No) as lines of the new document: one entry a line. */
    private static Object nextLines(Req r) {
        JsonElement sel = r.json("objConditionJson");
        JsonArray out = new JsonArray();
        for (JsonElement e : sel.isJsonArray() ? sel.getAsJsonArray() : new JsonArray()) {
            JsonObject entry = nextLine(e.getAsJsonObject());
            if (entry == null) return Reply.fail("来源单据不存在: " + no(e.getAsJsonObject()));
            out.add(entry);
        }
        JsonObject o = Reply.ok("查询成功");
        o.add("DataList", out);
        return o;
    }

    private static String no(JsonObject s) { return Store.s(s, "Trans_no").isEmpty() ? Store.s(s, "trans_no") : Store.s(s, "Trans_no"); }

    private static JsonObject nextLine(JsonObject s) {
        JsonObject doc = Store.get().find(Store.s(s, "order_type"), no(s));
        if (doc == null) return null;
        String lineNo = Store.s(s, "Line_No").isEmpty() ? Store.s(s, "line_no") : Store.s(s, "Line_No");
        JsonObject head = doc.deepCopy();
        for (String k : new String[]{"BodyList", "trans_no", "approved"}) head.remove(k);
        JsonArray lines = new JsonArray();
        for (JsonElement l : doc.has("BodyList") ? doc.getAsJsonArray("BodyList") : new JsonArray()) {
            if (!Store.s(l.getAsJsonObject(), "line_no").equals(lineNo)) continue;
            JsonObject n = l.getAsJsonObject().deepCopy();
            n.addProperty("upper_no", no(s));
            n.addProperty("upper_line_no", lineNo);
            n.remove("trans_no");
            lines.add(n);
        }
        JsonObject entry = Reply.ok("查询成功");
        entry.add("head", head);
        entry.add("bodyList", lines);
        entry.add("detailList", new JsonArray());
        return entry;
    }
}
