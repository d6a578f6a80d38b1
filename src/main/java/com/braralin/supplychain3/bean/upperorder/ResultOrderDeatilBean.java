/*
 * Extends CommonListBean with one UpperOrderHead held in DataList, a CommonDicBean and a
 * transaction number, all through plain accessors.
 */
package com.braralin.supplychain3.bean.upperorder;

import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.CommonListBean;

/**
 * @use:上手单据单个单据的相关信息
 */

public class ResultOrderDeatilBean extends CommonListBean {

  /**
   * Holds a single head object despite its name, unlike the list of entries in
   * ResultSelectedUpperOrderBean.
   */
  private UpperOrderHead DataList;
  private CommonDicBean commonDic;
  private String Trans_No;

  public UpperOrderHead getDataList() {
    return DataList;
  }

  public void setDataList(UpperOrderHead dataList) {
    DataList = dataList;
  }

  public CommonDicBean getCommonDic() {
    return commonDic;
  }

  public void setCommonDic(CommonDicBean commonDic) {
    this.commonDic = commonDic;
  }

  public String getTrans_No() {
    return Trans_No;
  }

  public void setTrans_No(String trans_No) {
    Trans_No = trans_No;
  }
}
