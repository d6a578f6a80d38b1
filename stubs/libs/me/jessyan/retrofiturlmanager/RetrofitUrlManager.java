// Stand-in for RetrofitUrlManager's me.jessyan.retrofiturlmanager.RetrofitUrlManager (not served by the registry):
// an OkHttp interceptor that sends each request carrying a "Domain-Name" header to the URL registered for that
// name through putDomain, as the UrlParser in use builds it, and drops the header.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.retrofiturlmanager.parser.UrlParser;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    /** Until setUrlParser: scheme, host and port of the domain URL, its path followed by the request's own path. */
    private volatile UrlParser urlParser = new UrlParser() {
        @Override
        public HttpUrl parseUrl(HttpUrl domainUrl, HttpUrl url) {
            if (domainUrl == null) return url;
            HttpUrl.Builder b = url.newBuilder().scheme(domainUrl.scheme()).host(domainUrl.host())
                    .port(domainUrl.port()).encodedPath(domainUrl.encodedPath());
            for (String segment : url.encodedPathSegments()) {
                if (!segment.isEmpty()) b.addEncodedPathSegment(segment);
            }
            return b.build();
        }
    };

    private final Interceptor interceptor = chain -> {
        Request request = chain.request();
        String domain = request.header(DOMAIN_NAME);
        if (domain == null) return chain.proceed(request);
        HttpUrl url = urlParser.parseUrl(domains.get(domain), request.url());
        return chain.proceed(request.newBuilder().removeHeader(DOMAIN_NAME).url(url).build());
    };

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public void setUrlParser(UrlParser parser) {
        urlParser = parser;
    }
}
