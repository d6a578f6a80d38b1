/*
 * Pairs the leave screen's presenter and view interfaces: the presenter loads or saves a record,
 * and the view receives the loaded data, the vacation type and the number.
 */
package com.braralin.supplychain3.mvp_body.addcrmleave;

import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

import java.util.List;

public class AddCrmLeaveContract {
    interface Presenter extends BasePresenter<View>{
        void requestDetail();

        /**
         * bodyList holds the copied users. isSubmit tells the presenter whether to submit after
         * saving.
         */
        void requestInsertOrUpdate(List<TaskBodyBean> bodyList,boolean isSubmit);
    }

    interface View extends BaseView{

        void setVacation_type(String fun_name);

        /**
         * 显示详情数据
         * @param taskHeadBean
         */
        void resultDetailData(TaskHeadBean taskHeadBean);

        /**
         * 返回单号
         * @param trans_no
         */
        void responseTransNo(String trans_no);
    }
}
