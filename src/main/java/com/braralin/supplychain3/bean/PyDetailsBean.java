/*
 * Pairs an InPyPkDataListBean with a CommonDicBean and exposes both through plain getters and
 * setters.
 */
package com.braralin.supplychain3.bean;

public class PyDetailsBean {

    /**
     * Null until setDataList runs; nothing here creates it.
     */
    private InPyPkDataListBean DataList;
    private CommonDicBean commonDic;

    public InPyPkDataListBean getDataList() {
        return DataList;
    }

    public void setDataList(InPyPkDataListBean DataList) {
        this.DataList = DataList;
    }

    public CommonDicBean getCommonDic() {
        return commonDic;
    }

    public void setCommonDic(CommonDicBean commonDic) {
        this.commonDic = commonDic;
    }

}
