/*
 * Builds SOAP 1.1 requests for a .NET-style web service with ksoap2 and sends them synchronously
 * over HTTP. Each public request method turns a sorted parameter map into a SoapObject through
 * common, may attach string arrays, and passes it to callWS. callWS posts the request, logs it and
 * runs commonResponseTodo on the reply. Callers get the response object, or null when the call
 * fails or the server asks for a new login. Only requestCommon adds the device and app parameters
 * from setCommonParams.
 */
package com.braralin.supplychain3.network;

import android.text.TextUtils;

import com.braralin.supplychain3.base.BaseApplication;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.evvito.webservice.utils.LoggerUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebService3 {

    private String SEARVER_URL;

    /**
     * 封装请求
     *
     * @return
     */
    private static SoapObject common(String methodName, TreeMap<String, Object> params) {

        String nameSpace = "http://tempuri.org/";
        // Every request uses the same namespace, and callWS prefixes it to the method name to form
        // the SOAPAction.
        SoapObject rpc = new SoapObject(nameSpace, methodName);

        // A TreeMap iterates in key order, so properties go into the body sorted by name whatever
        // order they were put in.
        for (Map.Entry<String, Object> e : params.entrySet()) {
            rpc.addProperty(e.getKey(), e.getValue());
        }

        return rpc;

    }


    /**
     * 设置共有请求参数
     *
     * @param params
     */
    public static void setCommonParams(Map<String, Object> params) {
        // device_id is added only when a serial number is available, while device_os and app_name
        // are always set. Any caller values under those keys are overwritten.
        String serialNumber = CommonUtil.getSerialNumber();
        if (!TextUtils.isEmpty(serialNumber))
            params.put("device_id", serialNumber);
        params.put("device_os", Config.APP_AND);
        params.put("app_name", CommonUtil.getAppName(BaseApplication.getContext()));
    }


    public static SoapObject requestCommon(String InterfaceURL, String methodName,
                                           TreeMap<String, Object> params, String tag,
                                           int timeout) {
        // This changes the caller's map before it becomes properties, so the common keys are sent
        // in their sorted places among the rest.
        setCommonParams(params);
        SoapObject rpc = common(methodName, params);
        return callWS(InterfaceURL, rpc, tag, timeout);
    }


    /**
     * 有一个list参数
     *
     * @param methodName
     * @param params
     * @return
     */
    public static SoapObject requestArray(String InterfaceURL, String methodName,
                                          TreeMap<String, Object> params,
                                          String arrayNameOne, List<String> arrayValueOne,
                                          String tag, int timeout) {

        // Unlike requestCommon, this does not call setCommonParams, so only the caller's
        // parameters plus the array are sent.
        SoapObject rpc = common(methodName, params);

        StringArraySerializer strArray = new StringArraySerializer();
        for (int j = 0; j < arrayValueOne.size(); j++) {
            strArray.add(arrayValueOne.get(j));
        }
        PropertyInfo info_list = new PropertyInfo();
        info_list.setName(arrayNameOne);
        info_list.setValue(strArray);
        info_list.setType(strArray.getClass());

        // With an empty array name the array is built but not attached, so the call goes out with
        // the plain parameters only.
        if (!arrayNameOne.equals("")) {
            rpc.addProperty(info_list);
        }

        return callWS(InterfaceURL, rpc, tag, timeout);
    }

    public static SoapObject requestArrayList(String InterfaceURL, String methodName,
                                              TreeMap<String, Object> params,
                                              List<String> arrayNameOne, List<List<String>> arrayValueOne,
                                              String tag, int timeout) {

        SoapObject rpc = common(methodName, params);

        // Names and value lists are paired by index, so arrayValueOne must hold at least as many
        // lists as arrayNameOne has names. Example: names [a, b] with lists [[x], [y, z]] add an
        // array a with one item and an array b with two.
        for (int i = 0; i < arrayNameOne.size(); i++) {
            PropertyInfo info_list = new PropertyInfo();
            StringArraySerializer strArray = new StringArraySerializer();
            List<String> listOne = arrayValueOne.get(i);
            for (int j = 0; j < listOne.size(); j++) {
                strArray.add(listOne.get(j));
            }
            info_list.setName(arrayNameOne.get(i));
            info_list.setValue(strArray);
            info_list.setType(strArray.getClass());

            if (!arrayNameOne.get(i).equals("")) {

                rpc.addProperty(info_list);
            }
        }
        return callWS(InterfaceURL, rpc, tag, timeout);
    }

    /**
     * Lets ksoap2 serialize a list of strings as an array property, writing each item as a string
     * element named "string".
     */
    private static class StringArraySerializer extends Vector<String>
            implements KvmSerializable {

        public Object getProperty(int arg0) {
            return get(arg0);
        }

        public int getPropertyCount() {
            return size();
        }

        public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo arg2) {
            arg2.type = PropertyInfo.STRING_CLASS;
            arg2.name = "string";
        }

        public void setProperty(int arg0, Object arg1) {
            add(arg1.toString());
        }
    }

    private static SoapObject callWS(String interfaceURL,
                                     SoapObject rpc,
                                     String tag,
                                     int mTime) {

        LoggerUtil.v("SC3请求：>>>", rpc.getName());
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.bodyOut = rpc;
        // dotNet makes ksoap2 encode the body in the form .NET ASMX services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(rpc);
        // A timeout of exactly 60000 ms is cut to 30000 ms, and any other value passes through
        // unchanged: 45000 stays 45000.
        int timeout = mTime;
        if (mTime == 60 * 1000) {
            timeout = 30 * 1000;
        }

        SoapObject result;
        try {
            HttpTransportSE transport = new HttpTransportSE(interfaceURL, timeout);
            // The call blocks until the reply arrives or the timeout ends, so on Android it must
            // run off the main thread.
            transport.call(rpc.getNamespace() + rpc.getName(), envelope); // 调用
            result = (SoapObject) envelope.bodyIn;

            // A failed call, or a reply that is not a SoapObject or has no properties, throws here
            // and ends in the catch, which returns null.
            String string = result.getProperty(0).toString();
            LoggerUtil.v("SC3响应：>>>", string);
            // When the shared handler reports a forced relogin, the response is dropped, so
            // callers see null just as on a network failure.
            boolean isReturn = commonResponseTodo(result);
            if (isReturn) {
                result = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * 在这边集中处理 公共响应逻辑
     *
     * @param soapObject 响应值
     * @return true 表示重新登陆且未登陆中状态, false 表示正常, 可以进行回调
     */
    private static boolean commonResponseTodo(SoapObject soapObject) {
        // Property 0 is expected to be JSON text parsed as ResCommBean. A state of 6 shows a
        // relogin dialog and returns true. A state of 0 with isToast "Y" and a non-empty message
        // shows that message as a toast and returns false. Any other state, or a reply that fails
        // to parse, also returns false, so callers still get the response.
        boolean needRelogin = true;
        try {
            String str = soapObject.getProperty(0).toString();
            ResCommBean resCommBean = GsonUtil.GsonToBean(str, ResCommBean.class);
            if (resCommBean.getResState() == 6) {
                CommonMethod.showDialogAct(BaseApplication.getContext(), "请重新登录", true);
                return needRelogin;
            } else {
                if (resCommBean.getResState() == 0) {
                    if ("Y".equals(resCommBean.getIsToast())) {
                        String mes = resCommBean.getResMessage();
                        if (!TextUtils.isEmpty(mes)) {
                            ToastUtil.show(BaseApplication.getContext(), mes);
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


}
