/*
 * Runs the purchase finalization exchange for a booking session as one Rx v1 stream. After the
 * shared session check and app state, it schedules the purchase, polls until the server names a
 * required user action, and hands that action to the caller's onUserAction. It then tells the
 * server the action is done, repeating that report every two seconds until it is accepted, and
 * finally polls for the purchase result. Every request goes through the same purchase endpoint
 * with a different PurchaseRequest kind, and each step starts only after the previous one emits.
 */
package com.eldevan.mountainview.booking.reviewdetails;

import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.booking.BookingStore;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.PurchaseRequest;
import com.eldevan.mountainview.models.v2.booking.PurchaseResponse;
import com.eldevan.mountainview.models.v2.booking.PurchaseResult;
import com.eldevan.mountainview.models.v2.booking.UserActionResult;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.RetryPolicy;
import com.eldevan.mountainview.views.Observables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class FinalizeLoader {

    /**
     * Private marker raised when the server says the user action is not yet complete, so retryWhen
     * can tell it apart from real failures.
     */
    private static class UserActionNotCompleteException extends RuntimeException { }

    /**
     * sessionId is sent with every request, while trackingId only accompanies the initial schedule
     * request.
     */
    public static Observable<PurchaseResult.Success> loadFinalize(String sessionId, Option<String> trackingId, Func1<? super UserActionResult.Success, Observable<Void>> onUserAction) {

        return
                BookingStore.getSharedInstance().checkSession()
                .flatMap(session -> AppState.instance())
                .flatMap(appState -> {
                    return
                            RxJavaInterop.toV1Observable(appState.newarkV2Retrofit.purchase(PurchaseRequest.Schedule.create(sessionId, trackingId)).toFlowable())
                            .flatMap(purchaseResponse -> {
                                return
                                    Observables.getOrThrow(
                                        Poller.poll(() -> {
                                            return
                                                Observables.getOrThrow(
                                                    RxJavaInterop.toV1Observable(
                                                        appState.newarkV2Retrofit.purchase(PurchaseRequest.PollUserActionRequired.create(sessionId))
                                                        .toFlowable()
                                                    )
                                                    .map(PurchaseResponse::asPollUserActionRequired)
                                                ).map(PurchaseResponse.PollUserActionRequired::action);
                                        },
                                        new RetryPolicy(2))
                                        .map(UserActionResult::asSuccess)
                                    );
                            })
                            .flatMap(onUserAction)
                            .flatMap(nothing -> {
                                return
                                    Observables.getOrThrow(
                                        RxJavaInterop.toV1Observable(
                                            appState.newarkV2Retrofit.purchase(PurchaseRequest.UserActionCompleted.create(sessionId))
                                            .toFlowable()
                                        )
                                        .map(PurchaseResponse::asUserActionCompleted)
                                    )
                                        .map(PurchaseResponse.UserActionCompleted::isComplete)
                                        .flatMap((completed) -> {
                                            // A false answer becomes an error so that retryWhen
                                            // below can resend the request.
                                            if (completed)
                                                return Observable.just(true);
                                            else
                                                return Observable.error(new UserActionNotCompleteException());
                                        })
                                        // Keep asking until the server reports the user action as complete
                                        .retryWhen(attempts -> {
                                            // Only the marker exception is retried, after a
                                            // two-second timer, by resubscribing and so resending
                                            // the completion request, with no limit on attempts.
                                            // For example, false, false, true waits four seconds
                                            // before emitting true, and any other error ends the
                                            // stream.
                                            return
                                                attempts
                                                .flatMap(a -> a instanceof UserActionNotCompleteException
                                                    ? Observable.timer(2, TimeUnit.SECONDS)
                                                    : Observable.<Long>error(a));
                                        });
                            })
                            .flatMap(
                                purchaseResponse -> {
                                    return
                                        Observables.getOrThrow(
                                            Poller.pollWithErrorRepoll(
                                                () -> {
                                                    return
                                                        Observables.getOrThrow(
                                                            RxJavaInterop.toV1Observable(
                                                                appState.newarkV2Retrofit
                                                                    .purchase(PurchaseRequest.PollPurchaseResult.create(sessionId))
                                                                    .toFlowable()
                                                            )
                                                            .map(PurchaseResponse::asPollPurchaseResult)
                                                        ).map(PurchaseResponse.PollPurchaseResult::purchaseResult);
                                                },
                                                new RetryPolicy(5)
                                            )
                                            .map(PurchaseResult::asSuccess)
                                        );
                                }
                            );
                    });
    }
}
