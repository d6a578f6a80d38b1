/*
 * Declares the app's server request operations behind one interface. Results come back through
 * callback types nested in NetModelImpl: CallBack, DetailCallBack, InsertCallBack and
 * AutoNumberingCallBack. Several methods take no callback, so their callers get no result through
 * this contract. Request parameters are passed as TreeMap instances, whose keys iterate in sorted
 * order.
 */
package com.braralin.supplychain3.model;

import android.app.Activity;
import android.content.Context;

import java.util.TreeMap;

public interface NetModel {

    void requestUpdate(Context cxt, TreeMap<String, Object> map, NetModelImpl.CallBack callBack);

    void requestGetIsPowerForDeptPlan(Activity activity,NetModelImpl.DetailCallBack callBack);

    void requestSelectFunModule(Activity activity ,String moduleCode, String Power_ID,NetModelImpl.DetailCallBack callBack);

    void requestPCAccUserLogout2(Activity activity);
   
    void requestDetail(Context cxt, TreeMap<String, Object> map, NetModelImpl.DetailCallBack callBack);

    void getListBySearchLotApp(Activity activity,TreeMap<String, Object> map, NetModelImpl.DetailCallBack callBack);

    void gotoMsgDeatil(Context cxt, String msg_id);

    void requestApproveOnePhone(Context cxt, TreeMap<String, Object> map, NetModelImpl.CallBack callBack);

    /**
     * isOrder and type_id are sent with the request, and the result arrives through
     * AutoNumberingCallBack, a callback type separate from the others.
     */
    void requestAutoNumbering(Context cxt,boolean isOrder, String type_id, NetModelImpl.AutoNumberingCallBack callBack);

    /**
     * This overload reports the outcome through a CallBack. The overload below takes an
     * isResultFinish flag and an Activity instead of a callback.
     */
    void requestOrderDeleteOnePC(Context cxt, String transNo, String mOrderType, NetModelImpl.CallBack callBack);

    void requestOrderDeleteOnePC(boolean isResultFinish, Activity activity,String transNo, String mOrderType);

    void requestUpdateSysNoticeHasRead(Context cxt, String message_id, NetModelImpl.CallBack callBack);

    void requestFromOrderList(Activity activity, String funId, NetModelImpl.DetailCallBack callBack);

    void requestCustomerList(Activity activity,NetModelImpl.DetailCallBack callBack);

    /**
     * Insert uses its own InsertCallBack type, while requestUpdate and requestDetail take the same
     * TreeMap parameter shape with different callbacks.
     */
    void requestInsert(Context cxt, TreeMap<String, Object> map, NetModelImpl.InsertCallBack callBack);

    void getPartLotnoAutoCodeApp(Activity activity,String partId,NetModelImpl.DetailCallBack callBack);

    void requestSysScanCortrolListGet(Activity activity, String mFunId, String type,String transType, NetModelImpl.DetailCallBack callBack);

    void requestDefSales(Context cxt);

    void requestAddUserLog(Activity activity, String fun_id, String operation, String doc_id, String ID);

    void requestWorkCenterData(Activity activity, String mod_id, String valid_flag,  NetModelImpl.DetailCallBack callBack);

    void requestSaveWorkCenterData(Activity activity,String dataJson, NetModelImpl.DetailCallBack callBack);

    void requestSendCheckCodeMessagPC(Context ctx, String phone);

    void fromOrder(Context cxt, String orderType, int requestcode);

    void requestVendorList(Activity activity, NetModelImpl.DetailCallBack callBack);
}
