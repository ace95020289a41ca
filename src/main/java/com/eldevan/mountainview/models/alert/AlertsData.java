/*
 * Holds the user's alerts as a non-null list and finds the one that matches a search. Each
 * matching method converts its inputs into the air model's dates, route and filter. It then
 * returns, wrapped in Option, the first alert in list order that matches accepts.
 * SupplementaryData separately resolves region suggestions by typed id.
 */
package com.eldevan.mountainview.models.alert;

import androidx.annotation.NonNull;

import com.eldevan.air.models.Route;
import com.eldevan.air.models.TravelDates;
import com.eldevan.air.models.TripFilter;
import com.eldevan.mountainview.air.MappingsKt;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.utils.Option;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class AlertsData
{
    public final List<Alert> alerts;

    /**
     * A null list is replaced by an immutable empty list, so lookups never see null. A list that
     * is passed in is kept as it is, not copied.
     */
    public AlertsData(List<Alert> alerts) {
        this.alerts = alerts == null ? Collections.emptyList() : alerts;
    }

    public Option<Alert> matching(@NonNull TravelDates dates,
                                  @NonNull Route route,
                                  @NonNull TripFilter filters) {
        // The route is converted into the form matches expects once per alert. If several alerts
        // match, the first in list order wins.
        return Option.of(CollectionsKt.firstOrNull(alerts,
                (Function1<Alert, Boolean>) alert -> alert.matches(dates, MappingsKt.toRouteLike(route), filters)));
    }

    /**
     * Regions sent along with the alerts, looked up by typed id when alert keys become watches.
     */
    /**
     * The same match for the route funnel's dates, route and filter forms.
     */
    public Option<Alert> matching(@NonNull com.eldevan.mountainview.models.calendar.TravelDates dates,
                                  @NonNull RouteLike route,
                                  @NonNull GroupingKey.TripFilter filter) {
        // The calendar dates are converted once before the scan, while the filter is converted
        // once per alert.
        final TravelDates airDates = airDates(dates);
        return Option.of(CollectionsKt.firstOrNull(alerts,
                (Function1<Alert, Boolean>) alert -> alert.matches(airDates, route, filter.toAirTripFilter())));
    }

    /**
     * The alert for these dates and route under any filter.
     */
    public Option<Alert> matchingDatesAndRoute(@NonNull com.eldevan.mountainview.models.calendar.TravelDates dates,
                                               @NonNull RouteLike route) {
        final TravelDates airDates = airDates(dates);
        // Passing each alert's own filter back to it means the filter check compares that filter
        // with itself, so only the dates and the route decide.
        return Option.of(CollectionsKt.firstOrNull(alerts,
                (Function1<Alert, Boolean>) alert -> alert.matches(airDates, route,
                        com.eldevan.air.api.MappingsKt.toTripFilter(alert.alertKey().getFilter()))));
    }

    private static TravelDates airDates(com.eldevan.mountainview.models.calendar.TravelDates dates) {
        // An empty return date gives a one-way trip. When the return date is set, the result is
        // RoundTrip(departure, return).
        return dates.getReturnDate().isEmpty
                ? new TravelDates.OneWay(dates.getDepartureDate())
                : new TravelDates.RoundTrip(dates.getDepartureDate(), dates.getReturnDate().get());
    }

    public static class SupplementaryData {
        final List<AirportSuggestion> regions;

        public SupplementaryData(List<AirportSuggestion> regions) {
            this.regions = regions;
        }

        /**
         * The first region with the typed id, or none when no region has it.
         */
        public Option<AirportRegion> getAirportRegion(String typedId) {
            // Each hit wraps the suggestion in a new AirportRegion, so repeated calls return
            // distinct objects.
            for (AirportSuggestion region : regions) {
                if (region.getTypedId().equals(typedId)) {
                    return Option.of(new AirportRegion(region));
                }
            }
            return Option.none();
        }
    }
}
