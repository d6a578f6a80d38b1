// Stand-in for the app's back end (test-only): CRM leads (SaleCue), customers, contacts, opportunities (Business) and
// their stages, sales records, follow-up records, to-do counts and lists, customers to contact, user logs and the CRM
// report, visit plan details and visit summaries, and customer labels. Rows live in the same store tables the generic Order* engine uses for these orderTypes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CrmCustomerHandlers {
    private CrmCustomerHandlers() { }

    static void register() {
        Store.get().key("SaleCue", "data_id");
        Store.get().key("SaleRecord", "data_id");
        Store.get().key("Business", "business_id");
        Registry.add("ExecuteRouteWithPage:GetSaleCueList", r -> crmList(r, "SaleCue"));
        Registry.add("ExecuteRouteWithPage:GetCustomerList", r -> crmList(r, "Customer"));
        Registry.add("ExecuteRoute:OptionSaleCue", r -> option(r, "SaleCue"));
        Registry.add("ExecuteRoute:OptionCustomer", r -> option(r, "Customer"));
        Registry.add("ExecuteRoute:OptionBusiness", r -> option(r, "Business"));
        Registry.add("ExecuteRoute:OptionVisitPlan", r -> option(r, "VisitPlan"));
        Registry.add("ExecuteRouteWithPage:GetSaleCueAboutData", r -> about(r, "SaleCue", p(r, "DataID")));
        Registry.add("ExecuteRouteWithPage:GetCustomerAboutData", r -> about(r, "Customer", p(r, "customer_id")));
        Registry.add("ExecuteRouteWithPage:GetBusinessAboutData", r -> about(r, "Business", p(r, "businessId")));
        Registry.add("ExecuteRoute:UpdateBusProcess", CrmCustomerHandlers::updateBusProcess);
        Registry.add("ExecuteRouteWithPage:GetFollowRecordList", r -> {
            String id = p(r, "DataID").isEmpty() ? p(r, "CustomerID") : p(r, "DataID");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Store.get().query("SaleRecord", kw(r), null))
                if (id.equals(Store.s(x, "pdata_id")) || id.equals(Store.s(x, "customer_id"))) rows.add(row(x));
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        // a saved follow-up (客户联系单) is its customer's latest follow: the customer page's 最近跟进, and no longer a customer to deal with
        Registry.add("OrderInsertPC:CustomerFollow", r -> {
            JsonObject o = (JsonObject) GenericHandlers.insert(r), c = Store.get().find("Customer", Store.s(r.obj("objHeadJson"), "customer_id"));
            if (c != null && "0".equals(Store.s(o, "ResState"))) {
                Store.put(c, "last_follow_time", Store.now());
                Store.put(c, "last_follow_type", "CustomerFollow");
            }
            return o;
        });
        Registry.add("ExecuteRoute:GetDealingData", CrmCustomerHandlers::dealingData);
        Registry.add("ExecuteRouteWithPage:GetDealingList", r -> {
            String type = "Business".equalsIgnoreCase(p(r, "OrderType")) ? "Business" : "Customer".equalsIgnoreCase(p(r, "OrderType")) ? "Customer" : "SaleCue";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Store.get().query(type, null, null))
                if (mine(r, x) && ("Y".equals(p(r, "isDeal")) == !Store.s(x, "last_follow_time").isEmpty())) rows.add(row(x));
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        // Customers with a contact cycle: IsOverdue Y those whose next contact day has passed, N those whose next
        // contact day falls in SearchDateStart..SearchDateEnd; extendStr offers the cycles to pick one (contact_day).
        Registry.add("ExecuteRouteWithPage:ContactCustomer", r -> {
            List<JsonObject> rows = new ArrayList<>();
            java.util.TreeSet<Integer> cycles = new java.util.TreeSet<>();
            String today = Store.now().substring(0, 10), from = CrmWorkHandlers.day(p(r, "SearchDateStart")), to = CrmWorkHandlers.day(p(r, "SearchDateEnd"));
            for (JsonObject x : Store.get().query("Customer", cond(r, "salesman", "salesdept"), null)) {
                JsonObject c = contact(x);
                if (c == null || !Store.s(x, "full_name").contains(p(r, "customer_name"))) continue;
                cycles.add(Integer.valueOf(Store.s(c, "contact_day")));
                String next = Store.s(c, "next_contact_date");
                boolean overdue = next.compareTo(today) < 0;
                if ((p(r, "contact_day").isEmpty() || p(r, "contact_day").equals(Store.s(c, "contact_day")))
                        && ("Y".equals(p(r, "IsOverdue")) ? overdue : !overdue && CrmWorkHandlers.inRange(next, from, to))) rows.add(c);
            }
            JsonObject o = Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
            o.addProperty("extendStr", cycles.stream().map(String::valueOf).collect(java.util.stream.Collectors.joining(";")));
            return shapeE(o);
        });
        Registry.add("ExecuteRouteWithPage:GetBusinessList", r -> Reply.page(rows(Store.get().query("Business", cond(r, "status", "customer_id", "salesman", "keyword"), null)),
                r.num("PageIndex", -1), r.num("PageSize", -1)));
        // a new opportunity is open (I, 进行中): only an open one can be won, lost or missed
        Registry.add("OrderInsertPC:Business", r -> {
            JsonObject head = r.obj("objHeadJson");
            if (Store.s(head, "status").isEmpty()) Store.put(head, "status", "I");
            r.params.put("objHeadJson", head.toString());
            return GenericHandlers.insert(r);
        });
        Registry.add("ExecuteRouteWithPage:GetApproveBusinessList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : Store.get().table("Business"))
                for (JsonElement l : lines(b)) {
                    JsonObject o = l.getAsJsonObject();
                    if (("Y".equals(p(r, "approved")) ? "Y" : "S").equals(Store.s(o, "status"))) {
                        JsonObject row = b.deepCopy();
                        row.remove("BodyList");
                        for (String k : o.keySet()) row.add(k, o.get(k));
                        rows.add(row);
                    }
                }
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        Registry.add("ExecuteRoute:DeleteCustLinkManPC", r -> {
            JsonObject lm = Store.get().find("CustLinkMan", p(r, "number"));
            if (lm == null || !Store.s(lm, "customer_id").equals(p(r, "customer_id"))) return Reply.fail("联系人不存在");
            Store.get().delete("CustLinkMan", p(r, "number"));
            return Reply.ok("删除成功");
        });
        Registry.add("ExecuteRouteWithPage:GetSysUserLogList", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", p(r, "user_id"));
            c.addProperty("operation_time_begin", p(r, "operation_time_begin"));
            c.addProperty("operation_time_end", p(r, "operation_time_end"));
            return shapeE(Reply.page(Store.get().query("UserLog", c, null), r.num("PageIndex", -1), r.num("PageSize", -1)));
        });
        Registry.add("ExecuteRoute:GetCRMReport", CrmCustomerHandlers::report);
        // A lead's / customer's sale records: DataID names the record they belong to.
        Registry.add("OrderSelectListPC:SaleRecord", r -> {
            JsonObject c = GenericHandlers.condition(r);
            if (c.has("DataID")) c.add("pdata_id", c.remove("DataID"));
            return Reply.page(rows(Store.get().query("SaleRecord", c, r.obj("orderByJson"))), r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        // Sale processes are listed with their stages (the list shows how many each has) and the shares of the
        // opportunities run by each that were won (Y), lost (N) and missed (V); with none yet, the rates it was saved with.
        Registry.add("OrderSelectListPC:CustStage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Store.get().query("CustStage", GenericHandlers.condition(r), r.obj("orderByJson"))) {
                JsonObject row = x.deepCopy();
                List<JsonObject> biz = where("Business", "process_id", Store.s(x, "trans_no"));
                for (String[] k : new String[][]{{"getOrderRate", "Y"}, {"loseOrderRate", "N"}, {"outRate", "V"}}) {
                    int n = 0;
                    for (JsonObject b : biz) if (k[1].equals(Store.s(b, "status"))) n++;
                    if (!biz.isEmpty() || Store.s(row, k[0]).isEmpty()) Store.put(row, k[0], biz.isEmpty() ? "0" : String.valueOf(n * 100 / biz.size()));
                }
                rows.add(row);
            }
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        Registry.add("ExecuteRouteWithPage:GetVisitPlanAboutData", r -> about(r, "VisitPlan", p(r, "trans_no")));
        Registry.add("ExecuteRouteWithPage:GetVisitSumList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Store.get().query("VisitSum", cond(r, "salesdept", "salesman", "keyword"), null))
                if (in(x, p(r, "FromTime"), p(r, "ToTime"))) rows.add(row(x));
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        // Customer labels: groups (ParaGroup) of categories (ParaCategory, a tree by parent_id) holding parameters (Para)
        // whose values (Para_Values) are given to records (BasicDataParaValue, by data_type and data_id).
        Registry.add("ExecuteRoute:GetParaCategoryListBySearch2", r -> {
            JsonObject c = Store.get().find("ParaCategory", p(r, "para_code"));
            if (c == null) return Reply.fail("标签类别不存在: " + p(r, "para_code"));
            JsonObject row = c.deepCopy(), o = Reply.ok("查询成功");
            row.add("ParaList", arr(where("Para", "para_code", p(r, "para_code"))));
            row.add("Children", arr(where("ParaCategory", "parent_id", p(r, "para_code"))));
            JsonArray l = new JsonArray();
            l.add(row);
            o.add("DataList", l);
            return o;
        });
        Registry.add("OrderSelectListPC:Para_Values", r -> {
            JsonObject c = r.obj("objCondition");
            String code = Store.s(c, "para_code2"), id = Store.s(c, "para_id"), text = Store.s(c, "para_desc").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : Store.get().table("Para_Values"))
                if ((id.isEmpty() || id.equals(Store.s(v, "para_id"))) && (code.isEmpty() || under(Store.s(v, "para_code"), code)) && Store.s(v, "para_desc").contains(text)) rows.add(v);
            return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
        });
        Registry.add("ExecuteRoute:GetTotalBasicDataParaDataPC", r -> {
            JsonObject o = Reply.ok("查询成功"), dic = new JsonObject();
            JsonArray data = new JsonArray();
            for (JsonObject g : where("ParaGroup", "data_type", p(r, "data_type"))) {
                JsonObject row = g.deepCopy();
                JsonArray cats = new JsonArray();
                for (JsonObject c : where("ParaCategory", "para_group_id", Store.s(g, "para_group_id")))
                    if (Store.s(c, "parent_id").isEmpty()) {
                        JsonObject cat = c.deepCopy();
                        cat.add("para_group_valueList", arr(labels(Store.s(g, "para_group_id"), p(r, "data_id"), Store.s(c, "para_code"))));
                        cats.add(cat);
                    }
                row.add("Para_CategoryList", cats);
                data.add(row);
            }
            dic.add("data", data);
            o.add("Dic", dic);
            return o;
        });
        Registry.add("ExecuteRouteWithPage:BasicDataParaValueSelectListPC2", CrmCustomerHandlers::labelList);
        Registry.add("ExecuteRoute:BasicDataParaValueInsertListPC", CrmCustomerHandlers::labelInsert);
        Registry.add("ExecuteRoute:BasicDataParaValueDeletePC", r ->
                Store.get().delete("BasicDataParaValue", p(r, "ID")) ? Reply.ok("删除成功") : Reply.fail("标签不存在: " + p(r, "ID")));
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) a.add(x);
        return a;
    }

    /** Whether a label category lies in the tree under top (top itself included). */
    static boolean under(String code, String top) {
        for (int i = 0; !code.isEmpty() && i < 50; i++) {
            if (code.equals(top)) return true;
            JsonObject c = Store.get().find("ParaCategory", code);
            code = c == null ? "" : Store.s(c, "parent_id");
        }
        return false;
    }

    /** The labels a record has in a group, under a category when top is given. */
    static List<JsonObject> labels(String group, String dataId, String top) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : where("BasicDataParaValue", "data_id", dataId))
            if (group.equals(Store.s(v, "para_group_id")) && (top == null || under(Store.s(v, "para_code"), top))) out.add(v);
        return out;
    }

    /** Customers with their labels per group; para_group_valueList [{para_group_id, not_exist: Y}] keeps those without any in the group. */
    static Object labelList(Req r) {
        JsonElement f = Store.get(r.obj("paramJson"), "para_group_valueList");
        if (f != null && f.isJsonPrimitive()) f = Req.parse(f.getAsString());
        List<JsonObject> groups = where("ParaGroup", "data_type", p(r, "data_type")), rows = new ArrayList<>();
        for (JsonObject c : Store.get().query("Customer", null, null)) {
            String id = Store.s(c, "customer_id");
            if (!Store.s(c, "full_name").contains(p(r, "data_name")) || !p(r, "Accuratedata_id").isEmpty() && !p(r, "Accuratedata_id").equals(id)) continue;
            boolean keep = true;
            if (f != null && f.isJsonArray())
                for (JsonElement e : f.getAsJsonArray())
                    if ("Y".equals(Store.s(e.getAsJsonObject(), "not_exist"))) keep &= labels(Store.s(e.getAsJsonObject(), "para_group_id"), id, null).isEmpty();
            if (!keep) continue;
            JsonObject row = new JsonObject();
            JsonArray ext = new JsonArray();
            row.addProperty("data_id", id);
            row.addProperty("data_name", Store.s(c, "full_name"));
            row.addProperty("data_type", p(r, "data_type"));
            row.addProperty("category_name", Store.s(c, "customer_code_name"));
            for (JsonObject g : groups) {
                JsonObject e = g.deepCopy();
                List<JsonObject> ls = labels(Store.s(g, "para_group_id"), id, null);
                StringBuilder text = new StringBuilder();
                for (JsonObject l : ls) text.append(text.length() == 0 ? "" : ",").append(Store.s(l, "para_desc"));
                e.addProperty("para_group_valueString", text.toString());
                e.add("para_group_valueList", arr(ls));
                ext.add(e);
            }
            row.add("Extend", ext);
            rows.add(row);
        }
        JsonObject o = Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1)), dic = new JsonObject();
        dic.add("data", o.remove("DataList"));
        dic.add("newColumns", new JsonArray());
        o.add("Dic", dic);
        return o;
    }

    /** Gives the chosen values (paramJson: a list) to the record; a value it already has in the group is skipped. */
    static Object labelInsert(Req r) {
        JsonArray in = r.arr("paramJson");
        if (in.size() == 0) return Reply.fail("请选择标签");
        Store st = Store.get();
        int id = 0;
        for (JsonObject x : st.table("BasicDataParaValue")) id = Math.max(id, Integer.parseInt(Store.s(x, "ID")));
        for (JsonElement e : in) {
            JsonObject v = e.getAsJsonObject().deepCopy(), def = st.findBy("Para_Values", "para_values", Store.s(v, "para_value"));
            if (def == null) return Reply.fail("标签不存在: " + Store.s(v, "para_value"));
            boolean have = false;
            for (JsonObject x : labels(Store.s(v, "para_group_id"), Store.s(v, "data_id"), null)) have |= Store.s(x, "para_value").equals(Store.s(v, "para_value"));
            if (have) continue;
            Store.put(v, "ID", ++id);
            for (String k : new String[]{"para_id", "para_code", "para_desc"}) Store.put(v, k, Store.s(def, k));
            Store.put(v, "para_group_value_description", Store.s(def, "para_desc"));
            st.insert("BasicDataParaValue", v, null, r.userId());
        }
        return Reply.ok("保存成功");
    }

    /** One field of the request's paramJson as text. */
    static String p(Req r, String k) { return Store.s(r.obj("paramJson"), k).trim(); }

    static JsonObject cond(Req r, String... ks) {
        JsonObject c = new JsonObject();
        for (String k : ks) c.addProperty(k, p(r, k));
        return c;
    }

    static JsonObject kw(Req r) { return cond(r, "keyword"); }

    /** The caller as a salesman: the employee bound to the user (BindingSalesman), else the employee of the user. */
    static String salesman(Req r) {
        JsonObject e = Store.get().findBy("employee", "user_id", r.userId());
        return !Store.s(r.user, "salesman").isEmpty() ? Store.s(r.user, "salesman") : e == null ? "" : Store.s(e, "employee_id");
    }

    /** A record of the caller's: its salesman (an employee id, as the app sends it) is the caller's. */
    static boolean mine(Req r, JsonObject x) { return !salesman(r).isEmpty() && salesman(r).equals(Store.s(x, "salesman")); }

    static JsonArray lines(JsonObject x) {
        JsonElement b = x.get("BodyList");
        return b != null && b.isJsonArray() ? b.getAsJsonArray() : new JsonArray();
    }

    /** Shape E (Success, Msg, Data) around a flat list reply. */
    static JsonObject shapeE(JsonObject page) {
        page.addProperty("Success", true);
        page.addProperty("Msg", Store.s(page, "ResMessage"));
        page.add("Data", page.deepCopy());
        return page;
    }

    /** Leads / customers: salesman_isnull Y is the pool (no salesman), else the user's own; filters from paramJson. */
    static Object crmList(Req r, String type) {
        boolean pool = "Y".equals(p(r, "salesman_isnull"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Store.get().query(type, cond(r, "keyword", "customer_id", "status", "create_time_begin", "create_time_end"), null))
            if (pool == Store.s(x, "salesman").isEmpty()) rows.add(row(x));
        return Reply.page(rows, r.num("PageIndex", -1), r.num("PageSize", -1));
    }

    /**
     * A copy of a record as the lists read it: with the names beside its ids (salesman, department, creator, sale
     * process, customer), and a lead's number also as Data_id, the spelling CrmSalesBean reads (as it reads the
     * description Cue_detail, which the record's page, CRMCustInfoBean, reads as cue_detail).
     */
    static JsonObject row(JsonObject x) {
        JsonObject o = GenericHandlers.named(x.deepCopy());
        String cue = Store.s(o, "cue_detail");
        if (!Store.s(o, "data_id").isEmpty() && !o.has("Data_id")) o.addProperty("Data_id", Store.s(o, "data_id"));
        for (String k : new String[]{"Cue_detail", "cue_detail"}) if (!cue.isEmpty() && !o.has(k)) o.addProperty(k, cue);
        return o;
    }

    static List<JsonObject> rows(List<JsonObject> xs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : xs) out.add(row(x));
        return out;
    }

    static Object option(Req r, String type) {
        Store st = Store.get();
        List<String> ids = new ArrayList<>();
        for (String k : new String[]{"ListDataID", "ListCustomerID"}) {
            JsonElement l = Req.parse(p(r, k));
            if (l.isJsonArray()) for (JsonElement e : l.getAsJsonArray()) ids.add(e.getAsString());
        }
        for (String k : new String[]{"DataID", "CustomerID", "businessId", "transNo"}) if (!p(r, k).isEmpty()) ids.add(p(r, k));
        if (ids.isEmpty()) return Reply.fail("请选择数据");
        String opt = p(r, "Option"), salesman = p(r, "Salesman");
        boolean owned = "SaleCue".equals(type) || "Customer".equals(type); // a lead's / customer's status follows its salesman: N none, A one
        for (String id : ids) {
            JsonObject x = st.find(type, id);
            if (x == null) return Reply.fail("数据不存在: " + id);
            switch (opt) {
                case "Get": Store.put(x, "salesman", salesman(r)); break;
                case "Allot": case "ChangeSaleman":
                    if (salesman.isEmpty()) return Reply.fail("请选择业务员");
                    Store.put(x, "salesman", salesman);
                    break;
                case "ReturnCue": case "ReturnSea": Store.put(x, "salesman", ""); break;
                case "Disable": Store.put(x, "status", "V"); break;
                case "Able": case "Repeat": Store.put(x, "status", ""); break;
                // an opportunity's outcome (CommonMethod.getBizStatus): V 灭失, N 输单, Y 赢单, with its remark
                case "Losses": case "LoseOrder": case "GetOrder":
                    if (!"I".equals(Store.s(x, "status"))) return Reply.fail("商机已结束");
                    Store.put(x, "status", "Losses".equals(opt) ? "V" : "LoseOrder".equals(opt) ? "N" : "Y");
                    Store.put(x, "close_remark", p(r, "remark"));
                    break;
                case "bindingCust": Store.put(x, "customer_id", p(r, "customer_code")); break;
                case "TransCustomer":
                    JsonObject c = new JsonObject();
                    for (String k : new String[]{"full_name", "linkman", "mob_no", "telephone", "cust_add", "salesman", "customer_source", "Cue_detail"}) Store.put(c, k, Store.s(x, k));
                    Store.put(c, "status", Store.s(x, "salesman").isEmpty() ? "N" : "A");
                    JsonObject nc = st.insert("Customer", c, null, r.userId());
                    Store.put(x, "customer_id", Store.s(nc, "customer_id"));
                    Store.put(x, "status", "Y");
                    break;
                default: return Reply.fail("不支持的操作: " + opt);
            }
            if (owned && !"V".equals(Store.s(x, "status")) && !"Y".equals(Store.s(x, "status")))
                Store.put(x, "status", Store.s(x, "salesman").isEmpty() ? "N" : "A");
        }
        return Reply.ok("操作成功");
    }

    /** A section of the related data: label, orderType and its rows. */
    static JsonObject section(String label, String orderType, List<JsonObject> rows) {
        JsonObject s = new JsonObject();
        JsonArray t = new JsonArray();
        for (JsonObject x : rows) t.add(x);
        s.addProperty("LabelName", label);
        s.addProperty("OrderType", orderType);
        s.addProperty("LabelQty", String.valueOf(rows.size()));
        s.add("TableName", t);
        return s;
    }

    static List<JsonObject> where(String type, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        if (!value.isEmpty()) for (JsonObject x : Store.get().query(type, null, null)) if (value.equals(Store.s(x, field))) out.add(x);
        return out;
    }

    /** The record with its related data (CRMCustInfoBean). */
    static Object about(Req r, String type, String id) {
        JsonObject x = Store.get().find(type, id);
        if (x == null) return Reply.fail("数据不存在: " + id);
        JsonObject o = Reply.ok("查询成功"), row = row(x);
        row.remove("BodyList");
        if ("SaleCue".equals(type)) Store.put(row, "cCreate_time", Store.s(x, "create_time"));
        JsonArray dl = new JsonArray();
        dl.add(row);
        o.add("DataList", dl);
        String cust = "Customer".equals(type) ? id : Store.s(x, "customer_id");
        JsonArray about = new JsonArray(), orders = new JsonArray(), follow = new JsonArray(), stages = new JsonArray();
        about.add(section("销售记录", "SaleRecord", where("SaleRecord", "pdata_id", id)));
        if (!"SaleCue".equals(type)) {
            about.add(section("联系人", "CustLinkMan", where("CustLinkMan", "customer_id", cust)));
            orders.add(section("销售订单", "CustOrder", where("CustOrder", "customer_id", cust)));
            // an opportunity's row shows its number and the stage it is in
            List<JsonObject> biz = new ArrayList<>();
            for (JsonObject b : where("Business", "customer_id", cust)) {
                JsonObject e = row(b);
                Store.put(e, "trans_no", Store.s(b, "business_id"));
                for (JsonElement l : lines(b))
                    if (!Store.s(l.getAsJsonObject(), "status").matches("Y|S")) {
                        Store.put(e, "stage_name", Store.s(l.getAsJsonObject(), "stage_name"));
                        break;
                    }
                biz.add(e);
            }
            follow.add(section("商机", "Business", biz));
        }
        if ("Business".equals(type)) {
            // each stage's days so far: from the end of the stage before (the first: the opportunity's making) to
            // its own end, or to today for the stage in progress; a stage not begun has none
            List<JsonObject> st = new ArrayList<>();
            String from = Store.s(x, "create_time");
            for (JsonElement l : lines(x)) {
                JsonObject s = l.getAsJsonObject().deepCopy();
                Store.put(s, "trans_no", Store.s(x, "trans_no"));
                String end = Store.s(s, "finishTime").isEmpty() ? Store.now() : Store.s(s, "finishTime");
                Store.put(s, "retenteDays", String.valueOf(daysBetween(from, end)));
                from = Store.s(s, "finishTime");
                st.add(s);
            }
            stages.add(section("销售阶段", "CustStage", st));
            o.addProperty("Remark", Store.s(x, "remark"));
        }
        if ("VisitPlan".equals(type)) {
            // A visit plan's detail: its sign-in record (else the plan) with the sign-out and its summary's number.
            JsonObject sum = Store.get().findBy("VisitSum", "ptrans_no", id), sign = Store.get().findBy("EmpOutRec", "ptrans_no", id);
            o.addProperty("visit_sum_no", sum == null ? "" : Store.s(sum, "trans_no"));
            if (sign != null) {
                JsonObject s = sign.deepCopy();
                for (String k : new String[]{"salesman", "salesdept"}) if (Store.s(s, k).isEmpty()) Store.put(s, k, Store.s(x, k));
                dl.set(0, row(s));
                o.addProperty("trans_no", Store.s(sign, "trans_no"));
                o.addProperty("sign_out_place", Store.s(sign, "sign_out_place"));
                o.add("ListEmpOutRecListSalesMan", sign.has("PushNote") ? sign.get("PushNote") : new JsonArray());
            }
        }
        o.add("AboutData", about);
        o.add("AboutOrder", orders);
        o.add("FollowBusiness", follow);
        o.add("StageChange", stages);
        for (String[] t : new String[][]{{"CustOrder_AllAtm", "CustOrder"}, {"Cash_AllAtm", "Cash"}, {"CoReturn_AllAtm", "CoReturn"}, {"ActReceivable_AllAtm", "ActReceivable"}}) {
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (JsonObject d : where(t[1], "customer_id", cust)) {
                java.math.BigDecimal a = Store.dec(Store.s(d, "amount"));
                if (a != null) sum = sum.add(a);
            }
            o.addProperty(t[0], Store.plain(sum));
        }
        return o;
    }

    /** Whole days from one time (yyyy-MM-dd...) to another. */
    static long daysBetween(String from, String to) {
        String a = CrmWorkHandlers.day(from), b = CrmWorkHandlers.day(to);
        return a.isEmpty() || b.isEmpty() ? 0 : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(a), java.time.LocalDate.parse(b));
    }

    /**
     * A customer as the contact list reads it, null without a contact cycle (contact_day, whole days): its last contact
     * (the latest contact_date of its follow-ups, CustomerFollow), the days since then (since it was made, when never
     * contacted), its next contact day, and its open opportunities' largest amount and earliest expected date.
     */
    static JsonObject contact(JsonObject x) {
        java.math.BigDecimal cycle = Store.dec(Store.s(x, "contact_day")), atm = java.math.BigDecimal.ZERO;
        if (cycle == null) return null;
        String id = Store.s(x, "customer_id"), last = "", pre = "";
        for (JsonObject f : where("CustomerFollow", "customer_id", id))
            for (JsonElement l : lines(f)) {
                String d = CrmWorkHandlers.day(Store.s(l.getAsJsonObject(), "contact_date"));
                if (d.compareTo(last) > 0) last = d;
            }
        for (JsonObject b : where("Business", "customer_id", id))
            if (Store.s(b, "status").matches("|I")) { // open: 进行中 (N 输单, Y 赢单 and V 灭失 are closed)
                java.math.BigDecimal a = Store.dec(Store.s(b, "business_atm"));
                String d = CrmWorkHandlers.day(Store.s(b, "pre_fixture_date"));
                if (a != null && a.compareTo(atm) > 0) atm = a;
                if (!d.isEmpty() && (pre.isEmpty() || d.compareTo(pre) < 0)) pre = d;
            }
        String since = last.isEmpty() ? CrmWorkHandlers.day(Store.s(x, "create_time")) : last;
        JsonObject o = row(x);
        Store.put(o, "contact_day", String.valueOf(cycle.intValue()));
        Store.put(o, "lately_follow_date", last);
        Store.put(o, "lately_follow_day", String.valueOf(daysBetween(since, Store.now())));
        Store.put(o, "next_contact_date", java.time.LocalDate.parse(since).plusDays(cycle.intValue()).toString());
        Store.put(o, "business_atm", Store.plain(atm));
        Store.put(o, "pre_fixture_date", pre);
        return o;
    }

    /** Submits a stage of an opportunity: N/I becomes S when it needs approval, else Y (finished). */
    static Object updateBusProcess(Req r) {
        JsonObject b = Store.get().find("Business", p(r, "business_id"));
        if (b == null) return Reply.fail("商机不存在");
        for (JsonElement l : lines(b)) {
            JsonObject s = l.getAsJsonObject();
            if (!Store.s(s, "line_no").equals(p(r, "line_no"))) continue;
            Store.put(s, "status", "Y".equals(Store.s(s, "if_approved")) ? "S" : "Y");
            Store.put(s, "remark", p(r, "remark"));
            Store.put(s, "finishName", Store.s(r.user, "User_Name"));
            Store.put(s, "finishTime", Store.now());
            return Reply.ok("提交成功");
        }
        return Reply.fail("阶段不存在");
    }

    static int count(String type, java.util.function.Predicate<JsonObject> f) {
        int n = 0;
        for (JsonObject x : Store.get().table(type)) if (f.test(x)) n++;
        return n;
    }

    static Object dealingData(Req r) {
        int cue = count("SaleCue", x -> mine(r, x) && Store.s(x, "last_follow_time").isEmpty());
        int cust = count("Customer", x -> mine(r, x) && Store.s(x, "last_follow_time").isEmpty());
        int bus = count("Business", x -> mine(r, x) && Store.s(x, "status").matches("|N|I"));
        // customers to contact now: their next contact day (see contact) is today or past
        int contact = count("Customer", x -> {
            JsonObject c = mine(r, x) ? contact(x) : null;
            return c != null && Store.s(c, "next_contact_date").compareTo(Store.now()) <= 0;
        });
        int dealing = count("WorkTask", x -> r.userId().equals(Store.s(x, "executor")) && !"F".equals(Store.s(x, "status")));
        int finish = count("WorkTask", x -> r.userId().equals(Store.s(x, "create_man")) && "S".equals(Store.s(x, "status")));
        JsonObject o = Reply.ok("查询成功"), row = new JsonObject();
        row.addProperty("AllQty", String.valueOf(cue + cust + bus + contact + dealing + finish));
        row.addProperty("Cue_Qty", String.valueOf(cue));
        row.addProperty("Cust_Qty", String.valueOf(cust));
        row.addProperty("Bus_Qty", String.valueOf(bus));
        row.addProperty("Wait_ContactCustomer_Qty", String.valueOf(contact));
        row.addProperty("Wait_Dealing_Task_Qty", String.valueOf(dealing));
        row.addProperty("Wait_Finish_Task_Qty", String.valueOf(finish));
        JsonArray l = new JsonArray();
        l.add(row);
        o.add("DataList", l);
        return o;
    }

    static boolean in(JsonObject x, String from, String to) {
        String t = Store.s(x, "create_time");
        return !t.isEmpty() && (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.substring(0, Math.min(t.length(), to.length())).compareTo(to) <= 0);
    }

    /** The four report cards, each over the time range the app sent for it in listTime. */
    static Object report(Req r) {
        JsonElement lt = Req.parse(p(r, "listTime"));
        JsonArray out = new JsonArray();
        if (lt.isJsonArray())
            for (JsonElement e : lt.getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject(), card = new JsonObject(), t = new JsonObject();
                String type = Store.s(q, "rpType"), from = Store.s(q, "FromTime"), to = Store.s(q, "ToTime");
                JsonArray rows = new JsonArray();
                switch (type) {
                    case "CustRp":
                        t.addProperty("CustAllQty", String.valueOf(Store.get().table("Customer").size()));
                        t.addProperty("addCustQty", String.valueOf(count("Customer", x -> in(x, from, to))));
                        t.addProperty("vistCustQty", String.valueOf(count("VisitPlan", x -> in(x, from, to))));
                        t.addProperty("stayCustQty", String.valueOf(count("Customer", x -> Store.s(x, "salesman").isEmpty())));
                        t.addProperty("serverCustQty", String.valueOf(count("Customer", x -> !Store.s(x, "salesman").isEmpty())));
                        t.addProperty("outedCustQty", String.valueOf(count("Customer", x -> "V".equals(Store.s(x, "status")))));
                        t.addProperty("addLinkmanQty", String.valueOf(count("CustLinkMan", x -> in(x, from, to))));
                        t.addProperty("addSaleRecordQty", String.valueOf(count("SaleRecord", x -> in(x, from, to))));
                        t.addProperty("addBusinessQty", String.valueOf(count("Business", x -> in(x, from, to))));
                        t.addProperty("stageChangeQty", "0");
                        rows.add(t);
                        break;
                    case "CustZB":
                        for (String k : new String[]{"target", "pre", "cust", "cash"}) {
                            t.addProperty(k + "_rate", "0");
                            t.addProperty(k + "_atm", "0");
                        }
                        rows.add(t);
                        break;
                    case "OrderJY":
                        for (String ot : new String[]{"CustOrder", "Cash", "Shipper", "Quote"}) {
                            JsonObject o = new JsonObject();
                            java.math.BigDecimal y = java.math.BigDecimal.ZERO, n = java.math.BigDecimal.ZERO;
                            int yc = 0, nc = 0;
                            for (JsonObject d : Store.get().table(ot)) {
                                if (!in(d, from, to)) continue;
                                java.math.BigDecimal a = Store.dec(Store.s(d, "amount"));
                                if ("Y".equals(Store.s(d, "approved"))) { yc++; if (a != null) y = y.add(a); } else { nc++; if (a != null) n = n.add(a); }
                            }
                            o.addProperty("orderType", ot);
                            o.addProperty("Y_account", Store.plain(y));
                            o.addProperty("N_account", Store.plain(n));
                            o.addProperty("Y_stroke_count", String.valueOf(yc));
                            o.addProperty("N_stroke_count", String.valueOf(nc));
                            rows.add(o);
                        }
                        break;
                    case "SC":
                        int all = count("SaleCue", x -> in(x, from, to)), tc = count("SaleCue", x -> in(x, from, to) && "Y".equals(Store.s(x, "status")));
                        t.addProperty("saleCueQty", String.valueOf(all));
                        t.addProperty("transCustomer", String.valueOf(tc));
                        t.addProperty("transRate", all == 0 ? "0" : String.valueOf(tc * 100 / all));
                        t.addProperty("transBusiness", "0");
                        t.addProperty("transCustOrder", "0");
                        t.addProperty("businessTransRate", "0");
                        rows.add(t);
                        break;
                    default:
                        continue;
                }
                card.addProperty("OrderType", type);
                card.addProperty("FromTime", from);
                card.addProperty("ToTime", to);
                card.add("TableName", rows);
                out.add(card);
            }
        JsonObject o = Reply.ok("查询成功");
        o.add("DataList", out);
        return o;
    }
}
