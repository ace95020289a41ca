/*
 * Builds a lookup table that maps model classes to small factory objects, each of which wraps an
 * instance of one model class in its matching $$Parcelable wrapper. The constructor fills a
 * HashMap keyed by the exact Class of each model, including nested types such as
 * Itinerary.Segment. Each key gets its own stateless factory instance. get() hands that same map
 * to the caller. A caller holding a model object looks up the factory by the object's class and
 * calls buildParcelable on it to obtain a fresh wrapper. The factories share no state, and the
 * table is complete as soon as the constructor returns.
 */
package org.parceler;

import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.auth.api.Registration$$Parcelable;
import com.eldevan.mountainview.auth.api.User;
import com.eldevan.mountainview.auth.api.User$$Parcelable;
import com.eldevan.mountainview.auth.api.User$AgencyContactInfo$$Parcelable;
import com.eldevan.mountainview.auth.oauth.FacebookLogin;
import com.eldevan.mountainview.auth.oauth.FacebookLogin$$Parcelable;
import com.eldevan.mountainview.booking.BookingStore;
import com.eldevan.mountainview.booking.BookingStore$SelectTravelerResult$$Parcelable;
import com.eldevan.mountainview.booking.passengers.api.Passenger;
import com.eldevan.mountainview.booking.passengers.api.Passenger$$Parcelable;
import com.eldevan.mountainview.booking.passengers.api.Passenger$PassengersTrackable$$Parcelable;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.booking.passengers.api.Person$$Parcelable;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.AirData;
import com.eldevan.mountainview.booking.pricequote.api.AirData$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.Carrier;
import com.eldevan.mountainview.booking.pricequote.api.Carrier$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.Carrier$Link$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.Fare;
import com.eldevan.mountainview.booking.pricequote.api.Fare$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.FareRules;
import com.eldevan.mountainview.booking.pricequote.api.FareRules$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary$RecordLocator$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary$Segment$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary$Slice$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuote;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuote$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuotePassenger;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuotePassenger$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers;
import com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$$Parcelable;
import com.eldevan.mountainview.booking.pricequote.api.SeatedPassengers$Contact$$Parcelable;
import com.eldevan.mountainview.fragments.sliceselect.TripController;
import com.eldevan.mountainview.fragments.sliceselect.TripController$$Parcelable;
import com.eldevan.mountainview.gcm.AlertInformation;
import com.eldevan.mountainview.gcm.AlertInformation$$Parcelable;
import com.eldevan.mountainview.models.ExchangeRates;
import com.eldevan.mountainview.models.ExchangeRates$$Parcelable;
import com.eldevan.mountainview.models.Watch;
import com.eldevan.mountainview.models.Watch$$Parcelable;
import com.eldevan.mountainview.models.airport.AirportRegion;
import com.eldevan.mountainview.models.airport.AirportRegion$$Parcelable;
import com.eldevan.mountainview.models.airport.AirportSuggestion;
import com.eldevan.mountainview.models.airport.AirportSuggestion$$Parcelable;
import com.eldevan.mountainview.models.airport.AirportSuggestion$IsoCodes$$Parcelable;
import com.eldevan.mountainview.models.airport.AirportSuggestion$TypedLabel$$Parcelable;
import com.eldevan.mountainview.models.airport.AirportSuggestionResults;
import com.eldevan.mountainview.models.airport.AirportSuggestionResults$QualifiedId$$Parcelable;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.airport.Route$$Parcelable;
import com.eldevan.mountainview.models.alert.Alert;
import com.eldevan.mountainview.models.alert.Alert$$Parcelable;
import com.eldevan.mountainview.models.alert.Alert$AlertRecent$$Parcelable;
import com.eldevan.mountainview.models.alert.Alert$AlertSettings$$Parcelable;
import com.eldevan.mountainview.models.alert.Alert$AlertState$$Parcelable;
import com.eldevan.mountainview.models.alert.Alert$NoAlertTrackable$$Parcelable;
import com.eldevan.mountainview.models.alert.AlertKey;
import com.eldevan.mountainview.models.alert.AlertKey$$Parcelable;
import com.eldevan.mountainview.models.alert.RouteId;
import com.eldevan.mountainview.models.alert.RouteId$$Parcelable;
import com.eldevan.mountainview.models.alert.RouteId$AirportRegionId$$Parcelable;
import com.eldevan.mountainview.models.booking.Itineraries;
import com.eldevan.mountainview.models.booking.Itineraries$$Parcelable;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.Day$$Parcelable;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.calendar.Month$$Parcelable;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.calendar.TravelDates$$Parcelable;
import com.eldevan.mountainview.models.device.DeviceBody;
import com.eldevan.mountainview.models.device.DeviceBody$$Parcelable;
import com.eldevan.mountainview.models.device.DeviceState;
import com.eldevan.mountainview.models.device.DeviceState$$Parcelable;
import com.eldevan.mountainview.models.device.DeviceState$AppInfo$$Parcelable;
import com.eldevan.mountainview.models.device.DeviceState$Device$$Parcelable;
import com.eldevan.mountainview.models.device.DeviceState$DeviceSystem$$Parcelable;
import com.eldevan.mountainview.models.device.DeviceState$GcmConfig$$Parcelable;
import com.eldevan.mountainview.models.device.DeviceState$Preferences$$Parcelable;
import com.eldevan.mountainview.models.device.DeviceState$SupplementaryData$$Parcelable;
import com.eldevan.mountainview.models.forecast.DepartureTip;
import com.eldevan.mountainview.models.forecast.DepartureTip$$Parcelable;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.models.forecast.ForecastInterval$$Parcelable;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.models.forecast.ForecastResponse$$Parcelable;
import com.eldevan.mountainview.models.forecast.ForecastSegment;
import com.eldevan.mountainview.models.forecast.ForecastSegment$$Parcelable;
import com.eldevan.mountainview.models.forecast.ForecastSlice;
import com.eldevan.mountainview.models.forecast.ForecastSlice$$Parcelable;
import com.eldevan.mountainview.models.forecast.ForecastTip;
import com.eldevan.mountainview.models.forecast.ForecastTip$$Parcelable;
import com.eldevan.mountainview.models.forecast.Recommendation;
import com.eldevan.mountainview.models.forecast.Recommendation$$Parcelable;
import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.models.forecast.ShortAirport$$Parcelable;
import com.eldevan.mountainview.models.forecast.Superlative;
import com.eldevan.mountainview.models.forecast.Superlative$$Parcelable;
import com.eldevan.mountainview.models.forecast.Trip;
import com.eldevan.mountainview.models.forecast.Trip$$Parcelable;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse$$Parcelable;
import com.eldevan.mountainview.models.forecast.TripsCard;
import com.eldevan.mountainview.models.forecast.TripsCard$$Parcelable;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.models.routereport.PricingDataByDate$$Parcelable;
import com.eldevan.mountainview.models.routereport.PricingDataByDate$PricingData$$Parcelable;
import com.eldevan.mountainview.models.routereport.RouteReport;
import com.eldevan.mountainview.models.routereport.RouteReport$$Parcelable;
import com.eldevan.mountainview.models.routereport.RouteReportTip;
import com.eldevan.mountainview.models.routereport.RouteReportTip$$Parcelable;
import com.eldevan.mountainview.utils.Country;
import com.eldevan.mountainview.utils.Country$$Parcelable;
import com.eldevan.mountainview.utils.HopperCurrency;
import com.eldevan.mountainview.utils.HopperCurrency$$Parcelable;
import com.eldevan.mountainview.utils.mixpanel.AppAlertTrackable;
import com.eldevan.mountainview.utils.mixpanel.AppAlertTrackable$$Parcelable;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.eldevan.mountainview.utils.settings.HopperSettings$$Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements Repository over ParcelableFactory so the whole table can be handed out through a
 * single get() call. The type argument fixes the type of the map's values.
 */
public class Parceler$$Parcels implements Repository<Parcels.ParcelableFactory> {

    /**
     * Raw Class keys let each entry pair a differently typed factory with its class. A lookup
     * matches only the exact Class object that was registered, so a subclass of a listed model
     * finds no entry of its own. The field is final, but the HashMap it points to stays mutable.
     */
    private final Map<Class, Parcels.ParcelableFactory> map = new HashMap<Class, Parcels.ParcelableFactory>();

    /**
     * Registers every factory eagerly, one new instance per entry, so later lookups need no
     * further setup. Insertion order carries no meaning in a HashMap. If the same Class were put
     * twice, the later put would silently replace the earlier factory, so each model class should
     * appear once.
     */
    public Parceler$$Parcels() {
        // A top-level model class is keyed by its own Class and paired with a factory named by its
        // simple name plus $$Parcelable$$0. For example, PricingDataByDate pairs with
        // PricingDataByDate$$Parcelable$$0.
        map.put(PricingDataByDate.class, new org.parceler.Parceler$$Parcels.PricingDataByDate$$Parcelable$$0());
        map.put(ForecastInterval.class, new org.parceler.Parceler$$Parcels.ForecastInterval$$Parcelable$$0());
        map.put(Itinerary.class, new org.parceler.Parceler$$Parcels.Itinerary$$Parcelable$$0());
        // A nested type is keyed by Outer.Inner.class, but its factory is named after the inner
        // simple name alone, here PassengersTrackable$$Parcelable$$0. The wrapper that factory
        // builds keeps the outer name: Passenger$PassengersTrackable$$Parcelable.
        map.put(Passenger.PassengersTrackable.class, new org.parceler.Parceler$$Parcels.PassengersTrackable$$Parcelable$$0());
        // DeviceState.Device gets Device$$Parcelable$$0, which is separate from the
        // DeviceState$$Parcelable$$0 entry for the outer class. The two are different keys with
        // different wrappers.
        map.put(DeviceState.Device.class, new org.parceler.Parceler$$Parcels.Device$$Parcelable$$0());
        map.put(AirData.class, new org.parceler.Parceler$$Parcels.AirData$$Parcelable$$0());
        map.put(PriceQuote.class, new org.parceler.Parceler$$Parcels.PriceQuote$$Parcelable$$0());
        // DeviceState supplies seven keys in all: itself plus the nested Device, GcmConfig,
        // Preferences, SupplementaryData, DeviceSystem and AppInfo. Registering the outer class
        // covers none of the nested ones.
        map.put(DeviceState.class, new org.parceler.Parceler$$Parcels.DeviceState$$Parcelable$$0());
        map.put(Country.class, new org.parceler.Parceler$$Parcels.Country$$Parcelable$$0());
        map.put(DeviceState.GcmConfig.class, new org.parceler.Parceler$$Parcels.GcmConfig$$Parcelable$$0());
        map.put(HopperSettings.class, new org.parceler.Parceler$$Parcels.HopperSettings$$Parcelable$$0());
        map.put(User.AgencyContactInfo.class, new org.parceler.Parceler$$Parcels.AgencyContactInfo$$Parcelable$$0());
        map.put(Registration.class, new org.parceler.Parceler$$Parcels.Registration$$Parcelable$$0());
        map.put(PriceQuotePassenger.class, new org.parceler.Parceler$$Parcels.PriceQuotePassenger$$Parcelable$$0());
        // Only the nested SelectTravelerResult of BookingStore is registered. BookingStore itself
        // has no key, so a lookup with BookingStore.class returns null from this map.
        map.put(BookingStore.SelectTravelerResult.class, new org.parceler.Parceler$$Parcels.SelectTravelerResult$$Parcelable$$0());
        map.put(Superlative.class, new org.parceler.Parceler$$Parcels.Superlative$$Parcelable$$0());
        map.put(AlertInformation.class, new org.parceler.Parceler$$Parcels.AlertInformation$$Parcelable$$0());
        // Itinerary has three nested entries besides its own: Segment here, Slice and
        // RecordLocator further down. Each needs its own put, because the Itinerary key is matched
        // only by Itinerary.class itself.
        map.put(Itinerary.Segment.class, new org.parceler.Parceler$$Parcels.Segment$$Parcelable$$0());
        map.put(TripController.class, new org.parceler.Parceler$$Parcels.TripController$$Parcelable$$0());
        map.put(Itinerary.Slice.class, new org.parceler.Parceler$$Parcels.Slice$$Parcelable$$0());
        // Alert supplies five keys: Alert here, and AlertState, AlertRecent, NoAlertTrackable and
        // AlertSettings elsewhere in this constructor.
        map.put(Alert.class, new org.parceler.Parceler$$Parcels.Alert$$Parcelable$$0());
        map.put(TravelDates.class, new org.parceler.Parceler$$Parcels.TravelDates$$Parcelable$$0());
        map.put(RouteReport.class, new org.parceler.Parceler$$Parcels.RouteReport$$Parcelable$$0());
        map.put(Alert.AlertState.class, new org.parceler.Parceler$$Parcels.AlertState$$Parcelable$$0());
        map.put(Trip.class, new org.parceler.Parceler$$Parcels.Trip$$Parcelable$$0());
        map.put(TripsCard.class, new org.parceler.Parceler$$Parcels.TripsCard$$Parcelable$$0());
        map.put(DeviceBody.class, new org.parceler.Parceler$$Parcels.DeviceBody$$Parcelable$$0());
        map.put(RouteReportTip.class, new org.parceler.Parceler$$Parcels.RouteReportTip$$Parcelable$$0());
        map.put(Month.class, new org.parceler.Parceler$$Parcels.Month$$Parcelable$$0());
        map.put(RouteId.class, new org.parceler.Parceler$$Parcels.RouteId$$Parcelable$$0());
        // AirportSuggestion.TypedLabel and AirportSuggestion.IsoCodes are keyed separately from
        // AirportSuggestion. A TypedLabel instance resolves only through this entry.
        map.put(AirportSuggestion.TypedLabel.class, new org.parceler.Parceler$$Parcels.TypedLabel$$Parcelable$$0());
        map.put(HopperCurrency.class, new org.parceler.Parceler$$Parcels.HopperCurrency$$Parcelable$$0());
        map.put(Watch.class, new org.parceler.Parceler$$Parcels.Watch$$Parcelable$$0());
        map.put(Carrier.class, new org.parceler.Parceler$$Parcels.Carrier$$Parcelable$$0());
        map.put(FacebookLogin.class, new org.parceler.Parceler$$Parcels.FacebookLogin$$Parcelable$$0());
        map.put(ExchangeRates.class, new org.parceler.Parceler$$Parcels.ExchangeRates$$Parcelable$$0());
        map.put(ShortAirport.class, new org.parceler.Parceler$$Parcels.ShortAirport$$Parcelable$$0());
        map.put(Itinerary.RecordLocator.class, new org.parceler.Parceler$$Parcels.RecordLocator$$Parcelable$$0());
        map.put(DepartureTip.class, new org.parceler.Parceler$$Parcels.DepartureTip$$Parcelable$$0());
        map.put(ForecastResponse.class, new org.parceler.Parceler$$Parcels.ForecastResponse$$Parcelable$$0());
        map.put(AirportSuggestion.IsoCodes.class, new org.parceler.Parceler$$Parcels.IsoCodes$$Parcelable$$0());
        map.put(Day.class, new org.parceler.Parceler$$Parcels.Day$$Parcelable$$0());
        map.put(AlertKey.class, new org.parceler.Parceler$$Parcels.AlertKey$$Parcelable$$0());
        map.put(PaymentMethod.class, new org.parceler.Parceler$$Parcels.PaymentMethod$$Parcelable$$0());
        // Because factory names drop the outer type, Carrier.Link maps to Link$$Parcelable$$0. A
        // nested type named Link under another outer class would need a differently named factory
        // class to avoid clashing with this one.
        map.put(Carrier.Link.class, new org.parceler.Parceler$$Parcels.Link$$Parcelable$$0());
        map.put(DeviceState.Preferences.class, new org.parceler.Parceler$$Parcels.Preferences$$Parcelable$$0());
        map.put(ForecastTip.class, new org.parceler.Parceler$$Parcels.ForecastTip$$Parcelable$$0());
        map.put(Alert.AlertRecent.class, new org.parceler.Parceler$$Parcels.AlertRecent$$Parcelable$$0());
        // The key is RouteId.AirportRegionId.class, not AirportRegion.class. AirportRegion has its
        // own separate entry, and the two never share a factory.
        map.put(RouteId.AirportRegionId.class, new org.parceler.Parceler$$Parcels.AirportRegionId$$Parcelable$$0());
        map.put(Person.class, new org.parceler.Parceler$$Parcels.Person$$Parcelable$$0());
        map.put(Passenger.class, new org.parceler.Parceler$$Parcels.Passenger$$Parcelable$$0());
        map.put(User.class, new org.parceler.Parceler$$Parcels.User$$Parcelable$$0());
        map.put(ForecastSlice.class, new org.parceler.Parceler$$Parcels.ForecastSlice$$Parcelable$$0());
        map.put(FareRules.class, new org.parceler.Parceler$$Parcels.FareRules$$Parcelable$$0());
        map.put(DeviceState.SupplementaryData.class, new org.parceler.Parceler$$Parcels.SupplementaryData$$Parcelable$$0());
        // AirportSuggestionResults contributes only its nested QualifiedId. The outer class has no
        // entry, so wrapping an AirportSuggestionResults instance finds nothing here.
        map.put(AirportSuggestionResults.QualifiedId.class, new org.parceler.Parceler$$Parcels.QualifiedId$$Parcelable$$0());
        map.put(Recommendation.class, new org.parceler.Parceler$$Parcels.Recommendation$$Parcelable$$0());
        map.put(AirportSuggestion.class, new org.parceler.Parceler$$Parcels.AirportSuggestion$$Parcelable$$0());
        map.put(Fare.class, new org.parceler.Parceler$$Parcels.Fare$$Parcelable$$0());
        // The key is PricingDataByDate.PricingData.class. The similarly named outer
        // PricingDataByDate is the very first entry of this constructor.
        map.put(PricingDataByDate.PricingData.class, new org.parceler.Parceler$$Parcels.PricingData$$Parcelable$$0());
        map.put(AirportRegion.class, new org.parceler.Parceler$$Parcels.AirportRegion$$Parcelable$$0());
        map.put(Alert.NoAlertTrackable.class, new org.parceler.Parceler$$Parcels.NoAlertTrackable$$Parcelable$$0());
        map.put(DeviceState.DeviceSystem.class, new org.parceler.Parceler$$Parcels.DeviceSystem$$Parcelable$$0());
        map.put(AppAlertTrackable.class, new org.parceler.Parceler$$Parcels.AppAlertTrackable$$Parcelable$$0());
        map.put(TripsAndForecastResponse.class, new org.parceler.Parceler$$Parcels.TripsAndForecastResponse$$Parcelable$$0());
        map.put(SeatedPassengers.Contact.class, new org.parceler.Parceler$$Parcels.Contact$$Parcelable$$0());
        map.put(Route.class, new org.parceler.Parceler$$Parcels.Route$$Parcelable$$0());
        map.put(Alert.AlertSettings.class, new org.parceler.Parceler$$Parcels.AlertSettings$$Parcelable$$0());
        map.put(SeatedPassengers.class, new org.parceler.Parceler$$Parcels.SeatedPassengers$$Parcelable$$0());
        map.put(DeviceState.AppInfo.class, new org.parceler.Parceler$$Parcels.AppInfo$$Parcelable$$0());
        map.put(ForecastSegment.class, new org.parceler.Parceler$$Parcels.ForecastSegment$$Parcelable$$0());
        // This is the last entry. The map is fully populated once this put returns, which is
        // before any caller can reach it through get().
        map.put(Itineraries.class, new org.parceler.Parceler$$Parcels.Itineraries$$Parcelable$$0());
    }

    @Override
    public Map<Class, Parcels.ParcelableFactory> get() {
        // Returns the HashMap held in the field, not a copy. Any change a caller makes to the
        // returned map therefore alters this repository for every later lookup.
        return map;
    }

    /**
     * Each factory is a private static class with no fields, so the single instance put into the
     * map can serve every call. Only this class's constructor creates them, so callers reach them
     * solely through the map. The classes are listed in descending order of simple name, which has
     * no effect on behavior.
     */
    private static final class Watch$$Parcelable$$0 implements Parcels.ParcelableFactory<Watch> {
        @Override
        public Watch$$Parcelable buildParcelable(Watch input) {
            // A new wrapper is created on every call, with no caching and no null check here.
            // Wrapping the same Watch twice therefore yields two distinct wrapper objects.
            return new Watch$$Parcelable(input);
        }
    }

    /**
     * Accepts only User. User.AgencyContactInfo has its own factory, which is the last class in
     * this file.
     */
    private static final class User$$Parcelable$$0 implements Parcels.ParcelableFactory<User> {
        @Override
        public User$$Parcelable buildParcelable(User input) {
            return new User$$Parcelable(input);
        }
    }

    /**
     * Returns AirportSuggestion$TypedLabel$$Parcelable. For a nested type, the wrapper name is the
     * outer and inner names joined by a dollar sign, followed by $$Parcelable.
     */
    private static final class TypedLabel$$Parcelable$$0 implements Parcels.ParcelableFactory<AirportSuggestion.TypedLabel> {
        @Override
        public AirportSuggestion$TypedLabel$$Parcelable buildParcelable(AirportSuggestion.TypedLabel input) {
            return new AirportSuggestion$TypedLabel$$Parcelable(input);
        }
    }

    /**
     * Stored under TripsCard.class. A call with a TripsCard passes that object unchanged into the
     * TripsCard$$Parcelable constructor.
     */
    private static final class TripsCard$$Parcelable$$0 implements Parcels.ParcelableFactory<TripsCard> {
        @Override
        public TripsCard$$Parcelable buildParcelable(TripsCard input) {
            return new TripsCard$$Parcelable(input);
        }
    }

    /**
     * Each factory's type argument must match the Class key it is stored under. Because the map is
     * raw, a mismatched pair would compile, and the call would then fail with ClassCastException
     * when the bridge method casts the input.
     */
    private static final class TripsAndForecastResponse$$Parcelable$$0 implements Parcels.ParcelableFactory<TripsAndForecastResponse> {
        @Override
        public TripsAndForecastResponse$$Parcelable buildParcelable(TripsAndForecastResponse input) {
            return new TripsAndForecastResponse$$Parcelable(input);
        }
    }

    /**
     * TripController is the only registered class from the sliceselect fragments package. It is
     * wrapped the same way as the model classes.
     */
    private static final class TripController$$Parcelable$$0 implements Parcels.ParcelableFactory<TripController> {
        @Override
        public TripController$$Parcelable buildParcelable(TripController input) {
            return new TripController$$Parcelable(input);
        }
    }

    /**
     * Trip and TripController are unrelated keys despite the shared prefix. Each resolves only its
     * own factory.
     */
    private static final class Trip$$Parcelable$$0 implements Parcels.ParcelableFactory<Trip> {
        @Override
        public Trip$$Parcelable buildParcelable(Trip input) {
            return new Trip$$Parcelable(input);
        }
    }

    /**
     * Handles only TravelDates. Day and Month from the same calendar package have their own
     * factories further down.
     */
    private static final class TravelDates$$Parcelable$$0 implements Parcels.ParcelableFactory<TravelDates> {
        @Override
        public TravelDates$$Parcelable buildParcelable(TravelDates input) {
            return new TravelDates$$Parcelable(input);
        }
    }

    /**
     * One of six factories for types nested in DeviceState, all keyed by DeviceState.X.class. The
     * others are Preferences, GcmConfig, DeviceSystem, Device and AppInfo.
     */
    private static final class SupplementaryData$$Parcelable$$0 implements Parcels.ParcelableFactory<DeviceState.SupplementaryData> {
        @Override
        public DeviceState$SupplementaryData$$Parcelable buildParcelable(DeviceState.SupplementaryData input) {
            return new DeviceState$SupplementaryData$$Parcelable(input);
        }
    }

    /**
     * Stored under Superlative.class. The factory does nothing beyond invoking the
     * Superlative$$Parcelable constructor with the given input.
     */
    private static final class Superlative$$Parcelable$$0 implements Parcels.ParcelableFactory<Superlative> {
        @Override
        public Superlative$$Parcelable buildParcelable(Superlative input) {
            return new Superlative$$Parcelable(input);
        }
    }

    /**
     * The name Slice alone does not show the outer Itinerary. The pairing is visible only in the
     * constructor entry keyed by Itinerary.Slice.class and in the declared return type.
     */
    private static final class Slice$$Parcelable$$0 implements Parcels.ParcelableFactory<Itinerary.Slice> {
        @Override
        public Itinerary$Slice$$Parcelable buildParcelable(Itinerary.Slice input) {
            return new Itinerary$Slice$$Parcelable(input);
        }
    }

    /**
     * Handles ShortAirport, which is a different key from AirportSuggestion and AirportRegion even
     * though all three describe airports by name.
     */
    private static final class ShortAirport$$Parcelable$$0 implements Parcels.ParcelableFactory<ShortAirport> {
        @Override
        public ShortAirport$$Parcelable buildParcelable(ShortAirport input) {
            return new ShortAirport$$Parcelable(input);
        }
    }

    /**
     * The only way this repository wraps anything from BookingStore, since BookingStore itself has
     * no entry.
     */
    private static final class SelectTravelerResult$$Parcelable$$0 implements Parcels.ParcelableFactory<BookingStore.SelectTravelerResult> {
        @Override
        public BookingStore$SelectTravelerResult$$Parcelable buildParcelable(BookingStore.SelectTravelerResult input) {
            return new BookingStore$SelectTravelerResult$$Parcelable(input);
        }
    }

    /**
     * Segment is nested in Itinerary in the price-quote API. ForecastSegment, a separate top-level
     * class in the forecast package, has its own factory.
     */
    private static final class Segment$$Parcelable$$0 implements Parcels.ParcelableFactory<Itinerary.Segment> {
        @Override
        public Itinerary$Segment$$Parcelable buildParcelable(Itinerary.Segment input) {
            return new Itinerary$Segment$$Parcelable(input);
        }
    }

    /**
     * Covers SeatedPassengers only. Its nested Contact is wrapped by Contact$$Parcelable$$0
     * further down.
     */
    private static final class SeatedPassengers$$Parcelable$$0 implements Parcels.ParcelableFactory<SeatedPassengers> {
        @Override
        public SeatedPassengers$$Parcelable buildParcelable(SeatedPassengers input) {
            return new SeatedPassengers$$Parcelable(input);
        }
    }

    /**
     * RouteReportTip is a separate key from RouteReport. A RouteReportTip is wrapped only by this
     * factory, and a RouteReport never by it.
     */
    private static final class RouteReportTip$$Parcelable$$0 implements Parcels.ParcelableFactory<RouteReportTip> {
        @Override
        public RouteReportTip$$Parcelable buildParcelable(RouteReportTip input) {
            return new RouteReportTip$$Parcelable(input);
        }
    }

    private static final class RouteReport$$Parcelable$$0 implements Parcels.ParcelableFactory<RouteReport> {
        @Override
        public RouteReport$$Parcelable buildParcelable(RouteReport input) {
            return new RouteReport$$Parcelable(input);
        }
    }

    /**
     * Handles the outer RouteId. Its nested AirportRegionId is registered under its own key with a
     * separate factory.
     */
    private static final class RouteId$$Parcelable$$0 implements Parcels.ParcelableFactory<RouteId> {
        @Override
        public RouteId$$Parcelable buildParcelable(RouteId input) {
            return new RouteId$$Parcelable(input);
        }
    }

    /**
     * Route (airport models) and RouteId (alert models) are different classes and keys. Passing a
     * RouteId here would fail the cast, so it would not be wrapped.
     */
    private static final class Route$$Parcelable$$0 implements Parcels.ParcelableFactory<Route> {
        @Override
        public Route$$Parcelable buildParcelable(Route input) {
            return new Route$$Parcelable(input);
        }
    }

    /**
     * Stored under Registration.class from the auth API package. The input goes straight to the
     * wrapper constructor.
     */
    private static final class Registration$$Parcelable$$0 implements Parcels.ParcelableFactory<Registration> {
        @Override
        public Registration$$Parcelable buildParcelable(Registration input) {
            return new Registration$$Parcelable(input);
        }
    }

    /**
     * Third nested Itinerary type. Its wrapper is Itinerary$RecordLocator$$Parcelable, while its
     * factory name omits Itinerary.
     */
    private static final class RecordLocator$$Parcelable$$0 implements Parcels.ParcelableFactory<Itinerary.RecordLocator> {
        @Override
        public Itinerary$RecordLocator$$Parcelable buildParcelable(Itinerary.RecordLocator input) {
            return new Itinerary$RecordLocator$$Parcelable(input);
        }
    }

    private static final class Recommendation$$Parcelable$$0 implements Parcels.ParcelableFactory<Recommendation> {
        @Override
        public Recommendation$$Parcelable buildParcelable(Recommendation input) {
            return new Recommendation$$Parcelable(input);
        }
    }

    /**
     * Returns AirportSuggestionResults$QualifiedId$$Parcelable, the only wrapper in this file for
     * anything under AirportSuggestionResults.
     */
    private static final class QualifiedId$$Parcelable$$0 implements Parcels.ParcelableFactory<AirportSuggestionResults.QualifiedId> {
        @Override
        public AirportSuggestionResults$QualifiedId$$Parcelable buildParcelable(AirportSuggestionResults.QualifiedId input) {
            return new AirportSuggestionResults$QualifiedId$$Parcelable(input);
        }
    }

    private static final class PricingDataByDate$$Parcelable$$0 implements Parcels.ParcelableFactory<PricingDataByDate> {
        @Override
        public PricingDataByDate$$Parcelable buildParcelable(PricingDataByDate input) {
            return new PricingDataByDate$$Parcelable(input);
        }
    }

    /**
     * Builds the nested wrapper PricingDataByDate$PricingData$$Parcelable. The outer
     * PricingDataByDate is handled by the factory just above.
     */
    private static final class PricingData$$Parcelable$$0 implements Parcels.ParcelableFactory<PricingDataByDate.PricingData> {
        @Override
        public PricingDataByDate$PricingData$$Parcelable buildParcelable(PricingDataByDate.PricingData input) {
            return new PricingDataByDate$PricingData$$Parcelable(input);
        }
    }

    /**
     * PriceQuotePassenger and PriceQuote are separate keys. This factory accepts only the
     * passenger type.
     */
    private static final class PriceQuotePassenger$$Parcelable$$0 implements Parcels.ParcelableFactory<PriceQuotePassenger> {
        @Override
        public PriceQuotePassenger$$Parcelable buildParcelable(PriceQuotePassenger input) {
            return new PriceQuotePassenger$$Parcelable(input);
        }
    }

    private static final class PriceQuote$$Parcelable$$0 implements Parcels.ParcelableFactory<PriceQuote> {
        @Override
        public PriceQuote$$Parcelable buildParcelable(PriceQuote input) {
            return new PriceQuote$$Parcelable(input);
        }
    }

    /**
     * Keyed by DeviceState.Preferences.class. The settings-related HopperSettings class has its
     * own, unrelated entry.
     */
    private static final class Preferences$$Parcelable$$0 implements Parcels.ParcelableFactory<DeviceState.Preferences> {
        @Override
        public DeviceState$Preferences$$Parcelable buildParcelable(DeviceState.Preferences input) {
            return new DeviceState$Preferences$$Parcelable(input);
        }
    }

    /**
     * Person and Passenger both come from the passengers API, but they are distinct keys with
     * distinct factories.
     */
    private static final class Person$$Parcelable$$0 implements Parcels.ParcelableFactory<Person> {
        @Override
        public Person$$Parcelable buildParcelable(Person input) {
            return new Person$$Parcelable(input);
        }
    }

    private static final class PaymentMethod$$Parcelable$$0 implements Parcels.ParcelableFactory<PaymentMethod> {
        @Override
        public PaymentMethod$$Parcelable buildParcelable(PaymentMethod input) {
            return new PaymentMethod$$Parcelable(input);
        }
    }

    /**
     * Accepts Passenger.PassengersTrackable. Wrapping a plain Passenger uses the factory below
     * instead.
     */
    private static final class PassengersTrackable$$Parcelable$$0 implements Parcels.ParcelableFactory<Passenger.PassengersTrackable> {
        @Override
        public Passenger$PassengersTrackable$$Parcelable buildParcelable(Passenger.PassengersTrackable input) {
            return new Passenger$PassengersTrackable$$Parcelable(input);
        }
    }

    private static final class Passenger$$Parcelable$$0 implements Parcels.ParcelableFactory<Passenger> {
        @Override
        public Passenger$$Parcelable buildParcelable(Passenger input) {
            return new Passenger$$Parcelable(input);
        }
    }

    /**
     * Alert.NoAlertTrackable is nested in Alert and keyed separately. AppAlertTrackable, a
     * top-level class in another package, has its own factory.
     */
    private static final class NoAlertTrackable$$Parcelable$$0 implements Parcels.ParcelableFactory<Alert.NoAlertTrackable> {
        @Override
        public Alert$NoAlertTrackable$$Parcelable buildParcelable(Alert.NoAlertTrackable input) {
            return new Alert$NoAlertTrackable$$Parcelable(input);
        }
    }

    /**
     * Stored under Month.class and used only for Month inputs. Day inputs go through
     * Day$$Parcelable$$0.
     */
    private static final class Month$$Parcelable$$0 implements Parcels.ParcelableFactory<Month> {
        @Override
        public Month$$Parcelable buildParcelable(Month input) {
            return new Month$$Parcelable(input);
        }
    }

    /**
     * Returns Carrier$Link$$Parcelable, while the outer Carrier is wrapped by
     * Carrier$$Parcelable$$0 near the end of the class.
     */
    private static final class Link$$Parcelable$$0 implements Parcels.ParcelableFactory<Carrier.Link> {
        @Override
        public Carrier$Link$$Parcelable buildParcelable(Carrier.Link input) {
            return new Carrier$Link$$Parcelable(input);
        }
    }

    /**
     * Itinerary here comes from the price-quote API.
     */
    private static final class Itinerary$$Parcelable$$0 implements Parcels.ParcelableFactory<Itinerary> {
        @Override
        public Itinerary$$Parcelable buildParcelable(Itinerary input) {
            return new Itinerary$$Parcelable(input);
        }
    }

    /**
     * Itineraries, from the booking models package, differs from Itinerary by one letter. Each
     * factory accepts only its own type.
     */
    private static final class Itineraries$$Parcelable$$0 implements Parcels.ParcelableFactory<Itineraries> {
        @Override
        public Itineraries$$Parcelable buildParcelable(Itineraries input) {
            return new Itineraries$$Parcelable(input);
        }
    }

    /**
     * Second nested AirportSuggestion type, keyed by AirportSuggestion.IsoCodes.class.
     */
    private static final class IsoCodes$$Parcelable$$0 implements Parcels.ParcelableFactory<AirportSuggestion.IsoCodes> {
        @Override
        public AirportSuggestion$IsoCodes$$Parcelable buildParcelable(AirportSuggestion.IsoCodes input) {
            return new AirportSuggestion$IsoCodes$$Parcelable(input);
        }
    }

    /**
     * HopperSettings and HopperCurrency, both from the utils package, are separate keys.
     */
    private static final class HopperSettings$$Parcelable$$0 implements Parcels.ParcelableFactory<HopperSettings> {
        @Override
        public HopperSettings$$Parcelable buildParcelable(HopperSettings input) {
            return new HopperSettings$$Parcelable(input);
        }
    }

    private static final class HopperCurrency$$Parcelable$$0 implements Parcels.ParcelableFactory<HopperCurrency> {
        @Override
        public HopperCurrency$$Parcelable buildParcelable(HopperCurrency input) {
            return new HopperCurrency$$Parcelable(input);
        }
    }

    /**
     * Keyed by DeviceState.GcmConfig.class. AlertInformation, from the gcm package, is handled by
     * its own factory.
     */
    private static final class GcmConfig$$Parcelable$$0 implements Parcels.ParcelableFactory<DeviceState.GcmConfig> {
        @Override
        public DeviceState$GcmConfig$$Parcelable buildParcelable(DeviceState.GcmConfig input) {
            return new DeviceState$GcmConfig$$Parcelable(input);
        }
    }

    /**
     * ForecastTip, ForecastSlice, ForecastSegment, ForecastResponse and ForecastInterval each have
     * a factory. None covers another, because lookups go by exact class.
     */
    private static final class ForecastTip$$Parcelable$$0 implements Parcels.ParcelableFactory<ForecastTip> {
        @Override
        public ForecastTip$$Parcelable buildParcelable(ForecastTip input) {
            return new ForecastTip$$Parcelable(input);
        }
    }

    private static final class ForecastSlice$$Parcelable$$0 implements Parcels.ParcelableFactory<ForecastSlice> {
        @Override
        public ForecastSlice$$Parcelable buildParcelable(ForecastSlice input) {
            return new ForecastSlice$$Parcelable(input);
        }
    }

    private static final class ForecastSegment$$Parcelable$$0 implements Parcels.ParcelableFactory<ForecastSegment> {
        @Override
        public ForecastSegment$$Parcelable buildParcelable(ForecastSegment input) {
            return new ForecastSegment$$Parcelable(input);
        }
    }

    /**
     * Also separate from TripsAndForecastResponse. Each response type resolves only its own
     * factory.
     */
    private static final class ForecastResponse$$Parcelable$$0 implements Parcels.ParcelableFactory<ForecastResponse> {
        @Override
        public ForecastResponse$$Parcelable buildParcelable(ForecastResponse input) {
            return new ForecastResponse$$Parcelable(input);
        }
    }

    private static final class ForecastInterval$$Parcelable$$0 implements Parcels.ParcelableFactory<ForecastInterval> {
        @Override
        public ForecastInterval$$Parcelable buildParcelable(ForecastInterval input) {
            return new ForecastInterval$$Parcelable(input);
        }
    }

    /**
     * FareRules and Fare are distinct keys. This factory accepts only FareRules.
     */
    private static final class FareRules$$Parcelable$$0 implements Parcels.ParcelableFactory<FareRules> {
        @Override
        public FareRules$$Parcelable buildParcelable(FareRules input) {
            return new FareRules$$Parcelable(input);
        }
    }

    private static final class Fare$$Parcelable$$0 implements Parcels.ParcelableFactory<Fare> {
        @Override
        public Fare$$Parcelable buildParcelable(Fare input) {
            return new Fare$$Parcelable(input);
        }
    }

    /**
     * The only factory here for the oauth package. Its FacebookLogin input goes straight to
     * FacebookLogin$$Parcelable.
     */
    private static final class FacebookLogin$$Parcelable$$0 implements Parcels.ParcelableFactory<FacebookLogin> {
        @Override
        public FacebookLogin$$Parcelable buildParcelable(FacebookLogin input) {
            return new FacebookLogin$$Parcelable(input);
        }
    }

    /**
     * Stored under ExchangeRates.class from the models package.
     */
    private static final class ExchangeRates$$Parcelable$$0 implements Parcels.ParcelableFactory<ExchangeRates> {
        @Override
        public ExchangeRates$$Parcelable buildParcelable(ExchangeRates input) {
            return new ExchangeRates$$Parcelable(input);
        }
    }

    private static final class DeviceSystem$$Parcelable$$0 implements Parcels.ParcelableFactory<DeviceState.DeviceSystem> {
        @Override
        public DeviceState$DeviceSystem$$Parcelable buildParcelable(DeviceState.DeviceSystem input) {
            return new DeviceState$DeviceSystem$$Parcelable(input);
        }
    }

    /**
     * Handles the outer DeviceState. Each of its six nested types is looked up and wrapped through
     * its own entry.
     */
    private static final class DeviceState$$Parcelable$$0 implements Parcels.ParcelableFactory<DeviceState> {
        @Override
        public DeviceState$$Parcelable buildParcelable(DeviceState input) {
            return new DeviceState$$Parcelable(input);
        }
    }

    /**
     * DeviceBody, in the same device package as DeviceState, is still a separate key.
     */
    private static final class DeviceBody$$Parcelable$$0 implements Parcels.ParcelableFactory<DeviceBody> {
        @Override
        public DeviceBody$$Parcelable buildParcelable(DeviceBody input) {
            return new DeviceBody$$Parcelable(input);
        }
    }

    /**
     * Named Device$$Parcelable$$0 but builds DeviceState$Device$$Parcelable, so the return type is
     * what reveals the outer class.
     */
    private static final class Device$$Parcelable$$0 implements Parcels.ParcelableFactory<DeviceState.Device> {
        @Override
        public DeviceState$Device$$Parcelable buildParcelable(DeviceState.Device input) {
            return new DeviceState$Device$$Parcelable(input);
        }
    }

    /**
     * DepartureTip is a separate key from ForecastTip and RouteReportTip despite the shared Tip
     * suffix.
     */
    private static final class DepartureTip$$Parcelable$$0 implements Parcels.ParcelableFactory<DepartureTip> {
        @Override
        public DepartureTip$$Parcelable buildParcelable(DepartureTip input) {
            return new DepartureTip$$Parcelable(input);
        }
    }

    private static final class Day$$Parcelable$$0 implements Parcels.ParcelableFactory<Day> {
        @Override
        public Day$$Parcelable buildParcelable(Day input) {
            return new Day$$Parcelable(input);
        }
    }

    /**
     * Stored under Country.class from the utils package.
     */
    private static final class Country$$Parcelable$$0 implements Parcels.ParcelableFactory<Country> {
        @Override
        public Country$$Parcelable buildParcelable(Country input) {
            return new Country$$Parcelable(input);
        }
    }

    /**
     * Keyed by SeatedPassengers.Contact.class. Its wrapper is
     * SeatedPassengers$Contact$$Parcelable.
     */
    private static final class Contact$$Parcelable$$0 implements Parcels.ParcelableFactory<SeatedPassengers.Contact> {
        @Override
        public SeatedPassengers$Contact$$Parcelable buildParcelable(SeatedPassengers.Contact input) {
            return new SeatedPassengers$Contact$$Parcelable(input);
        }
    }

    /**
     * Handles the outer Carrier. Carrier.Link resolves through Link$$Parcelable$$0 instead.
     */
    private static final class Carrier$$Parcelable$$0 implements Parcels.ParcelableFactory<Carrier> {
        @Override
        public Carrier$$Parcelable buildParcelable(Carrier input) {
            return new Carrier$$Parcelable(input);
        }
    }

    /**
     * Last of the nested DeviceState factories, keyed by DeviceState.AppInfo.class.
     */
    private static final class AppInfo$$Parcelable$$0 implements Parcels.ParcelableFactory<DeviceState.AppInfo> {
        @Override
        public DeviceState$AppInfo$$Parcelable buildParcelable(DeviceState.AppInfo input) {
            return new DeviceState$AppInfo$$Parcelable(input);
        }
    }

    private static final class AppAlertTrackable$$Parcelable$$0 implements Parcels.ParcelableFactory<AppAlertTrackable> {
        @Override
        public AppAlertTrackable$$Parcelable buildParcelable(AppAlertTrackable input) {
            return new AppAlertTrackable$$Parcelable(input);
        }
    }

    /**
     * AlertState, AlertSettings and AlertRecent below are all nested in Alert, and each has its
     * own key and wrapper.
     */
    private static final class AlertState$$Parcelable$$0 implements Parcels.ParcelableFactory<Alert.AlertState> {
        @Override
        public Alert$AlertState$$Parcelable buildParcelable(Alert.AlertState input) {
            return new Alert$AlertState$$Parcelable(input);
        }
    }

    private static final class AlertSettings$$Parcelable$$0 implements Parcels.ParcelableFactory<Alert.AlertSettings> {
        @Override
        public Alert$AlertSettings$$Parcelable buildParcelable(Alert.AlertSettings input) {
            return new Alert$AlertSettings$$Parcelable(input);
        }
    }

    private static final class AlertRecent$$Parcelable$$0 implements Parcels.ParcelableFactory<Alert.AlertRecent> {
        @Override
        public Alert$AlertRecent$$Parcelable buildParcelable(Alert.AlertRecent input) {
            return new Alert$AlertRecent$$Parcelable(input);
        }
    }

    /**
     * AlertKey is a top-level class in the alert package, so its key is AlertKey.class rather than
     * a nested Alert type.
     */
    private static final class AlertKey$$Parcelable$$0 implements Parcels.ParcelableFactory<AlertKey> {
        @Override
        public AlertKey$$Parcelable buildParcelable(AlertKey input) {
            return new AlertKey$$Parcelable(input);
        }
    }

    /**
     * Keyed by AlertInformation.class from the gcm package, which is unrelated to the Alert model
     * keys.
     */
    private static final class AlertInformation$$Parcelable$$0 implements Parcels.ParcelableFactory<AlertInformation> {
        @Override
        public AlertInformation$$Parcelable buildParcelable(AlertInformation input) {
            return new AlertInformation$$Parcelable(input);
        }
    }

    /**
     * Handles the outer Alert. Its four nested types resolve through the factories just above.
     */
    private static final class Alert$$Parcelable$$0 implements Parcels.ParcelableFactory<Alert> {
        @Override
        public Alert$$Parcelable buildParcelable(Alert input) {
            return new Alert$$Parcelable(input);
        }
    }

    /**
     * Handles the outer AirportSuggestion. TypedLabel and IsoCodes use their own factories.
     */
    private static final class AirportSuggestion$$Parcelable$$0 implements Parcels.ParcelableFactory<AirportSuggestion> {
        @Override
        public AirportSuggestion$$Parcelable buildParcelable(AirportSuggestion input) {
            return new AirportSuggestion$$Parcelable(input);
        }
    }

    /**
     * Returns RouteId$AirportRegionId$$Parcelable, not AirportRegion$$Parcelable. The next factory
     * covers AirportRegion.
     */
    private static final class AirportRegionId$$Parcelable$$0 implements Parcels.ParcelableFactory<RouteId.AirportRegionId> {
        @Override
        public RouteId$AirportRegionId$$Parcelable buildParcelable(RouteId.AirportRegionId input) {
            return new RouteId$AirportRegionId$$Parcelable(input);
        }
    }

    private static final class AirportRegion$$Parcelable$$0 implements Parcels.ParcelableFactory<AirportRegion> {
        @Override
        public AirportRegion$$Parcelable buildParcelable(AirportRegion input) {
            return new AirportRegion$$Parcelable(input);
        }
    }

    /**
     * Stored under AirData.class from the price-quote API.
     */
    private static final class AirData$$Parcelable$$0 implements Parcels.ParcelableFactory<AirData> {
        @Override
        public AirData$$Parcelable buildParcelable(AirData input) {
            return new AirData$$Parcelable(input);
        }
    }

    /**
     * Last factory in the class. Keyed by User.AgencyContactInfo.class, it builds
     * User$AgencyContactInfo$$Parcelable.
     */
    private static final class AgencyContactInfo$$Parcelable$$0 implements Parcels.ParcelableFactory<User.AgencyContactInfo> {
        @Override
        public User$AgencyContactInfo$$Parcelable buildParcelable(User.AgencyContactInfo input) {
            return new User$AgencyContactInfo$$Parcelable(input);
        }
    }
}
