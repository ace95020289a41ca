package com.eldevan.mountainview.utils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback that ignores both the result and any failure.
 */

public class IgnoredContentCallback<T> implements Callback<T> {

    /**
     * Failures are dropped silently, so use this only where the call's outcome does not matter.
     */
    @Override
    public void failure(RetrofitError retrofitError) {
    }

    @Override
    public void success(T t, Response response) {
    }

}
