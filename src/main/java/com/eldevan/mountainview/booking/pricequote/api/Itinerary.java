/*
 * Models a booked trip. It extends PriceQuote with a status, an id, a locator, the seated
 * passengers and sharing data, read from a JSON object alongside an ItineraryAirData that resolves
 * carrier and airport codes. Nested Slice and Segment objects can also be built from JSON and
 * resolve their codes through the same air data. The classes marked @Parcel have no-argument
 * constructors, so the Parcelable helpers can create them empty and fill their fields directly.
 * getLocators, isExpired, getRoute and the other queries derive their answers from the slices,
 * segments, travel dates and status.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.HopperGson;
import com.eldevan.mountainview.models.DatedItem;
import com.eldevan.mountainview.models.ItinerarySegment;
import com.eldevan.mountainview.models.ItinerarySlice;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Parcel
public class Itinerary extends PriceQuote implements Comparable, DatedItem {

    /**
     * Parceled by constant name, so renaming a constant breaks reading of values written under the
     * old name.
     */
    public enum Status {
        Canceled, Modified, Confirmed;

        //json value is not capitalized. Fix that here
        public static Status parse(String raw){
            Status rv = Confirmed;
            switch (raw.toLowerCase(Locale.US)){
                case "canceled":
                    rv = Canceled;
                    break;
                case "modified":
                    rv = Modified;
                    break;
            }
            return rv;
        }
    }

    /**
     * Warnings for one segment; SliceWarning lists these in segmentInfos.
     */
    @Parcel
    public static class SegmentWarning {
        public List<Warning> warnings;
    }

    @Parcel
    public static class SliceWarning {
        public List<SegmentWarning> segmentInfos;
        public List<Warning> warnings;
        public String id;
    }

    @Parcel
    public static class Warning {
        public Solutions.CompatibilityLevel compatibilityLevel;
        public String level;
        public String warning;

        @StyleRes
        public int getStyle() {
            // Case-sensitive: only a level of exactly "high" selects the high style; null, "High"
            // or anything else selects the low one.
            return ("high".equals(level) ? R.style.Warning_High : R.style.Warning_Low);
        }
    }

    /**
     * Root of the warning tree: trip-level warnings plus one SliceWarning per entry in sliceInfos.
     */
    @Parcel
    public static class TripWarnings {
        public List<SliceWarning> sliceInfos;
        public List<Warning> warnings;
    }

    /**
     * These five fields are set only by the JSON constructor or by the Parcelable reader; the
     * no-argument constructor leaves them null.
     */
    protected Status status;
    protected String id;
    protected String locator;
    protected SeatedPassengers seatedPassengers;
    protected ShareResponse sharing;

    public Itinerary() {
        // For Parceler
    }

    /**
     * Requires a "status" and an "id" key and an "itinerary" object holding "locator". A missing
     * one makes get return null, and getAsString then throws NullPointerException.
     */
    public Itinerary(JsonObject json, ItineraryAirData itineraryAirData) {
        super(json, itineraryAirData);

        status = Status.parse(json.get("status").getAsString());

        JsonObject itinerary = json.getAsJsonObject("itinerary");
        locator = itinerary.get("locator").getAsString();

        seatedPassengers = new SeatedPassengers(json.getAsJsonObject("passengers"));

        id = json.get("id").getAsString();

        sharing = HopperGson.getDefaultGson().fromJson(json.getAsJsonObject("sharing"), ShareResponse.class);
    }

    /**
     * Orders itineraries by outbound departure date; comparing with anything that is not an
     * Itinerary returns 0.
     */
    @Override
    public int compareTo(Object another) {
        return (another instanceof Itinerary)
                    ? getOutboundDepartDate().compareTo(((Itinerary) another).getOutboundDepartDate())
                    : 0;
    }

    @Override public Option<ItinerarySlice> getOutboundSlice() { return Option.of(getFirstSlice()); }

    /**
     * An inbound slice exists only when there are at least two slices, and then it is the last
     * one. With a single slice, null is passed to Option.of.
     */
    @Override public Option<ItinerarySlice> getInboundSlice() { return Option.of(slices.size() > 1 ? getLastSlice() : null); }

    public String getTitle(Context context) {
        return context.getString(R.string.x_to_y, getOriginAirport().getIataCode(), getDestinationAirport().getIataCode());
    }

    /**
     * Walks every segment of every slice in order and keeps the first segment's locator for each
     * distinct carrier code, then appends this itinerary's own locator under a fixed name.
     * Example: segments with carriers X, Y, X give entries for X and Y from the first two
     * segments, followed by the itinerary's own entry, three in total.
     */
    public ArrayList<RecordLocator> getLocators() {
        final ArrayList<RecordLocator> rv = new ArrayList<>(4);
        final ArrayList<String> carrierCodes = new ArrayList<>();

        Observable.from(slices)
                .flatMap(new Func1<Slice, Observable<Segment>>() {
                    @Override public Observable<Segment> call(Slice slice) {
                        return Observable.from(slice.segments);
                    }
                })
                .forEach(new Action1<Segment>() {
                    @Override public void call(Segment segment) {
                        final String carrierCode = segment.getCarrierCode();

                        //ensure we have one entry per carrier in our slices
                        if (!carrierCodes.contains(carrierCode)) {
                            carrierCodes.add(carrierCode);
                            // getCarrier ignores its argument and returns the segment's stored
                            // carrier, so null is accepted here.
                            rv.add(new RecordLocator(segment.getCarrier(null), segment.getLocator()));
                        }
                    }
                });

        // Always added last, after the carrier entries, and present even when there are no
        // segments.
        rv.add(new RecordLocator("Hopper", locator));

        return rv;
    }

    public Status getStatus() {
        return status;
    }

    public String getHopperLocator() {
        return this.locator;
    }

    public RouteLike getRoute() {
        // Built from the fully qualified IATA codes of the origin and destination airports.
        return new RouteId(getOriginAirport().getFullyQualifiedIataCode(), getDestinationAirport().getFullyQualifiedIataCode());
    }

    @Override
    public boolean isOneWay() {
        // One-way exactly when the return date in travelDates is empty.
        return !travelDates.getReturnDate().isNotEmpty();
    }

    public SeatedPassengers getSeatedPassengers() {
        return seatedPassengers;
    }

    @Override public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper mixpanel) {
        // Adds "Status" with the enum's name before delegating to PriceQuote; requires a non-null
        // status.
        return super.trackingArgs(mixpanel.put("Status", getStatus().toString()));
    }

    public String getId() {
        return id;
    }

    public ShareResponse getSharing() { return sharing; }

    public boolean hasSharing() {
        return sharing != null;
    }

    @NonNull @Override public LocalDate getDepartureDate() {
        // Keeps only the calendar date of the outbound departure, in that DateTime's own zone.
        return getOutboundDepartDate().toLocalDate();
    }

    /**
     * Uses the furthest return date, or getOutboundFurthestDate when getReturnFurthestDate holds
     * no value. The itinerary counts as expired once that moment has passed, or whenever its
     * status is Canceled. Example: a Confirmed trip whose furthest date was yesterday is expired,
     * and so is a Canceled trip dated next month.
     */
    public boolean isExpired() {
        DateTime expiryDate = (DateTime) getReturnFurthestDate().getOrElse(getOutboundFurthestDate());
        return expiryDate.isBefore(DateTime.now()) || getStatus() == Status.Canceled;
    }

    /**
     * One direction of travel: an ordered segment list plus endpoints and times copied from its
     * first and last segment.
     */
    @Parcel
    public static class Slice implements ItinerarySlice {

        String originIata;
        String destinationIata;
        DateTime departureDateTime;
        DateTime arrivalDateTime;
        SliceWarning warnings;
        List<Segment> segments;

        public Slice() {
            // For Parceler
        }

        /**
         * Needs at least one segment: an empty "segments" array makes get(0) throw
         * IndexOutOfBoundsException.
         */
        public Slice(JsonObject json, final ItineraryAirData itineraryAirData, SliceWarning warnings) {
            Gson gson = new Gson();
            List<JsonElement> segments = gson.fromJson(json.getAsJsonArray("segments"), new TypeToken<List<JsonElement>>(){}.getType());

            // Lists.transform returns a view that builds a Segment from its JSON element on each
            // access. After a Parcel round trip, the field holds a plain ArrayList instead.
            this.segments = Lists.transform(segments, new Function<JsonElement, Segment>() {
                @Override
                public Segment apply(JsonElement input) {
                    return new Segment((JsonObject) input, itineraryAirData);
                }
            });

            int lastIndex = this.segments.size() - 1;

            // Endpoints come from the first and last segment. For segments A→B and B→C, origin is
            // A and destination is C; departure is the first segment's and arrival the second's.
            originIata = this.segments.get(0).originIata;
            departureDateTime = this.segments.get(0).departureDateTime;
            destinationIata = this.segments.get(lastIndex).destinationIata;
            arrivalDateTime = this.segments.get(lastIndex).arrivalDateTime;

            this.warnings = warnings;
        }

        @Override
        public List<? extends ItinerarySegment> getSegments() {
            return segments;
        }

        @Override public String getDestination() { return destinationIata; }

        @Override public String getOrigin() { return originIata; }

        @Override public ShortAirport getDestinationAirport(ItineraryAirData itineraryAirData) {
            return getDestinationAirport();
        }

        public ShortAirport getDestinationAirport() {
            return getLastSegment().getDestinationAirport();
        }

        protected Segment getLastSegment() {
            return segments.get(segments.size() - 1);
        }

        protected Segment getFirstSegment() {
            return segments.get(0);
        }

        @Override
        public ShortAirport getOriginAirport(ItineraryAirData airData) {
            return getOriginAirport();
        }

        public ShortAirport getOriginAirport() {
            return getFirstSegment().getOriginAirport();
        }

        @Override
        public DateTime getDepartureTime() {
            return departureDateTime;
        }

        @Override
        public int getNumStops() {
            // Counts connections between segments, not the stops field inside each segment: two
            // segments give 1, a single segment gives 0.
            return (segments.size() - 1);
        }

        @Override
        public Duration getDuration() {
            // Measured between two instants, so different time zones at departure and arrival do
            // not skew it.
            return new Duration(departureDateTime, arrivalDateTime);
        }

        @Override
        public DateTime getArrivalTime() {
            return arrivalDateTime;
        }

        @Override
        public SliceWarning getWarnings() {
            return warnings;
        }
    }

    @Parcel
    public static class Segment implements ItinerarySegment {
        ShortAirport destinationAirport;
        ShortAirport originAirport;
        String destinationIata;
        String originIata;
        Carrier carrier;
        /**
         * Absent when the segment JSON had no "bookingClassCode".
         */
        Optional<String> fareClassCode;
        String operatingCarrierCode;
        String operatingCarrierName;
        boolean hasOpCarrier;
        DateTime departureDateTime;
        DateTime arrivalDateTime;
        int stops;
        String flightNumber;
        String locator;
        int departurePlusDays;
        int arrivalPlusDays;

        public Segment() {
            // For Parceler
        }

        /**
         * Reads carrier, airports and times from one segment's JSON and resolves every code
         * through itineraryAirData; "marketingAirline", "origin", "destination" and both plus-day
         * values must be present.
         */
        public Segment(JsonObject segment, ItineraryAirData itineraryAirData){
            JsonObject marketingAirline = segment.getAsJsonObject("marketingAirline");

            this.carrier = (Carrier) itineraryAirData.getCarriers().get(marketingAirline.get("code").getAsString());

            JsonObject operatingAirline = segment.getAsJsonObject("operatingAirline");

            // An explicit "code_shared_carrier" wins and supplies the operating name; its code
            // comes from "operatingAirline" if present, else from the marketing carrier. Otherwise
            // an "operatingAirline" whose code differs from the marketing carrier is looked up in
            // the air data. Any other case means no separate operating carrier. Example: marketing
            // XX, operatingAirline YY and no code-share key give hasOpCarrier true with YY's code
            // and display name.
            if (segment.has("code_shared_carrier")) {
                hasOpCarrier = true;
                operatingCarrierCode = (operatingAirline != null) ? operatingAirline.get("code").getAsString() : carrier.getCode();
                operatingCarrierName = segment.get("code_shared_carrier").getAsString();
            } else if ((operatingAirline != null) && !operatingAirline.get("code").getAsString().equals(carrier.code())) {
                hasOpCarrier = true;
                Carrier opCarrier = (Carrier) itineraryAirData.getCarriers().get(operatingAirline.get("code").getAsString());
                operatingCarrierCode = opCarrier.getCode();
                operatingCarrierName = opCarrier.getDisplayName();
            } else {
                hasOpCarrier = false;
            }

            // Optional.fromNullable turns a missing key into an absent Optional; otherwise the
            // element's string value is kept.
            fareClassCode = Optional.fromNullable(segment.get("bookingClassCode"))
                                    .transform(new Function<JsonElement, String>() {
                                        @Override
                                        public String apply(JsonElement input) {
                                            return input.getAsString();
                                        }
                                    });

            originIata = segment.getAsJsonObject("origin").get("locationCode").getAsString();
            destinationIata = segment.getAsJsonObject("destination").get("locationCode").getAsString();
            originAirport = itineraryAirData.getAirport(originIata);
            destinationAirport = itineraryAirData.getAirport(destinationIata);
            // A timestamp string without an offset is read as local time at that airport, and the
            // result is kept in that airport's zone.
            departureDateTime = new DateTime(segment.get("updatedDeparture").getAsString(),
                    itineraryAirData.getAirport(originIata).getTimeZone());
            arrivalDateTime = new DateTime(segment.get("updatedArrival").getAsString(),
                    itineraryAirData.getAirport(destinationIata).getTimeZone());
            stops = segment.getAsJsonPrimitive("stops").getAsInt();
            flightNumber = marketingAirline.get("flightNumber").getAsString();

            // locator stays null when the marketing airline has no "locator" key.
            if (marketingAirline.has("locator"))
                locator = marketingAirline.get("locator").getAsString();

            departurePlusDays = segment.get("departurePlusDays").getAsInt();
            arrivalPlusDays = segment.get("arrivalPlusDays").getAsInt();
        }

        @Override
        public DateTime getSegmentArrivalDateTime() {
            return arrivalDateTime;
        }

        @Override
        public DateTime getSegmentDepartureDateTime() {
            return departureDateTime;
        }

        @Override
        public ShortAirport getDestinationAirport(ItineraryAirData airData) {
            return getDestinationAirport();
        }

        @Override
        public ShortAirport getOriginAirport(ItineraryAirData airData) {
            return getOriginAirport();
        }

        public ShortAirport getOriginAirport() {
            return originAirport;
        }

        public ShortAirport getDestinationAirport() {
            return destinationAirport;
        }

        @Override public String getDestination() { return destinationIata; }

        @Override public String getOrigin() { return originIata; }

        @Override
        public Carrier getCarrier(ItineraryAirData itineraryAirData) {
            return carrier;
        }

        @Override
        public int arrivalPlusDays(){
            return arrivalPlusDays;
        }

        @Override
        public int departurePlusDays(){
            return departurePlusDays;
        }

        @Override
        public String getCarrierCode() {
            return carrier.getCode();
        }

        @Override
        public String getFlightNumber() {
            return flightNumber;
        }

        @Override
        public int getDuration() {
            // Whole minutes between departure and arrival: 10:00 to 12:30 in the same zone gives
            // 150.
            return (int) new Duration(departureDateTime, arrivalDateTime).getStandardMinutes();
        }

        public String getLocator() {
            return locator;
        }
    }

    @Parcel
    public static class RecordLocator {
        String name;
        String locator;
        Carrier carrier;

        @ParcelConstructor
        public RecordLocator(Carrier carrier, String locator) {
            this.carrier = carrier;
            this.locator = locator;
            this.name = (carrier != null) ? carrier.name() : null;
        }

        /**
         * Used for entries without a Carrier object, such as the itinerary's own locator; carrier
         * stays null.
         */
        public RecordLocator(String name, String locator) {
            this.name = name;
            this.locator = locator;
        }

        public String getLocator() {
            return locator;
        }

        public String getCarrierName() {
            return name;
        }
    }
}
