/*
 * One directional leg of a forecast trip, made of ordered segments. Origin and departure come from
 * the first segment, destination and arrival from the last, so these methods need a non-empty
 * list. Price, stop count, trip part and warnings are stored as given. The carrier code is derived
 * from the longest segment on first request and then cached. trackingArgs flattens all of this
 * into analytics properties.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.booking.pricequote.api.AirData;
import com.eldevan.mountainview.models.Segment;
import com.eldevan.mountainview.models.Slice;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.parceler.Parcel;

@Parcel
public class ForecastSlice implements Trackable, Slice {
    List<ForecastSegment> segments;
    int price;
    int stopCount;
    TripPart tripPart;
    Trip.SliceWarning warnings;
    /**
     * Null until getCarrierCode fills it in; the Parcelable wrapper also carries it.
     */
    String carrierCode = null;

    public ForecastSlice() {}

    public ForecastSlice(List<ForecastSegment> segments,
            int price,
            int stopCount,
            TripPart tripPart,
            Trip.SliceWarning warnings) {
        // Copies the list, so later changes to the caller's list do not affect the slice. A null
        // list throws NullPointerException here.
        this.segments = new ArrayList<>(segments);
        this.price = price;
        this.stopCount = stopCount;
        this.tripPart = tripPart;
        this.warnings = warnings;
    }

    public ForecastSegment getFirstSegment() {
        // Throws IndexOutOfBoundsException on an empty segment list, and so do all the methods
        // built on it.
        return segments.get(0);
    }

    public ForecastSegment getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    @Override
    public String getOrigin() {
        return getFirstSegment().getOrigin();
    }

    @Override
    public String getDestination() {
        return getLastSegment().getDestination();
    }

    @Override
    public DateTime getDepartureTime() {
        // The same conversion as ForecastSegment.getSegmentDepartureDateTime, taken from the first
        // segment.
        return new DateTime(getFirstSegment().getSegmentDepartureTime(), DateTimeZone.forOffsetMillis((int) getFirstSegment().getSegmentDepartureTimeOffset()));
    }

    @Override
    public DateTime getArrivalTime() {
        return new DateTime(getLastSegment().getSegmentArrivalTime(), DateTimeZone.forOffsetMillis((int) getLastSegment().getSegmentArrivalTimeOffset()));
    }

    @Override
    public Trip.SliceWarning getWarnings() {
        return warnings;
    }

    public String getCarrierCode() {
        if (carrierCode == null) {
            // The RxJava chain over a plain list runs synchronously, so the lambda assigns
            // carrierCode before this method returns. An empty list makes the stream fail, and a
            // subscribe with only an onNext handler rethrows that failure.
            ForecastSegment.longestSegmentCarrierObs(segments)
                    .subscribe(carrier -> carrierCode = carrier);
        }
        // Once the field is set, later calls skip the sort and return the cached value.
        return carrierCode;
    }

    public String getInitialCarrierCode() {
        return getFirstSegment().getCarrierCode();
    }

    @Override
    public List<? extends Segment> getSegments() {
        return segments;
    }

    public int getPrice() {
        return price;
    }

    @Override
    public int getNumStops() {
        return stopCount;
    }

    @Override
    public Duration getDuration() {
        // Measured between two epoch-millisecond instants, so the time-zone offsets do not matter.
        // For example, departure 1000000 and arrival 6400000 give 5400000 ms, or 90 minutes.
        return new Duration(getFirstSegment().getSegmentDepartureTime(),
                getLastSegment().getSegmentArrivalTime());
    }

    public int getDurationMinutes() {
        // getStandardMinutes drops any partial minute, so 90.5 minutes becomes 90.
        return (int) getDuration().getStandardMinutes();
    }

    public TripPart getTripPart() { return tripPart; }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper args) {
        // The price passes through convertCurrency first. The same derived carrier code is sent
        // under two keys, and the times are sent as DateTime.toString ISO strings.
        return args.appendTrackingArgs(MountainViewApplication.convertCurrency(price), "price")
                .put("duration", getDurationMinutes())
                .put("stops", getNumStops())
                .put("carrier_code", getCarrierCode())
                .put("marketing_carrier", getCarrierCode())
                .put("departureTime", getDepartureTime().toString())
                .put("arrivalTime", getArrivalTime().toString())
                .put("slice_origin", getOrigin())
                .put("slice_destination", getDestination());
    }

    @Override
    public ShortAirport getDestinationAirport(AirData meta) {
        return getLastSegment().getDestinationAirport(meta);
    }

    @Override
    public ShortAirport getOriginAirport(AirData meta) {
        return getFirstSegment().getOriginAirport(meta);
    }

    public enum TripPart {
        /**
         * The constant names are what the Parcelable wrapper writes and reads back with valueOf.
         */
        Outbound, Return;

        @Override
        public String toString() {
            return name();
        }
    }
}
