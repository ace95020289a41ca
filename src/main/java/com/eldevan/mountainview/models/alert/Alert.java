/*
 * Models a saved fare alert as an immutable value whose identity is its id alone, with helpers
 * that test it against a searched trip and feed analytics. matches compares the alert's grouping
 * key (departure date, return date, origin id, destination id and trip filter) against a search.
 * trackingArgs writes the alert's id, dates and filter into a tracking wrapper. Watch pairs an
 * alert with a resolved Route, and Watch.from builds one only when both route ends are found among
 * the known regions. NoAlertTrackable supplies the tracking flag for the case where there is no
 * alert.
 */
package com.eldevan.mountainview.models.alert;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.air.api.AlertGroupingKey;
import com.eldevan.air.api.AppPassengerType;
import com.eldevan.air.api.MappingsKt;
import com.eldevan.air.api.PurchaseRecommendation;
import com.eldevan.air.models.Route;
import com.eldevan.air.models.RouteKt;
import com.eldevan.air.models.TravelDates;
import com.eldevan.air.models.TripFilter;
import com.eldevan.api.data.Region;
import com.eldevan.api.illustrations.Illustrations;
import com.eldevan.mountainview.air.api.data.RegionKt;
import com.eldevan.mountainview.air.watches.GroupingKeyKt;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.region.Regions;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

@AutoValue
public abstract class Alert implements Trackable
{

    @NonNull
    public abstract String id();

    @NonNull
    public abstract AlertGroupingKey alertKey();

    @NonNull
    public abstract PurchaseRecommendation recommendation();

    @NonNull
    public abstract Map<AppPassengerType, Integer> passengers();

    @NonNull
    public abstract Option<Illustrations> illustration();

    /**
     * Builds the AutoValue implementation. Alert$$Parcelable also rebuilds alerts through this
     * factory.
     */
    public static Alert create(@NonNull String id,
                               @NonNull AlertGroupingKey alertKey,
                               @NonNull PurchaseRecommendation recommendation,
                               @NonNull Map<AppPassengerType, Integer> passengers,
                               @NonNull Option<Illustrations> illustration) {
        return new AutoValue_Alert(id, alertKey, recommendation, passengers, illustration);
    }

    /**
     * Gson adapter for alerts, with the illustration defaulting to none when the JSON does not set
     * it.
     */
    public static TypeAdapter<Alert> typeAdapter(final Gson gson) {
        return new AutoValue_Alert.GsonTypeAdapter(gson)
                .setDefaultIllustration(Option.none());
    }

    /**
     * Equality and hashing use only the id. Two alerts with the same id but different
     * recommendations or passengers are therefore equal and collapse into one entry in sets and
     * maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Alert alert = (Alert) o;
        return id().equals(alert.id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }

    public boolean matches(@NonNull TravelDates dates,
                           @NonNull RouteLike route,
                           @NonNull TripFilter filters) {
        // Only a round trip carries a return date. Any other TravelDates is treated as having
        // none, and that empty Option is what the alert's return date is compared against.
        final Option<LocalDate> returnDate;
        if (dates instanceof TravelDates.RoundTrip) {
            TravelDates.RoundTrip rt = (TravelDates.RoundTrip)dates;
             returnDate = Option.of(rt.getReturn());
        }
        else {
            returnDate = Option.none();
        }
        // All five parts must agree. For example, an alert for the same day and the same places
        // but a different trip filter does not match. Route ends are compared by fully qualified
        // id, not by object.
        return alertKey().getGrouping().getDepartureDate().equals(dates.getDeparture()) &&
                Option.of(alertKey().getGrouping().getReturnDate()).equals(returnDate) &&
                RegionKt.getFullyQualifiedId(alertKey().getGrouping().getRoute().getOrigin()).equals(route.getOrigin().getFullyQualifiedId()) &&
                RegionKt.getFullyQualifiedId(alertKey().getGrouping().getRoute().getDestination()).equals(route.getDestination().getFullyQualifiedId()) &&
                MappingsKt.toTripFilter(alertKey().getFilter()).equals(filters);
    }

    @NotNull
    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper trackable) {
        trackable.put("alertID", id());
        // Dates are logged in ISO calendar form, as year-month-day.
        trackable.put("departDate", alertKey().getGrouping().getDepartureDate().toString(ISODateTimeFormat.date()));


        // The grouping's return date can be null, and in that case the returnDate property is left
        // out entirely.
        if (alertKey().getGrouping().getReturnDate() != null) {
            trackable.put("returnDate", alertKey().getGrouping().getReturnDate().toString(ISODateTimeFormat.date()));
        }
        trackable.put("tripFilter", GroupingKeyKt.getCompactString(alertKey().getFilter()));
        // Marks the event as being about a watched trip. NoAlertTrackable sends false for the same
        // property.
        trackable.put("watching_trip", true);

        return trackable;
    }

    public static class NoAlertTrackable implements Trackable {
        @NotNull
        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper trackable) {
            return trackable.put("watching_trip", false);
        }
    }

    /**
     * An alert together with the concrete Route it resolved to. The recommendation is copied from
     * the alert when the Watch is constructed.
     */
    public static class Watch {
        @NonNull public final Alert alert;
        @NonNull public final PurchaseRecommendation recommendation;
        @NonNull public final Route route;

        public Watch(@NotNull Alert alert, @NotNull Route route) {
            this.alert = alert;
            this.route = route;
            this.recommendation = alert.recommendation();
        }

        /**
         * Looks up both ends of the alert's route among the known regions. If either lookup gives
         * none, the result is none; otherwise it is a Watch on a Route between the two places.
         */
        public static Option<Watch> from(Alert alert, Regions regions) {
            com.eldevan.api.route.Route apiRoute = alert.alertKey().getGrouping().getRoute();
            Option<Region> origins = regions.forId(apiRoute.getOrigin());
            Option<Region> destinations = regions.forId(apiRoute.getDestination());
            return origins.flatMap(
                    origin -> destinations.map(
                            dest -> new Route(com.eldevan.air.api.data.MappingsKt.asPlace(origin),
                                    com.eldevan.air.api.data.MappingsKt.asPlace(dest))
                    )
            ).map(r -> new Watch(alert, r));
        }

        public LocalDate getDepartureDate() {
            return alert.alertKey().getGrouping().getDepartureDate();
        }

        /**
         * Appends the route's tracking properties, then the forecast, then the alert's own
         * properties, in that order.
         */
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            wrapper.appendTrackingArgs(RouteKt.getTrackable(route));
            wrapper.put("forecast", alert.recommendation().toString());
            return wrapper.appendTrackingArgs(alert);
        }
    }
}
