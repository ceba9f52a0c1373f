/*
 * Holds one shared OkHttpClient, Retrofit and ApiService for the app's HTTP calls. init builds the
 * client and Retrofit only while they are null, so repeated calls keep the first objects.
 * getApiService builds the service lazily from retrofit, so init must run first, as App.onCreate
 * does.
 */
package mimedex.chengfangtong.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManger {

    /**
     * Each base URL can be replaced by a system property of the given name, and the fallback is
     * used otherwise. API_URL is the base URL given to Retrofit.
     */
    public static final String API_URL = System.getProperty("api.url", "http://erp.host.example:9890/chengfangtong/");

    public static final String API_URL_HONGBAO = System.getProperty("api.url.hongbao", "http://203.0.113.10");
    public static final String API_URL_ZHIBO = System.getProperty("api.url.zhibo", "http://shangzhibo.tv");

    public static final String IMG_URL = System.getProperty("img.url", "http://img.host.example/");
    /** The panorama (VR) pages. */
    public static final String VR_URL = System.getProperty("vr.url", "http://203.0.113.10:8090/vr/");

    /**
     * Timeouts are in milliseconds: 10 s to connect, and 20 s for both reads and writes.
     */
    private static final long CONNECT_TIME_OUT = 10000;
    private static final long READ_TIME_OUT = 20000;

    private static ApiService apiService;
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;

    public ApiManger() {
        init();
    }

    public static void init() {
        // Application interceptors run in the order they are added, so LoggingInterceptor sees
        // each request after MoreBaseUrlInterceptor has handled it.
        if (okHttpClient == null)
            okHttpClient = new OkHttpClient().newBuilder()
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                    .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(new MoreBaseUrlInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .build();

        if (retrofit == null)
            retrofit = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();

    }

    public static ApiService getApiService() {
        if (apiService == null) {
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
