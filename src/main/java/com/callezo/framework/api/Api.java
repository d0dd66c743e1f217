package com.callezo.framework.api;

import com.blankj.utilcode.util.Utils;
import com.callezo.framework.R;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the backend: Gson bodies, RxJava 2 calls run on the io scheduler, each
 * request signed by MD5Interceptor. The base URL is the string resource api_base_url.
 */
public class Api {
    private static Retrofit retrofit;

    public static synchronized <T> T getApiService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new MD5Interceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utils.getApp().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
        }
        return retrofit.create(service);
    }
}
