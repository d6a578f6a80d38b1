// Stand-in for the app's back end (test-only): products and stock. Parts (物料) and their categories, goods on shelf
// (ProductOnShelves, keyed by part_id, written through OrderInsertPC/OrderUpdatePC) and their categories, and the stock
// query over the Inventory table (one row per part, warehouse and lot), which also lists the lots of a part. Part rows
// get the names of their unit, category and warehouse from those tables, and their on-hand quantity from Inventory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProductHandlers {
    private ProductHandlers() { }

    static void register() {
        Registry.add("GetPartListBySearch", r -> page(parts(Store.get().query("Part", kw(Store.s(r.obj("Condition"), "keyword")), null)), r));
        Registry.add("GetPartListByProducCodePhone", r -> {
            JsonObject c = kw(r.str("pKeyWord"));
            c.addProperty("product_code", r.str("pProducCode"));
            return page(parts(Store.get().query("Part", c, null)), r);
        });
        Registry.add("AddPartPhoneMSC", r -> add("Part", r.json("partEntityJson"), r));
        Registry.add("SetPartPhone", r -> set("Part", r.json("Customerjson")));
        Registry.add("DeletePartForListPhone", r -> delete("Part", r.json("pPartIDList")));
        Registry.add("AddProductCategoryPhone", r -> add("ProductCategory", r.json("ProductCategoryjson"), r));
        Registry.add("SetProductCategoryPhone", r -> set("ProductCategory", r.json("ProductCategoryData")));
        Registry.add("DeleteProductCategoryForListPhone", r -> delete("ProductCategory", r.json("pProductCategoryIdList")));
        Registry.add("GetProductCategoryListBySearchPhone", r -> {
            JsonObject c = r.obj("ParentIdjson");
            String parent = Store.s(c, "parent_id"), name = Store.s(c, "description").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Store.get().table("ProductCategory"))
                if (name.isEmpty() ? ("getNull".equals(parent) || parent.isEmpty() ? Store.s(x, "parent_id").isEmpty() : parent.equals(Store.s(x, "parent_id")))
                        : Store.s(x, "description").contains(name)) rows.add(x);
            return page(rows, r);
        });
        Registry.add("AddProductOnShelvesCategoryPhone", r -> add("ProductOnShelvesCategory", r.json("Vendorjson"), r));
        Registry.add("SetProductOnShelvesCategoryPhone", r -> set("ProductOnShelvesCategory", r.json("EmployeeData")));
        Registry.add("DeleteProductOnShelvesCategoryPhone", r -> delete("ProductOnShelvesCategory", r.json("pEmployeeIdList")));
        Registry.add("GetProductOnShelvesCategoryListPhone", r -> {
            String k = Store.s(r.obj("Condition"), "keyword") + Store.s(r.obj("ParentIdjson"), "search_str");
            return page(Store.get().query("ProductOnShelvesCategory", kw(k), null), r);
        });
        Registry.add("ProductOnShelvesSelectListPhone", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : goods(Store.get().query("ProductOnShelves", null, null))) if (Store.matches(x, r.obj("pObjCondition"))) rows.add(x);
            return page(rows, r);
        });
        Registry.add("GetProductOneByPartIDPhone", r -> {
            JsonObject g = Store.get().find("ProductOnShelves", r.str("part_id").trim());
            if (g == null) return Reply.fail("商品不存在: " + r.str("part_id"));
            List<JsonObject> one = new ArrayList<>();
            one.add(g);
            return page(goods(one), r);
        });
        Registry.add("DeleteProductOnShelvesPhone", r -> delete("ProductOnShelves", r.json("pProductOnShelvesIDList")));
        Registry.add("ExecuteRouteWithPage:GetInventoryList", ProductHandlers::inventory);
        Registry.add("OrderSelectListPC:PartLotno", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : Store.get().table("Inventory")) {
                JsonObject p = Store.get().find("Part", Store.s(i, "part_id")), x = i.deepCopy();
                if (Store.s(i, "lot_no").isEmpty() || p == null || !Store.matches(x, r.obj("objCondition"))) continue;
                x.addProperty("part_description", Store.s(p, "description"));
                x.addProperty("part_specification", Store.s(p, "specification"));
                rows.add(x);
            }
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
    }

    private static JsonObject kw(String keyword) {
        JsonObject c = new JsonObject();
        c.addProperty("keyword", keyword);
        return c;
    }

    /** A page by pIntPageIndex/pIntPageSize (else PageIndex/PageSize); no size means all rows. */
    private static Object page(List<JsonObject> rows, Req r) {
        return Reply.page(rows, r.num("pIntPageIndex", r.num("PageIndex", -1)), r.num("pIntPageSize", r.num("PageSize", -1)));
    }

    private static Object add(String table, JsonElement j, Req r) {
        if (!j.isJsonObject()) return Reply.fail("数据不是有效的JSON");
        JsonObject rec = Store.get().insert(table, names(j.getAsJsonObject()), null, r.userId());
        if (rec == null) return Reply.fail("编号已存在: " + Store.s(j.getAsJsonObject(), Store.get().keyOf(table)));
        JsonObject o = Reply.ok("保存成功");
        o.addProperty("Trans_No", Store.s(rec, Store.get().keyOf(table)));
        return o;
    }

    private static Object set(String table, JsonElement j) {
        if (!j.isJsonObject()) return Reply.fail("数据不是有效的JSON");
        return Store.get().update(table, names(j.getAsJsonObject()), null) == null ? Reply.fail("记录不存在") : Reply.ok("修改成功");
    }

    private static Object delete(String table, JsonElement ids) {
        List<String> list = new ArrayList<>();
        if (ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) list.add(e.getAsString());
        if (list.isEmpty()) return Reply.fail("没有要删除的记录");
        for (String id : list) if (Store.get().find(table, id) == null) return Reply.fail("记录不存在: " + id);
        for (String id : list) Store.get().delete(table, id);
        return Reply.ok("删除成功");
    }

    /** Fills the names that go with the codes a part or category carries. */
    private static JsonObject names(JsonObject p) {
        name(p, "uom", "Units", "unit_name");
        name(p, "product_code", "ProductCategory", "product_code_name");
        name(p, "location_id", "Location", "location_name");
        name(p, "parent_id", "ProductCategory", "parent_name");
        return p;
    }

    private static void name(JsonObject p, String code, String table, String nameField) {
        JsonObject ref = Store.s(p, code).isEmpty() ? null : Store.get().find(table, Store.s(p, code));
        if (ref != null) p.addProperty(nameField, Store.s(ref, "description"));
    }

    /** Copies of part rows with the stock on hand. */
    private static List<JsonObject> parts(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject x = p.deepCopy();
            BigDecimal q = BigDecimal.ZERO;
            boolean any = false;
            for (JsonObject i : Store.get().table("Inventory"))
                if (Store.s(i, "part_id").equals(Store.s(p, "part_id"))) {
                    q = q.add(quantity(i));
                    any = true;
                }
            if (any) x.addProperty("qty_on_hand", q.toPlainString());
            out.add(x);
        }
        return out;
    }

    /** Shelf goods joined with their part and category. */
    private static List<JsonObject> goods(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows) {
            JsonObject p = Store.get().find("Part", Store.s(g, "part_id")), x = new JsonObject();
            if (p != null) for (Map.Entry<String, JsonElement> e : parts(java.util.Collections.singletonList(p)).get(0).entrySet()) x.add(e.getKey(), e.getValue());
            for (Map.Entry<String, JsonElement> e : g.entrySet()) if (!e.getValue().isJsonNull()) x.add(e.getKey(), e.getValue());
            JsonObject c = Store.get().find("ProductOnShelvesCategory", Store.s(g, "product_code"));
            x.addProperty("product_code_name", c == null ? "" : Store.s(c, "description"));
            x.addProperty("uom_name", Store.s(x, "unit_name"));
            out.add(x);
        }
        return out;
    }

    private static BigDecimal quantity(JsonObject row) {
        try {
            return new BigDecimal(Store.s(row, "quantity").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * isDetails N: stock per part (keyword, warn_status 1 = below safety stock, 2 = above maximum, isFilterQty Y = not
     * zero); isDetails Y: stock of one part per warehouse, with its lots in childList.
     */
    private static Object inventory(Req r) {
        JsonObject c = Req.parse(Store.s(r.obj("paramJson"), "objCondition")).isJsonObject()
                ? Req.parse(Store.s(r.obj("paramJson"), "objCondition")).getAsJsonObject() : new JsonObject();
        return Reply.page(stock(c), r.num("PageIndex", -1), r.num("PageSize", -1));
    }

    /** The stock rows of the condition (objCondition of GetInventoryList); the home's stock warnings take them too. */
    static List<JsonObject> stock(JsonObject c) {
        boolean details = "Y".equals(Store.s(c, "isDetails"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject i : Store.get().table("Inventory")) {
            if (details && !Store.s(i, "part_id").equals(Store.s(c, "part_id"))) continue;
            String key = Store.s(i, details ? "location_id" : "part_id");
            JsonObject g = groups.get(key);
            if (g == null) {
                g = new JsonObject();
                g.addProperty("part_id", Store.s(i, "part_id"));
                g.addProperty("quantity", "0");
                g.add("childList", new JsonArray());
                groups.put(key, g);
            }
            g.addProperty("quantity", quantity(g).add(quantity(i)).toPlainString());
            if (details) {
                JsonObject lot = new JsonObject();
                lot.addProperty("lot_no", Store.s(i, "lot_no"));
                lot.addProperty("quantity", Store.s(i, "quantity"));
                g.getAsJsonArray("childList").add(lot);
                JsonObject loc = Store.get().find("Location", key);
                g.addProperty("location_id", key);
                g.addProperty("description", loc == null ? key : Store.s(loc, "description"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : groups.values()) {
            if (!details) {
                JsonObject p = Store.get().find("Part", Store.s(g, "part_id"));
                if (p == null) continue;
                for (String f : new String[]{"description", "specification", "uom", "unit_name", "product_code_name", "safety_stock", "max_stock"})
                    g.addProperty(f, Store.s(p, f));
                String w = Store.s(c, "warn_status");
                BigDecimal q = quantity(g), safety = num(Store.s(p, "safety_stock")), max = num(Store.s(p, "max_stock"));
                if ("1".equals(w) && (safety == null || q.compareTo(safety) >= 0)) continue;
                if ("2".equals(w) && (max == null || q.compareTo(max) <= 0)) continue;
                if ("Y".equals(Store.s(c, "isFilterQty")) && q.signum() == 0) continue;
                if (!Store.matches(g, kw(Store.s(c, "keyword")))) continue;
                g.remove("childList");
            }
            rows.add(g);
        }
        return rows;
    }

    private static BigDecimal num(String s) {
        try {
            return s.trim().isEmpty() ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
