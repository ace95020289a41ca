/*
 * Holds routing parameters for a deep link: origin, destination, trip filter, carrier code,
 * itinerary id, navigation action, travel dates and id. Each is an Option that stays none until
 * something sets it. Input arrives through the Uri constructor or through fromJson; both flatten
 * it into a string map and pass it to fromHash. fromHash looks up fixed keys and calls the fluent
 * setters. An airport is set only when both its id and type keys exist, and getRoute needs both
 * airports set. The class is carried in parcels by HopperRouter$$Parcelable, but uri is transient
 * and is not carried.
 */
package com.eldevan.mountainview.utils;

import android.net.Uri;

import com.eldevan.air.api.TripFilter;
import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.models.airport.NamedAirportRegion;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

import rx.functions.Func1;

/**
 * Wrapper around routing data, which arrives either as JSON
 * or as a string of key-value pairs in a URI
 */
@Parcel
public class HopperRouter {

    /**
     * Keys looked up in the incoming string map by fromHash; every value arrives as a string and
     * is parsed per key.
     */
    public static final String ORIGIN_ID = "originID";
    public static final String ORIGIN_TYPE = "originType";
    public static final String ORIGIN_CITY_NAME = "originCityName";
    public static final String DESTINATION_ID = "destinationID";
    public static final String DESTINATION_TYPE = "destinationType";
    public static final String DESTINATION_CITY_NAME = "destinationCityName";
    public static final String TRIP_FILTER = "tripFilter";
    public static final String ITINERARY_ID = "itineraryID";
    public static final String ITINERARY_ACTION = "itineraryAction";
    public static final String DEPARTURE_DATE = "departureDate";
    public static final String RETURN_DATE = "returnDate";
    public static final String TAB = "tab";
    public static final String ID = "id";

    private static final Logger logger = LoggerFactoryKt.getLogger("HopperRouter");
    /**
     * City name given to an airport whose map has an id and a type but no city-name entry.
     */
    private static final String UNKNOWN_AIRPORT = "unknown airport";

    /**
     * Used by HopperRouter$$Parcelable.read, which fills in the fields afterwards.
     */
    protected HopperRouter() { }

    /**
     * Each query parameter name is paired with its value from getQueryParameter (the first value
     * if a name repeats). For example, "?originID=SFO&originType=airport" becomes {originID=SFO,
     * originType=airport}. uri is assigned before fromHash runs.
     */
    public HopperRouter(Uri uri) {
        this.uri = uri;
        fromHash(MapsKt.toMap(CollectionsKt.map(uri.getQueryParameterNames(), name ->
                new Pair<>(name, uri.getQueryParameter(name))))
        );
    }

    /**
     * The deep link this router was read from, which app indexing names as the page's URL.
     */
    transient Uri uri = Uri.EMPTY;

    /**
     * Returns Uri.EMPTY for routers not built from a Uri, including ones read back from a parcel.
     */
    public Uri googleAppUri() {
        return uri;
    }

    // Only init the values you need. It can either be a value or a none()
    Option<TravelDates> dates = Option.none();
    /**
     * Setters wrap their argument with Option.of, and these fields are what getRoute and the
     * parcel wrapper read.
     */
    Option<TripFilter> filter = Option.none();
    Option<NamedAirportRegion> destination = Option.none();
    Option<NamedAirportRegion> origin = Option.none();
    Option<String> carrierCode = Option.none();
    Option<String> itineraryId = Option.none();
    Option<String> id = Option.none();
    Option<ItineraryNavigationTarget> navigationTarget = Option.none();

    /**
     * A key whose getString throws is logged and dropped while the other keys are still kept. If
     * no key survives, fromHash is not called and every field keeps its current value.
     */
    public void fromJson(JSONObject json) {
        Iterator<String> keysIterator = json.keys();
        HashMap<String, String> hashMap = new HashMap<>();
        while (keysIterator.hasNext()) {
            String key = keysIterator.next();
            try {
                String value = json.getString(key);
                hashMap.put(key, value);
            } catch (JSONException e) {
                logger.w("Failed to deserialize key : " + key, e);
            }
        }

        if (hashMap.size() > 0) {
            fromHash(hashMap);
        }
    }

    /**
     * Steps run in a fixed order: airports, trip filter, itinerary id, id, navigation action, then
     * dates. A failure in the action or date step does not undo earlier steps.
     */
    public void fromHash(Map<String, String> hashMap) {
        // Load up the origin and destination airports
        setAirport(ORIGIN_CITY_NAME, ORIGIN_ID, ORIGIN_TYPE, hashMap, this::setOrigin);
        setAirport(DESTINATION_CITY_NAME, DESTINATION_ID, DESTINATION_TYPE, hashMap, this::setDestination);

        // The tripFilter value is itself JSON text decoded by the application's Gson into a
        // TripFilter. A Gson parse exception is not caught here and reaches the caller.
        Option.of(hashMap.get(TRIP_FILTER))
                .foreach(data -> setFilter(MountainViewApplication.getGson().fromJson(data, TripFilter.class)));

        // These two setters run whether or not the key is present, so a second fromHash call
        // replaces earlier values.
        setItineraryId(hashMap.get(ITINERARY_ID));
        setId(hashMap.get(ID));
        // valueOf needs the exact, case-sensitive enum constant name. Any other text is logged
        // and skipped.
        try {
            Option.of(hashMap.get(ITINERARY_ACTION)).map(ItineraryNavigationTarget::valueOf).foreach(this::setItineraryNavigationTarget);
        } catch (IllegalArgumentException e) {
            logger.w("Failed to deserialize key : " + ITINERARY_ACTION, e);
        }

        // Dates must be ISO yyyy-MM-dd, or they are logged and skipped. The return date is read only
        // when a departure date exists; without a return date the trip is built one-way.
        try {
            Option.of(hashMap.get(DEPARTURE_DATE)).map(LocalDate::parse)
                    .foreach(departureDate -> {
                        // A malformed return date throws out of the same try block, so setDates is
                        // never reached and the valid departure date is dropped too.
                        Option<LocalDate> returnDate = Option.of(hashMap.get(RETURN_DATE)).map(LocalDate::parse);
                        setDates(TravelDates.fromLocalDates(departureDate, returnDate));
                    });
        } catch (IllegalArgumentException e) {
            logger.w("Failed to deserialize dates", e);
        }
    }

    /**
     * The setter is called only when both idKey and typeKey map to values, while the city name is
     * optional. For example, originID=SFO and originType=airport with no city give fully qualified
     * id "airport/SFO" and city "unknown airport". The setter's returned router is ignored.
     */
    private void setAirport(String cityNameKey, String idKey, String typeKey, Map<String, String> hashMap, Func1<NamedAirportRegion, HopperRouter> setter) {
        Option.of(hashMap.get(idKey))
                .foreach(id -> Option.of(hashMap.get(typeKey))
                        .map(type -> new SimpleNamedAirportRegion(id, type,
                                Option.of(hashMap.get(cityNameKey))))
                        .foreach(setter::call)
                );
    }

    public Option<TravelDates> getDates() {
        return dates;
    }

    public HopperRouter setDates(TravelDates dates) {
        this.dates = Option.of(dates);
        return this;
    }

    public Option<TripFilter> getFilter() { return filter; }

    public HopperRouter setFilter(TripFilter filter) {
        this.filter = Option.of(filter);
        return this;
    }

    public Option<String> getItineraryId() { return itineraryId; }

    public HopperRouter setItineraryId(String itineraryId) {
        this.itineraryId = Option.of(itineraryId);
        return this;
    }

    public Option<ItineraryNavigationTarget> getItineraryNavigationTarget() {
        return navigationTarget;
    }

    public HopperRouter setItineraryNavigationTarget(ItineraryNavigationTarget navigationTarget) {
        this.navigationTarget = Option.of(navigationTarget);
        return this;
    }

    public Option<NamedAirportRegion> getDestination() {
        return destination;
    }

    public HopperRouter setDestination(NamedAirportRegion destination) {
        this.destination = Option.of(destination);
        return this;
    }

    public Option<NamedAirportRegion> getOrigin() {
        return origin;
    }

    public HopperRouter setOrigin(NamedAirportRegion origin) {
        this.origin = Option.of(origin);
        return this;
    }

    /**
     * This is a convenience method because any route needs to have both an origin and destination
     */
    public Option<RouteId> getRoute() {
        // Is some only when both origin and destination are set. For example, "airport/SFO" and
        // "airport/JFK" make a RouteId from those two fully qualified ids; if either airport is
        // none, the result is none.
        return origin.flatMap(o -> destination.map(d -> new RouteId(o.getFullyQualifiedId(), d.getFullyQualifiedId())));
    }

    public HopperRouter setId(String id) {
        this.id = Option.of(id);
        return this;
    }

    public Option<String> getId() {
        return id;
    }

    /**
     * Minimal NamedAirportRegion built by setAirport; its fully qualified id is computed once in
     * the constructor as type, a slash, then the short id.
     */
    private static class SimpleNamedAirportRegion implements NamedAirportRegion {

        private String cityName;
        private String shortId;
        private String type;
        private String fqId;

        protected SimpleNamedAirportRegion(String shortId, String type, Option<String> cityName) {
            this.cityName = cityName.getOrElse(() -> UNKNOWN_AIRPORT);
            this.shortId = shortId;
            this.type = type;
            this.fqId = type + "/" + shortId;
        }

        @Override
        public String getCityName() {
            return cityName;
        }

        @Override
        public String getShortId() {
            return shortId;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getFullyQualifiedId() {
            return fqId;
        }
    }
}
