// Stand-in for RetrofitUrlManager's me.jessyan.retrofiturlmanager.parser.UrlParser (not served by the registry):
// builds the URL a request is sent to from the URL registered for its domain (null when none is) and its own URL.
package me.jessyan.retrofiturlmanager.parser;

import okhttp3.HttpUrl;

public interface UrlParser {
    HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url);
}
