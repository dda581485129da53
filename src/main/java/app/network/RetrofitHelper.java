/*
 * Lazily creates one shared OkHttpClient and one shared Retrofit.Builder, guarded by
 * double-checked locking on the class. createService sets the caller's base URL on that shared
 * builder and builds a fresh Retrofit from it on every call. The builder is mutable, so the URL a
 * service gets is whichever one was set just before its build().
 */
package app.network;

import com.blankj.utilcode.util.GsonUtils;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * 封装Retrofit请求
 */
public class RetrofitHelper {

    /**
     * 全局Retrofit.Builder
     */
    public static volatile Retrofit.Builder retrofitBuilder;

    public static volatile OkHttpClient okHttpClient;

    /**
     * 获取Retrofit.Builder
     */
    public static Retrofit.Builder getRetrofit(String baseUrl, Converter.Factory converterFactory) {
        // The volatile field lets this unlocked check see only a fully built builder. The second
        // check inside the lock stops two threads that both saw null from each creating one.
        if (retrofitBuilder == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofitBuilder == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(getOkHttpClient());
                    // The converter factory only takes effect on first creation; factories passed in
                    // later are ignored.
                    builder.addConverterFactory(converterFactory);
                    retrofitBuilder = builder;
                }
            }
        }
        // Runs on every call, outside the lock, so the returned builder carries the most recent
        // caller's base URL.
        retrofitBuilder.baseUrl(baseUrl);
        return retrofitBuilder;
    }

    // 构建OKHttpClient时,将OKHttpClient.Builder()中设置的参数传递给Retrofit，设置请求超时等功能
    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (okHttpClient == null) {
                    OkHttpClient.Builder b = new OkHttpClient.Builder();
                    // Connect timeout is 20 seconds, read and write are 10 seconds each. Since the
                    // client is created once, every service built here uses these values.
                    b.connectTimeout(20, TimeUnit.SECONDS);
                    b.readTimeout(10, TimeUnit.SECONDS);
                    b.writeTimeout(10, TimeUnit.SECONDS);
                    okHttpClient = b.build();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * 创建Service实例.
     */
    public static <T> T createService(Class<T> service, String baseUrl) {
        Converter.Factory converterFactory = GsonConverterFactory.create(GsonUtils.getGson());
        return getRetrofit(baseUrl, converterFactory).build().create(service);
    }

}
