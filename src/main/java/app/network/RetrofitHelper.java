package app.network;

import d.c.a.d.l;

import f.d0;

import h.h_2;
import h.u;

import java.util.concurrent.TimeUnit;

/**
 * 封装Retrofit请求
 */
public class RetrofitHelper {

    /**
     * 全局Retrofit.Builder
     */
    public static volatile u.b_2 retrofitBuilder;

    public static volatile d0 okHttpClient;

    /**
     * 获取Retrofit.Builder
     */
    public static u.b_2 getRetrofit(String baseUrl, h_2.a_2 callFactory) {
        // Double-checked locking: the field is volatile, so other threads see a fully built
        // builder.
        if (retrofitBuilder == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofitBuilder == null) {
                    u.b_2 builder = new u.b_2();
                    builder.f(getOkHttpClient());
                    // The call factory only takes effect on first creation; factories passed in
                    // later are ignored.
                    builder.a(callFactory);
                    retrofitBuilder = builder;
                }
            }
        }
        // The shared builder is changed on every call, so concurrent callers with different base
        // URLs can affect one another.
        retrofitBuilder.b(baseUrl);
        return retrofitBuilder;
    }

    // 构建OKHttpClient时,将OKHttpClient.Builder()中设置的参数传递给Retrofit，设置请求超时等功能
    public static d0 getOkHttpClient() {
        // One client is shared by every service so that connections and timeouts are common.
        if (okHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (okHttpClient == null) {
                    d0.b_2 b = new d0.b_2();
                    // Timeouts are 20 s and 10 s and 10 s; each one is set by its own builder
                    // call.
                    b.c(20, TimeUnit.SECONDS);
                    b.e(10, TimeUnit.SECONDS);
                    b.f(10, TimeUnit.SECONDS);
                    okHttpClient = b.b();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * 创建Service实例.
     */
    public static <T> T createService(Class<T> service, String baseUrl) {
        h_2.a_2 callFactory = h.z.a.a_2.f(l.b());
        // Builds a fresh Retrofit from the shared builder each time and creates the service from
        // it.
        final T t = getRetrofit(baseUrl, callFactory).d().b(service);
        return t;
    }

}
