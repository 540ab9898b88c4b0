/*
 * Sends GET requests through one shared OkHttp client whose connect, read and write timeouts all
 * use Constants.TIME_OUT in milliseconds.
 */
package com.norvevik.utils.Okhttp;

import com.norvevik.constants.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(Constants.TIME_OUT, TimeUnit.MILLISECONDS)
            .readTimeout(Constants.TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(Constants.TIME_OUT, TimeUnit.MILLISECONDS)
            .build();

    /**
     * Sends a GET in the background; the callback gets the outcome on the main thread.
     */
    public static void okHttpGet(String url, final CallBackUtil callBack) {
        Request request = new Request.Builder().url(url).get().build();
        // enqueue returns at once and OkHttp calls back on its own thread, so both paths go
        // through CallBackUtil to reach the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancels arrive here; any HTTP response, whatever
                // its status, goes to onResponse.
                callBack.onError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callBack.onSuccess(call, response);
            }
        });
    }
}
