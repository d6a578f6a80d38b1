/*
 * Turns a flat list of scan settings into four grouped beans, in the order higher-level code, part
 * code, scan and control. getSortData files each setting by its type and separately reads its
 * parameter name to pick up the two delimiters and the control switches. It then orders every
 * group with sortDataList and builds the joined summaries with getSum. The remaining helpers read
 * values back out of that grouped list by type, keep settings that count as checked (an integer
 * value above zero), and hide the entries past the first few when a group is collapsed.
 */
package com.braralin.supplychain3.collector.wo_receipt;

import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ScanDataSortModel {

    private static final int EXPAND_NUM = 4;

    /**
     * The beans and lists are new on every call; dataList itself is not changed, but its
     * SettingBean objects are shared with the returned groups and get their sort values rewritten.
     */
    public static List<ScanSetBean> getSortData(List<SettingBean> dataList) {
        List<SettingBean> scan_list = new ArrayList<>();
        List<SettingBean> control_list = new ArrayList<>();
        List<SettingBean> hl_list = new ArrayList<>();
        List<SettingBean> part_list = new ArrayList<>();
        ScanSetBean scanBean = new ScanSetBean("scan");
        ScanSetBean hightBean = new ScanSetBean("higherlevel");
        ScanSetBean partBean = new ScanSetBean("part");
        ScanSetBean controlBean = new ScanSetBean("control");

        // A setting whose type matches none of the four names goes into no group, though its
        // parameter is still checked below.
        for (SettingBean listBean : dataList) {
            if ("scan".equals(listBean.getType())) {
                scan_list.add(listBean);
            } else if ("control".equals(listBean.getType())) {
                control_list.add(listBean);
            } else if ("higherlevel".equals(listBean.getType())) {
                hl_list.add(listBean);
            } else if ("part".equals(listBean.getType())) {
                part_list.add(listBean);
            }

            // This second chain runs for every setting regardless of its type, and when several
            // settings carry the same parameter, the last one in dataList wins.
            if ("partdelimiter".equals(listBean.getParameter())) {
                partBean.setSplitList(listBean);
            } else if ("predelimiter".equals(listBean.getParameter())) {//前一个码分隔符
                hightBean.setSplitList(listBean);
            }else if ("if_repeat".equals(listBean.getParameter())) {
                // A switch counts as on only when CommonMethod.getIntValue of its value is above
                // zero.
                controlBean.setRepeatPart(CommonMethod.getIntValue(listBean.getParameter_value()) > 0);
            }else if ("if_lot_no_first".equals(listBean.getParameter())) {
                controlBean.setFristLotNo(CommonMethod.getIntValue(listBean.getParameter_value()) > 0);
            }else if ("numcount".equals(listBean.getParameter())) {
                controlBean.setNumcount(CommonMethod.getIntValue(listBean.getParameter_value()) > 0);
            }else if ("scan_by_qty".equals(listBean.getParameter())) {
                controlBean.setOnBaseQty(CommonMethod.getIntValue(listBean.getParameter_value()) > 0);
            }else if ("scan_base_qty".equals(listBean.getParameter())) {
                controlBean.setBaseQty(listBean.getParameter_value());
            }else if ("failed_id_col".equals(listBean.getParameter())) {
                controlBean.setFailed_id_col(listBean.getParameter_value());
            }else if ("qty_split".equals(listBean.getParameter())) {
                controlBean.setQty_split(CommonMethod.getIntValue(listBean.getParameter_value()) > 0);
            }else if ("instock_lot_no_by_no".equals(listBean.getParameter())) {
                controlBean.setInstock_lot_no_by_no(CommonMethod.getIntValue(listBean.getParameter_value()) > 0);
            }else if ("pre_trans_ischeck".equals(listBean.getParameter())) {
                controlBean.setPre_trans_ischeck(CommonMethod.getIntValue(listBean.getParameter_value()) > 0);
            }else if ("cost_center".equals(listBean.getParameter())) {
//                deptid:deptname
                controlBean.setDeptId(listBean.getParameter_value());
                // The cost center setting supplies both halves: the id comes from its value and
                // the display name from its remark.
                controlBean.setDeptName(listBean.getRemark());
            }else if ("user_6_count".equals(listBean.getParameter())) {
                controlBean.setUser_6_count(CommonMethod.getIntValue(listBean.getParameter_value()) > 0);
            }
        }
        // Sorting must finish before the sums are built, because getSum emits items in list order.
        sortDataList(scan_list);
        sortDataList(hl_list);
        sortDataList(part_list);
        sortDataList(control_list);

        scanBean.setDataList(scan_list);
        hightBean.setDataList(hl_list);
        partBean.setDataList(part_list);
        controlBean.setDataList(control_list);

        // Each delimiter-using group gets two summaries of its checked items: descriptions for
        // display and parameter names for lookup by getSumByType.
        hightBean.setSumStr(getSum(true, hightBean.getDataList(), hightBean.getSplitList()));
        partBean.setSumStr(getSum(true, partBean.getDataList(), partBean.getSplitList()));
        hightBean.setSumStrType(getSum(false, hightBean.getDataList(), hightBean.getSplitList()));
        partBean.setSumStrType(getSum(false, partBean.getDataList(), partBean.getSplitList()));
        // The result always holds these four groups in this order, even when a group has no
        // settings.
        List<ScanSetBean> list = new ArrayList<>();
        list.add(hightBean);
        list.add(partBean);
        list.add(scanBean);
        list.add(controlBean);
        return list;
    }

    public static boolean isUser_(String value) {
        boolean isBool = false;
        try {
            // A null value throws here and is caught, so the result is false.
            isBool = value.contains("line_user_");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBool;
    }

    public static String getSplitByType(List<ScanSetBean> dataList, String type) {
        String value = "";
        try {
            // The loop keeps going after a match, so the last group with that type decides; any
            // exception stops the loop and returns what was found so far, which starts as an empty
            // string.
            for (ScanSetBean bean : dataList) {
                if (type.equals(bean.getType())) {
                    value =  bean.getSplitList().getParameter_value();
                }
            }
        } catch (Exception e) {
        }
        return value;
    }
    public static String getSumStrByType(List<ScanSetBean> dataList, String type) {
        String value = "";
        try {
            for (ScanSetBean bean : dataList) {
                if (type.equals(bean.getType())) {
                    value =  bean.getSumStr();
                }
            }
        } catch (Exception e) {
        }
        return value;
    }
    public static String getSumByType(List<ScanSetBean> dataList, String type) {
        String value = "";
        // Unlike the two lookups above, this one has no catch, so a null type or list throws to
        // the caller.
        for (ScanSetBean bean : dataList) {
            if (type.equals(bean.getType())) {
                value =  bean.getSumStrType();
            }
        }
        return value;
    }


    /**
     * Gives each setting a numeric sort key, then sorts ascending. A line_user_ parameter with
     * value 0 gets "20" plus the text after its last underscore, so line_user_5 becomes 205.
     * Otherwise a write type of E gets 300, a value of 0 gets 999, and anything else uses its own
     * value, so values 2, 0 and 1 sort as 1, 2, then the 0 item.
     */
    public static void sortDataList(List<SettingBean> list) {
        for (SettingBean listBean : list) {
            int v1 = CommonMethod.getIntValue(listBean.getParameter_value());
            String parameter = listBean.getParameter();
            if (isUser_(parameter) && v1 == 0) {
                String lineNo = "200";
                try {
                    lineNo = "20" + parameter.substring(parameter.lastIndexOf("_") + 1, parameter.length());
                } catch (Exception e) {
                }
                listBean.setSortValue(lineNo);
                continue;
            } else if ("E".equals(listBean.getWrite_type())) {
                listBean.setSortValue("300");
                continue;
            }
            listBean.setSortValue(v1 == 0 ? "999" : listBean.getParameter_value());
        }
        //数据排序，由小到大
        Collections.sort(list, new Comparator<SettingBean>() {
            @Override
            public int compare(SettingBean bean1, SettingBean bean2) {
                int v1 = CommonMethod.getIntValue(bean1.getSortValue());
                int v2 = CommonMethod.getIntValue(bean2.getSortValue());
                // Compares instead of subtracting, so large keys cannot overflow; Collections.sort
                // is stable, so settings with equal keys keep their incoming order.
                return v1 > v2 ? 1 : (v1 == v2 ? 0 : -1);
            }
        });
    }

    /**
     * Same ascending order as sortDataList, but keyed only on the value, with 0 mapped to 999 so
     * unset fields go last.
     */
    public static void sortFieldList(List<SettingBean> list) {
        for (SettingBean listBean : list) {
            int v1 = CommonMethod.getIntValue(listBean.getParameter_value());
            listBean.setSortValue(v1 == 0 ? "999" : listBean.getParameter_value());
        }
        //数据排序，由小到大
        Collections.sort(list, new Comparator<SettingBean>() {
            @Override
            public int compare(SettingBean bean1, SettingBean bean2) {
                int v1 = CommonMethod.getIntValue(bean1.getSortValue());
                int v2 = CommonMethod.getIntValue(bean2.getSortValue());
                return v1 > v2 ? 1 : (v1 == v2 ? 0 : -1);
            }
        });
    }

    //用分隔符拼接已选中项的描述或参数名
    public static String getSum(boolean flag, List<SettingBean> listBeen, SettingBean splitList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < listBeen.size(); i++) {
            String value = listBeen.get(i).getParameter_value();
            if (CommonMethod.getIntValue(value) > 0) {
                if (flag) {
                    list.add(listBeen.get(i).getDescription());
                } else {
                    list.add(listBeen.get(i).getParameter());
                }
            }
        }

        // Yields an empty string when nothing is checked or no delimiter bean was given;
        // otherwise, for example, checked descriptions A and C with delimiter value "-" go to
        // StringUtil.toListSplit as [A, C] and "-".
        return (list.size() == 0 || splitList == null) ? "" : StringUtil.toListSplit(list, splitList.getParameter_value());
    }


    /**
     * Returns the checked settings themselves, in their original order, in a new list.
     */
    public static List<SettingBean> getSumTest(boolean flag, List<SettingBean> listBeen, SettingBean splitList) {
        List<SettingBean> list = new ArrayList<>();
        for (int i = 0; i < listBeen.size(); i++) {
            String value = listBeen.get(i).getParameter_value();
            if (isChecked(value)) {
                list.add(listBeen.get(i));
            }
        }
        return list;
    }

    /**
     * Applies the isChecked rule to a whole list; the result is a new list sharing the same
     * SettingBean objects.
     */
    public static List<SettingBean> filterNotChoose(List<SettingBean> list) {
        List<SettingBean> temp = new ArrayList<>();
        for (SettingBean listBean : list) {
            int intValue = CommonMethod.getIntValue(listBean.getParameter_value());
            if(intValue > 0) {
                temp.add(listBean);
            }
        }
        return temp;
    }

    public static boolean isChecked(String value) {
        return CommonMethod.getIntValue(value) > 0;
    }


    /**
     * Only entries after the first EXPAND_NUM (four) are touched: with six items, indices 4 and 5
     * and the group get isGone, while a list of four or fewer leaves everything unchanged; the
     * same list instance is returned.
     */
    public static List<SettingBean> setExpandStatus(ScanSetBean scanBean, List<SettingBean> list, boolean isGone) {
        if (list.size() > EXPAND_NUM) {
            for (int i = EXPAND_NUM; i < list.size(); i++) {
                list.get(i).setGone(isGone);
                scanBean.setGone(isGone);
            }
        }
        return list;
    }
}
