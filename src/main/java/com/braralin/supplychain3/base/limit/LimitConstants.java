/*
 * String codes used in permission checks. The action constants are compared with each entry's
 * Power_ID, the module codes have the same form as Fun_ID in LimitBean (such as "0403"), and four
 * Chinese texts name list and detail actions. All are compile-time constants, so Java copies their
 * values into calling classes, which must be recompiled when a value changes.
 */
package com.braralin.supplychain3.base.limit;

public class LimitConstants {
    /**
     * Spelling and case must match the Power_ID values the server returns; "select" would never
     * equal "Select".
     */
    public static final String Select = "Select";
    public static final String Add = "Add";
    public static final String Print = "Print";
    public static final String Nextstep = "Nextstep";
    /**
     * These four are readable labels (exit list, exit detail, view list, view detail) rather than
     * codes, and nothing in LimitDialog compares them.
     */
    public static final String GO_OUTLIST = "退出列表";
    public static final String GO_OUTDETAIL = "退出详情";
    public static final String GO_LIST = "查看列表";
    public static final String GO_DETAIL = "查看详情";

    //模块编码
    public static final String M0103 = "0103"; //首页
    /**
     * Codes are kept as strings because the leading zero is part of the key: "0104" parsed as an
     * int becomes 104 and would no longer match.
     */
    public static final String M0104 = "0104"; //个人信息
    public static final String M0105 = "0105"; //系统设置
    public static final String M1101 = "1101"; //条码扫描
    public static final String M1102 = "1102"; //即时库存查询
    public static final String M1103 = "1103"; //收销报表
    public static final String M1104 = "1104"; //二级批次查询
    public static final String M1105 = "1105"; //商品查询

    public static final String M0107 = "0107"; //采购
    public static final String M0108 = "0108"; //合同预览

    public static final String M0110 = "0110"; //生产
    /**
     * Declaration order is grouping only and the codes are not sorted, so search by value before
     * adding a code to avoid a duplicate.
     */
    public static final String M0202 = "0202";
    public static final String M0204 = "0204";
    public static final String M0208 = "0208";
    public static final String M0209 = "0209";

    public static final String M0111 = "0111";


    public static final String M0112 = "0112"; //采购供应商
    /**
     * Not a plain number: the "_p" suffix is part of the key, so this is a different code from
     * M0112's "0112".
     */
    public static final String M0112_p = "0112_p"; //采购供应商批量
    public static final String M0114 = "0114"; //采购商
    public static final String M0121 = "0121"; //消息
    public static final String M0122 = "0122"; //提醒
    public static final String M0201 = "0201"; //销售(出库)
    public static final String M0210 = "0210";

    public static final String M0212 = "0212"; //销售验收
    public static final String M0213 = "0213";
    public static final String M0221 = "0221";
    public static final String M0220 = "0220";
    public static final String M0207 = "0207"; //销售(进货)

    public static final String M0301 = "0301"; //商家(出库)

    public static final String M0310 = "0310";
    public static final String M0312 = "0312"; //生产扫码（有生产单扫码）


    public static final String M0303 = "0303"; //商家验收
    public static final String M0304 = "0304"; //商家验收确认
    public static final String M0305 = "0305"; //商家验收完成


    public static final String M0302 = "0302"; //商家(进货)

    public static final String M0401 = "0401"; //拣货打印
    public static final String M0403 = "0403"; //批次录入
    public static final String M0404 = "0404"; //装货录入
    /**
     * This code has five digits, so "04001" and M0401's "0401" are different keys even though they
     * share digits.
     */
    public static final String M04001 = "04001"; //地址管理

    public static final String M0408 = "0408"; //途中签收
    public static final String M0409 = "0409"; //拍照
    public static final String M0402 = "0402"; //运输详情

    public static final String M0546 = "0546";

    /**
     * Carries the same note as M0121 but holds a different code, so the two are checked
     * separately.
     */
    public static final String M0601 = "0601"; //消息
    public static final String M0602 = "0602";  //仓储 扫码
    public static final String M0603 = "0603"; //二级码绑定
    public static final String M0637 = "0637"; //资金（厂家，商家）
    public static final String M0639 = "0639"; //累计销售
    public static final String M0647 = "0647"; //活动管理
    public static final String M0648 = "0648"; //返利管理
    public static final String M0649 = "0649"; //销售产品管理
    public static final String M0650 = "0650"; //品牌类别
    public static final String M0651 = "0651"; //返利核销
    public static final String M0646 = "0646"; //尾点登记
    public static final String M0620 = "0620"; //门店信息维护
    public static final String M0612 = "0612"; //门店扫码验收
    public static final String M0622 = "0622"; //门店扫码验收查询
    public static final String M0653 = "0653"; //验收模板下载
    public static final String M0629 = "0629"; //厂家销货
    public static final String M0630 = "0630"; //总付款对账管理

    public static final String M0658 = "0658"; //库存二级码上传预览

    public static final String M0606 = "0606"; //出库查询
    public static final String M0607 = "0607"; //出库回传
    public static final String M0608 = "0608";
    public static final String M0609 = "0609"; //生成到货单
    public static final String M0611 = "0611";
    public static final String M0610 = "0610"; //即时库存
    public static final String M0619 = "0619";
    public static final String M0604 = "0604"; //出库箱码
    public static final String M0605 = "0605"; //厂家仓储出库
    public static final String M0613 = "0613";
    public static final String M0614 = "0614";

    public static final String M17009 = "17009"; //媒体资源申请
    /**
     * The value includes the "ch_" prefix, so it differs from M0204's plain "0204".
     */
    public static final String M_ch_0204 = "ch_0204"; //非联下单
    public static final String M17033 = "17033"; //主机台账
    public static final String M17029 = "17029"; //媒体拍照
    public static final String M17030 = "17030"; //同时需要运输模块的拣货打印权限

    public static final String M0633 = "0633";

    public static final String M0641 = "0641";

    public static final String M0636 = "0636";

    //CRM
    public static final String CRM = "0687"; //CRM维护

    //Adaptor
    public static final String M11001 = "11001"; //Adaptor apk

    //B2S
    public static final String M0801 = "0801"; //B2S
    /**
     * The B2S sub-module codes extend the parent "0801" with three more digits, for example "0801"
     * followed by "001".
     */
    public static final String M0801001 = "0801001"; //购物车
    public static final String M0801002 = "0801002"; //品牌列表
    public static final String M0801003 = "0801003"; //商品列表
    public static final String M0801004 = "0801004"; //采购单

    //TMS_run
    public static final String M0670 = "0670"; //配送跟踪
    /**
     * Five-digit codes sit beside the four-digit M1203 in the same group; the length of a code is
     * part of its key.
     */
    public static final String M12004 = "12004"; //汇总对账单
    public static final String M12005 = "12005"; //发货清单
    public static final String M12006 = "12006"; //配送单对账
    public static final String M1203 = "1203"; //路径分析

    //XS20 退货审核
    public static final String M0914 = "0914";
    /**
     * M0904, M0911 and M0912 have no note; they are listed under the same heading as M0914.
     */
    public static final String M0904 = "0904";
    public static final String M0911 = "0911";
    public static final String M0912 = "0912";

    public static final String M17002 = "17002";

    public static final String M0925 = "0925"; //退货预约

    public static final String M0917 = "0917"; //送货预约审核
    public static final String M0916 = "0916"; //退货预约审核

    public static final String M0918 = "0918"; //补差异

}
