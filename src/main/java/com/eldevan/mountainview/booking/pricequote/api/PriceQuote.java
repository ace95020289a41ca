/*
 * Holds a priced itinerary quote built either from explicit values, from a server JSON object, or
 * empty so the parcel reader can fill its fields directly. The JSON path derives most fields from
 * the slice list. The outbound slice is the first slice, the inbound slice is the last when there
 * is more than one, and carrier, airports and travel dates come from those slices. Utility methods
 * compute dates from the first and last slices, and trackingArgs adds origin, destination, dates
 * and the raw tracking properties to a tracking wrapper.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.HopperGson;
import com.eldevan.mountainview.models.ItinerarySlice;
import com.eldevan.mountainview.models.ItinerarySliceContext;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.models.v2.prediction.Restrictions;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;

/**
 * Represents a price quote, used to price an itinerary.
 */
@Parcel
public class PriceQuote implements Trackable, ItinerarySliceContext {

    /**
     * Taken from the server object's "id".
     */
    protected String token;

    protected Itinerary.TripWarnings  warnings;
    /**
     * Ordered slices. Index 0 is outbound, and when the size is above one the last element is the
     * return.
     */
    protected List<Itinerary.Slice>   slices;

    @Parcel
    public static class PaymentKind {
        /**
         * Final, so it is set only through the constructor, which is also what the parcel reader
         * calls.
         */
        public final String spreedly;

        @ParcelConstructor
        public PaymentKind(String spreedly) {
            this.spreedly = spreedly;
        }

        /**
         * Private no-argument form that delegates with a null value.
         */
        private PaymentKind() {
            this(null);
        }
    }

    protected TravelDates         travelDates;
    protected LocalDate           returnArrivalDate;
    protected DateTime            expiration;
    protected ItineraryPricing    itineraryPricing;
    protected Carrier             marketingCarrier;
    protected List<PaymentKind>   paymentKinds;

    protected ItineraryAirData    itineraryAirData;
    protected String              originIata;
    protected String              destinationIata;
    protected FareRules           fareRules;
    protected Itinerary.Slice     outboundSlice;
    protected Itinerary.Slice     inboundSlice;
    protected JsonObject          trackingProperties;
    protected Option<Restrictions> restrictions;

    /**
     * More than one slice counts as a round trip. Then returnArrivalDate and inboundSlice must be
     * non-null, or checkNotNull throws NullPointerException. Otherwise both are stored as null
     * even if passed. A null slices list throws at size(). warnings and paymentKinds are not set
     * here and stay null.
     */
    public PriceQuote(List<Itinerary.Slice> slices, String token, Carrier marketingCarrier, TravelDates travelDates, LocalDate returnArrivalDate, String originIata, String destinationIata, FareRules fareRules, DateTime expiration, Itinerary.Slice outboundSlice, Itinerary.Slice inboundSlice, ItineraryPricing itineraryPricing, JsonObject trackingProperties, ItineraryAirData itineraryAirData, Option<Restrictions> restrictions) {

        this.slices = slices;

        boolean isRoundTrip = slices.size() > 1;

        this.token = token;
        this.marketingCarrier = marketingCarrier;

        this.travelDates = travelDates;
        this.returnArrivalDate = isRoundTrip? Preconditions.checkNotNull(returnArrivalDate):null;
        this.originIata = originIata;
        this.destinationIata = destinationIata;
        this.fareRules = fareRules;
        this.expiration = expiration;
        this.outboundSlice = outboundSlice;
        this.inboundSlice = isRoundTrip? Preconditions.checkNotNull(inboundSlice):null;
        this.itineraryPricing = itineraryPricing;
        this.trackingProperties = trackingProperties;
        this.itineraryAirData = itineraryAirData;
        this.restrictions = restrictions;
    }

    /**
     * Used by PriceQuote$$Parcelable.read, which assigns every field after construction.
     */
    public PriceQuote() { }

    public PriceQuote(JsonObject serverJson) {
        // Parses ItineraryAirData from the whole server object and hands it to the two-argument
        // constructor.
        this(serverJson, HopperGson.getDefaultGson().fromJson(serverJson, ItineraryAirData.class));
    }

    public PriceQuote(JsonObject serverJson, ItineraryAirData itineraryAirData) {
        Gson gson = HopperGson.getDefaultGson();

        // JsonObject.get returns null for a missing key, so a response without "id" fails here
        // with NullPointerException.
        token = serverJson.get("id").getAsString();

        // Parsed before slices because the next step zips with warnings.sliceInfos.
        warnings = gson.fromJson(serverJson.getAsJsonObject("itinerary").get("warnings"), new TypeToken<Itinerary.TripWarnings>() {}.getType());

        // zipWith pairs each slice JSON with the slice warning at the same index and stops at the
        // shorter stream. For example, two slices with one sliceInfo yield a single Slice.
        // toBlocking().first() collects the list synchronously.
        slices = Observable.from(gson.<List<JsonObject>>fromJson(serverJson.getAsJsonObject("itinerary").get("slices"), new TypeToken<List<JsonObject>>() {}.getType()))
            .zipWith(Observable.from(warnings.sliceInfos), Pair<JsonObject, Itinerary.SliceWarning>::new)
            .map(pair -> new Itinerary.Slice(pair.left, itineraryAirData, pair.right))
            .toList()
            .toBlocking()
            .first();

        itineraryPricing = gson.fromJson(serverJson.get("itineraryPricing"), ItineraryPricing.class);
        restrictions = Option.of(serverJson.get("restrictions")).map(js -> gson.fromJson(js, Restrictions.class));
        trackingProperties = serverJson.getAsJsonObject("trackingProperties");

        // Example: two slices give inbound = slices[1]. Three slices give inbound = slices[2], and
        // the middle slice appears only in slices.
        final boolean isRoundTrip = slices.size() > 1;
        this.itineraryAirData = itineraryAirData;

        // An empty slice list makes this get(0) throw IndexOutOfBoundsException.
        outboundSlice = slices.get(0);
        inboundSlice = isRoundTrip ? slices.get(slices.size()-1) : null;

        // The carrier of the outbound slice's first segment, so an outbound slice with no segments
        // throws here.
        marketingCarrier = outboundSlice.segments.get(0).carrier;
        originIata = outboundSlice.originIata;
        destinationIata = outboundSlice.destinationIata;

        // The return date is the inbound slice's departure date, or none for a one-way quote.
        travelDates = TravelDates.fromLocalDates(outboundSlice.departureDateTime.toLocalDate(), Option.of(inboundSlice).map(s -> s.departureDateTime.toLocalDate()));

        fareRules = gson.fromJson(serverJson.getAsJsonObject("fares"), FareRules.class);

        // A missing "paymentKinds" gives null, because Gson returns null for a null element.
        paymentKinds = gson.fromJson(serverJson.get("paymentKinds"), new TypeToken<List<PaymentKind>>() {}.getType());
    }

    public String getToken() {
        return token;
    }

    public TravelDates getTravelDates() {
        return travelDates;
    }

    public LocalDate getReturnArrivalDate() {
        return returnArrivalDate;
    }

    @Override
    @NonNull
    public Option<ItinerarySlice> getOutboundSlice() {
        return Option.of(outboundSlice);
    }

    @Override
    @NonNull
    public Option<ItinerarySlice> getInboundSlice() {
        return Option.of(inboundSlice);
    }

    @Override
    public String getCardTitle(ItinerarySlice slice, Context context) {
        // Compares by reference with the first slice to pick the outbound or return title, filled
        // with the slice's destination city.
        return context.getString(slice == getFirstSlice() ? R.string.select_outbound_flight : R.string.select_return_flight, slice.getDestinationAirport(null).getCityName());
    }

    @Override
    public Itinerary.TripWarnings getTripWarnings(ItinerarySlice outboundSlice, ItinerarySlice returnSlice) {
        // Ignores both arguments and returns the same trip-wide warnings for any pair of slices.
        return warnings;
    }

    public ItineraryAirData getItineraryAirData() {
        return itineraryAirData;
    }

    public String getOriginIata() {
        return originIata;
    }

    public String getDestinationIata() {
        return destinationIata;
    }

    public Carrier getMarketingCarrier() {
        return marketingCarrier;
    }

    public FareRules getFareRules() {

        return fareRules;
    }

    public DateTime getExpiration() {
        return expiration;
    }

    // utility methods

    public Itinerary.Slice getFirstSlice() {
        // Throws if slices is empty or null, for example on a quote made with the empty
        // constructor before its fields are set.
        return slices.get(0);
    }

    public Itinerary.Slice getLastSlice() {
        // For a one-way quote this is the same slice as getFirstSlice.
        return slices.get(slices.size() - 1);
    }

    public DateTime getOutboundDepartDate() {
        return getFirstSlice().getDepartureTime();
    }

    public DateTime getOutboundArrivalDate() {
        return getFirstSlice().getArrivalTime();
    }

    private DateTime furthestDate(DateTime outboundTime, DateTime other) {
        // Returns the later of the two. On equal instants isAfter is false, so other is returned.
        return outboundTime.isAfter(other) ? outboundTime : other;
    }

    public DateTime getOutboundFurthestDate() {
        return furthestDate(getOutboundDepartDate(), getOutboundArrivalDate());
    }

    public Optional<DateTime> getReturnDate() {
        // One-way is judged from travelDates, not from the number of slices.
        return isOneWay() ? Optional.absent() : Optional.of(getLastSlice().getDepartureTime());
    }

    public Option<DateTime> getReturnFurthestDate() {
        // Computed before the one-way check, so it reads the last slice (the only slice on
        // one-way) even when the result is discarded.
        DateTime furtherReturnDate = furthestDate(
                getLastSlice().getDepartureTime(),
                getLastSlice().getArrivalTime());
        return isOneWay() ? Option.none() : Option.of(furtherReturnDate);
    }

    public ShortAirport getOriginAirport() {
        return getFirstSlice().getOriginAirport();
    }

    public ShortAirport getDestinationAirport() {
        return getFirstSlice().getDestinationAirport();
    }

    /**
     * Delegates to travelDates, so it throws if travelDates is null.
     */
    @Override
    public boolean isOneWay() {
        return travelDates.isOneWay();
    }

    public List<PaymentKind> getPaymentKinds() {
        return paymentKinds;
    }

    public ItineraryPricing getItineraryPricing() {
        return itineraryPricing;
    }

    public Option<Restrictions> getRestrictions() {
        return restrictions;
    }

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper props) {
        // Origin and destination airports come from the first slice and are labelled with the
        // literal keys shown. The quote's raw trackingProperties are then added to the same
        // wrapper.
        return props.appendTrackingArgs(getOriginAirport(), "origin")
                    .appendTrackingArgs(getDestinationAirport(), "departure")
                    .appendTrackingArgs(travelDates)
                    .putAll(trackingProperties);
    }
}
