package com.braralin.supplychain3.model;

import android.app.Activity;
import android.content.Context;

import java.util.TreeMap;

/**
 * Network operations. Each method takes the NetModelImpl callback type its result comes back
 * through: CallBack, DetailCallBack, InsertCallBack or AutoNumberingCallBack.
 */
public interface NetModel {

    /**
     * Parameters go in a TreeMap, so their keys are iterated in sorted order.
     */
    void requestUpdate(Context cxt, TreeMap<String, Object> map, NetModelImpl.CallBack callBack);

    void requestGetIsPowerForDeptPlan(Activity activity,NetModelImpl.DetailCallBack callBack);

    void requestSelectFunModule(Activity activity ,String moduleCode, String user_id,NetModelImpl.DetailCallBack callBack);

    /**
     * This and the other methods without a callback return nothing to the caller through this
     * interface.
     */
    void requestPCAccUserLogout2(Activity activity);
   
    void requestDetail(Context cxt, TreeMap<String, Object> map, NetModelImpl.DetailCallBack callBack);

    void getListBySearchLotApp(Activity activity,TreeMap<String, Object> map, NetModelImpl.DetailCallBack callBack);

    void gotoMsgDeatil(Context cxt, String msg_id);

    void requestApproveOnePhone(Context cxt, TreeMap<String, Object> map, NetModelImpl.CallBack callBack);

    void requestAutoNumbering(Context cxt,boolean flag, String billcode, NetModelImpl.AutoNumberingCallBack callBack);

    void requestOrderDeleteOnePC(Context cxt, String id, String billcode, NetModelImpl.CallBack callBack);

    /**
     * Overload without a callback. It takes a boolean flag and an Activity in place of a Context.
     */
    void requestOrderDeleteOnePC(boolean flag, Activity activity,String id, String billcode);

    void requestUpdateSysNoticeHasRead(Context cxt, String message_id, NetModelImpl.CallBack callBack);

    void requestFromOrderList(Activity activity, String id, NetModelImpl.DetailCallBack callBack);

    void requestCustomerList(Activity activity,NetModelImpl.DetailCallBack callBack);

    void requestInsert(Context cxt, TreeMap<String, Object> map, NetModelImpl.InsertCallBack callBack);

    void getPartLotnoAutoCodeApp(Activity activity,String lot_type,NetModelImpl.DetailCallBack callBack);

    void requestSysScanCortrolListGet(Activity activity, String scan_code_type, String pro,String showLoadingPro, NetModelImpl.DetailCallBack callBack);

    void requestDefSales(Context cxt);

    void requestAddUserLog(Activity activity, String id, String log_type, String product, String module);

    void requestWorkCenterData(Activity activity, String work_center_id, String c_code,  NetModelImpl.DetailCallBack callBack);

    void requestSaveWorkCenterData(Activity activity,String show_height, NetModelImpl.DetailCallBack callBack);

    void requestSendCheckCodeMessagPC(Context ctx, String phone);

    void fromOrder(Context cxt, String id, int action_flag);

    void requestVendorList(Activity activity, NetModelImpl.DetailCallBack callBack);
}
