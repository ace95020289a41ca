package com.eldevan.mountainview.auth;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

import rx.Subscriber;

/**
 * Every item counts as success, and completion only when no item came before it, so doOnSuccess
 * runs once for one request.
 */
public abstract class SuccessAgnosticSubscriber<T extends FlowFragment<?>> extends Subscriber<Object> {

    T flowFragment;
    private boolean succeeded;

    public SuccessAgnosticSubscriber(T loginFlowFragment) {
        flowFragment = loginFlowFragment;
    }

    @Override
    public final void onCompleted() {
        if (!succeeded) {
            doOnSuccess();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors that are not a RetrofitError are wrapped as unexpected errors before calling handleError.
        if (throwable instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) throwable;
            // Network errors carry no response body
            if (retrofitError.getResponse() != null && retrofitError.getResponse().getBody() instanceof TypedByteArray) {
                try {
                    // The error body is logged as UTF-8 text.
                    Log.e("Login", new String(((TypedByteArray) retrofitError.getResponse().getBody()).getBytes(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                }
            }

            flowFragment.handleError(retrofitError);
        } else {
            flowFragment.handleError(RetrofitError.unexpectedError(null, throwable));
        }
    }

    @Override
    public final void onNext(Object o) {
        succeeded = true;
        doOnSuccess();
    }

    protected abstract void doOnSuccess();

    protected T getFlowFragment() {
        return flowFragment;
    }
}
