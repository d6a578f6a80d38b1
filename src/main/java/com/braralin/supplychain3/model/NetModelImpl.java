/*
 * Implements NetModel by turning each app action into a server request and routing the reply back
 * to the screen. Each method builds a sorted TreeMap of parameters, usually starting with the
 * stored user ID and password from SPUtil and often nesting a JSON string under paramJson, then
 * passes it to an ApiHelper or ApiHelper2 singleton along with an anonymous callback. Replies are
 * judged by ResState, where 0 is treated as success. Results return through the small callback
 * interfaces declared here, by opening another activity or dialog, with a toast, or as an EventBus
 * event. Methods that show the shared LoadingDialog hide it again in both their success and
 * failure callbacks.
 */
package com.braralin.supplychain3.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.activity.ApplyPosActivity;
import com.braralin.supplychain3.activity.GetUpperOrder3Activity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.limit.LimitBean;
import com.braralin.supplychain3.bean.AutoNumberingBean;
import com.braralin.supplychain3.bean.DefSalesBean;
import com.braralin.supplychain3.bean.FromListBean;
import com.braralin.supplychain3.bean.NewsRootBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no fields, so calls share no state here apart from the ApiHelper, ApiHelper2 and
 * LoadingDialog singletons and the stored credentials they read. Each method returns nothing, and
 * every outcome is delivered later through a callback.
 */
public class NetModelImpl implements NetModel {
    /**
     * Looks up a single notice by its order ID and, if one is found, opens ApplyPosActivity with
     * that notice's fields in a Bundle. A failed request, a non-zero ResState or an empty list
     * produces nothing visible.
     */
    @Override
    public void gotoMsgDeatil(final Context mContext, String orderId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.getUserID());
        params.put("UserPWD", SPUtil.getUserPwd());
        // Page index 0 with page size 1 asks for one row, which is all the success handler reads.
        params.put("pIntPageIndex", 0);
        params.put("pIntPageSize", 1);
        params.put("pKeyWord", "");
        params.put("pGroupBy", "");
        params.put("pOrderBy", "");
        // CurrentSendPlatform stays null, so the string concatenation below writes the four
        // letters null between the quotes.
        String CurrentSendPlatform = null;
        String currentS = ",\"CurrentSendPlatform\":\"" + CurrentSendPlatform
                + "\"";
        currentS += ",\"use_product\":\"企业动力云APP\",\"NoticClassify\":\"System\"";
        // pSearchCodition is a JSON string built by hand, with orderId spliced in unescaped, so
        // orderId must not contain double quotes or backslashes if the result is to stay valid
        // JSON.
        params.put("pSearchCodition",
                "{\"Bill_Status\":\"1,2,3,4,5,6,7,9,10,11,12,13,15\"" + currentS
                        + ",\"Order_ID\":\"" + orderId + "\"}");
        ApiHelper.getInstance(mContext).requestNoticeOrderSearch(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        // Both a ResState of 0 and a non-empty DataList are required; when several
                        // rows come back, only the first is used.
                        NewsRootBean newsRootBean = GsonUtil.GsonToBean(
                                resultStr, NewsRootBean.class);
                        if (newsRootBean.getResState() == 0
                                && CommonUtil.isListEnable(newsRootBean
                                .getDataList())) {
                            NewsRootBean.DataListBean dataListBean = newsRootBean
                                    .getDataList().get(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("NoticeID",
                                    dataListBean.getOrderID());
                            bundle.putString("Remark", dataListBean.getRemark());
                            bundle.putString("status",
                                    dataListBean.getBill_Status());
                            bundle.putString("msg_title", dataListBean.getMsg());
                            bundle.putString("notice_content",
                                    dataListBean.getNotice_content());
                            // Casts mContext to Activity, so callers must pass an Activity; 0 is
                            // passed as the request code.
                            CommonUtil.gotoActivity((Activity) mContext,
                                    ApplyPosActivity.class, bundle, 0);
                        }
                    }

                    // Transport errors are swallowed without any message or callback.
                    @Override
                    public void onError(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * Sends a logout call through ApiHelper2 rather than ApiHelper, using the stored credentials.
     * Both callback bodies are empty, so the caller gets no signal of success or failure.
     */
    @Override
    public void requestPCAccUserLogout2(final Activity context) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        ApiHelper2.getInstance(context).requestMethod("PCAccUserLogout2",
                params, new Json2BeanCallBack<ResCommBean>() {

                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * Result channel for most requests in this class. onSuccess usually receives the raw response
     * JSON, except in getPartLotnoAutoCodeApp, which passes ResMessage; onError receives a
     * readable message.
     */
    public interface DetailCallBack {
        public void onSuccess(String jsonStr);

        public void onError(String message);
    }

    /**
     * Requests the customer list with disable N, a blank keyword, PageIndex and PageSize both sent
     * as the string 0, and IDs in descending order. The raw reply goes to detailCallBack without
     * any ResState check, so the caller must inspect it.
     */
    @Override
    public void requestCustomerList(Activity context,
                                    final DetailCallBack detailCallBack) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", "{\"disable\":\"N\",\"keyword\":\"\"}");
        params.put("PageIndex", "0");
        params.put("PageSize", "0");
        params.put("orderType", "Customer");
        params.put("orderByJson", "{\"ID\":\"DESC\"}");

        ApiHelper.getInstance(context).requestOrderSelectListPC(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        detailCallBack.onSuccess(resultStr);
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        // When no Throwable is supplied, a fixed fallback message goes to onError
                        // instead of calling getMessage.
                        detailCallBack.onError(t != null ? t.getMessage() : "获取客户列表失败");
                    }
                });
    }

    /**
     * Same request as requestCustomerList, with orderType set to Vendor. The raw reply is also
     * forwarded unchecked.
     */
    @Override
    public void requestVendorList(Activity context,
                                  final DetailCallBack detailCallBack) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", "{\"disable\":\"N\",\"keyword\":\"\"}");
        params.put("PageIndex", "0");
        params.put("PageSize", "0");
        params.put("orderType", "Vendor");
        params.put("orderByJson", "{\"ID\":\"DESC\"}");

        ApiHelper.getInstance(context).requestOrderSelectListPC(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        detailCallBack.onSuccess(resultStr);
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        detailCallBack.onError(t != null ? t.getMessage() : "获取客户列表失败");
                    }
                });
    }

    /**
     * Runs GetIsPowerForDeptPlan through the execute-route endpoint with an empty paramJson. The
     * raw reply is forwarded without reading ResState, so the caller decides what the answer
     * means.
     */
    @Override
    public void requestGetIsPowerForDeptPlan(Activity context,
                                             final DetailCallBack detailCallBack) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetIsPowerForDeptPlan");
        params.put("paramJson", "");

        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        detailCallBack.onSuccess(resultStr);
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        detailCallBack.onError(t != null ? t.getMessage() : "检查当前部门权限失败");
                    }
                });
    }

    /**
     * Writes one user log entry and ignores the result, since both callback bodies are empty.
     */
    @Override
    public void requestAddUserLog(Activity context, String fun_id,
                                  String operation, String doc_id, String ID) {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AddUserLog");
        paramJson.put("fun_id", fun_id);
        paramJson.put("operation", operation);
        // doc_id and ID are optional; a null or empty value leaves its key out of paramJson
        // entirely instead of sending a blank.
        if (!TextUtils.isEmpty(doc_id))
            paramJson.put("doc_id", doc_id);
        if (!TextUtils.isEmpty(ID))
            paramJson.put("ID", ConvertUtils.toInt(ID));
        // paramJson travels as a JSON string inside the outer map rather than as a nested object.
        // Because it comes from a TreeMap, its keys are serialised in sorted order.
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });

    }

    /**
     * Loads scan-control settings for a function ID and type. The raw JSON reaches onSuccess
     * whatever ResState the server reports, so the caller must check it.
     */
    @Override
    public void requestSysScanCortrolListGet(Activity context, String mFunId,
                                             String type, String transType, final DetailCallBack detailCallBack) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SysScanCortrolListGet");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("fun_id", mFunId);
        paramJson.put("parameter", "");
        paramJson.put("type", type);
        // transType passes through StringUtil.ifNullToStr, while parameter and belong_class are
        // always sent as empty strings.
        paramJson.put("trans_type", StringUtil.ifNullToStr(transType));
        paramJson.put("belong_class", "");
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        detailCallBack.onSuccess(jsonStr);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        detailCallBack.onError(t.getMessage());
                    }
                });
    }

    /**
     * Writes methodType and the credentials into the caller's own params map, so that map changes;
     * any paramJson must already be in it. The loading dialog is hidden here but never shown, so
     * callers are expected to show it first.
     */
    @Override
    public void getListBySearchLotApp(final Activity context,
                                      TreeMap<String, Object> params, final DetailCallBack detailCallBack) {
        params.put("methodType", "GetListBySearchLotApp");
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            detailCallBack.onSuccess(jsonStr);
                        } else {
                            // A non-zero ResState is sent through this callback's own onFailure
                            // with a fixed message. Hiding the dialog, showing the error and
                            // calling onError then happen in one place.
                            onFailure(null, new Exception("检测物料批号编码失败"));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                        detailCallBack.onError(t.getMessage());
                    }
                });
    }

    /**
     * Asks the server for an automatic lot number for partId. On success, detailCallBack receives
     * bean.getResMessage() rather than the JSON. As in getListBySearchLotApp, the dialog is hidden
     * but not shown here.
     */
    @Override
    public void getPartLotnoAutoCodeApp(final Activity context,
                                        String partId, final DetailCallBack detailCallBack) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("methodType", "GetPartLotnoAutoCodeApp");
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        // paramJson is assembled by concatenation, so partId must not contain double quotes or
        // backslashes for the JSON to parse.
        params.put("paramJson", "{\"partId\":\"" + partId + "\"}");
        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            detailCallBack.onSuccess(bean.getResMessage());
                        } else {
                            // Server rejection is turned into a failure with a fixed message, so
                            // the caller sees it through onError.
                            onFailure(null, new Exception("请求物料批号自动编码失败"));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                        detailCallBack.onError(t.getMessage());
                    }
                });

    }

    /**
     * Fetches the user's function permissions for moduleId and succeeds only if the list holds a
     * valid entry whose Power_ID matches. The raw JSON goes to onSuccess. Otherwise onError gets
     * either the no-permission text or the server message.
     */
    @Override
    public void requestSelectFunModule(Activity context, String moduleId,
                                       final String Power_ID, final DetailCallBack detailCallBack) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("moduleId", moduleId);
        ApiHelper.getInstance(context).requestMethod("SelectFunModule", params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String jsonStr) {
                        LimitBean limitBean = GsonUtil.GsonToBean(jsonStr,
                                LimitBean.class);
                        // resComm is read without a null check, so the reply must contain that
                        // object for this handler to complete.
                        LimitBean.ResCommBean resComm = limitBean.getResComm();
                        if (resComm.getResState() == 0) {
                            List<LimitBean.DataListBean> dataList = limitBean
                                    .getDataList();
                            boolean permission = false;
                            // The linear scan stops at the first entry that matches and is valid.
                            // For example, with entries (A, valid) and (B, invalid) and Power_ID
                            // B, permission stays false and onError reports no permission. An
                            // empty list gives the same result. Power_ID must be non-null because
                            // equals is called on it.
                            for (LimitBean.DataListBean dataListBean : dataList) {
                                if (Power_ID.equals(dataListBean.getPower_ID())
                                        && dataListBean.isValid_Flag()) {
                                    permission = true;
                                    break;
                                }
                            }
                            if (permission) {
                                detailCallBack.onSuccess(jsonStr);
                            } else {
                                detailCallBack.onError("无操作权限！");
                            }
                        } else {
                            detailCallBack.onError(resComm.getResMessage());
                        }
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        detailCallBack.onError(t.getMessage());
                    }
                });
    }

    /**
     * Saves work-platform module data. The server message is shown as a toast in both outcomes,
     * but detailCallBack is called only on success, so the caller gets no onError on rejection or
     * transport failure.
     */
    @Override
    public void requestSaveWorkCenterData(final Activity context, String dataJson, final DetailCallBack detailCallBack) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SaveWorkPlatformModuleInfo");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        // dataJson is stored as a string value and then serialised again, so a JSON dataJson
        // arrives escaped inside paramJson rather than as a nested object.
        paramJson.put("dataJson", dataJson);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        ToastUtil.show(context, bean.getResMessage());
                        if (bean.getResState() == 0) {
                            detailCallBack.onSuccess(jsonStr);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                    }
                });
    }

    /**
     * Loads module info for mod_id filtered by valid_flag. Unlike the save method, both server
     * rejection and transport failure reach detailCallBack.onError.
     */
    @Override
    public void requestWorkCenterData(final Activity context, String mod_id, String valid_flag, final DetailCallBack detailCallBack) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("mod_id", mod_id);
        paramJson.put("valid_flag", valid_flag);
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "InitWorkPlatformModuleInfo");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            detailCallBack.onSuccess(jsonStr);
                        } else {
                            detailCallBack.onError(bean.getResMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // onError is called before the dialog is hidden and the error shown, so
                        // code in the caller's onError still runs with the dialog up.
                        detailCallBack.onError(t.getMessage());
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                    }
                });
    }


    /**
     * Queries GetSysBillFlowList with NextFunId set to funId and returns the raw JSON only when
     * ResState is 0. Unlike fromOrder, it shows no dialog and leaves presentation to the caller.
     */
    @Override
    public void requestFromOrderList(final Activity context, String funId, final DetailCallBack detailCallBack) {
        //获取来自单列表
        TreeMap<String, Object> param = new TreeMap<>();
        // condiction holds a JSON string. Serialising the map below escapes that string, so the
        // server receives JSON nested inside a JSON string.
        param.put("condiction", "{\"NextFunId\":\"" + funId + "\"}");
        param.put("connectType", "");
        String paramJson = GsonUtil.GsonString(param);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetSysBillFlowList");
        params.put("paramJson", paramJson);
        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        ResCommBean bean = GsonUtil.GsonToBean(resultStr,
                                ResCommBean.class);
                        if (bean.getResState() == 0) {
                            detailCallBack.onSuccess(resultStr);
                        } else {
                            // A rejection is routed through this callback's own onError with the
                            // server message, so both kinds of failure reach detailCallBack the
                            // same way.
                            onError(null,new Exception(bean.getResMessage()));
                        }
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        detailCallBack.onError(t.getMessage());

                    }
                });
    }

    /**
     * Deletes one order by transaction number and toasts the server message in every server reply.
     * When isResultFinish is true and ResState is 0, the activity sets Constants.Result_Delete as
     * its result code and finishes, which returns that code to the activity that started it.
     */
    @Override
    public void requestOrderDeleteOnePC(final boolean isResultFinish, final Activity context, String transNo, String mOrderType) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        ApiHelper.getInstance(context).requestOrderDeleteOnePC(transNo,
                mOrderType, new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        // With boolean operands, the single & evaluates both sides and gives the
                        // same truth value as &&. The screen closes only when both conditions
                        // hold.
                        if (bean.getResState() == 0 & isResultFinish) {
                            context.setResult(Constants.Result_Delete);
                            context.finish();
                        }
                        ToastUtil.show(context, bean.getResMessage());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                    }
                });
    }


    /**
     * Result channel without a payload for write operations. Each method here that uses it calls
     * onSuccess only on ResState 0 and onError only on transport failure, so a server-side
     * rejection calls neither.
     */
    public interface CallBack {
        public void onSuccess();

        public void onError();
    }


    /**
     * Overload that reports through CallBack instead of finishing the activity. On a server
     * rejection only the toast appears.
     */
    @Override
    public void requestOrderDeleteOnePC(final Context context, String transNo, String mOrderType, final CallBack callBack) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        ApiHelper.getInstance(context).requestOrderDeleteOnePC(transNo,
                mOrderType, new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            callBack.onSuccess();
                        }
                        ToastUtil.show(context, bean.getResMessage());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        callBack.onError();
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                    }
                });
    }


    /**
     * Lets the user pick a source order type from a dialog, then opens GetUpperOrder3Activity for
     * the chosen flow with requestcode, so the outcome returns to the calling activity. The
     * context must be an Activity because of the casts below.
     */
    @Override
    public void fromOrder(final Context context, final String orderType, final int requestcode) {
        //获取来自单列表
        TreeMap<String, Object> param = new TreeMap<>();
        // OrderConfig.getFunId turns orderType into the function ID that is sent as NextFunId.
        param.put("condiction", "{\"NextFunId\":\"" + OrderConfig.getFunId(orderType) + "\"}");
        param.put("connectType", "");
        String paramJson = GsonUtil.GsonString(param);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetSysBillFlowList");
        params.put("paramJson", paramJson);
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        LoadingDialog.getInstance().hide();
                        final FromListBean bean = GsonUtil.GsonToBean(resultStr,
                                FromListBean.class);
                        if (bean.getResState() == 0) {
                            final List<SelectFromListBean> selectFromList = bean.getDataList();
                            SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
                            Bundle bundle = new Bundle();
                            // Bundle.putSerializable needs a Serializable, so the List is cast,
                            // and the runtime list must really implement it.
                            bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
                            fromDialogFragment.setArguments(bundle);
                            // Uses the framework getFragmentManager of the Activity, not a
                            // support-library manager.
                            fromDialogFragment.show(((Activity) context).getFragmentManager(), "SelectFromDialog");
                            fromDialogFragment
                                    .setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            SelectFromListBean bean = selectFromList
                                                    .get(position);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("orderType", orderType);
                                            bundle.putString("up_order_type", bean.getWeb_type_id());
                                            bundle.putString("next_order_type", bean.getNext_web_type_id());
                                            // vendOrCustNameKey is stored with a null value, so
                                            // the key exists in the Bundle but reads back as null.
                                            bundle.putString("vendOrCustNameKey", null);
                                            CommonUtil
                                                    .gotoActivity(
                                                            (Activity) context,
                                                            GetUpperOrder3Activity.class,
                                                            bundle, requestcode);
                                        }
                                    });
                        } else {
                            // Any non-zero ResState shows this fixed text rather than the server's
                            // message.
                            ToastUtil.show(context, "无来自功能");
                        }
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);

                    }
                });
    }

    /**
     * Like CallBack, except that onSuccess carries the transaction number the server returned for
     * the new record.
     */
    public interface InsertCallBack {
        public void onSuccess(String transNo);

        public void onError();
    }

    /**
     * Sends ApproveOnePhone with params exactly as the caller built them; nothing is added here,
     * so the caller must include whatever the server needs. The server message is always toasted
     * after a reply.
     */
    @Override
    public void requestApproveOnePhone(final Context context, TreeMap<String, Object> params, final CallBack callBack) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        ApiHelper.getInstance(context).requestMethod("ApproveOnePhone",
                params, new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            callBack.onSuccess();
                        }
                        ToastUtil.show(context, bean.getResMessage());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        callBack.onError();
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                    }
                });
    }

    /**
     * Marks a notice as read. There is no toast here, so a server rejection is silent: the dialog
     * closes and neither callback method runs.
     */
    @Override
    public void requestUpdateSysNoticeHasRead(final Context context, String noticeID, final CallBack callBack) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.getUserID());
        params.put("UserPWD", SPUtil.getUserPwd());
        params.put("NoticeID", noticeID);

        ApiHelper.getInstance(context).requestMethod("UpdateSysNoticeHasRead",
                params, new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            callBack.onSuccess();

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // On transport failure the dialog is hidden before onError runs, the
                        // reverse of the order used in the sibling methods.
                        LoadingDialog.getInstance().hide();
                        callBack.onError();
                        NetException.showError(context, t);
                    }
                });


    }

    /**
     * Updates one order from caller-built params. It follows the CallBack rule of onSuccess on
     * state 0, a toast of the server message on every reply, and onError only on transport
     * failure.
     */
    @Override
    public void requestUpdate(final Context context, TreeMap<String, Object> params, final CallBack callBack) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        ApiHelper.getInstance(context).requestOrderUpdateOnePC(
                params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            callBack.onSuccess();
                        }
                        ToastUtil.show(context, bean.getResMessage());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        callBack.onError();
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                    }
                });
    }

    /**
     * Inserts one order from caller-built params. On ResState 0 the callback gets
     * bean.getTrans_No(), the number assigned to the new record; a rejection only shows the toast.
     */
    @Override
    public void requestInsert(final Context context, TreeMap<String, Object> params, final InsertCallBack callBack) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        ApiHelper.getInstance(context).requestOrderInsertPCOnePC(
                params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean bean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (bean.getResState() == 0) {
                            callBack.onSuccess(bean.getTrans_No());
                        }
                        ToastUtil.show(context, bean.getResMessage());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        callBack.onError();
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);

                    }
                });
    }

    /**
     * Loads one order's detail and forwards the raw JSON on success. No dialog is shown here, yet
     * it is hidden on both paths, so callers normally show it first.
     */
    @Override
    public void requestDetail(final Context context, TreeMap<String, Object> params, final DetailCallBack callBack) {
        ApiHelper.getInstance(context).requestOrderSelectOnePC(params,
                new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        if (resCommBean.getResState() == 0) {
                            callBack.onSuccess(jsonStr);
                        } else {
                            // A rejection is passed, wrapped in an Exception with the server
                            // message, to the onError that Json2BeanCallBack provides. It does not
                            // go to the onFailure override below.
                            onError(null, new Exception(resCommBean.getResMessage()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        callBack.onError(t.getMessage());
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                    }
                });
    }

    /**
     * Fetches the default salesman and publishes the first row as an EventBus event tagged
     * ec_def_sales. Nothing is returned directly, so a screen must subscribe to that tag to
     * receive it.
     */
    @Override
    public void requestDefSales(final Context context) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetDefaultSalesman");
        params.put("paramJson", "");
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        ApiHelper.getInstance(context).requestExecuteRoute(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        LoadingDialog.getInstance().hide();
                        DefSalesBean bean = GsonUtil.GsonToBean(resultStr,
                                DefSalesBean.class);
                        if (bean.getResState() == 0
                                && CommonUtil.isListEnable(bean.getDataList())) {
                            DefSalesBean.DataListBean dataListBean = bean
                                    .getDataList().get(0);
                            EventBusUtil.sendEvent(new Event<DefSalesBean.DataListBean>(
                                    "ec_def_sales",
                                    dataListBean));
                        } else {
                            // A rejection or an empty DataList goes through onError with the
                            // server message, so the dialog is hidden and the error shown just as
                            // for a transport failure.
                            onError(null, new Exception(bean.getResMessage()));
                        }

                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(context, t);
                    }
                });

    }

    /**
     * Asks the server to send a check code to phone with msgType CheckMobile. The reply is parsed,
     * but neither branch acts on it, so the caller gets no success or failure signal; only the
     * dialog is closed.
     */
    @Override
    public void requestSendCheckCodeMessagPC(final Context context, String phone) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("strMobile", phone);
        params.put("msgType", "CheckMobile");
        params.put("strCompanyName", "");
        params.put("strInviter", "");
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        ApiHelper.getInstance(context).requestSendCheckCodeMessagPC(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        LoadingDialog.getInstance().hide();
                        ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr,
                                ResCommBean.class);
                        if (resCommBean.getResState() == 0) {
                        }
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                    }
                });
    }

    /**
     * 返回单据类型是否启用自动编码
     */
    public interface AutoNumberingCallBack {
        /**
         * Runs only when the lookup succeeds with at least one row; on failure or an empty result,
         * nothing is called.
         */
        void OnResponse(boolean isAutoNumbering);
    }

    /**
     * Reads the SysBillSetup row for type_id, with a page size of 1, to learn whether that
     * document type is numbered automatically.
     */
    @Override
    public void requestAutoNumbering(final Context context, final boolean isOrder, final String type_id, final AutoNumberingCallBack autoNumberingCallBack) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("PageIndex", "0");
        params.put("PageSize", "1");
        params.put("orderType", "SysBillSetup");
        params.put("orderByJson", "");
        params.put("extendCondiction", "");
        TreeMap<String, Object> objCondition = new TreeMap<>();
        // isOrder selects the BillOrBaseType code: B when true, D when false.
        objCondition.put("BillOrBaseType", isOrder ? "B" : "D");
        objCondition.put("type_id", type_id);
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        // Unlike the other methods, this casts context to Activity for the dialog, so a
        // non-Activity context is not accepted.
        LoadingDialog.getInstance().show((Activity) context, "正在加载...", false);
        ApiHelper.getInstance(context).requestOrderSelectListPC(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call,
                                          Response<String> response, String resultStr) {
                        LoadingDialog.getInstance().hide();
                        AutoNumberingBean bean = GsonUtil.GsonToBean(resultStr,
                                AutoNumberingBean.class);
                        if (bean.getResState() == 0
                                && CommonUtil.isListEnable(bean.getDataList())) {
                            // Only the exact string Y counts as enabled; for example N, lowercase
                            // y or a null value all give false.
                            boolean isAutoCodeing = "Y"
                                    .equals(bean.getDataList().get(0)
                                            .getAuto_numbering());
                            autoNumberingCallBack.OnResponse(isAutoCodeing);
                        }
                    }

                    // A transport failure only hides the dialog and does not call
                    // autoNumberingCallBack, so callers must not wait on a reply.
                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                    }
                });
    }
}
