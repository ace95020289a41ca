/*
 * Holds the value types for a flexible-date fare calendar response: a legend of price buckets,
 * departures each with their possible returns, and per-date bucket, flag and optional tracking or
 * net fare data. Each type is an immutable AutoValue with a create factory used by Parceler and a
 * Gson TypeAdapter that fills absent Option fields with none. AvailabilityResponse adds lookups
 * keyed by travel dates. It also derives the span of months covered and pricing data grouped by
 * bucket, both built on the shared static helper below.
 */
package com.eldevan.mountainview.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;
import org.parceler.Transient;

import rx.Observable;

public abstract class FlexCalendar {

    /**
     * Builds one date list per legend bucket, indexed by each date's bucket(). With buckets of
     * size 3, a date with bucket 2 lands in the third list. A bucket value outside 0 to size minus
     * 1 makes get throw IndexOutOfBoundsException. Days flagged lowerThanBucket are always
     * collected. Deal days are collected only when withRecentDeals is true; otherwise recentDays
     * stays null and is passed to Option.of as is.
     */
    private static PricingDataByDate getPricingDataByDate(Legend legend, boolean withRecentDeals, Iterable<BucketedDate> bucketedDates) {
        List<List<LocalDate>> bucketedDays = new ArrayList<>();
        for (int i = 0; i < legend.buckets().size(); i++) {
            bucketedDays.add(new ArrayList<>());
        }
        Set<ApiDay> lowerThanBucketDays = new HashSet<>();
        Set<ApiDay> recentDays = null;
        if (withRecentDeals) {
            recentDays = new HashSet<>();
        }
        for (BucketedDate date : bucketedDates) {
            bucketedDays.get(date.bucket()).add(date.date());
            if (date.lowerThanBucket()) {
                lowerThanBucketDays.add(new ApiDay(date.date()));
            }
            if (withRecentDeals && date.isDeal()) {
                recentDays.add(new ApiDay(date.date()));
            }
        }
        return PricingDataByDate.create(bucketedDays, Option.of(lowerThanBucketDays), Option.of(recentDays));

    }

    @Parcel(implementations = {AutoValue_FlexCalendar_Legend.class}, value = Parcel.Serialization.VALUE)
    @AutoValue
    public static abstract class Legend {

        @ParcelFactory
        public static Legend create(String currency, List<String> buckets, Option<PriceStateCopy> priceStateCopy) {
            return new AutoValue_FlexCalendar_Legend(currency, buckets, priceStateCopy);
        }

        public static TypeAdapter<Legend> typeAdapter(Gson gson) {
            // Gives priceStateCopy the default Option.none(), so JSON lacking that field parses to
            // none rather than null.
            return new AutoValue_FlexCalendar_Legend.GsonTypeAdapter(gson).setDefaultPriceStateCopy(Option.none());
        }

        public abstract String currency();

        public abstract List<String> buckets();

        public abstract Option<PriceStateCopy> priceStateCopy();

    }

    public enum PriceState implements SafeEnum {

        Better,
        Worse,
        @SafeEnum.UnknownMember
        Unknown

    }

    @Parcel(implementations = {AutoValue_FlexCalendar_PriceStateCopy.class}, value = Parcel.Serialization.VALUE)
    @AutoValue
    public static abstract class PriceStateCopy {

        @ParcelFactory
        public static PriceStateCopy create(PriceState state, String copy) {
            return new AutoValue_FlexCalendar_PriceStateCopy(state, copy);
        }

        public static TypeAdapter<PriceStateCopy> typeAdapter(Gson gson) {
            return new AutoValue_FlexCalendar_PriceStateCopy.GsonTypeAdapter(gson);
        }

        public abstract PriceState state();

        public abstract String copy();

    }

    @Parcel(implementations = {AutoValue_FlexCalendar_BucketedDate.class}, value = Parcel.Serialization.VALUE)
    @AutoValue
    public static abstract class BucketedDate {

        @ParcelFactory
        public static BucketedDate create(int bucket, LocalDate date, boolean recent, boolean lowerThanBucket, Option<JsonObject> trackingProperties, Option<NetFareRequest> netFareRequest) {
            return new AutoValue_FlexCalendar_BucketedDate(bucket, date, recent, lowerThanBucket, trackingProperties, netFareRequest);
        }

        public static TypeAdapter<BucketedDate> typeAdapter(Gson gson) {
            // Defaults both optional fields to Option.none() when absent from the JSON.
            return new AutoValue_FlexCalendar_BucketedDate.GsonTypeAdapter(gson).setDefaultTrackingProperties(Option.none()).setDefaultNetFareRequest(Option.none());
        }

        public abstract int bucket();

        public abstract LocalDate date();

        @Deprecated
        public abstract boolean recent();

        // Reads the deprecated recent flag; the pricing helper above uses this accessor to pick
        // deal days.
        public boolean isDeal() {
            return recent();
        }

        public abstract boolean lowerThanBucket();

        public abstract Option<JsonObject> trackingProperties();

        public abstract Option<NetFareRequest> netFareRequest();

    }

    @Parcel(implementations = {AutoValue_FlexCalendar_AvailableDeparture.class}, value = Parcel.Serialization.VALUE)
    @AutoValue
    public static abstract class AvailableDeparture {

        @ParcelFactory
        public static AvailableDeparture create(BucketedDate departureDate, List<BucketedDate> availableReturns) {
            return new AutoValue_FlexCalendar_AvailableDeparture(departureDate, availableReturns);
        }

        public static TypeAdapter<AvailableDeparture> typeAdapter(Gson gson) {
            return new AutoValue_FlexCalendar_AvailableDeparture.GsonTypeAdapter(gson);
        }

        public abstract BucketedDate departureDate();

        public abstract List<BucketedDate> availableReturns();

    }

    @Parcel(implementations = {AutoValue_FlexCalendar_AvailabilityResponse.class}, value = Parcel.Serialization.VALUE)
    @AutoValue
    public static abstract class AvailabilityResponse implements Trackable {

        @ParcelFactory
        public static AvailabilityResponse create(Legend legend, List<AvailableDeparture> availability, Option<JsonObject> trackingProperties) {
            return new AutoValue_FlexCalendar_AvailabilityResponse(legend, availability, trackingProperties);
        }

        public static TypeAdapter<AvailabilityResponse> typeAdapter(Gson gson) {
            return new AutoValue_FlexCalendar_AvailabilityResponse.GsonTypeAdapter(gson).setDefaultTrackingProperties(Option.none());
        }

        public abstract Legend legend();
        public abstract List<AvailableDeparture> availability();
        public abstract Option<JsonObject> trackingProperties();

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracker) {
            // Copies every tracking property into the tracker when present and returns that same
            // tracker, so the call can be chained.
            trackingProperties().foreach(tracker::putAll);
            return tracker;
        }

        // The minimum is taken over departure dates only, while the maximum also covers return
        // dates. For departures on Mar 3 and Mar 10 with a Mar 20 return, the result is Mar 3 to
        // Mar 20. Returns none when there are no departures.
        Option<Pair<LocalDate, LocalDate>> startAndEndDates() {
            if (availability().size() == 0) {
                return Option.none();
            }
            LocalDate minDate = availability().get(0).departureDate().date();
            LocalDate maxDate = minDate;
            for (AvailableDeparture departure : availability()) {
                if (minDate.isAfter(departure.departureDate().date())) {
                    minDate = departure.departureDate().date();
                }
                if (maxDate.isBefore(departure.departureDate().date())) {
                    maxDate = departure.departureDate().date();
                }
                for (BucketedDate returnDate : departure.availableReturns()) {
                    if (maxDate.isBefore(returnDate.date())) {
                        maxDate = returnDate.date();
                    }
                }
            }
            return Option.of(Pair.of(minDate, maxDate));
        }

        // Excluded from parceling and computed lazily by getMonths; a rebuilt instance starts with
        // null and recomputes.
        @Transient
        private List<Month> months = null;

        public List<Month> getMonths() {
            if (months == null) {
                months = new ArrayList<>();
                // one entry per month, from the earliest date's month through the latest date's month
                startAndEndDates().foreach(p -> p.foreach((startDate, endDate) -> {
                    // The first day of the month after the last date acts as the exclusive upper
                    // bound.
                    LocalDate monthAfterLastRelevant = endDate.withDayOfMonth(1).toDateTimeAtStartOfDay().plusMonths(1).toLocalDate();
                    // Stepping from day 15 means plusMonths never has to clamp for a short month.
                    // For Mar 3 to May 20, the bound is Jun 1 and the loop yields Mar 15, Apr 15
                    // and May 15, so three months.
                    LocalDate it = startDate.withDayOfMonth(15);
                    while (it.isBefore(monthAfterLastRelevant)) {
                        months.add(Month.from(it));
                        it = it.plusMonths(1);
                    }
                }));
            }
            return months;
        }

        public Option<JsonObject> propertiesForDates(TravelDates dates) {
            // Finds the first departure on the requested date. With a return date, it takes the
            // tracking properties of the matching return; without one, it takes the departure's
            // own. Any miss yields none through firstOrDefault.
            return Observable.from(availability())
                    .filter(a -> a.departureDate().date().equals(dates.getDepartureDate()))
                    .flatMap(a ->
                            dates.getReturnDate()
                                    .map(returnDate -> Observable.from(a.availableReturns()).filter(r -> r.date().equals(returnDate)).map(BucketedDate::trackingProperties))
                                    .getOrElse(Observable.just(a.departureDate().trackingProperties()))
                    )
                    .toBlocking().firstOrDefault(Option.none());
        }

        public Option<NetFareRequest> getNetRequestForDates(TravelDates dates) {
            // Same lookup as propertiesForDates but yields the net fare request. The supplier form
            // of getOrElse builds the departure fallback only when there is no return date.
            return Observable.from(availability())
                    .filter(a -> a.departureDate().date().equals(dates.getDepartureDate()))
                    .flatMap(a ->
                            dates.getReturnDate()
                                    .map(returnDate -> Observable
                                            .from(a.availableReturns())
                                            .filter(r -> r.date().equals(returnDate))
                                            .map(BucketedDate::netFareRequest)
                                    )
                                    .getOrElse(() -> Observable.just(a.departureDate().netFareRequest()))
                    ).toBlocking().firstOrDefault(Option.none());
        }

        // Prices only the departure dates of all departures against the legend buckets; an empty
        // availability gives none.
        public Option<PricingDataByDate> getPricingDataByDate(boolean withRecentDeals) {
            if (availability().size() == 0) {
                return Option.none();
            }
            Iterable<BucketedDate> bucketedDates = Observable.from(availability()).map(AvailableDeparture::departureDate).toList().toBlocking().single();
            return Option.some(FlexCalendar.getPricingDataByDate(legend(), withRecentDeals, bucketedDates));
        }

        // Prices the returns of the first departure whose date matches; none if no departure has
        // that date.
        public Option<PricingDataByDate> getPricingDataByDate(LocalDate departureDate, boolean withRecentDeals) {
            for (FlexCalendar.AvailableDeparture departure : availability()) {
                if (departure.departureDate().date().equals(departureDate)) {
                    return Option.some(FlexCalendar.getPricingDataByDate(legend(), withRecentDeals, departure.availableReturns()));
                }
            }
            return Option.none();
        }
    }

    @AutoValue
    public static abstract class FlexFunnelRequest {

        @ParcelFactory
        public static FlexFunnelRequest create(Funnel.FlexDetails details, Funnel.PricedRoute destination) {
            return new AutoValue_FlexCalendar_FlexFunnelRequest(details, destination);
        }

        public abstract Funnel.FlexDetails details();

        public abstract Funnel.PricedRoute destination();

    }

}
