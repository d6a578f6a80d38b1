/*
 * Declares the two sides of the task-detail screen. The presenter loads the task, approves it and
 * sends task operations. The view receives the loaded data, hears of load failures and is asked to
 * reload after a successful action.
 */
package com.braralin.supplychain3.mvp_body.crmtask.taskdetail;

import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.BasePresenter;
import com.braralin.supplychain3.mvp.BaseView;

public class TaskDetailContract {
  interface Presenter extends BasePresenter<View> {
    /*请求任务单明细*/
    void requestDetail();
    /*审批*/
    void submit();
    /*提交操作*/
    void requestAction(String type, String remark, String lineNo);
  }

  interface View extends BaseView {
    void setViewByData(Result<TaskHeadBean> headBeanResult);
    void responseError();

    void refreshPage();
  }


}
