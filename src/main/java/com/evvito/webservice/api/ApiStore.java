/*
 * Retrofit declarations for POST requests that send a String body and expect a String reply. The
 * three service calls carry a fixed Domain-Name header naming their service path. WebServiceUtils
 * wraps its OkHttp client with RetrofitUrlManager, which uses that header to pick the target. The
 * remaining calls take a full url or a path segment instead.
 */
package com.evvito.webservice.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiStore {

    /**
     * Posting to "." sends the request to the base url itself, so the header, not the path,
     * selects the service.
     */
    @Headers("Domain-Name: /LoginRegisterWS.asmx")
    @POST(".")
    Call<String> sendLoginregisterws(@HeaderMap Map<String, String> headers, @Body String param);

    @Headers("Domain-Name: /FinanceWS.asmx")
    @POST(".")
    Call<String> sendFinancews(@HeaderMap Map<String, String> headers, @Body String param);

    @Headers("Domain-Name: /CONSUPPLYCHAINWS.asmx")
    @POST(".")
    Call<String> sendConsupplychainws(@HeaderMap Map<String, String> headers, @Body String param);

    @POST("")
    Call<String> sendCommomRequest(@Url String url, @HeaderMap Map<String, String> headers, @Body String param);

    /**
     * @param posPath http接口请求路径
     */
    @POST("{postPath}")
    Call<String> sendRequest(@Path("postPath") String posPath, @HeaderMap Map<String, String> headers, @Body String param);
    /**
     * @param posPath http接口请求路径
     */
    @Headers("Content-Type:application/json")
    @POST("{postPath}")
    Call<String> sendRequestJson(@Path("postPath") String posPath, @Body RequestBody param);
}
