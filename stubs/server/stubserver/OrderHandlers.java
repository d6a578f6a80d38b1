// Stand-in for the app's back end (test-only): the document helpers of the orders area:
// document flow (which upper types feed a type), upper-order lines and the lines they pre-fill (a receipt or payment:
// the open amount of a bill's line), document lists with their line totals, attachments
// (Cust_Ad_File), default salesman, part by id, lot numbers and shopping-cart clean-up. The documents themselves go
// through the generic Order* engine (GenericHandlers), by orderType.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class OrderHandlers {
    private OrderHandlers() { }

    static void register() {
        // the approval lists show each document's lines (their adapters read BodyList of every row)
        for (String t : new String[]{"InvPy", "InvPk", "InvQc", "InvQr", "WoReceipt", "Requisition", "CustCharge", "TICKET", "LABOR_PGD",
                "Payout", "Shipper", "CustOrder", "PurchaseOrder", "PurReceipt", "Quote", "Invoice", "PurInvoice", "SaleExpress",
                "PurcExpress", "SaleExpressNotice", "PurcExpressNotice", "ShipperNotice", "ReceNotice", "WorkOrder", "ActReceivable", "ActPayable"})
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

    /** The documents with their lines, partner names, currency sign (the company's when none) and line totals (line_totalamount, line_totalall_amt). */
    private static Object listWithLines(Req r) {
        JsonObject c = GenericHandlers.condition(r), company = Store.get().find("company", Store.s(r.user, "Platform_ID"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : Store.get().query(r.disc(), c, r.obj("orderByJson"))) {
            if (!MessageHandlers.dueListed(r.disc(), c, h)) continue;
            JsonObject row = GenericHandlers.named(h.deepCopy());
            if (!row.has("BodyList")) row.add("BodyList", new JsonArray());
            BigDecimal amount = BigDecimal.ZERO, all = BigDecimal.ZERO;
            for (JsonElement e : row.getAsJsonArray("BodyList")) {
                JsonObject l = e.getAsJsonObject();
                amount = amount.add(or(Store.dec(Store.s(l, "amount")), BigDecimal.ZERO));
                BigDecimal q = Store.dec(Store.s(l, "quantity")), p = Store.dec(Store.s(l, "tax_price"));
                all = all.add(or(Store.dec(Store.s(l, "all_amt")), q != null && p != null ? q.multiply(p) : or(Store.dec(Store.s(l, "amount")), BigDecimal.ZERO)));
            }
            row.addProperty("line_totalamount", Store.plain(amount));
            row.addProperty("line_totalall_amt", Store.plain(all));
            JsonObject cur = Store.get().find("currency", Store.s(row, "currency_id").isEmpty() && company != null ? Store.s(company, "currency_id") : Store.s(row, "currency_id"));
            if (cur != null && Store.s(row, "suffix_currency").isEmpty()) row.addProperty("suffix_currency", Store.s(cur, "suffix_currency"));
            rows.add(row);
        }
        return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
    }

    private static BigDecimal or(BigDecimal a, BigDecimal b) { return a != null ? a : b; }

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
                out.add(GenericHandlers.named(row));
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

    /**
     * A receipt (Cash) or payment (Payment) of one line of a receivable / payable bill, in the names CashNextLineBean /
     * PayNextLineBean read: the bill line in bodyList, its part in detailList, both for the line's open amount (its
     * ar_amt / ap_amt, else all_amt, less what was received / paid), which the head carries too.
     */
    private static JsonObject billLine(JsonObject bill, String no, String lineNo, boolean cash) {
        JsonObject line = null;
        for (JsonElement l : bill.has("BodyList") ? bill.getAsJsonArray("BodyList") : new JsonArray())
            if (Store.s(l.getAsJsonObject(), "line_no").equals(lineNo)) line = l.getAsJsonObject();
        if (line == null) return null;
        String x = cash ? "ar" : "ap";
        BigDecimal amt = or(Store.dec(Store.s(line, x + "_amt")), or(Store.dec(Store.s(line, "all_amt")), or(Store.dec(Store.s(line, "amount")), BigDecimal.ZERO)));
        String total = Store.plain(amt), open = Store.plain(amt.subtract(or(Store.dec(Store.s(line, cash ? "received_amt" : "paid_amt")), BigDecimal.ZERO)));
        JsonObject named = GenericHandlers.named(bill.deepCopy()), cur = Store.get().find("currency", Store.s(bill, "currency_id"));
        JsonObject head = new JsonObject(), body = new JsonObject(), detail = new JsonObject();
        String partner = cash ? "customer" : "vendor";
        for (String k : new String[]{partner + "_id", partner + "_name", "currency_id", "rec_inc", "rec_man", "remark"}) head.addProperty(k, Store.s(named, k));
        head.addProperty("exchange_rate", Store.s(bill, "exchange_rate").isEmpty() ? "1" : Store.s(bill, "exchange_rate"));
        head.addProperty("currency_name", cur == null ? "" : Store.s(cur, "name"));
        head.addProperty("suffix_currency", cur == null ? "" : Store.s(cur, "suffix_currency"));
        for (String k : cash ? new String[]{"act_amt", "sys_act_amt"} : new String[]{"act_pay_amt", "rec_amt", "sys_rec_amt", "sys_act_amt"}) head.addProperty(k, open);
        for (JsonObject o : new JsonObject[]{body, detail}) {
            o.addProperty(x + "_no", no);
            o.addProperty(x + "_line_no", lineNo);
            o.addProperty(x + "_amt", total);
            o.addProperty("sys_" + x + "_amt", total);
            for (String k : cash ? new String[]{"act_amt", "sys_act_amt"} : new String[]{"rec_amt", "sys_rec_amt", "sys_act_amt"}) o.addProperty(k, open);
            o.addProperty("currency_id", Store.s(head, "currency_id"));
            o.addProperty("exchange_rate", Store.s(head, "exchange_rate"));
        }
        for (String k : new String[]{"part_id", "part_description", "part_specification", "quantity", "unit_price", "sec_unit", "sec_qty", "sec_unit_name", "para_description"})
            detail.addProperty(k, Store.s(line, k));
        JsonObject entry = Reply.ok("查询成功");
        entry.add("head", head);
        entry.add("bodyList", one(body));
        entry.add("detailList", one(detail));
        return entry;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static String no(JsonObject s) { return Store.s(s, "Trans_no").isEmpty() ? Store.s(s, "trans_no") : Store.s(s, "Trans_no"); }

    private static JsonObject nextLine(JsonObject s) {
        JsonObject doc = Store.get().find(Store.s(s, "order_type"), no(s));
        if (doc == null) return null;
        String lineNo = Store.s(s, "Line_No").isEmpty() ? Store.s(s, "line_no") : Store.s(s, "Line_No");
        String next = Store.s(s, "next_order_type");
        if ("Cash".equals(next) || "Payment".equals(next)) return billLine(doc, no(s), lineNo, "Cash".equals(next));
        JsonObject head = doc.deepCopy();
        for (String k : new String[]{"BodyList", "trans_no", "approved"}) head.remove(k);
        JsonArray lines = new JsonArray();
        for (JsonElement l : doc.has("BodyList") ? doc.getAsJsonArray("BodyList") : new JsonArray()) {
            if (!Store.s(l.getAsJsonObject(), "line_no").equals(lineNo)) continue;
            JsonObject n = l.getAsJsonObject().deepCopy();
            n.addProperty("upper_no", no(s));
            n.addProperty("upper_line_no", lineNo);
            n.remove("trans_no");
            GenericHandlers.namedLine(n);
            lines.add(n);
        }
        JsonObject entry = Reply.ok("查询成功");
        entry.add("head", head);
        entry.add("bodyList", lines);
        entry.add("detailList", new JsonArray());
        return entry;
    }
}
