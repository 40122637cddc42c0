package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's one HTTP client. When the system property {@value #ENDPOINT_PROPERTY} names a base address (for
 * example http://127.0.0.1:8080), requests to the account, sign-in and network servers and to the public
 * address lookup go there instead, with
 * path and query kept and the host they were meant for in the X-Original-Host header; the push WebSocket
 * (/np/pushNotification) goes to {@value #PUSH_PROPERTY} when that is set.
 */
public final class HttpClients {
    public static final String ENDPOINT_PROPERTY = "psplay.psn.endpoint";
    public static final String PUSH_PROPERTY = "psplay.push.endpoint";

    public static final OkHttpClient shared = new OkHttpClient.Builder()
            .addInterceptor(HttpClients::redirectToEndpoint)
            .build();

    public static final OkHttpClient client = shared;

    private HttpClients() {
    }

    /**
     * The address the named server host is reached at: the host itself, or the endpoint the property names.
     */
    public static HttpUrl route(HttpUrl url) {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        // The push (signalling) WebSocket has an endpoint of its own when PUSH_PROPERTY names one.
        String push = System.getProperty(PUSH_PROPERTY);
        if (push != null && !push.isEmpty() && url.encodedPath().equals("/np/pushNotification")) {
            endpoint = push;
        }
        if (endpoint == null || endpoint.isEmpty() || !isServerHost(url.host())) {
            return url;
        }
        HttpUrl base = HttpUrl.get(endpoint);
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    public static boolean isServerHost(String host) {
        return host.endsWith("playstation.com") || host.endsWith("playstation.net") || host.endsWith("sony.com")
                || host.equals("api.ipify.org");
    }

    private static Response redirectToEndpoint(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl routed = route(request.url());
        if (routed == request.url()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(routed).header("X-Original-Host", request.url().host()).build());
    }
}
