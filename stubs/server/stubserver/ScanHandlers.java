// Stand-in for the app's back end (test-only): the collector scanning area: scan settings per
// function (SysScanCortrolListGet / Update; a function without its own rows starts from the seed's template rows,
// fun_id ""), the scan lookups of scan.asmx IP_Scan (part, upper document, location; SHIPPER: location, customer
// order, part of the order; TICKET: employee, line of a dispatch order LABOR_PGD), the stock of a part by lot with what came in and went out
// in a period (InventoryCount; zero balances only when asked), the lots of a part (PartLotNo), and the
// shipment check (GetShipperLineList: the lines of a Shipper document; CheckLineInfo: keeps their checked quantities).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class ScanHandlers {
    private ScanHandlers() { }

    static void register() {
        Registry.add("ExecuteRoute:SysScanCortrolListGet", ScanHandlers::settings);
        Registry.add("ExecuteRoute:SysScanCortrolListUpdate", r -> {
            JsonElement list = r.obj("paramJson").get("list");
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject row = e.getAsJsonObject();
                if (st().find("ScanSetting", Store.s(row, "ID")) == null) return Reply.fail("设置不存在: " + Store.s(row, "ID"));
                st().update("ScanSetting", row, null);
            }
            return Reply.ok("保存成功");
        });
        Registry.add("IP_Scan", ScanHandlers::scan);
        Registry.add("ExecuteRoute:GetShipperLineList", r -> {
            JsonObject doc = Store.get().find("Shipper", Store.s(r.obj("paramJson"), "TransNo").trim());
            if (doc == null || !doc.has("BodyList")) return Reply.fail("发货单不存在: " + Store.s(r.obj("paramJson"), "TransNo"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement l : doc.getAsJsonArray("BodyList")) {
                JsonObject row = l.getAsJsonObject().deepCopy();
                for (String k : new String[]{"customer_id", "approved"}) row.addProperty(k, Store.s(doc, k));
                if (Store.s(row, "scan_qty1").isEmpty()) row.addProperty("scan_qty1", "0");
                if (Store.s(row, "if_match").isEmpty()) row.addProperty("if_match", "N");
                out.add(row);
            }
            return Reply.page(out, -1, -1);
        });
        Registry.add("ExecuteRoute:CheckLineInfo", r -> {
            synchronized (Store.get()) {
                for (JsonElement e : Req.parse(Store.s(r.obj("paramJson"), "lineJson")).isJsonArray()
                        ? Req.parse(Store.s(r.obj("paramJson"), "lineJson")).getAsJsonArray() : new JsonArray()) {
                    JsonObject in = e.getAsJsonObject(), line = line(Store.get().find("Shipper", Store.s(in, "trans_no")), Store.s(in, "line_no"));
                    if (line == null) return Reply.fail("发货单行不存在: " + Store.s(in, "trans_no") + "-" + Store.s(in, "line_no"));
                    line.addProperty("scan_qty1", Store.s(in, "scan_qty1"));
                    line.addProperty("if_match", "Y".equals(Store.s(in, "if_match")) ? "Y" : "N");
                }
            }
            return Reply.ok("校验成功");
        });
        Registry.add("ExecuteRoute:InventoryCount", r -> {
            JsonObject p = r.obj("paramJson"), f = new JsonObject();
            f.addProperty("part_id", Store.s(p, "part_id").trim());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : Store.get().query("Inventory", f, null)) {
                JsonObject part = Store.get().find("Part", Store.s(i, "part_id")), loc = Store.get().find("Location", Store.s(i, "location_id")), o = i.deepCopy();
                BigDecimal in = moved(i, p, "WoReceipt", "PurReceipt"), outQty = moved(i, p, "Shipper");
                if ("N".equals(Store.s(p, "enableshowzero")) && Store.dec(Store.s(i, "quantity")) != null && Store.dec(Store.s(i, "quantity")).signum() == 0) continue;
                o.addProperty("part", Store.s(i, "part_id"));
                o.addProperty("description", part == null ? "" : Store.s(part, "description"));
                o.addProperty("specification", part == null ? "" : Store.s(part, "specification"));
                o.addProperty("location_name", loc == null ? "" : Store.s(loc, "description"));
                o.addProperty("in_quantity", Store.plain(in));
                o.addProperty("out_quantity", Store.plain(outQty));
                o.addProperty("surplus_quantity", Store.s(i, "quantity"));
                out.add(o);
            }
            BigDecimal index = Store.dec(Store.s(p, "pageindex")), size = Store.dec(Store.s(p, "pagesize"));
            return Reply.page(out, index == null ? -1 : index.intValue(), size == null ? -1 : size.intValue());
        });
        Registry.add("OrderSelectListPC:PartLotNo", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : Store.get().query("Inventory", r.obj("objCondition"), null)) {
                JsonObject part = Store.get().find("Part", Store.s(i, "part_id")), x = i.deepCopy();
                if (Store.s(i, "lot_no").isEmpty() || part == null) continue;
                x.addProperty("part_description", Store.s(part, "description"));
                x.addProperty("part_specification", Store.s(part, "specification"));
                rows.add(x);
            }
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
    }

    /** Quantity of the stock row's part and lot on the documents of the given types dated within the asked period. */
    private static BigDecimal moved(JsonObject stock, JsonObject p, String... types) {
        BigDecimal sum = BigDecimal.ZERO;
        String from = Store.s(p, "trans_date_begin"), to = Store.s(p, "trans_date_end");
        for (String t : types)
            for (JsonObject doc : Store.get().table(t)) {
                String d = Store.s(doc, "trans_date");
                if (!doc.has("BodyList") || !from.isEmpty() && d.compareTo(from) < 0 || !to.isEmpty() && d.compareTo(to) > 0) continue;
                for (JsonElement e : doc.getAsJsonArray("BodyList")) {
                    JsonObject l = e.getAsJsonObject();
                    BigDecimal q = Store.dec(Store.s(l, "quantity"));
                    if (q != null && Store.s(l, "part_id").equals(Store.s(stock, "part_id")) && Store.s(l, "lot_no").equals(Store.s(stock, "lot_no"))) sum = sum.add(q);
                }
            }
        return sum;
    }

    private static Store st() {
        Store s = Store.get();
        s.key("ScanSetting", "ID");
        return s;
    }

    /** The rows of the function (copied from the template on first use), filtered by the other given fields. */
    private static Object settings(Req r) {
        JsonObject p = r.obj("paramJson"), f = new JsonObject();
        String fun = Store.s(p, "fun_id").trim();
        if (fun.isEmpty()) return Reply.fail("功能代码不能为空");
        f.addProperty("fun_id", fun);
        synchronized (Store.get()) {
            if (st().query("ScanSetting", f, null).isEmpty()) {
                JsonObject t = new JsonObject();
                t.addProperty("fun_id", "getNull");
                for (JsonObject row : st().query("ScanSetting", t, null)) {
                    JsonObject copy = row.deepCopy();
                    copy.addProperty("ID", "");
                    copy.addProperty("fun_id", fun);
                    st().insert("ScanSetting", copy, null, r.userId());
                }
            }
        }
        for (String k : new String[]{"parameter", "type", "belong_class"}) f.addProperty(k, Store.s(p, k));
        List<JsonObject> rows = st().query("ScanSetting", f, null);
        rows.sort((a, b) -> Store.s(a, "ID").compareTo(Store.s(b, "ID")));
        return Reply.page(rows, -1, -1);
    }

    /** IP_Scan: trans_id is the function, op what was scanned, str the scanned fields (ScanResult, "_" + field). */
    private static Object scan(Req r) {
        JsonObject s = Req.parse(r.str("str")).isJsonObject() ? Req.parse(r.str("str")).getAsJsonObject() : new JsonObject();
        String op = r.str("op").trim();
        List<JsonObject> out = new ArrayList<>();
        switch (op) {
            case "part": {
                JsonObject part = Store.get().find("Part", Store.s(s, "_part_id").trim());
                if (part == null) return Reply.fail("物料不存在: " + Store.s(s, "_part_id"));
                JsonObject row = part.deepCopy();
                BigDecimal q = Store.dec(Store.s(s, "_quantity"));
                row.addProperty("quantity", q == null ? "1" : Store.plain(q));
                row.addProperty("lot_no", Store.s(s, "_lot_no"));
                row.addProperty("serial_no", Store.s(s, "_serial_no"));
                row.addProperty("upper_no", Store.s(s, "_pre_trans_no"));
                location(row, Store.s(s, "_location_id"));
                out.add(row);
                break;
            }
            case "higherlevel": {
                JsonObject doc = Store.get().find(Store.s(s, "up_order_type"), Store.s(s, "_pre_trans_no").trim());
                if (doc == null) return Reply.fail("上层单据不存在: " + Store.s(s, "_pre_trans_no"));
                if (doc.get("BodyList") == null || !doc.get("BodyList").isJsonArray()) return Reply.fail("上层单据没有明细");
                if (!"Y".equals(Store.s(doc, "approved"))) return Reply.fail("上层单据未审核: " + Store.s(s, "_pre_trans_no"));
                for (JsonElement l : doc.getAsJsonArray("BodyList")) {
                    JsonObject row = l.getAsJsonObject().deepCopy();
                    row.addProperty("upper_no", Store.s(doc, "trans_no"));
                    row.addProperty("upper_line_no", Store.s(row, "line_no"));
                    row.addProperty("old_qty", Store.s(row, "quantity"));
                    row.addProperty("quantity", "0");
                    out.add(row);
                }
                break;
            }
            case "location": {
                JsonObject row = new JsonObject();
                if (!location(row, Store.s(s, "_location_id").trim())) return Reply.fail("仓库不存在: " + Store.s(s, "_location_id"));
                out.add(row);
                break;
            }
            case "Scan_location": {
                String id = Store.s(s, "location_id").trim();
                if (!location(new JsonObject(), id)) return Reply.fail("仓库不存在: " + id);
                return found("仓库: " + id);
            }
            case "Scan_trans_no": {
                String no = Store.s(s, "trans_no").trim(), err = orderError(no);
                return err != null ? Reply.fail(err) : found("订单: " + no);
            }
            case "Scan_part": {
                JsonObject part = Store.get().find("Part", Store.s(s, "part_id").trim());
                if (part == null) return Reply.fail("物料不存在: " + Store.s(s, "part_id"));
                JsonObject row = part.deepCopy();
                row.addProperty("unit_price", Store.s(part, "unit_sale_cost"));
                String no = Store.s(s, "trans_no").trim();
                if (!no.isEmpty()) {
                    if (orderError(no) != null) return Reply.fail(orderError(no));
                    JsonObject doc = Store.get().find("CustOrder", no), line = null;
                    for (JsonElement l : doc.getAsJsonArray("BodyList"))
                        if (Store.s(l.getAsJsonObject(), "part_id").equals(Store.s(part, "part_id"))) line = l.getAsJsonObject();
                    if (line == null) return Reply.fail("订单中没有此物料: " + Store.s(part, "part_id"));
                    for (String k : new String[]{"line_no", "unit_price", "tax_rate", "tax_id"}) row.addProperty(k, Store.s(line, k));
                    row.addProperty("order_no", no);
                    row.addProperty("order_line_no", Store.s(line, "line_no"));
                    for (String k : new String[]{"customer_id", "currency_id"}) row.addProperty(k, Store.s(doc, k));
                    JsonObject c = Store.get().find("Customer", Store.s(doc, "customer_id"));
                    row.addProperty("short_name", c == null ? Store.s(doc, "customer_name") : Store.s(c, "short_name"));
                }
                row.addProperty("location_id", Store.s(s, "location_id"));
                out.add(row);
                break;
            }
            case "SCAN_EMPLOYEE": {
                JsonObject e = Store.get().find("employee", Store.s(s, "employee_id").trim());
                return e == null ? Reply.fail("员工不存在: " + Store.s(s, "employee_id")) : Reply.ok(Store.s(e, "name"));
            }
            case "SCAN_TRANS_LINE_NO": {
                JsonObject doc = Store.get().find("LABOR_PGD", Store.s(s, "trans_no").trim());
                if (doc == null) return Reply.fail("派工单不存在: " + Store.s(s, "trans_no"));
                JsonObject line = line(doc, Store.s(s, "line_no").trim());
                if (line == null) return Reply.fail("派工单序号不存在: " + Store.s(s, "trans_no") + "-" + Store.s(s, "line_no"));
                JsonObject row = line.deepCopy();
                for (String k : new String[]{"trans_type", "trans_date", "employee_id"})
                    if (Store.s(row, k).isEmpty()) row.addProperty(k, Store.s(doc, k));
                out.add(row);
                break;
            }
            default:
                return Reply.fail("不支持的扫描操作: " + op);
        }
        return Reply.page(out, -1, -1);
    }

    /** A lookup that found its record and adds no lines. */
    private static JsonObject found(String msg) {
        JsonObject o = Reply.ok(msg);
        o.add("DataList", new JsonArray());
        return o;
    }

    /** Why a customer order can't be shipped from, or null. */
    private static String orderError(String no) {
        JsonObject doc = Store.get().find("CustOrder", no);
        if (doc == null || !doc.has("BodyList")) return "订单不存在: " + no;
        return "Y".equals(Store.s(doc, "approved")) ? null : "订单未审核: " + no;
    }

    private static JsonObject line(JsonObject doc, String lineNo) {
        if (doc == null || !doc.has("BodyList")) return null;
        for (JsonElement l : doc.getAsJsonArray("BodyList")) if (Store.s(l.getAsJsonObject(), "line_no").equals(lineNo)) return l.getAsJsonObject();
        return null;
    }

    private static boolean location(JsonObject row, String id) {
        if (id.isEmpty()) return false;
        JsonObject loc = Store.get().find("Location", id);
        row.addProperty("location_id", id);
        row.addProperty("location_name", loc == null ? "" : Store.s(loc, "description"));
        return loc != null;
    }
}
