/*
 * Moves request results to the main thread. OkHttpUtils calls onSuccess or onError on a background
 * thread, and onSuccess turns the response into T there through onParseResponse. Each outcome is
 * then posted to the main-thread handler as onResponse or onFailure, and a parse IOException
 * becomes onFailure.
 */
package com.norvevik.utils.Okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives the result of a request on the main thread.
 */
public abstract class CallBackUtil<T> {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    abstract T onParseResponse(Response response) throws IOException;

    void onError(final Call call, final Exception e) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(call, e);
            }
        });
    }

    void onSuccess(Call call, Response response) {
        final T result;
        try {
            result = onParseResponse(response);
        } catch (IOException e) {
            onError(call, e);
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                onResponse(result);
            }
        });
    }

    /**
     * Hands on the response body as a string.
     */
    public abstract static class CallBackString extends CallBackUtil<String> {
        @Override
        String onParseResponse(Response response) throws IOException {
            // Reads the whole body into one string; an HTTP error status still comes here as a
            // normal body.
            return response.body().string();
        }
    }
}
