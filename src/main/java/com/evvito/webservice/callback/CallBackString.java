/*
 * Result listener for WebServiceUtils requests. onError can receive a null call when there is no
 * network.
 */
package com.evvito.webservice.callback;

import retrofit2.Call;
import retrofit2.Response;

public interface CallBackString{

    void onError(Call<String> call, Throwable t);

    void onSuccess(Call<String> call, Response<String> response, String resultStr);
}
