/*
 * Identifies a user's price alert through three parts: a GroupingKey holding a trip filter and a
 * date-and-route grouping, an id, and a buy-or-wait recommendation. It is parcelled through the
 * Parceler wrappers via the annotated constructors. Matching against search criteria compares the
 * grouping's dates, the fully qualified origin and destination ids, and the filter's compact
 * string, while equality rests on the id alone. Watch pairs a key with a resolved Route and a
 * converted recommendation, and NoAlertTrackable reports watching_trip as false when no alert is
 * watched.
 */
package com.eldevan.mountainview.models.alert;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.models.DatedItem;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Transient;

import rx.functions.Func1;

@Parcel
public class AlertKey implements Trackable {
    @NonNull
    public final GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey;
    @NonNull
    public final String id;
    @NonNull
    public final Recommendation recommendation;

    @ParcelConstructor
    public AlertKey(@NonNull GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey, @NonNull String id, @NonNull Recommendation recommendation) {
        this.alertKey = alertKey;
        this.id = id;
        this.recommendation = recommendation;
    }

    /**
     * Every part must agree: both dates through equals, origin and destination through their fully
     * qualified ids, and the filter through toCompactString. As a result, two filters that render
     * the same compact string count as equal.
     */
    public boolean matches(TravelDates dates, RouteLike route, GroupingKey.TripFilter tripFilter) {
        return alertKey.grouping.departureDate.equals(dates.getDepartureDate())
                && alertKey.grouping.returnDate.equals(dates.getReturnDate())
                && alertKey.grouping.route.origin.getFullyQualifiedId().equals(route.getOrigin().getFullyQualifiedId())
                && alertKey.grouping.route.destination.getFullyQualifiedId()
                .equals(route.getDestination().getFullyQualifiedId())
                && alertKey.filter.toCompactString().equals(tripFilter.toCompactString());
    }

    /**
     * Runs the same checks as matches without the trip filter, so a key saved under a different
     * filter still matches here.
     */
    public boolean matchesDatesAndRoute(TravelDates dates, RouteLike route) {
        return alertKey.grouping.departureDate.equals(dates.getDepartureDate())
                && alertKey.grouping.returnDate.equals(dates.getReturnDate())
                && alertKey.grouping.route.origin.getFullyQualifiedId().equals(route.getOrigin().getFullyQualifiedId())
                && alertKey.grouping.route.destination.getFullyQualifiedId()
                .equals(route.getDestination().getFullyQualifiedId());
    }

    /**
     * Two keys with the same id are equal even if their grouping or recommendation differ;
     * hashCode also uses only the id, which keeps the two consistent for hash collections.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlertKey alertKey = (AlertKey) o;

        return id.equals(alertKey.id);

    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
        wrapper.put("alertID", id);
        wrapper.put("departDate", alertKey.grouping.departureDate.toString());
        // returnDate is iterated, so nothing is put when it holds no element.
        for (LocalDate returnDate : alertKey.grouping.returnDate) {
            wrapper.put("returnDate", returnDate.toString());
        }

        wrapper.put("tripFilter", alertKey.filter.toCompactString());
        // NoAlertTrackable sets this same property to false.
        wrapper.put("watching_trip", true);

        return wrapper;
    }

    @Parcel
    public enum Recommendation {
        buy,
        wait;

        public PredictionResponse.PurchaseRecommendation toPurchaseRecommendation() {
            switch (this) {
                case buy:
                    return PredictionResponse.PurchaseRecommendation.Buy;
                case wait:
                    return PredictionResponse.PurchaseRecommendation.Wait;
            }
            // Reached only if a constant is added to the enum without a matching case above.
            throw new IllegalStateException();
        }
    }

    @Parcel
    public static class Watch implements DatedItem {
        @NonNull public final AlertKey alertKey;
        @NonNull public final Route route;

        /**
         * Excluded from parcelling; the constructor rebuilds it from alertKey.recommendation, so
         * it stays in step after reading.
         */
        @Transient @NonNull public final PredictionResponse.PurchaseRecommendation recommendation;

        @ParcelConstructor
        public Watch(@NonNull AlertKey alertKey,
                     @NonNull Route route) {
            this.alertKey = alertKey;
            this.route = route;
            // Requires alertKey.recommendation to be set, since switching on null throws
            // NullPointerException.
            this.recommendation = alertKey.recommendation.toPurchaseRecommendation();
        }

        /**
         * Looks up both endpoint regions by fully qualified id. The result is empty when either
         * lookup is empty; otherwise it holds a Watch over a Route built from the two regions.
         */
        public static Option<Watch> from(AlertKey alertKey, AlertsData.SupplementaryData supplementaryData) {
            GroupingKey.TripGrouping.Route route = alertKey.alertKey.grouping.route;
            Option<AirportRegion> origin = supplementaryData.getAirportRegion(route.origin.getFullyQualifiedId());
            Option<AirportRegion> destination = supplementaryData.getAirportRegion(route.destination.getFullyQualifiedId());
            return origin.flatMap(o -> destination.map((Func1<AirportRegion, Route>) _destination -> new Route(o, _destination)))
                    .map((route1) -> new Watch(alertKey, route1));
        }

        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            wrapper.appendTrackingArgs(route.getOrigin(), "origin");
            wrapper.appendTrackingArgs(route.getDestination(), "destination");
            wrapper.put("forecast", alertKey.recommendation.toString());

            return wrapper.appendTrackingArgs(alertKey);
        }

        @Override
        public LocalDate getDepartureDate() {
            return alertKey.alertKey.grouping.departureDate;
        }
    }

    @Parcel
    public static class NoAlertTrackable implements Trackable {

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            return wrapper.put("watching_trip", false);
        }
    }
}
