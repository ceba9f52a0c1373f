/*
 * Routes each request to one of several hosts, chosen by its url_name header.
 */
package mimedex.chengfangtong.api;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();
        Log.d("MoreBaseUrlInterceptor", oldUrl.toString());

        HttpUrl baseUrl = null;
        // Only the first url_name value is used. The header is removed so it is never sent to the
        // server.
        List<String> list = request.headers("url_name");
        if (list != null && list.size() > 0) {
            builder.removeHeader("url_name");
            String headerValue = list.get(0);
            if ("user".equals(headerValue)) {
                baseUrl = HttpUrl.parse(ApiManger.API_URL);
            } else if ("hongbao".equals(headerValue)) {
                baseUrl = HttpUrl.parse(ApiManger.API_URL_HONGBAO);
            } else if ("zhibo".equals(headerValue)) {
                baseUrl = HttpUrl.parse(ApiManger.API_URL_ZHIBO);
            }
        } else {
            // Requests without the header are sent to their original host.
            return chain.proceed(request);
        }
        // The old URL's path and query stay the same; only the scheme, host and port are taken
        // from the chosen base. For example, "user" replaces those three parts with the ones from
        // ApiManger.API_URL.
        HttpUrl newHttpUrl = oldUrl.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
        request = builder.url(newHttpUrl).build();
        return chain.proceed(request);
    }
}
