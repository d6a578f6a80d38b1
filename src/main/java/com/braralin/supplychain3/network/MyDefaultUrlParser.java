/*
 * Resolves request URLs for RetrofitUrlManager: a registered domain URL replaces the request URL
 * whole, path included; without one, the original URL stands.
 */
package com.braralin.supplychain3.network;

import me.jessyan.retrofiturlmanager.parser.UrlParser;

import okhttp3.HttpUrl;

public class MyDefaultUrlParser implements UrlParser {

    //优先使用 domainUrl，为空时使用原 url
    @Override
    public HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
        return domainUrl != null ? domainUrl : url;
    }
}
