// Stand-in for the app's back end (test-only): the B2B mall's own operations on ACCForPhoneWS — the user's bank
// cards (kept as the app sends them, card fields AES-encrypted by the app) with SMS code and pay code, the bank list
// and card-number lookup, the shopping cart, collected goods and shops, and the receiving-address picker.
package stubserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Registers the mall operations in Registry, each as a handler that reads or changes Store tables
 * and answers through Reply. Cards, cart lines, collected goods and collected shops are scoped to
 * the caller by comparing each row's User_ID with r.userId() through own and mine. Adding a card
 * needs the caller's most recent SMS code and then removes it, so a code works once. Each delete
 * answers with a failure naming the item when removeIf removed nothing.
 */
final class MallHandlers {
    private static final Random random = new Random();

    private MallHandlers() { }

    static void register() {
        Registry.add("SelectBankList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : Store.get().table("Bank")) if (Store.s(b, "bank_name").contains(r.str("strBankName").trim())) rows.add(b);
            return Reply.page(rows, r.num("pIntPageIndex", -1), r.num("pIntPageSize", -1));
        });
        Registry.add("GetBankInfoByBankNo", MallHandlers::bankByNo);
        Registry.add("GetCodeBySMS", MallHandlers::smsCode);
        Registry.add("AddBankCardInCustomerPhone", MallHandlers::addCard);
        Registry.add("EditBankCardInCustomerPhone", MallHandlers::editCard);
        Registry.add("GetCustomerBankCardList", r -> {
            JsonObject o = Reply.page(mine(r, "MallBankCard"), -1, -1);
            if (o.getAsJsonArray("DataList").size() == 0) o.add("DataList", JsonNull.INSTANCE);
            return o;
        });
        Registry.add("DeleteBankCard", r -> {
            List<String> nos = r.list("pAccountNoList");
            return removed(Store.get().table("MallBankCard").removeIf(c -> own(r, c) && nos.contains(Store.s(c, "Account_no"))), "银行卡");
        });
        Registry.add("GetPayInScanSN", MallHandlers::payCode);
        Registry.add("AddressSelectList", r -> Reply.page(Store.get().table("Address"), -1, -1));
        Registry.add("ShoppingCartListPhone", r -> Reply.page(mine(r, "MallCart"), -1, -1));
        Registry.add("ShoppingCartDeletePhone", r -> {
            List<String> parts = r.list("partIdArr");
            String vendor = r.str("vendorID");
            return removed(Store.get().table("MallCart").removeIf(c -> own(r, c)
                    && Store.s(c, "vendor_id").equals(vendor) && parts.contains(Store.s(c, "Part_id"))), "商品");
        });
        Registry.add("ShoppingCartEditList", MallHandlers::editCart);
        Registry.add("AddCollectionGoods", MallHandlers::collect);
        Registry.add("CollectionGoodsListPhone", r -> Reply.page(mine(r, "MallCollectGoods"), r.num("pPageIndex", -1), r.num("pPageSize", -1)));
        Registry.add("DeleteCollectionGoodsListPhone", r -> {
            List<String> vendors = r.list("platformIdList"), parts = r.list("partIdList");
            return removed(Store.get().table("MallCollectGoods").removeIf(g -> {
                for (int i = 0; i < Math.min(vendors.size(), parts.size()); i++)
                    if (own(r, g) && Store.s(g, "entity_id").equals(vendors.get(i)) && Store.s(g, "part_id").equals(parts.get(i))) return true;
                return false;
            }), "收藏商品");
        });
        Registry.add("Collection_Info_Vendor_SelectPhone", r -> Reply.page(mine(r, "MallCollectVendor"), -1, -1));
        Registry.add("Collection_Info_Vendor_Delete_List", r -> {
            List<String> ids = r.list("pVendorIDList");
            return removed(Store.get().table("MallCollectVendor").removeIf(v -> own(r, v) && ids.contains(Store.s(v, "VendorID"))), "收藏店铺");
        });
    }

    private static boolean own(Req r, JsonObject row) { return Store.s(row, "User_ID").equals(r.userId()); }

    private static List<JsonObject> mine(Req r, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Store.get().table(table)) if (own(r, x)) rows.add(x);
        return rows;
    }

    private static JsonObject removed(boolean any, String what) { return any ? Reply.ok("删除成功") : Reply.fail(what + "不存在"); }

    private static JsonObject card(Req r, String accountNo) {
        for (JsonObject c : mine(r, "MallBankCard")) if (Store.s(c, "Account_no").equals(accountNo)) return c;
        return null;
    }

    /** The bank whose card-number prefix (BankBin) starts the given digits. */
    static Object bankByNo(Req r) {
        JsonObject o = new JsonObject();
        String no = r.str("bank_no").trim();
        for (JsonObject bin : Store.get().table("BankBin")) {
            JsonObject bank = Store.get().find("Bank", Store.s(bin, "bank_id"));
            if (bank != null && !no.isEmpty() && no.startsWith(Store.s(bin, "bin"))) {
                o.addProperty("Success", true);
                o.addProperty("bank_id", Store.s(bank, "bank_id"));
                o.addProperty("bank_Name", Store.s(bank, "bank_name"));
                return o;
            }
        }
        o.addProperty("Success", false);
        return o;
    }

    /** Issues a new six-digit code for the caller (the last one replaces any earlier). */
    static Object smsCode(Req r) {
        String mobile = r.str("strMobile").trim();
        if (!mobile.matches("1\\d{10}")) return Reply.fail("手机号码输入有误");
        Store.get().table("MallSmsCode").removeIf(c -> own(r, c));
        JsonObject code = new JsonObject();
        code.addProperty("User_ID", r.userId());
        code.addProperty("Mobile", mobile);
        code.addProperty("Code", String.format("%06d", random.nextInt(1000000)));
        Store.get().table("MallSmsCode").add(code);
        return Reply.ok("验证码已发送");
    }

    static Object addCard(Req r) {
        for (String k : new String[]{"Account_no", "Name", "Credential_no", "Tel_no"}) if (r.str(k).isEmpty()) return Reply.fail("银行卡信息不完整");
        JsonObject code = null;
        for (JsonObject c : mine(r, "MallSmsCode")) code = c;
        if (code == null || !Store.s(code, "Code").equals(r.str("CheckCode").trim())) return Reply.fail("验证码错误");
        if (card(r, r.str("Account_no")) != null) return Reply.fail("该银行卡已绑定");
        Store.get().table("MallSmsCode").remove(code);
        JsonObject c = new JsonObject();
        c.addProperty("User_ID", r.userId());
        for (String k : new String[]{"Customer_id", "Account_no", "Name", "Credential_no", "Tel_no", "Credential_type", "Bank_id", "Bank_name"})
            c.addProperty(k, r.str(k));
        Store.get().insert("MallBankCard", c, null, r.userId());
        return Reply.ok("添加成功");
    }

    static Object editCard(Req r) {
        JsonObject c = card(r, r.str("Account_no"));
        if (c == null) return Reply.fail("银行卡不存在");
        for (String k : new String[]{"Name", "Credential_no", "Tel_no", "Credential_type", "Bank_id", "Bank_name"}) Store.put(c, k, r.str(k));
        Store.put(c, "edit_time", Store.now());
        return Reply.ok("保存成功");
    }

    /** A fresh 18-digit pay code for one of the caller's cards; each request makes a new one. */
    static Object payCode(Req r) {
        String no = r.str("Account_no");
        if (card(r, no) == null) return Reply.fail("银行卡不存在");
        StringBuilder sn = new StringBuilder("62");
        while (sn.length() < 18) sn.append(random.nextInt(10));
        JsonObject p = new JsonObject();
        p.addProperty("User_ID", r.userId());
        p.addProperty("Account_no", no);
        p.addProperty("SN", sn.toString());
        p.addProperty("create_time", Store.now());
        Store.get().table("MallPayCode").add(p);
        return Reply.ok(sn.toString());
    }

    /** New quantities by part (partIDArr/numArr side by side) for the caller's cart lines of the listed vendors. */
    static Object editCart(Req r) {
        List<String> parts = r.list("partIDArr"), nums = r.list("numArr"), vendors = r.list("vendorPlatformIdArr");
        if (parts.size() != nums.size()) return Reply.fail("参数错误");
        for (String n : nums) if (!n.trim().matches("[1-9]\\d*")) return Reply.fail("数量必须大于0");
        for (int i = 0; i < parts.size(); i++)
            for (JsonObject c : mine(r, "MallCart"))
                if (Store.s(c, "Part_id").equals(parts.get(i)) && vendors.contains(Store.s(c, "Vendor_Platform_ID")))
                    Store.put(c, "Quantity", nums.get(i).trim());
        return Reply.ok("修改成功");
    }

    /** Collects a cart goods of the caller (by vendor platform and part). */
    static Object collect(Req r) {
        String vendor = r.str("platformID"), part = r.str("partID");
        for (JsonObject g : mine(r, "MallCollectGoods"))
            if (Store.s(g, "entity_id").equals(vendor) && Store.s(g, "part_id").equals(part)) return Reply.ok("已收藏");
        for (JsonObject c : mine(r, "MallCart")) {
            if (!Store.s(c, "Vendor_Platform_ID").equals(vendor) || !Store.s(c, "Part_id").equals(part)) continue;
            JsonObject g = new JsonObject();
            g.addProperty("User_ID", r.userId());
            g.addProperty("entity_id", vendor);
            g.addProperty("VendorName", Store.s(c, "VendorName"));
            g.addProperty("part_id", part);
            g.addProperty("img_path", Store.s(c, "img_path"));
            g.addProperty("part_price", Store.s(c, "Price"));
            g.addProperty("para_description", Store.s(c, "para_description"));
            g.addProperty("description", Store.s(c, "description"));
            Store.get().insert("MallCollectGoods", g, null, r.userId());
            return Reply.ok("收藏成功");
        }
        return Reply.fail("商品不存在");
    }
}
