/*
 * Builds the JSON query body for paging a list by a two-key cursor (trans_date, then create_time,
 * both descending), plus optional sales, amount and contact-date filters. Callers store the last
 * row's keys with setLastCursorParams or setSingleCursorParams, then call getCursorByNormal or
 * getCursorByLoadOne, which both pass those keys to getCursorJson. With either key empty it
 * returns only the filters, or an empty string; otherwise it serializes a fresh CursorHelper
 * carrying two CursorPageBean conditions and the filters.
 */
package com.braralin.supplychain3.bean;

import android.text.TextUtils;

import com.braralin.supplychain3.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CursorHelper {

    /**
     * Property names, sort directions and operators used as CursorPageBean values; of these, this
     * class only uses trans_date, create_time, Desc, lt and lte.
     */
    public static final String trans_date = "trans_date";
    public static final String create_time = "create_time";
    public static final String Desc = "Desc";
    public static final String Asc = "Asc";
    public static final String lt = "<";
    public static final String lte = "<=";
    public static final String gt = ">";
    public static final String gte = ">=";

    /**
     * Cursor conditions in order; only the fresh instance built in getCursorJson gets them, so
     * elsewhere this stays null unless setCursorPage is called.
     */
    private List<CursorPageBean> CursorPage;
    /**
     * Defaults 10 and 0; getCursorJson serializes a new instance, so the body carries these
     * defaults rather than values set on this helper.
     */
    private int mPageSize = 10;
    private int mCrrentRecord = 0;
    /**
     * Start empty, so getCursorByNormal gives a first-page query until setLastCursorParams stores
     * real keys.
     */
    private String mLastCreateTime = "";
    private String mLastTransDate = "";
    /**
     * getCursorJson takes filters as arguments and never reads these fields from this instance;
     * they are filled only on the instance it serializes.
     */
    private String contact_end_date; // 最后联络日期上限
    private String contact_start_date;// 最后联络日期下限
    private String max_amt;// 待售金额上限
    private String min_amt;// 待售金额下限
    private String salesdept;
    private String salesman;

    public String getContact_end_date() {
        return contact_end_date;
    }

    public void setContact_end_date(String contact_end_date) {
        this.contact_end_date = contact_end_date;
    }

    public String getContact_start_date() {
        return contact_start_date;
    }

    public void setContact_start_date(String contact_start_date) {
        this.contact_start_date = contact_start_date;
    }

    public String getMin_amt() {
        return min_amt;
    }

    public void setMin_amt(String min_amt) {
        this.min_amt = min_amt;
    }

    public String getMax_amt() {
        return max_amt;
    }

    public void setMax_amt(String max_amt) {
        this.max_amt = max_amt;
    }

    public String getSalesdept() {
        return salesdept;
    }

    public void setSalesdept(String salesdept) {
        this.salesdept = salesdept;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public CursorHelper() {
    }

    /**
     * Both cursor keys must be non-empty to build a cursor; a null or empty value in either resets
     * to the first page. jumpBiParam may be null, and then no salesman or salesdept is sent.
     */
    public String getCursorJson(String lastTransDate, String lastCreateTime, JumpBiParam jumpBiParam, String min_amt, String max_amt
                                , String contact_start_date, String contact_end_date) {

        // The single bar evaluates both checks, but neither has side effects, so the outcome
        // equals ||: a set trans date with an empty create time still lands here.
        if (TextUtils.isEmpty(lastTransDate) | TextUtils.isEmpty(lastCreateTime)) { // 两个游标值只要其中一个为空，则从头开始查询
            // TreeMap orders keys alphabetically, so the same filters always produce the same key
            // order.
            Map<String, Object> map = new TreeMap<>();
            if (null != jumpBiParam) {
                // Both sales keys go in whenever jumpBiParam exists, even if its getters return
                // null, unlike the other filters, which need non-empty text.
                map.put("salesman", jumpBiParam.getSalesman());
                map.put("salesdept", jumpBiParam.getSalesdept());
            }
            if (!TextUtils.isEmpty(min_amt))
                map.put("min_amt", min_amt);
            if (!TextUtils.isEmpty(max_amt))
                map.put("max_amt", max_amt);
            if (!TextUtils.isEmpty(contact_start_date))
                map.put("contact_start_date", contact_start_date);
            if (!TextUtils.isEmpty(contact_end_date))
                map.put("contact_end_date", contact_end_date);
            // No filters at all yields an empty string, not an empty JSON object.
            String json = "";
            if (map.size() > 0) {
                json = GsonUtil.GsonString(map);
            }
            return json;
        } else {
            // A new helper is serialized instead of this one, so this instance's stored keys and
            // paging fields are not copied into the body.
            CursorHelper cursorHelper = new CursorHelper();
            List<CursorPageBean> temp = new ArrayList<>();
            CursorPageBean cursorPageBean_trans_date = new CursorPageBean();
            cursorPageBean_trans_date.setPropertyName(trans_date);
            cursorPageBean_trans_date.setValue(lastTransDate);
            cursorPageBean_trans_date.setSortType(Desc);
            cursorPageBean_trans_date.setOperator(lte);
            temp.add(cursorPageBean_trans_date);

            // With last row keys D and T the conditions read trans_date <= D then create_time < T,
            // both descending; the strict < excludes rows whose create_time equals T.
            CursorPageBean cursorPageBean_create = new CursorPageBean();
            cursorPageBean_create.setPropertyName(create_time);
            cursorPageBean_create.setValue(lastCreateTime);
            cursorPageBean_create.setSortType(Desc);
            cursorPageBean_create.setOperator(lt);
            temp.add(cursorPageBean_create);

            cursorHelper.setCursorPage(temp);

            if (null != jumpBiParam) {
                cursorHelper.setSalesman(jumpBiParam.getSalesman());
                cursorHelper.setSalesdept(jumpBiParam.getSalesdept());
            }
            if (!TextUtils.isEmpty(min_amt))
                cursorHelper.setMin_amt(min_amt);
            if (!TextUtils.isEmpty(max_amt))
                cursorHelper.setMax_amt(max_amt);
            if (!TextUtils.isEmpty(contact_start_date))
                cursorHelper.setContact_start_date(contact_start_date);
            if (!TextUtils.isEmpty(contact_end_date))
                cursorHelper.setContact_end_date(contact_end_date);

            return GsonUtil.GsonString(cursorHelper);
        }
    }

    /**
     * Uses the keys from setSingleCursorParams; they start null, so before that call this returns
     * the first-page query.
     */
    public String getCursorByLoadOne(JumpBiParam jumpBiParam, String min_amt, String max_amt, String contact_start_date, String contact_end_date) {
        return getCursorJson(mSingle_trans_date, mSingle_create_time, jumpBiParam, min_amt, max_amt, contact_start_date, contact_end_date);
    }

    /**
     * Uses the keys from setLastCursorParams, which the caller must refresh after each page to
     * move forward.
     */
    public String getCursorByNormal(JumpBiParam jumpBiParam, String min_amt, String max_amt, String contact_start_date, String contact_end_date) {
        return getCursorJson(mLastTransDate, mLastCreateTime, jumpBiParam, min_amt, max_amt, contact_start_date, contact_end_date);
    }

    public void setLastCursorParams(String transDate, String CreateDate) {
        this.mLastTransDate = transDate;
        this.mLastCreateTime = CreateDate;
    }

    /**
     * Kept apart from the last-page keys so the two query paths never overwrite each other's
     * cursor.
     */
    private String mSingle_trans_date;
    private String mSingle_create_time;

    public void setSingleCursorParams(String transDate, String CreateDate) {
        this.mSingle_trans_date = transDate;
        this.mSingle_create_time = CreateDate;
    }

    public List<CursorPageBean> getCursorPage() {
        return CursorPage;
    }

    public void setCursorPage(List<CursorPageBean> CursorPage) {
        this.CursorPage = CursorPage;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public int getCrrentRecord() {
        return mCrrentRecord;
    }

    public void setCrrentRecord(int crrentRecord) {
        mCrrentRecord = crrentRecord;
    }

    /**
     * One cursor condition: property, sort direction, comparison operator and the value compared
     * against, all plain strings.
     */
    public static class CursorPageBean {

        private String PropertyName;
        private String SortType;
        private String Operator;
        private String Value;

        public String getPropertyName() {
            return PropertyName;
        }

        public void setPropertyName(String PropertyName) {
            this.PropertyName = PropertyName;
        }

        public String getSortType() {
            return SortType;
        }

        public void setSortType(String SortType) {
            this.SortType = SortType;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
