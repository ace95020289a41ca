/*
 * Models an app target as a JSON union whose one known member wraps a funnel, while an Unknown
 * member keeps unrecognised JSON as it is. The static helpers take a deep-link URI through to an
 * action. handlesUri picks out the URIs, uriToFunnel fetches the target from the DeepLinkApi that
 * Koin supplies, and appTargetToIntent or startAppTargetWork turn the fetched response into
 * intents or started work. Both of those unwrap a Found response down to its funnel target. They
 * differ when that unwrapping comes up empty: the first fails the stream, while the second only
 * skips that response.
 */
package com.eldevan.mountainview.models.moscow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.eldevan.funnel.FunnelSource;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.navigation.DeepLinkApi;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.tracking.forward.ForwardTrackingStoreContext;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.List;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

import rx.Observable;

public abstract class AppTarget {

    public abstract static class FunnelTarget extends AppTarget {
        public abstract Funnel funnel();

        public static TypeAdapter<FunnelTarget> typeAdapter(Gson gson) {
            return new AutoValue_AppTarget_FunnelTarget.GsonTypeAdapter(gson);
        }
    }

    public abstract static class Unknown extends AppTarget implements UnionTypeGson.UnknownMember {
        public static Unknown create(JsonElement json) {
            return new AutoValue_AppTarget_Unknown(json);
        }

        @Override
        public abstract JsonElement value();

        public static TypeAdapter<Unknown> typeAdapter(Gson gson) {
            return new AutoValue_AppTarget_Unknown.GsonTypeAdapter(gson);
        }
    }

    /**
     * FunnelTarget is the only entry in the member array, so any further target kind has to be
     * added there; Unknown is passed separately, matching its UnknownMember role.
     */
    public static UnionTypeGson<AppTarget> getUnionTypeGson() {
        return new UnionTypeGson<AppTarget>(AutoValue_AppTarget_Unknown.class, AppTarget.class, new Class[]{FunnelTarget.class});
    }

    public Option<FunnelTarget> asFunnelTarget() {
        return Unions.as(FunnelTarget.class, this);
    }

    /**
     * True only when the host is exactly "target", compared case-sensitively; a URI with no host
     * gives false instead of throwing.
     */
    public static boolean handlesUri(Uri uri) {
        return uri.getHost() != null && uri.getHost().equals("target");
    }

    /**
     * For the path "/target/<id>", the segments are ["target", "<id>"] and indexOf gives 0, which
     * equals size - 2 = 0, so the id is looked up; for "/a/target/x/y" indexOf gives 1 against 2,
     * so the whole URI is sent; indexOf finds the first "target", so ["target", "target", "<id>"]
     * also goes by URI.
     */
    public static Observable<com.eldevan.funnel.android.GetAppTargetResponse> uriToFunnel(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // A path ending in ".../target/<uuid>" is looked up by id, anything else by the full URI.
        if (segments.size() >= 2 && segments.indexOf("target") == segments.size() - 2) {
            // The API is only called inside concatMap, after the UUID has parsed; a last segment
            // that isn't UUID-shaped fails earlier, in UUID.fromString, with its own
            // IllegalArgumentException.
            return Observable.just(Option.of(uri.getLastPathSegment())).map(uuidO -> uuidO.map(UUID::fromString))
                    .map(o -> o.getOrElse(() -> {
                        throw new IllegalArgumentException("Unable to extract UUID from " + uri);
                    }))
                    .concatMap(uuid -> RxJavaInterop.toV1Observable(KoinJavaComponent.get(DeepLinkApi.class, null, null).target(uuid).toObservable(), BackpressureStrategy.LATEST));
        } else {
            // Both branches bridge the RxJava 2 result to RxJava 1 and keep only the latest item
            // under backpressure.
            return RxJavaInterop.toV1Observable(KoinJavaComponent.get(DeepLinkApi.class, null, null).target(uri.toString()).toObservable(), BackpressureStrategy.LATEST);
        }
    }

    /**
     * Emits each response's funnel intents in turn, concatenated in response order; the tracking
     * context and chainIntent are passed straight to the funnel.
     */
    public static Observable<Intent> appTargetToIntent(ForwardTrackingStoreContext trackingParams, Observable<GetAppTargetResponse> responseO, boolean chainIntent) {
        return responseO.concatMap(getAppTargetResponse -> getAppTargetResponse.asFound()
                .map(GetAppTargetResponse.Found::appTarget)
                .flatMap(AppTarget::asFunnelTarget)
                .map(funnelTarget -> funnelTarget.funnel().funnelIntent(trackingParams, Option.none(), FunnelSource.AppTarget, chainIntent))
                .getOrElse(() -> {
                    // A NotFound response or an Unknown target ends here and fails the whole
                    // stream rather than being skipped.
                    throw new RuntimeException("Unreadable or missing app target " + getAppTargetResponse);
                }));

    }

    /**
     * Subscribes at once and returns nothing, so callers cannot cancel it; only work funnels
     * start, and the empty error handler drops every error, including errors from responseO.
     */
    public static void startAppTargetWork(Context context, Observable<GetAppTargetResponse> responseO) {
        responseO.concatMap(response -> response.asFound()
                .map(GetAppTargetResponse.Found::appTarget)
                .flatMap(AppTarget::asFunnelTarget)
                .map(FunnelTarget::funnel)
                .flatMap(Funnel::asWorkFunnel)
                .observable())
                .subscribe(workFunnel -> workFunnel.startWork(context), e -> {});
    }
}
