/*
 * Turns deep-link app targets into Android intents or into background work. uriToFunnel resolves a
 * URI to a stream of GetAppTargetResponse values through DeepLinkApi, taken from Koin: by UUID
 * when the path ends in a target segment, otherwise by the full URI string. appTargetToIntent
 * unwraps each Found response to a FunnelTarget and asks its funnel for an intent, which it tags
 * with the funnel under funnelKey. startAppTargetWork follows the same chain down to a WorkFunnel
 * and starts it. RxJava 2 sources are bridged to RxJava 1 Observables with buffering.
 */
package com.eldevan.mountainview.models.moscow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.eldevan.funnel.FunnelSource;
import com.eldevan.funnel.android.AppTarget;
import com.eldevan.funnel.android.Funnel;
import com.eldevan.funnel.android.FunnelTarget;
import com.eldevan.funnel.android.GetAppTargetResponse;
import com.eldevan.funnel.android.WorkFunnel;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.navigation.DeepLinkApi;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.forward.ForwardTrackingStoreContext;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;

import java.util.List;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

import rx.Observable;

public class AppTargetHelper {

    /**
     * A malformed string makes UUID.fromString throw IllegalArgumentException; inside the Rx map
     * in uriToFunnel that becomes an onError on the returned stream.
     */
    private static Option<UUID> optionToUuid(Option<String> uuid) {
        return uuid.map(s -> UUID.fromString(s));
    }

    /**
     * Extra name under which the funnel is stored on each intent built by appTargetToIntent, so
     * code that reads those intents must use the same key.
     */
    public static final String funnelKey = "funnel";

    /**
     * Changes the given intent and returns the same instance, so it can be used directly inside
     * map.
     */
    private static Intent putFunnelExtra(FunnelTarget funnelTarget, Intent intent) {
        intent.putExtra(funnelKey, funnelTarget.getFunnel());
        return intent;
    }

    /**
     * concatMap keeps responses in arrival order and waits for each intent stream to complete
     * before handling the next response. backIntentAvailable is passed straight to funnelIntent,
     * along with FunnelSource.AppTarget and a null second argument.
     */
    public static Observable<Intent> appTargetToIntent(ForwardTrackingStoreContext forwardTrackingStore, Observable<GetAppTargetResponse> getAppTargetResponseOb, boolean backIntentAvailable) {
        // If the response is not Found, or its app target is not a FunnelTarget, the Option chain
        // ends empty and getOrElse throws inside concatMap, so the whole returned Observable
        // terminates with that error.
        return getAppTargetResponseOb.concatMap(response -> BR.as(response, GetAppTargetResponse.Found.class)
                .map(found -> found.getAppTarget())
                .flatMap(AppTargetHelper::asFunnelTarget)
                .map(target -> {
                    // The funnel's RxJava 2 intent stream is bridged to RxJava 1 with BUFFER, so
                    // intents are held rather than dropped when the subscriber is slow.
                    return
                            RxJavaInterop.toV1Observable(
                                    target.getFunnel().funnelIntent(forwardTrackingStore, null, FunnelSource.AppTarget, backIntentAvailable)
                                            .map(intent ->
                                                    putFunnelExtra(target, intent)
                                            ), BackpressureStrategy.BUFFER)
                            ;
                })
                .getOrElse(() -> { throw new RuntimeException("Unreadable or missing app target " + response); }));
    }

    /**
     * Serves as the onError handler in startAppTargetWork, so a failure ends the stream without
     * crashing and is not logged.
     */
    private static void ignoreError(Throwable throwable) {
        // Errors are ignored.
    }

    private static Option<FunnelTarget> asFunnelTarget(AppTarget appTarget) {
        return BR.as(appTarget, FunnelTarget.class);
    }

    private static Option<WorkFunnel> asWorkFunnel(Funnel funnel) {
        return BR.as(funnel, WorkFunnel.class);
    }

    /**
     * Gives a WorkFunnel only when the response is Found, its target is a FunnelTarget and that
     * funnel is a WorkFunnel. Unlike appTargetToIntent, a non-matching response does not throw;
     * the result comes from the Option's observable().
     */
    private static Observable<WorkFunnel> foundResponseObservable(GetAppTargetResponse response) {
        return BR.as(response, GetAppTargetResponse.Found.class)
                .map(found -> found.getAppTarget())
                .flatMap(AppTargetHelper::asFunnelTarget)
                .map(target -> target.getFunnel())
                .flatMap(AppTargetHelper::asWorkFunnel).observable();
    }

    /**
     * Only the Option decides the result; the URI appears only in the exception message.
     */
    private static UUID uriToUuid(Uri uri, Option<UUID> option) {
        return option.getOrElse(() -> { throw new IllegalArgumentException("Unable to extract UUID from " + uri); });
    }

    /**
     * Looks DeepLinkApi up from Koin on every call instead of keeping a reference.
     */
    private static Observable<GetAppTargetResponse> uuidToFunnelObservable(UUID appTarget) {
        return RxJavaInterop.toV1Observable(
                KoinJavaComponent.get(DeepLinkApi.class, null, null).target(appTarget)
                        .toObservable(), BackpressureStrategy.BUFFER
        );
    }

    /**
     * Subscribes at once and does not return the Subscription, so the caller cannot cancel the
     * work. Each startWork runs on whatever thread delivers its response.
     */
    public static void startAppTargetWork(final Context context, Observable<GetAppTargetResponse> appTargetResponse) {
        appTargetResponse.concatMap(response -> foundResponseObservable(response))
                .subscribe(workFunnel -> {
                    workFunnel.startWork();
                }, AppTargetHelper::ignoreError);

    }

    public static Observable<GetAppTargetResponse> uriToFunnel(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        // Matches paths whose first "target" segment is second to last: /x/target/<id> gives
        // segments [x, target, <id>], where indexOf is 1 and size minus 2 is 1. A path like
        // /target/a/target/<id> fails, because indexOf finds index 0.
        if (pathSegments.size() >= 2 && pathSegments.indexOf("target") == pathSegments.size() - 2) {
            // The last path segment is treated as the UUID, and the lookup is made by UUID.
            return Observable.just(Option.of(uri.getLastPathSegment()))
                    .map(AppTargetHelper::optionToUuid)
                    .map(uuidOption -> uriToUuid(uri, uuidOption))
                    .concatMap(AppTargetHelper::uuidToFunnelObservable);
        } else {
            // Any other path is resolved by sending the whole URI string to DeepLinkApi.
            return RxJavaInterop.toV1Observable(
                    KoinJavaComponent.get(DeepLinkApi.class, null, null).target(uri.toString())
                            .toObservable(), BackpressureStrategy.BUFFER
            );
        }
    }
}
