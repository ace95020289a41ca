/*
 * Defines the immutable value types of a route calendar. A RouteCalendarResponse pairs a route
 * with a DepartureDateReport, which holds a currency, a reliability flag, a FiltersSummary of
 * FilterSummary entries and a list of DeparturePriceBuckets, each grouping dates. Each type is an
 * AutoValue abstract class whose create factory builds the concrete instance, and each exposes a
 * Gson TypeAdapter for JSON. The Parceler annotations name the AutoValue implementation and mark
 * create as the factory the Parcelable read methods call, so each create's parameter order must
 * match the order those readers pass fields.
 */
package com.eldevan.mountainview.models.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.alert.GroupingKey;

import java.util.List;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@AutoValue
@Parcel(implementations = AutoValue_RouteCalendarResponse.class, value = Parcel.Serialization.VALUE)
@SuppressWarnings("WeakerAccess")
public abstract class RouteCalendarResponse {

    /**
     * Both callers and the parcel reader use this factory; the reader passes route and then
     * report.
     */
    @ParcelFactory
    public static RouteCalendarResponse create(GroupingKey.TripGrouping.Route route, DepartureDateReport report) {
        return new AutoValue_RouteCalendarResponse(route, report);
    }

    /**
     * Gson cannot instantiate this abstract class itself, so JSON goes through the adapter of the
     * implementation class.
     */
    public static TypeAdapter<RouteCalendarResponse> typeAdapter(Gson gson) {
        return new AutoValue_RouteCalendarResponse.GsonTypeAdapter(gson);
    }

    /**
     * The route that the calendar represents.
     */
    public abstract GroupingKey.TripGrouping.Route route();

    /**
     * The departure date report
     */
    public abstract DepartureDateReport report();

    @AutoValue
    @Parcel(implementations = AutoValue_RouteCalendarResponse_DepartureDateReport.class, value = Parcel.Serialization.VALUE)
    public static abstract class DepartureDateReport {
        /**
         * The currency in which all the prices are expressed.
         */
        public abstract String currency();

        /**
         * Whether the report is reliable.
         */
        public abstract boolean isReliable();

        /**
         * A short summary of the active filters.
         */
        public abstract FiltersSummary filtersSummary();

        /**
         * Buckets of departure dates.
         */
        public abstract List<DeparturePriceBucket> departureDateBuckets();

        /**
         * The parameter order (currency, isReliable, filtersSummary, departureDateBuckets) is the
         * order the parcel reader decodes and passes the values.
         */
        @ParcelFactory
        public static DepartureDateReport create(String currency, boolean isReliable, FiltersSummary filtersSummary,
                List<DeparturePriceBucket> departureDateBuckets) {
            return new AutoValue_RouteCalendarResponse_DepartureDateReport(currency, isReliable, filtersSummary,
                    departureDateBuckets);
        }

        public static TypeAdapter<DepartureDateReport> typeAdapter(Gson gson) {
            return new AutoValue_RouteCalendarResponse_DepartureDateReport.GsonTypeAdapter(gson);
        }

        @AutoValue
        @Parcel(implementations = AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary.class, value = Parcel.Serialization.VALUE)
        public static abstract class FiltersSummary {
            public abstract List<FilterSummary> summaries();

            @ParcelFactory
            public static FiltersSummary create(List<FilterSummary> summaries) {
                return new AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary(summaries);
            }

            public static TypeAdapter<FiltersSummary> typeAdapter(Gson gson) {
                return new AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary.GsonTypeAdapter(gson);
            }
        }

        @AutoValue
        @Parcel(implementations = AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary.class, value = Parcel.Serialization.VALUE)
        public static abstract class FilterSummary {
            /**
             * Information about the active filter
             */
            public abstract GroupingKey.TripFilter filter();

            /**
             * Legend of the active filter
             */
            public abstract String summaryCopy();

            /**
             * Indicates how the active filter compares to the rest of the calendar
             */
            public abstract FilterSummaryState summaryState();

            /**
             * The state arrives already converted from its stored name, and a null state is passed
             * through unchanged.
             */
            @ParcelFactory
            public static FilterSummary create(GroupingKey.TripFilter filter, String summaryCopy, FilterSummaryState summaryState) {
                return new AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary(filter, summaryCopy, summaryState);
            }

            public static TypeAdapter<FilterSummary> typeAdapter(Gson gson) {
                return new AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary.GsonTypeAdapter(gson);
            }
        }

        /**
         * Constant names are the stored form in parcels, and Gson matches enum values by name by
         * default, so renaming a constant stops values with the old name from decoding.
         */
        public enum FilterSummaryState {
            Better, Normal, Warning, Worse,
        }

        @AutoValue
        @Parcel(implementations = AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket.class, value = Parcel.Serialization.VALUE)
        public static abstract class DeparturePriceBucket {
            public abstract String legend();
            public abstract List<LocalDate> dates();

            @ParcelFactory
            public static DeparturePriceBucket create(String legend, List<LocalDate> dates) {
                return new AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket(legend, dates);
            }

            public static TypeAdapter<DeparturePriceBucket> typeAdapter(Gson gson) {
                return new AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket.GsonTypeAdapter(gson);
            }
        }
    }
}
