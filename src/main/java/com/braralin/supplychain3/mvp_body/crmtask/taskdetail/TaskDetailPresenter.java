/*
 * Loads one work task by its transaction number, sends approval or operation requests for it, and
 * reports the results to the detail view. initParam must run first: it stores the transaction
 * number that every request uses and, when a notice id is given, marks that notice read.
 * requestDetail parses the response into a head bean and its body list, keeps both for the getters
 * and hands the result to the view. submit and requestAction call the view's refreshPage on
 * success so the screen reloads.
 */
package com.braralin.supplychain3.mvp_body.crmtask.taskdetail;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class TaskDetailPresenter extends BasePresenterImpl<TaskDetailContract.View> implements
        TaskDetailContract.Presenter {
  /**
   * mBean is replaced on every successful network response, even when its state marks an error.
   * mHeadBean and mBodyBean change only when the state is "0", and all three stay null before the
   * first load.
   */
  private Result<TaskHeadBean> mBean;
  private TaskHeadBean mHeadBean;
  private List<TaskBodyBean> mBodyBean;

  public Result<TaskHeadBean> getBean() {
    return mBean;
  }

  public TaskHeadBean getHeadBean() {
    return mHeadBean;
  }

  public List<TaskBodyBean> getBodyBean() {
    return mBodyBean;
  }

  @Override
  public void requestDetail() {
    // The loading dialog is not cancelable. It is hidden in both callbacks, but only while the
    // view is still attached.
    LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
    TreeMap<String, Object> params = new TreeMap<>();
    params.put("userInfo", SPUtil.getUserInfo());
    params.put("trans_no", mTransNo);
    params.put("pStrV_or_C_PlatID", "");
    params.put("orderType", "WorkTask");
    params.put("extendCondiction", "");

    if (!isDetachView()) {
      ApiHelper.getInstance(getContext()).requestOrderSelectOnePC(params, new CallBackString() {
        @Override
        public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
          // Responses that arrive after the view detaches are ignored, so no view method is called
          // on a destroyed screen.
          if (!isDetachView()) {
            LoadingDialog.getInstance().hide();
            mBean = GsonType.fromJsonObject(resultStr, TaskHeadBean.class);
            // A state other than "0" is passed to onError with a null call and the server's
            // message. A server-side refusal therefore shows the same error and triggers
            // responseError just like a network failure.
            if (!"0".equals(mBean.getResState())) {
              onError(null, new Exception(mBean.getResMessage()));
              return;
            }
            mHeadBean = mBean.getDataList();
            mBodyBean = mHeadBean.getBodyList();
            mView.setViewByData(mBean);
          }

        }

        @Override
        public void onError(Call<String> call, Throwable t) {
          if (!isDetachView()) {
            LoadingDialog.getInstance().hide();
            NetException.showError(getContext(), t);
            mView.responseError();
          }
        }
      });
    }
  }

  /**
   * Approves the task with type "Y" and an empty remark. Only success reloads the page; the error
   * callback does nothing.
   */
  @Override
  public void submit() {
    TreeMap<String, Object> params = new TreeMap<>();
    params.put("userID", SPUtil.getUserID());
    params.put("userPWD", SPUtil.getUserPwd());

    params.put("trans_no", mTransNo);
    params.put("objOrderType", "WorkTask");
    params.put("objApproveType", "Y");
    params.put("remark", "");
    mNetModel.requestApproveOnePhone(getContext(), params, new NetModelImpl.CallBack() {
      @Override
      public void onSuccess() {
        mView.refreshPage();
      }

      @Override
      public void onError() {
      }
    });
  }



  @Override
  public void requestAction(String type, String remark, String lineNo) {
    TreeMap<String, Object> params = new TreeMap<>();
    params.put("userID", SPUtil.getUserID());
    params.put("userPWD", SPUtil.getUserPwd());

    params.put("methodType", "WorkTaskOperation");
    // All operation details are sent as one JSON string under paramJson. extend defaults to an
    // empty string.
    TreeMap<String, Object> dataJson_map = new TreeMap<>();
    dataJson_map.put("trans_no", mTransNo);
    dataJson_map.put("operation", type);
    dataJson_map.put("remark", remark);
    dataJson_map.put("extend", "");
    // Only for "Press" does extend become a JSON object naming one body line. For example, lineNo
    // "3" gives {"line_noList":[3],"send_typeList":["1"]}, with keys in sorted TreeMap order.
    // lineNo must parse as an integer here, or Integer.parseInt throws before any request is sent.
    if ("Press".equals(type)) {
      TreeMap<String, Object> extend_map = new TreeMap<>();
      ArrayList<Integer> line_noList = new ArrayList<>();
      ArrayList<String> send_typeList = new ArrayList<>();
      line_noList.add(Integer.parseInt(lineNo));
      send_typeList.add("1");
      extend_map.put("line_noList", line_noList);
      extend_map.put("send_typeList", send_typeList);
      dataJson_map.put("extend", GsonUtil.GsonString(extend_map));
      dataJson_map.put("remark", remark);
    }

    params.put("paramJson", GsonUtil.GsonString(dataJson_map));
    LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
    if (!isDetachView()) {
      ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new Json2BeanCallBack<ResCommBean>() {
        @Override
        public void onResultBean(ResCommBean resCommBean, String jsonStr) {
          LoadingDialog.getInstance().hide();
          ToastUtil.show(getContext(), resCommBean.getResMessage());
          // The toast shows the server message whatever the state. On state 0, listeners for these
          // event keys are notified, with "ec_main_page" sent only for "Finish", and then the page
          // reloads.
          if (resCommBean.getResState() == 0) {
            EventBusUtil.sendEvent(new Event<String>("ec_crm_task", ""));

            if ("Finish".equals(type)) {
              EventBusUtil.sendEvent(new Event<String>("ec_main_page", ""));
            }
            EventBusUtil.sendEvent(new Event<String>("ec_news_3_page", ""));
            mView.refreshPage();
          }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
          LoadingDialog.getInstance().hide();
          NetException.showError(getContext(), t);
        }
      });
    }
  }
  /**
   * Set by initParam and read by every request. It stays null until initParam is called.
   */
  private String mTransNo;
  private String mNoticeId;
  private NetModel mNetModel = new NetModelImpl();

  /**
   * Must be called before any request. A null or empty notice id skips the mark-read request.
   */
  public void initParam(String transNo, String notice_id) {
    mTransNo = transNo;
    mNoticeId = notice_id;
    requestSetRead();
  }

  public void requestSetRead() {
    // The mark-read result is ignored: both callbacks do nothing.
    if (!TextUtils.isEmpty(mNoticeId))
      mNetModel.requestUpdateSysNoticeHasRead(getContext(), mNoticeId, new NetModelImpl.CallBack() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError() {
        }
      });
  }
}
