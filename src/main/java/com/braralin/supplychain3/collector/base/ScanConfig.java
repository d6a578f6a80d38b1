package com.braralin.supplychain3.collector.base;

/**
 * 扫描通用settings
 */

public class ScanConfig {


    /**
     * 员工
     */
    public static final String SCAN_EMPLOYEE = "SCAN_EMPLOYEE";
    /**
     * 单据Id-单据行id
     */
    public static final String SCAN_TRANS_LINE_NO = "SCAN_TRANS_LINE_NO";
}
