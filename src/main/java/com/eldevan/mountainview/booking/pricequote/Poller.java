/*
 * Repeats a caller-supplied JSON request until its "result" field reports success or failure,
 * waiting two seconds between attempts. Each poll routes errors through the server-error parser
 * and hands each response to a status check that either repolls after the delay, emits the
 * response, or fails with an error carrying the body. The two public entry points differ only in
 * whether errors that are not detailed server errors trigger a retry or end the stream.
 */
package com.eldevan.mountainview.booking.pricequote;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.eldevan.mountainview.apis.DetailedServerError;
import com.eldevan.mountainview.utils.Option;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;

public class Poller {

    /** Conditions */
    private static final int PENDING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILURE = -1;

    private static final String LoggingTag = "Hopper Poller";

    private final Func0<Observable<JsonObject>> pollingRequest;
    /**
     * When true, failures that do not parse as a detailed server error restart the poll after the
     * delay instead of ending the stream.
     */
    private final boolean ignoreNetworkErrors;

    private Poller(Func0<Observable<JsonObject>> request, boolean ignoreNetworkErrors) {
        this.pollingRequest = request;
        this.ignoreNetworkErrors = ignoreNetworkErrors;
    }

    /**
     * Polls for information from provided service function
     * Errors that aren't detailed server errors are ignored and the poll is retried
     */
    public static Observable<JsonObject> pollIgnoreNetworkErrors(Func0<Observable<JsonObject>> req) {
        return new Poller(req, true).poll();
    }

    public static Observable<JsonObject> poll(Func0<Observable<JsonObject>> req) {
        return new Poller(req, false).poll();
    }

    @SuppressWarnings("ConstantConditions")
    private Observable<JsonObject> poll() {
        Log.d(LoggingTag, "Making new poll request");
        // The request function is called again on every poll, so each attempt gets a fresh
        // observable; a parsed server error ends the stream whatever the flag says.
        return pollingRequest.call()
            .onErrorResumeNext(exc -> DetailedServerError.fromHttpException(exc)
                    .map(d -> Observable.<JsonObject>error(d))
                .getOrElse(() -> {
                    if (ignoreNetworkErrors) {
                        Log.e(LoggingTag, "Ignoring exception while polling, will retry");
                        // Retries here have no limit, so a request that keeps failing keeps
                        // polling until the subscriber unsubscribes.
                        return repoll();
                    } else {
                        return Observable.error(exc);
                    }
                }))
            .concatMap(r -> handlePollingResponse(r))
            .doOnSubscribe(() -> Log.d(LoggingTag, "Beginning poll"));
    }

    private Observable<JsonObject> repoll() {
        // The delay runs before the new request, and concatMap chains the next poll into the same
        // stream so the subscriber sees only the final outcome.
        return Observable.timer(2, TimeUnit.SECONDS).concatMap(delay -> poll());
    }

    final Observable<JsonObject> handlePollingResponse(JsonObject r) {
        // A missing "result" field counts as "failed"; e.g. {"result":"pending"} repolls, while {}
        // fails with a PollingError.
        String status = Optional.fromNullable(r.get("result")).transform(s -> s.getAsString()).or("failed");

        Log.d(LoggingTag, String.format("Received status `%s`", status));

        switch (condense(status)) {
            case PENDING:
                return repoll();
            case SUCCESS:
                return Observable.just(r);
            default:
                return Observable.error(new PollingError(r));
        }
    }

    /**
     * Maps status to condition indicator
     * @param status The status to map
     * @return The matching status condition
     */
    private static int condense(String status) {
        // Any status other than the two recognised strings counts as failure.
        switch(status) {
            case "pending":
                return PENDING;
            case "succeeded":
                return SUCCESS;
            case "failed":
            default:
                return FAILURE;
        }
    }

    /**
     * Carries the full response body of a failed poll so callers can read the first entry of its
     * "errors" array.
     */
    public static class PollingError extends RuntimeException {
        JsonObject response;
        public PollingError(JsonObject r) {
            this.response = r;
        }

        public JsonObject getResponse() {
            return response;
        }

        public String getErrorCode() {
            // Throws if "errors" is absent, and IllegalStateException if it is not a non-empty
            // array; otherwise returns the first error's "code".
            JsonElement errorsElement = Preconditions.checkNotNull(response.get("errors"));

            if(errorsElement.isJsonArray() && errorsElement.getAsJsonArray().size() > 0)
                return errorsElement.getAsJsonArray().get(0).getAsJsonObject().get("code").getAsString();

            throw new IllegalStateException("PQ responded with empty error response.");
        }

        @Override
        @Nullable
        public String getMessage() {
            // Unlike getErrorCode, this returns null instead of throwing when errors are missing
            // or empty, or when the first one has no message.
            if (response.has("errors")) {
                final JsonElement errorsElement = response.get("errors");
                if (errorsElement.isJsonArray() && errorsElement.getAsJsonArray().size() > 0) {

                    return Option.of(errorsElement.getAsJsonArray().get(0).getAsJsonObject().get("message"))
                                 .map(msg -> msg.getAsString())
                                 .orNull;
                }
            }
            return null;
        }
    }
}
