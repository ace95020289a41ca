/*
 * One flight leg of a forecast. Gson fills it from snake_case JSON keys, and
 * ForecastSegment$$Parcelable writes and reads its package-private fields directly. Times are
 * epoch milliseconds, each with a separate offset in milliseconds that becomes the DateTime zone.
 * Carrier and airport details are looked up in an AirData passed in by the caller. Equality and
 * hashing depend only on the operating carrier code and the flight number.
 */
package com.eldevan.mountainview.models.forecast;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.booking.pricequote.api.AirData;
import com.eldevan.mountainview.booking.pricequote.api.Carrier;
import com.eldevan.mountainview.models.Segment;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.Parcel;

import rx.Observable;

@Parcel
public class ForecastSegment implements Segment {
    @SerializedName(value = "segment_destination") String segmentDestination;
    @SerializedName(value = "operating_carrier_code") @Nullable String operatingCarrierCode;
    /**
     * The offset is in milliseconds and is cast to int before it is passed to
     * DateTimeZone.forOffsetMillis.
     */
    @SerializedName(value = "segment_arrival_tz_offset") long segmentArrivalTimeOffset;
    @SerializedName(value = "segment_arrival_time") long segmentArrivalTime;
    @SerializedName(value = "carrier_code") String carrierCode;
    /**
     * Filled from the "code_shared_carrier" key. When it is non-null it overrides the AirData
     * lookup in getOperatingCarrierName and makes hasOpCarrier true.
     */
    @SerializedName(value = "code_shared_carrier") String operatingCarrierName;
    @SerializedName(value = "segment_departure_time") long segmentDepartureTime;
    @SerializedName(value = "segment_origin") String segmentOrigin;
    @SerializedName(value = "segment_departure_tz_offset") long segmentDepartureTimeOffset;
    @SerializedName(value = "flight_number") String flightNumber;
    @SerializedName(value = "available_seats") int availableSeats;
    boolean outgoing;
    int duration;

    /**
     * The Parcelable wrapper's read needs this no-argument constructor before it assigns each
     * field.
     */
    public ForecastSegment() {}

    /**
     * Sorts by duration descending and emits the carrier code of the first item, which is the
     * longest. For example, durations 90, 240 and 60 sort to 240, 90, 60, giving the 240-minute
     * leg's carrier. An empty list sorts to an empty list, and get(0) then fails the stream.
     */
    public static Observable<String> longestSegmentCarrierObs(
            List<ForecastSegment> segments) {

        return Observable.from(segments)
                .toSortedList((segment, segment2) -> segment2.getDuration() - segment.getDuration())
                .first()
                .map(list -> list.get(0).getCarrierCode());
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o instanceof ForecastSegment) {
            ForecastSegment other = (ForecastSegment) o;

            // A null operating code matches only another null code. The other segment's
            // flightNumber must be non-null because equals is called on it.
            equals = (other.operatingCarrierCode == null
                    ? operatingCarrierCode == null
                    : other.operatingCarrierCode.equals(operatingCarrierCode))
                    && other.flightNumber.equals(flightNumber);
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. Needs a non-null flightNumber, since concat throws on null.
        return (operatingCarrierCode == null ? "" : operatingCarrierCode).concat(flightNumber).hashCode();
    }

    @Override
    public String getOrigin() {
        return segmentOrigin;
    }

    @Override
    public String getDestination() {
        return segmentDestination;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public long getSegmentDepartureTime() {
        return segmentDepartureTime;
    }

    public long getSegmentDepartureTimeOffset() {
        return segmentDepartureTimeOffset;
    }

    @Override
    public DateTime getSegmentDepartureDateTime() {
        // Builds the instant in a fixed-offset zone: an offset of 3600000 ms shows the time as
        // +01:00. Joda rejects offsets outside roughly plus or minus 24 hours.
        return new DateTime(getSegmentDepartureTime(), DateTimeZone.forOffsetMillis((int) getSegmentDepartureTimeOffset()));
    }

    public long getSegmentArrivalTime() {
        return segmentArrivalTime;
    }

    public long getSegmentArrivalTimeOffset() {
        return segmentArrivalTimeOffset;
    }

    @Override
    public DateTime getSegmentArrivalDateTime() {
        return new DateTime(getSegmentArrivalTime(), DateTimeZone.forOffsetMillis((int) getSegmentArrivalTimeOffset()));
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public String getCarrierCode() {
        return carrierCode;
    }

    @Override
    public String getOperatingCarrierCode() {
        return operatingCarrierCode;
    }

    @Override
    public Carrier getCarrier(AirData meta) {
        // Returns whatever AirData maps the marketing carrier code to.
        return meta.getCarrier(carrierCode);
    }

    @Override
    public String getOperatingCarrierName(AirData meta) {
        if (operatingCarrierName != null) {
            return operatingCarrierName;
        } else {
            // Runs only when no name came with the data, so the name is looked up by
            // operatingCarrierCode, which is declared nullable.
            return meta.getCarrier(operatingCarrierCode).getDisplayName();
        }
    }

    @Override
    public boolean hasOpCarrier() {
        // A non-null operatingCarrierName counts as an operating carrier even when the codes
        // match. Otherwise a null operatingCarrierCode returns false, and a code that differs from
        // carrierCode returns true. carrierCode must be non-null.
        if (operatingCarrierName != null) {
            return true;
        } else {
            return operatingCarrierCode != null && !carrierCode.equals(operatingCarrierCode);
        }
    }

    @Override
    public String getFlightNumber() {
        return flightNumber;
    }

    public int getAvailableSeats() {
        return availableSeats;
    }

    public String getSegmentOrigin() {
        return segmentOrigin;
    }

    public String getSegmentDestination() {
        return segmentDestination;
    }

    @Override
    public ShortAirport getDestinationAirport(AirData meta) {
        // getDestination and getSegmentDestination return the same field, so either can feed the
        // airport lookup.
        return meta.getAirport(getDestination());
    }

    @Override
    public ShortAirport getOriginAirport(AirData meta) {
        return meta.getAirport(getOrigin());
    }
}
