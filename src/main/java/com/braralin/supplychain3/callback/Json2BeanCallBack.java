/*
 * Turns a successful string response into a typed bean: onSuccess finds T from the subclass's
 * generic superclass, parses the body with Gson and passes both the bean and the raw body to
 * onResultBean. Parse errors, exceptions thrown inside onResultBean, and errors reported through
 * onError all end in onFailure.
 */
package com.braralin.supplychain3.callback;

import com.google.gson.Gson;
import com.evvito.webservice.callback.CallBackString;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Json2BeanCallBack<T> implements CallBackString {


    /**
     * 解析String  Bean
     */
    public abstract void onResultBean(T resultBean, String dataValue);

    protected void onNetFailure(Call<String> call, Throwable t) {

    }

    @Override
    public void onSuccess(Call<String> call, Response<String> response, String body) {

        try {
            //在这里Gson会将对象数据进行绑定
            Type genType = getClass().getGenericSuperclass();
            // Works only when the runtime class directly extends this class with a plain class
            // argument, e.g. new Json2BeanCallBack<OrderBean>(){}. A raw subclass, or an argument
            // such as List<OrderBean>, makes this cast throw.
            Class cl = (Class) ((ParameterizedType) genType).getActualTypeArguments()[0];
            T result = (T) new Gson().fromJson(body, cl);
            onResultBean(result, body);

        } catch (Exception e) {
            // Any exception from the steps above, including one thrown by onResultBean itself, is
            // reported here with the same call.
            onFailure(call, e);
            e.printStackTrace();
        }

    }


    @Override
    public void onError(Call<String> call, Throwable t) {
        onFailure(call,t);
    }

    public abstract void onFailure(Call<String> call, Throwable t);
}
