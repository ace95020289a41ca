package com.eldevan.mountainview.models.alert;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.models.airport.AirportRegionLike;
import com.eldevan.mountainview.models.airport.AirportSuggestionResults;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import java.util.Objects;

/**
 * A route between two airport regions. Both ends are required and checked for null when it is
 * built.
 */
public class RouteId implements RouteLike {

    /**
     * Wraps a QualifiedId: the full id is its toString(), the short id its IATA id and the type
     * its type's toString().
     */
    public static class AirportRegionId implements AirportRegionLike {

        @NonNull
        final AirportSuggestionResults.QualifiedId qualifiedId;

        public AirportRegionId(@NonNull String qualifiedId) {
            // The string is checked for null before it is wrapped, so a null id fails here with
            // NullPointerException.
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
            return qualifiedId.getType().toString();
        }
    }

    @NonNull
    final AirportRegionId origin;

    @NonNull
    final AirportRegionId destination;

    public RouteId(@NonNull AirportRegionId origin, @NonNull AirportRegionId destination) {
        this.origin = Objects.requireNonNull(origin);
        this.destination = Objects.requireNonNull(destination);
    }

    public RouteId(@NonNull String origin, @NonNull String destination) {
        // Each string is checked before wrapping, so a null end fails at this call.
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

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper mixPanelHelper) {
        // Tracking sends the fully qualified ids, not the short IATA ids.
        return mixPanelHelper.put("originID", origin.qualifiedId.toString())
                .put("destinationID", destination.qualifiedId.toString());
    }
}
