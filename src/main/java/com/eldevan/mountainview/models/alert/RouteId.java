/*
 * Identifies a route by two airport or region ends, each holding a QualifiedId, and exposes them
 * through the RouteLike and AirportRegionLike views. legitimize turns any RouteLike into full
 * Route objects by looking up both ends in the regions stream of the RouteProvider obtained
 * through Koin. It then bridges that RxJava 2 stream to an RxJava 1 Observable. Ends are matched
 * by short code and by region type, ignoring letter case on the type. trackingArgs adds both fully
 * qualified ids to an event tracking wrapper.
 */
package com.eldevan.mountainview.models.alert;

import android.content.Context;

import androidx.annotation.NonNull;

import com.eldevan.api.data.Region;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.AirportRegionLike;
import com.eldevan.mountainview.models.airport.AirportSuggestionResults;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.utils.RouteProvider;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import java.util.Collection;
import java.util.Objects;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import org.koin.java.KoinJavaComponent;

public class RouteId implements RouteLike {

    public static class AirportRegionId implements AirportRegionLike {

        /**
         * Package-private so the Parcel wrappers in this package can read it directly when
         * writing.
         */
        @NonNull
        final AirportSuggestionResults.QualifiedId qualifiedId;

        public AirportRegionId(@NonNull String qualifiedId) {
            // A null string fails here with NullPointerException before a QualifiedId is created.
            this.qualifiedId = new AirportSuggestionResults.QualifiedId(Objects.requireNonNull(qualifiedId));
        }

        public AirportRegionId(@NonNull AirportSuggestionResults.QualifiedId qualifiedId) {
            this.qualifiedId = qualifiedId;
        }

        @NonNull
        @Override
        public String getFullyQualifiedId() {
            return qualifiedId.toString();
        }

        @NonNull
        @Override
        public String getShortId() {
            return qualifiedId.getIataId();
        }

        @Override
        public String getType() {
            // regionFor compares this string to a region type's enum name, ignoring case.
            return qualifiedId.getType().toString();
        }
    }

    @NonNull
    final AirportRegionId origin;

    @NonNull
    final AirportRegionId destination;

    /**
     * A null end throws NullPointerException at construction rather than later in legitimize or
     * trackingArgs.
     */
    public RouteId(@NonNull AirportRegionId origin, @NonNull AirportRegionId destination) {
        this.origin = Objects.requireNonNull(origin);
        this.destination = Objects.requireNonNull(destination);
    }

    public RouteId(@NonNull String origin, @NonNull String destination) {
        this(new AirportRegionId(Objects.requireNonNull(origin)), new AirportRegionId(Objects.requireNonNull(destination)));
    }

    @Override
    @NonNull
    public AirportRegionLike getDestination() {
        return destination;
    }

    @Override
    @NonNull
    public AirportRegionLike getOrigin() {
        return origin;
    }

    /**
     * Emits the route once per regions emission, with both ends found among the known regions by
     * code and region type, as RouteProvider.legitimizeRoute does; emits nothing while either end
     * is unknown. Static, so Kotlin calls of legitimize() on a RouteId keep the RouteLike extension.
     */
    public static rx.Observable<Route> legitimize(RouteLike route) {
        // The Context is fetched once per call, outside the stream, and reused for every Route
        // built from later emissions.
        final Context context = KoinJavaComponent.get(Context.class);
        // flatMap searches each new regions map afresh. A map lacking either end yields empty, so
        // subscribers only see routes whose ends both resolved. BUFFER is the backpressure
        // strategy the RxJava 1 conversion requires; it queues routes a slow subscriber has not
        // yet requested.
        return RxJavaInterop.toV1Observable(KoinJavaComponent.get(RouteProvider.class).regions.flatMap(regions -> {
            Region from = regionFor(route.getOrigin(), regions.values());
            Region to = regionFor(route.getDestination(), regions.values());
            return from != null && to != null
                    ? io.reactivex.Observable.just(new Route(new AirportRegion(from, context), new AirportRegion(to, context)))
                    : io.reactivex.Observable.<Route>empty();
        }), BackpressureStrategy.BUFFER);
    }

    /**
     * Linear scan that returns the first region whose code equals the end's short id and whose
     * region type enum name matches the end's type ignoring case, or null if none does. A type
     * string that differs from the enum name only in letter case still matches.
     */
    private static Region regionFor(AirportRegionLike end, Collection<Region> regions) {
        for (Region region : regions) {
            if (region.getId().getCode().equals(end.getShortId()) && region.getId().getRegionType().name().equalsIgnoreCase(end.getType())) {
                return region;
            }
        }
        return null;
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper mixPanelHelper) {
        // Records the full toString of each end's QualifiedId rather than the short code, and
        // returns the wrapper from the last put for chaining.
        return mixPanelHelper.put("originID", origin.qualifiedId.toString())
                .put("destinationID", destination.qualifiedId.toString());
    }
}
