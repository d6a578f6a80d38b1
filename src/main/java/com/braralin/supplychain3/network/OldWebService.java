/*
 * Sends blocking SOAP 1.1 calls in .NET style to the service at Config.ServiceURL using ksoap2.
 * Each public method first builds the request body through common, which turns the parameter map
 * into properties; some also append one or more string arrays. All three then pass the body to
 * callWS, which performs the call with the given timeout and returns the response body, or null on
 * any failure. The calls block the thread they run on. StringArraySerializer lets a list of
 * strings go out as a repeated "string" element.
 */
package com.braralin.supplychain3.network;

import android.util.Log;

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

public class OldWebService {


    private static SoapObject common(String methodName, TreeMap<String, Object> map) {
        String nameSpace = "http://tempuri.org/";
        SoapObject rpc = new SoapObject(nameSpace, methodName);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            rpc.addProperty(entry.getKey(), entry.getValue());
        }
        return rpc;
    }

    public static SoapObject requestCommon(String methodName, TreeMap<String, Object> map, String tag, int time) {
        SoapObject rpc = common(methodName, map);
        return callWS(rpc, tag, time);
    }

    /**
     * Adds one string array after the map properties. arrayValueOne must be non-null. An empty
     * arrayNameOne drops the array but still sends the call.
     */
    public static SoapObject requestArray(String methodName, TreeMap<String, Object> map, String arrayNameOne, List<String> arrayValueOne, String tag, int time) {
        SoapObject rpc = common(methodName, map);
        StringArraySerializer strArray = new StringArraySerializer();
        for (int j = 0; j < arrayValueOne.size(); j++)
            strArray.add(arrayValueOne.get(j));
        PropertyInfo info_list = new PropertyInfo();
        info_list.setName(arrayNameOne);
        info_list.setValue(strArray);
        info_list.setType(strArray.getClass());
        if (!arrayNameOne.equals(""))
            rpc.addProperty(info_list);
        return callWS(rpc, tag, time);
    }

    /**
     * Names and value lists are read as parallel lists by index. arrayValueOne needs at least as
     * many entries as arrayNameOne, and any entry whose name is empty is skipped.
     */
    public static SoapObject requestArrayList(String methodName, TreeMap<String, Object> map, List<String> arrayNameOne, List<List<String>> arrayValueOne, String tag, int time) {
        SoapObject rpc = common(methodName, map);
        for (int i = 0; i < arrayNameOne.size(); i++) {
            PropertyInfo info_list = new PropertyInfo();
            StringArraySerializer strArray = new StringArraySerializer();
            List<String> listOne = arrayValueOne.get(i);
            for (int j = 0; j < listOne.size(); j++)
                strArray.add(listOne.get(j));
            info_list.setName(arrayNameOne.get(i));
            info_list.setValue(strArray);
            info_list.setType(strArray.getClass());
            if (!arrayNameOne.get(i).equals(""))
                rpc.addProperty(info_list);
        }
        return callWS(rpc, tag, time);
    }

    private static SoapObject callWS(SoapObject rpc, String tag, int time) {
        SoapObject result;
        // 只记录方法名，请求参数中含有用户密码
        Log.d("SC3" + tag, rpc.getName());

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.bodyOut = rpc;
        envelope.dotNet = true;
        envelope.setOutputSoapObject(rpc);
        try {
            HttpTransportSE transport = new HttpTransportSE(Config.ServiceURL, time);
            transport.call(rpc.getNamespace() + rpc.getName(), envelope);

            result = (SoapObject) envelope.bodyIn;//这个是取得SOAP的消息体的“节点”，可以取得它的属性
            String mResult = result.getProperty(0).toString();
            Log.d("SC3_" + tag, mResult);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }


    /**
     * A string Vector that ksoap2 can serialize. It reports each element as a property of
     * STRING_CLASS named "string", so the array is written as repeated "string" child elements.
     */
    private static class StringArraySerializer extends Vector<String> implements KvmSerializable {
        @Override
        public Object getProperty(int index) {
            return get(index);
        }

        @Override
        public int getPropertyCount() {
            return size();
        }

        @Override
        public void getPropertyInfo(int index, Hashtable elementInformation,
                                    PropertyInfo propertyInfo) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "string";

        }

        @Override
        public void setProperty(int arg0, Object arg1) {
            // Appends the value and ignores the index, so properties must arrive in order for the
            // array to be rebuilt correctly.
            add(arg1.toString());
        }

    }
}
