/*
 * Retrofit callback for requests whose reply body is ignored: every success calls the subclass's
 * doOnSuccess without inspecting the content or the response. On failure, a byte-array error body
 * is decoded as UTF-8 and logged, and then the fragment's handleError receives the error. Unlike
 * LoginFlowErrorHandlingCallback, it records no analytics event.
 */
package com.eldevan.mountainview.auth.api;

import android.util.Log;

import com.eldevan.mountainview.apis.IgnoredContent;
import com.eldevan.mountainview.auth.FlowFragment;

import java.io.UnsupportedEncodingException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public abstract class SuccessAgnosticCallback<T extends FlowFragment<?>> implements Callback<IgnoredContent> {

    T loginFlowFragment;

    public SuccessAgnosticCallback(T loginFlowFragment) {
        this.loginFlowFragment = loginFlowFragment;
    }

    protected T getLoginFlowFragment() {
        return loginFlowFragment;
    }

    @Override
    public void success(IgnoredContent ignoredContent, Response response) {
        this.doOnSuccess();
    }

    @Override
    public void failure(RetrofitError error) {
        if (error != null && error.getResponse() != null && error.getResponse().getBody() instanceof TypedByteArray) {
            try {
                String errorText = new String(((TypedByteArray) error.getResponse().getBody()).getBytes(), "UTF-8");
                Log.e("Login", errorText);
            } catch (UnsupportedEncodingException ignored) {
                // Never actually happens
            }
        }

        loginFlowFragment.handleError(error);
    }

    /**
     * Runs on success with no arguments; subclasses reach the fragment through
     * getLoginFlowFragment.
     */
    protected abstract void doOnSuccess();

}
