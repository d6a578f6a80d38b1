// Stand-in for the app's back end (test-only): customers, vendors and master data (departments, employees,
// units, categories, addresses, brands, taxes, warehouses, progress states), the auto-numbering switch and the invitations.
// Named operations read and write the same store tables as the generic Order* engine (keys in seed.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the customer, vendor and master-data operations; crud wires the add, set, get-by-id
 * and delete operations of one table to Store.insert, update, find and delete. A delete first
 * checks that every id exists and removes nothing if one is missing. An id list arrives either as
 * a list parameter or as JSON, and ids accepts a JSON array or a single value. Category trees list
 * the top level when parent_id is blank, unless a keyword is given. The invite operations mark the
 * matched Customer or Vendor rows in place.
 */
final class MasterDataHandlers {
    private MasterDataHandlers() { }

    static void register() {
        Registry.add("GetSysArgumentPhone", r -> {
            JsonObject a = Store.get().find("sysargument", r.str("dataID").trim());
            return Reply.ok(a == null ? "0" : Store.s(a, "value"));
        });
        crud("Customer", "AddCustomerPhone", "Customerjson", "SetCustomerPhone", "Customerjson", "GetCustomerByCustomerIDPhone", "pCustomerId", "DeleteCustomerForListPhone", "pCustomerIdList");
        crud("department", "AddDepartmentPhone", "Vendorjson", "SetDepartmentPhone", "DepartmentData", "GetDepartmentByDepartmentIDPhone", "pDepartmentId", "DeleteDepartmentForListPhone", "pDepartmentIdList");
        crud("employee", "AddEmployeePhone", "Vendorjson", "SetEmployeePhone", "EmployeeData", "GetEmployeeByEmployeeIDPhone", "pEmployeeId", "DeleteEmployeeForListPhone", "pEmployeeIdList");
        crud("Units", "AddUnitsPhone", "Json", "SetUnitsPhone", "Json", "GetUnitsByUnitsIDPhone", "ID", "DeleteUnitsForListPhone", "IDList");
        crud("CustomerCategory", "AddCustomerCategoryPhone", "CustomerCategoryjson", "SetCustomerCategoryPhone", "CustomerCategoryData", null, null, "DeleteCustomerCategoryForListPhone", "pCustomerCategoryIdList");
        crud("VendorCategory", "AddVendorCategoryPhone", "Vendorjson", "SetVendorCategoryPhone", "VendorCategoryData", null, null, "DeleteVendorCategoryForListPhone", "pVendorCategoryIdList");
        crud("Address", "AddAddressInfoPhone", "Addressjson", "SetAddressInfoPhone", "AddressData", "SelectAddressByIDPhone", "pAddressId", "DeleteAddressInfoPhone", "pAddressIdList");
        crud("ShiptoAddr", "AddShiptoAddrPhone", "ShiptoAddrjson", "SetShiptoAddrPhone", "ShiptoAddrData", "SelectShiptoAddrByIDPhone", "pShiptoAddrId", "DeleteShiptoAddrPhone", "pShiptoAddrIdList");
        Registry.add("DeleteVendorForListPhone", r -> delete("Vendor", r.raw("pVendorIdList") instanceof List ? r.list("pVendorIdList") : ids(r.json("pVendorIdList"))));
        Registry.add("GetVendorByVendorIDPhone", r -> one("Vendor", r.str("pVendorId")));
        Registry.add("GetEmployeeListPhone", r -> list(r, "employee", "Condition"));
        Registry.add("GetUnitsListPhone", r -> list(r, "Units", "Condition"));
        Registry.add("GetAddressSelectListPhone", r -> list(r, "Address", "Condition"));
        Registry.add("AddressSelectListSearchPhone", r -> list(r, "ShiptoAddr", "Condition"));
        Registry.add("GetCustomerCategoryListPhone", r -> tree(r, "CustomerCategory"));
        Registry.add("GetVendorCategoryListPhone", r -> tree(r, "VendorCategory"));
        Registry.add("ExecuteRoute:DeleteBrandForList", r -> delete("Brand", ids(Req.parse(Store.s(r.obj("paramJson"), "pBrandIdListJson")))));
        Registry.add("ExecuteRoute:DeleteTaxIdInfoList", r -> delete("Tax_Id", ids(Req.parse(Store.s(r.obj("paramJson"), "pTaxIdInfoIdListJosn")))));
        Registry.add("ExecuteRoute:DeleteLocationInfoList", r -> delete("Location", ids(Req.parse(Store.s(r.obj("paramJson"), "pLocationInfoIdListJson")))));
        Registry.add("OrderSelectOnePC:Brand", r -> one("Brand", r.str("trans_no")));
        Registry.add("OrderSelectOnePC:Tax_Id", r -> one("Tax_Id", r.str("trans_no")));
        Registry.add("OrderSelectOnePC:ProgressStatus", r -> one("ProgressStatus", r.str("trans_no")));
        Registry.add("UploadImgPhone", r -> {
            String path = Store.get().saveFile(r.str("bytes"), r.str("imgName"));
            JsonObject o = Reply.ok("上传成功");
            o.addProperty("img_url", path);
            o.addProperty("data", path);
            o.addProperty("name", r.str("imgName"));
            return o;
        });
        Registry.add("InviteAndRegisteJD", MasterDataHandlers::inviteList);
        Registry.add("SendInviteByMobile", MasterDataHandlers::sendInvite);
    }

    /** Add / set / get-by-id / delete-list of one table; each operation's record or ids travel under its own parameter. */
    private static void crud(String table, String add, String addP, String set, String setP, String get, String getP, String del, String delP) {
        Registry.add(add, r -> {
            JsonElement j = r.json(addP);
            if (!j.isJsonObject()) return Reply.fail("数据不是有效的JSON");
            String k = Store.get().keyOf(table), id = Store.s(j.getAsJsonObject(), k).trim();
            return Store.get().insert(table, j.getAsJsonObject(), null, r.userId()) == null ? Reply.fail("编号已存在: " + id) : Reply.ok("保存成功");
        });
        Registry.add(set, r -> {
            JsonElement j = r.json(setP);
            if (!j.isJsonObject()) return Reply.fail("数据不是有效的JSON");
            return Store.get().update(table, j.getAsJsonObject(), null) == null ? Reply.fail("记录不存在") : Reply.ok("修改成功");
        });
        if (get != null) Registry.add(get, r -> one(table, r.str(getP).split("\\|")[0]));
        Registry.add(del, r -> delete(table, r.raw(delP) instanceof List ? r.list(delP) : ids(r.json(delP))));
    }

    /** One record as a one-row DataList (the app reads DataList[0]). */
    private static Object one(String table, String id) {
        JsonObject rec = Store.get().find(table, id.trim());
        if (rec == null) return Reply.fail("记录不存在: " + id);
        JsonObject o = Reply.ok("查询成功");
        JsonArray l = new JsonArray();
        l.add(rec.deepCopy());
        o.add("DataList", l);
        return o;
    }

    private static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        else if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    private static Object delete(String table, List<String> ids) {
        if (ids.isEmpty()) return Reply.fail("没有要删除的记录");
        for (String id : ids) if (Store.get().find(table, id) == null) return Reply.fail("记录不存在: " + id);
        for (String id : ids) Store.get().delete(table, id);
        return Reply.ok("删除成功");
    }

    /** A page of a table by the Condition / objCondition filters. */
    private static Object list(Req r, String table, String condParam) {
        JsonObject c = r.obj(condParam).size() > 0 ? r.obj(condParam) : r.obj("objCondition");
        int index = r.num("PageIndex", r.num("pIntPageIndex", -1)), size = r.num("PageSize", r.num("pIntPageSize", -1));
        return Reply.page(Store.get().query(table, c, null), index, size);
    }

    /** One level of a category tree: parent_id "getNull" (or blank) is the top level. */
    private static Object tree(Req r, String table) {
        JsonObject c = r.obj("Condition").deepCopy();
        if (Store.s(c, "parent_id").trim().isEmpty()) c.addProperty("parent_id", "getNull");
        if (!Store.s(c, "keyword").isEmpty()) c.remove("parent_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Store.get().table(table))
            if (Store.matches(x, c) && ("getNull".equals(Store.s(c, "parent_id")) ? Store.s(x, "parent_id").isEmpty() : true)) rows.add(x);
        return Reply.page(rows, r.num("pIntPageIndex", -1), r.num("pIntPageSize", -1));
    }

    /** Customers (entity_type CUST) or vendors (VENDOR) not yet on the platform, as {Success, Msg, Data:page}. */
    private static Object inviteList(Req r) {
        JsonObject c = r.obj("objCondition").deepCopy();
        boolean cust = "CUST".equalsIgnoreCase(Store.s(c, "entity_type"));
        c.remove("entity_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Store.get().query(cust ? "Customer" : "Vendor", c, null)) {
            JsonObject y = x.deepCopy();
            y.addProperty("entity_id", Store.s(x, cust ? "customer_id" : "vendor_id"));
            rows.add(y);
        }
        JsonObject o = new JsonObject();
        o.addProperty("Success", true);
        o.addProperty("Msg", "查询成功");
        o.add("Data", Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1)));
        return o;
    }

    /** Records the invitation on the customer or vendor (invite_mobile), as {Success, Msg}. */
    private static Object sendInvite(Req r) {
        JsonObject o = new JsonObject();
        JsonElement l = Req.parse(r.str("objListJson").trim());
        int n = 0;
        if (l.isJsonArray())
            for (JsonElement e : l.getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                boolean cust = Store.s(it, "Entity_Type").toUpperCase().startsWith("CUST");
                JsonObject rec = Store.get().find(cust ? "Customer" : "Vendor", Store.s(it, "Entity_id"));
                if (rec == null || Store.s(it, "Mobile").isEmpty()) continue;
                Store.put(rec, "invite_mobile", Store.s(it, "Mobile"));
                Store.put(rec, "inviter", r.str("strInviter"));
                n++;
            }
        o.addProperty("Success", n > 0);
        o.addProperty("Msg", n > 0 ? "已发送邀请" + n + "条" : "没有可邀请的手机号");
        return o;
    }
}
