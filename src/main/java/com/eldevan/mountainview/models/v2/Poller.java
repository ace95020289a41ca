/*
 * Polls a request until its PollResult reports Success, giving an Observable that emits that
 * result or fails. Each cycle calls the Func0 again, turns Retrofit failures into repolls or
 * errors, then routes each response by status. Pending responses poll again through
 * RetryPolicy.forceRetry, Success is emitted, and any other status ends the stream with an error.
 * The two factories differ only in whether 503 responses and network failures are retried through
 * RetryPolicy.retry. Instances keep no mutable state, and each poll builds a new chain.
 */
package com.eldevan.mountainview.models.v2;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.eldevan.mountainview.models.v2.booking.PollResult;
import com.eldevan.mountainview.utils.RetryPolicy;

import retrofit.RetrofitError;

import rx.Observable;
import rx.functions.Func0;

public class Poller<T extends PollResult> {

    private static final String TAG = "HopperPoller";

    private final RetryPolicy retryPolicy;
    private final Func0<Observable<T>> pollingRequest;
    private final boolean repollOnRecoverableErrors;


    private Poller(Func0<Observable<T>> request, boolean repollOnRecoverableErrors, RetryPolicy retryPolicy) {
        this.pollingRequest = request;
        this.repollOnRecoverableErrors = repollOnRecoverableErrors;
        this.retryPolicy = retryPolicy;
    }

    public static <T extends PollResult> Observable<T> pollWithErrorRepoll(Func0<Observable<T>> request,
                                                                           @NonNull RetryPolicy retryPolicy) {
        return new Poller<>(request, true, retryPolicy)
                .poll();
    }

    public static <T extends PollResult> Observable<T> poll(Func0<Observable<T>> request,
                                                            @NonNull RetryPolicy retryPolicy) {
        return new Poller<>(request, false, retryPolicy)
                .poll();
    }

    private Observable<T> poll() {
        // This logs when the chain is assembled, which can be before subscription; the start of a
        // poll is logged by doOnSubscribe.
        Log.d(TAG, "Making new poll request");
        return pollingRequest.call()
                .onErrorResumeNext(throwable -> {
                    // When enabled, a 503 or a network error triggers a repoll.
                    if (throwable instanceof RetrofitError) {
                        RetrofitError error = (RetrofitError) throwable;
                        // The flag gates the whole test: a response of 503, or a network-kind
                        // error even without a response, repolls only when it is true.
                        if (repollOnRecoverableErrors
                                && (error.getResponse() != null && error.getResponse().getStatus() == 503
                                    || error.getKind() == RetrofitError.Kind.NETWORK)) {
                            return repoll(throwable);
                        }
                        else if (error.getKind() == RetrofitError.Kind.HTTP
                                && error.getResponse().getStatus() / 100 != 2
                                || error.getKind() == RetrofitError.Kind.CONVERSION) {
                            return Observable.error(new UnknownStatePollingError(throwable));
                        }
                    }
                    // Other failures, such as non-Retrofit throwables or network errors with
                    // repolling off, pass through unchanged.
                    return Observable.error(throwable);
                })
                .concatMap(this::handlePollingResponse)
                .doOnSubscribe(() -> Log.d(TAG, "Beginning poll"));
    }

    private Observable<T> repoll() {
        // Pending is not a failure, so the forced path is used with no throwable; the lambda
        // ignores its argument and starts a fresh poll.
        return retryPolicy.forceRetry(n -> poll());
    }

    private Observable<T> repoll(Throwable throwable) {
        // The policy receives the failure, so it can decide whether to schedule another poll or
        // end the stream.
        return retryPolicy.retry(throwable, n -> poll());
    }

    private Observable<T> handlePollingResponse(T response) {
        PollResult.PollStatus status = response.getPollStatus();
        Log.d(TAG, String.format("Received status `%s`", status));
        switch (status) {
            case Pending:
                return repoll();
            case Success:
                return Observable.just(response);
            default:
                // Any status other than Pending or Success lands here; the attached polling error
                // is used, or a wrapped generic exception when none is attached.
                Throwable error = response.getPollingError()
                        .map(e -> (Throwable) e)
                        .getOrElse(new UnknownStatePollingError(new Exception("Could not get a proper error from a failed polling or polling state is invalid.")));
                return Observable.error(error);
        }
    }

    /**
     * Carries the Error a poll result reported; checkNotNull throws NullPointerException on null,
     * and super() leaves the exception without a message or cause.
     */
    public static class PollingError extends RuntimeException {

        /**
         * The error that the polling request returned with.
         */
        final Error error;

        /**
         * Construct a new PollingError.
         *
         * @param error the error the polling request returned with.
         */
        public PollingError(Error error) {
            super();
            Preconditions.checkNotNull(error);
            this.error = error;
        }

        public Error getError() {
            return error;
        }
    }

    /**
     * Raised here for non-2xx HTTP errors not repolled, conversion failures and failed statuses
     * with no attached error.
     */
    public static class UnknownStatePollingError extends RuntimeException {

        public UnknownStatePollingError(Throwable cause) {
            super(cause);
        }
    }
}
