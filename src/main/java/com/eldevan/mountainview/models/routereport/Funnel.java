package com.eldevan.mountainview.models.routereport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.eldevan.air.api.AlertGroupingKey;
import com.eldevan.air.search.search.AirLocationSearchActivity;
import com.eldevan.api.SafeEnum;
import com.eldevan.api.data.Region;
import com.eldevan.api.route.Route;
import com.eldevan.browser.BrowserNavigator;
import com.eldevan.funnel.FunnelSource;
import com.eldevan.mountainview.auth.service.UserVerificationJobIntentService;
import com.eldevan.mountainview.flight.search.SearchFlightsCoordinator;
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.launch.SinglePageLaunchActivity;
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint;
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator;
import com.eldevan.mountainview.models.WallStreet;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.search.SearchDomain;
import com.eldevan.mountainview.utils.HopperCurrency;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;
import com.eldevan.tracking.forward.ForwardTrackingStore;
import com.eldevan.tracking.forward.ForwardTrackingStoreContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.java.KoinJavaComponent;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import rx.Observable;

/**
 * Models a funnel: a tagged union of destinations in which each concrete subtype turns itself,
 * through funnelIntent, into an rx.Observable of Android Intents. funnelIntent receives the
 * current activity context, optional JSON metadata, the FunnelSource and a direct-link-only flag.
 * Gson reads the union through getUnionTypeGson, which maps wire type names to subclasses and
 * passes Unknown as the unknown member. Parceler carries instances through the $$Parcelable
 * wrappers, and the abstract branches InboxFunnel, ShopFunnel and WorkFunnel go through
 * UnionTypeParcelConverter. It also holds shared value types: amounts, trip types and priced
 * routes.
 */
public abstract class Funnel {

    /**
     * Each as… method asks Unions.as for this funnel viewed as one branch type and returns an
     * Option, so a caller branches on the result instead of casting.
     */
    public Option<Unknown> asUnknown() {
        return Unions.as(Unknown.class, this);
    }

    public Option<ShopFunnel> asShopFunnel() {
        return Unions.as(ShopFunnel.class, this);
    }

    public Option<UserVerification> asUserVerification() {
        return Unions.as(UserVerification.class, this);
    }

    public Option<WorkFunnel> asWorkFunnel() {
        return Unions.as(WorkFunnel.class, this);
    }

    /**
     * Every concrete subtype builds its navigation here. The Observable may be empty: Unknown
     * always returns an empty one, and UserVerification does when directLinkOnly is false.
     */
    abstract public Observable<Intent> funnelIntent(
            ForwardTrackingStoreContext context,
            Option<JsonObject> extraMetadata,
            FunnelSource funnelSource,
            boolean directLinkOnly
    );

    /**
     * A price in a currency. Parceler rebuilds it through the annotated constructor, reading price
     * before currency.
     */
    @Parcel
    public static class Amount {
        public final long price;
        public final HopperCurrency currency;

        @ParcelConstructor
        public Amount(long price, HopperCurrency currency) {
            this.price = price;
            this.currency = currency;
        }
    }

    /**
     * An Amount plus the time it was priced. Its own wrapper writes all three fields, but the
     * Amount wrapper writes only price and currency and reads back a plain Amount, so it must
     * travel through the StampedAmount wrapper to keep pricedOn.
     */
    @Parcel
    public static class StampedAmount extends Amount {

        public final DateTime pricedOn;

        @ParcelConstructor
        public StampedAmount(long price, HopperCurrency currency, DateTime pricedOn) {
            super(price, currency);
            this.pricedOn = pricedOn;
        }
    }

    /**
     * The SerializedName values are the JSON spellings Gson uses, while the Parcel wrapper stores
     * the Java constant names.
     */
    @Parcel
    public enum TripType implements Trackable {
        @SerializedName("round_trip")
        ROUND_TRIP,

        @SerializedName("one_way")
        ONE_WAY,

        @SerializedName("open_jaw")
        OPEN_JAW;

        /**
         * Merges trackingProperties into the wrapper and returns what putAll returns, so calls can
         * be chained.
         */
        @Override public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            return wrapper.putAll(trackingProperties());
        }

        /**
         * Builds a new map on each call with one entry. For example, ONE_WAY gives
         * travelDates_tripType mapped to "One Way". The switch covers every constant, so the map
         * is never empty.
         */
        public Map<String, Object> trackingProperties() {
            Map<String, Object> properties = new HashMap<>();

            switch (this) {
                case ROUND_TRIP:
                    properties.put("travelDates_tripType", "Round Trip");
                    break;
                case ONE_WAY:
                    properties.put("travelDates_tripType", "One Way");
                    break;
                case OPEN_JAW:
                    properties.put("travelDates_tripType", "Open Jaw");
                    break;
            }

            return properties;
        }
    }

    /**
     * A route with its price and advertised price. Parceler uses the AutoValue implementation with
     * value serialization, and create is the factory the wrapper calls on read.
     */
    @Parcel(implementations = AutoValue_Funnel_PricedRoute.class, value = Parcel.Serialization.VALUE)
    public abstract static class PricedRoute {

        public abstract Route route();
        public abstract WallStreet.Amount price();
        public abstract WallStreet.Amount advertisedPrice();

        @ParcelFactory
        public static PricedRoute create(Route route, WallStreet.Amount price, WallStreet.Amount advertisedPrice) {
            return new AutoValue_Funnel_PricedRoute(route, price, advertisedPrice);
        }

        /**
         * Supplies the AutoValue-generated Gson adapter, which Gson needs to read this abstract
         * type from JSON.
         */
        public static TypeAdapter<PricedRoute> typeAdapter(Gson gson) {
            return new AutoValue_Funnel_PricedRoute.GsonTypeAdapter(gson);
        }
    }

    /**
     * What a flexible-dates search asks for: the trip type and the trip filter.
     */
    public abstract static class FlexDetails {

        public abstract TripType tripType();
        public abstract GroupingKey.TripFilter tripFilter();
    }

    /**
     * Flexible dates from one origin to several destinations.
     */
    public abstract static class FlexDestination {

        public abstract FlexDetails details();
        public abstract List<PricedRoute> destinations();
    }

    /**
     * A flight list for one alert key with the net fare it promotes. Read from JSON through the
     * AutoValue type adapter.
     */
    public abstract static class NetFareFlightList {

        public abstract GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey();
        public abstract NetFare promotedFare();

        public static NetFareFlightList create(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey, NetFare promotedFare) {
            return new AutoValue_Funnel_NetFareFlightList(alertKey, promotedFare);
        }

        public static TypeAdapter<NetFareFlightList> typeAdapter(Gson gson) {
            return new AutoValue_Funnel_NetFareFlightList.GsonTypeAdapter(gson);
        }

        /**
         * Uses the same AutoValue pattern as the enclosing type: create builds the generated class
         * and typeAdapter supplies its Gson adapter. passengerType is wrapped in an Option.
         */
        public abstract static class NetFare {
            public abstract String owner();
            public abstract Option<String> passengerType();
            public abstract WallStreet.Amount advertisedFare();
            public abstract WallStreet.Amount comparableFare();

            public static NetFare create(String owner, Option<String> passengerType, WallStreet.Amount advertisedFare, WallStreet.Amount comparableFare) {
                return new AutoValue_Funnel_NetFareFlightList_NetFare(owner, passengerType, advertisedFare, comparableFare);
            }

            public static TypeAdapter<NetFare> typeAdapter(Gson gson) {
                return new AutoValue_Funnel_NetFareFlightList_NetFare.GsonTypeAdapter(gson);
            }
        }
    }

    /**
     * Abstract branch that Parceler writes through its Converter instead of field by field. The
     * Converter is a UnionTypeParcelConverter built for InboxFunnel.class.
     */
    @Parcel(converter = InboxFunnel.Converter.class)
    public static abstract class InboxFunnel extends Funnel {
        /**
         * The class passed to the super constructor tells the shared converter which union branch
         * it handles. Funnel$InboxFunnel$$Parcelable creates a new instance for every write and
         * read.
         */
        static final class Converter extends UnionTypeParcelConverter<InboxFunnel> {
            public Converter() {
                super(InboxFunnel.class);
            }
        }
    }

    /**
     * Stateless member, so Parceler writes only its identity key.
     */
    @Parcel
    public static class WatchList extends InboxFunnel {
        /**
         * Ignores the metadata, the source and the direct-link flag, and always emits one intent
         * for SinglePageLaunchActivity built from the current activity.
         */
        @Override public Observable<Intent> funnelIntent(
                ForwardTrackingStoreContext context,
                Option<JsonObject> extraMetadata,
                FunnelSource funnelSource,
                boolean directLinkOnly
        ) {
            return Observable.just(SinglePageLaunchActivity.Companion.getIntent(context.getActivity()));
        }
    }

    /**
     * Same behaviour as WatchList, but it extends Funnel directly, so it is not an InboxFunnel.
     */
    @Parcel
    public static class ProfileTab extends Funnel {

        /**
         * Emits the single launch-screen intent regardless of the arguments.
         */
        @Override public Observable<Intent> funnelIntent(
                ForwardTrackingStoreContext context,
                Option<JsonObject> extraMetadata,
                FunnelSource funnelSource,
                boolean directLinkOnly
        ) {
            return Observable.just(SinglePageLaunchActivity.Companion.getIntent(context.getActivity()));
        }
    }

    /**
     * Stateless like ProfileTab. Its intent differs only by the extra flag added below.
     */
    @Parcel
    public static class SearchTab extends Funnel {
        @Override
        public Observable<Intent> funnelIntent(ForwardTrackingStoreContext context, Option<JsonObject> extraMetadata, FunnelSource funnelSource, boolean directLinkOnly) {
            Intent intent = SinglePageLaunchActivity.Companion.getIntent(context.getActivity());
            // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
            // SinglePageLaunchActivity in the task instead of stacking a new copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return Observable.just(intent);
        }
    }

    /**
     * Abstract InboxFunnel branch that exposes an alert key, carriers and an options source, and
     * is parceled through its own converter.
     */
    @Parcel(converter = ShopFunnel.Converter.class)
    public static abstract class ShopFunnel extends InboxFunnel {

        /**
         * Resolved from Koin when each instance is constructed, so Koin must already be started
         * before any ShopFunnel is created, including while a Parcel is being read.
         */
        private final ForwardTrackingStore forwardTrackingStore = KoinJavaComponent.get(ForwardTrackingStore.class);

        public abstract AlertGroupingKey alertKey();

        public abstract List<String> carriers();

        public abstract com.eldevan.mountainview.models.forecast.OptionsSource optionsSource();

        public abstract ShopFunnel withFilter(GroupingKey.TripFilter filter);

        public abstract ShopFunnel withTravelDates(GroupingKey.TripGrouping.DateGrouping grouping);

        /**
         * Same pattern as InboxFunnel.Converter, bound to ShopFunnel.class for
         * Funnel$ShopFunnel$$Parcelable.
         */
        static final class Converter extends UnionTypeParcelConverter<ShopFunnel> {
            public Converter() {
                super(ShopFunnel.class);
            }
        }
    }

    /**
     * Branch whose members also expose startWork, which runs against a Context instead of
     * producing an Intent.
     */
    @Parcel(converter = WorkFunnel.Converter.class)
    public static abstract class WorkFunnel extends Funnel {

        public abstract void startWork(Context ctx);

        /**
         * Bound to WorkFunnel.class so Funnel$WorkFunnel$$Parcelable can write any subtype through
         * one converter.
         */
        static final class Converter extends UnionTypeParcelConverter<WorkFunnel> {
            public Converter() {
                super(WorkFunnel.class);
            }
        }
    }

    /**
     * Parceled by value through the AutoValue implementation, with create as the factory the
     * wrapper calls on read.
     */
    @Parcel(implementations = AutoValue_Funnel_UserVerification.class, value = Parcel.Serialization.VALUE)
    public static abstract class UserVerification extends WorkFunnel {

        public abstract String token();

        @ParcelFactory public static UserVerification create(String token) {
            return new AutoValue_Funnel_UserVerification(token);
        }

        public static TypeAdapter<UserVerification> typeAdapter(Gson gson) {
            return new AutoValue_Funnel_UserVerification.GsonTypeAdapter(gson);
        }

        /**
         * Hands this funnel to UserVerificationJobIntentService.enqueueWork, separately from
         * anything funnelIntent returns.
         */
        @Override public void startWork(Context ctx) {
            UserVerificationJobIntentService.enqueueWork(ctx, this);
        }

        @Override
        public Observable<Intent> funnelIntent(
                ForwardTrackingStoreContext context,
                Option<JsonObject> extraMetadata,
                FunnelSource funnelSource,
                boolean directLinkOnly
        ) {

            // Only a direct link opens the launch screen. Otherwise the Observable completes
            // without an intent.
            if (directLinkOnly) {
                return Observable.just(SinglePageLaunchActivity.Companion.getIntent(context.getActivity()));
            } else {
                return Observable.empty();
            }
        }
    }

    /**
     * Opens a search for the domain held in mode(). The type is parceled by value, with create as
     * its factory.
     */
    @Parcel(implementations = AutoValue_Funnel_ProductSearch.class, value = Parcel.Serialization.VALUE)
    public static abstract class ProductSearch extends InboxFunnel {

        public abstract SearchDomain mode();

        @ParcelFactory public static ProductSearch create(SearchDomain mode) {
            return new AutoValue_Funnel_ProductSearch(mode);
        }

        public static TypeAdapter<ProductSearch> typeAdapter(Gson gson) {
            return new AutoValue_Funnel_ProductSearch.GsonTypeAdapter(gson);
        }

        @Override
        public Observable<Intent> funnelIntent(
                ForwardTrackingStoreContext context,
                Option<JsonObject> extraMetadata,
                FunnelSource funnelSource,
                boolean directLinkOnly
        ) {
            // A new random id is made on each call. The flight branches give the same id to warmUp
            // and to the search screen intent.
            String searchId = UUID.randomUUID().toString();
            Activity currentActivity = context.getActivity();
            if (mode() instanceof SearchDomain.Flight) {
                // Warms up the flight search for searchId, with the funnel source as the starting
                // point, before the intent is built.
                SearchFlightsCoordinator.Companion.warmUp(searchId, new SearchFunnelContext.StartingPoint.Funnel(funnelSource), null);
                SearchDomain.Flight flight = (SearchDomain.Flight) mode();
                Region.Id origin = flight.getOrigin();
                Region.Id destination = flight.getDestination();
                // Origin and destination ride along as Region.Id extras under FLIGHT_ORIGIN and
                // FLIGHT_DESTINATION.
                return Observable.just(AirLocationSearchActivity.Companion.intent(currentActivity, searchId, false, false, null).putExtra("FLIGHT_ORIGIN", origin).putExtra("FLIGHT_DESTINATION", destination));
            } else if (mode() instanceof SearchDomain.Lodging) {
                // Lodging uses no search id. The funnel source goes into
                // LodgingSearchEntryPoint.Funnel with a null second argument.
                return Observable.just(SearchHotelsCoordinator.Companion.launchFromFunnelIntent(currentActivity, new LodgingSearchEntryPoint.Funnel(funnelSource, null)));
            } else if (mode() instanceof SearchDomain.Ground) {
                // Delegates to the routereport ProductSearch class, and its result is adapted to
                // an RxJava 1 Observable with a buffering backpressure strategy. An absent
                // extraMetadata is unwrapped to null.
                SearchDomain.Ground ground = (SearchDomain.Ground) mode();
                // The car and homes intents come from the ProductSearch funnel of the same mode.
                return RxJavaInterop.toV1Observable(new com.eldevan.mountainview.models.routereport.ProductSearch(ground, null).funnelIntent(context, extraMetadata.orNull, funnelSource, directLinkOnly), BackpressureStrategy.BUFFER);
            } else if (mode() instanceof SearchDomain.Homes) {
                // Same delegation for Homes, passing mode() without a cast.
                return RxJavaInterop.toV1Observable(new com.eldevan.mountainview.models.routereport.ProductSearch(mode(), null).funnelIntent(context, extraMetadata.orNull, funnelSource, directLinkOnly), BackpressureStrategy.BUFFER);
            } else {
                // Any other domain falls back to a plain flight search, warmed up the same way but
                // with no origin or destination extras.
                SearchFlightsCoordinator.Companion.warmUp(searchId, new SearchFunnelContext.StartingPoint.Funnel(funnelSource), null);
                return Observable.just(
                        AirLocationSearchActivity.Companion.intent(currentActivity, searchId, false, false, null)
                );
            }
        }

        @Nullable
        private String getRegionCode(@Nullable Region.Id id) {
            return id != null ? id.getCode() : null;
        }
    }

    /**
     * Opens url() in a way chosen by linkType(), and is parceled by value with create as its
     * factory.
     */
    @Parcel(implementations = AutoValue_Funnel_Link.class, value = Parcel.Serialization.VALUE)
    public static abstract class Link extends InboxFunnel {

        enum LinkType implements SafeEnum {
            //webView: it's an http(s) url that should be opened in a web view.
            @SerializedName("webView") WebView,

            //framelessWebView: it's an http(s) url that should be opened in a web view without a frame.
            @SerializedName("framelessWebView") FramelessWebView,

            @SerializedName("externalBrowser") ExternalBrowser,

            @SafeEnum.UnknownMember Unknown
        }

        public abstract String url();
        public abstract LinkType linkType();

        @ParcelFactory public static Link create(String url, LinkType type) {
            return new AutoValue_Funnel_Link(url, type);
        }

        public static TypeAdapter<Link> typeAdapter(Gson gson) {
            return new AutoValue_Funnel_Link.GsonTypeAdapter(gson);
        }

        @Override
        public Observable<Intent> funnelIntent(
                ForwardTrackingStoreContext context,
                Option<JsonObject> extraMetadata,
                FunnelSource funnelSource,
                boolean directLinkOnly
        ) {

            // BrowserNavigator is fetched from Koin on each call, with the current activity as its
            // definition parameter.
            BrowserNavigator browserNavigator = KoinJavaComponent.get(BrowserNavigator.class, null, () -> DefinitionParametersKt.parametersOf(context.getActivity()));
            Intent intent;
            // linkType() must not be null here, because a switch on a null enum throws
            // NullPointerException.
            switch (linkType()) {
                case FramelessWebView:
                    intent = browserNavigator.intentForLinkInFramelessWebView(url());
                    break;
                case ExternalBrowser:
                    // An ACTION_VIEW intent on the parsed URL lets Android pick the app that
                    // handles it, instead of using an in-app web view.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url()));
                    break;
                // Every other type, including Unknown, opens in a framed web view.
                default:
                    intent = browserNavigator.intentForLinkInFramedWebView(url());
                    break;
            }

            return Observable.just(intent);
        }
    }

    /**
     * Holds a raw JsonElement and produces no navigation. Its AutoValue class is the unknown
     * member that getUnionTypeGson hands to UnionTypeGson.
     */
    @Parcel(implementations = AutoValue_Funnel_Unknown.class, value = Parcel.Serialization.VALUE)
    public static abstract class Unknown extends InboxFunnel implements UnionTypeGson.UnknownMember {

        @Override
        public abstract JsonElement value();

        @ParcelFactory public static Unknown create(JsonElement value) {
            return new AutoValue_Funnel_Unknown(value);
        }

        public static TypeAdapter<Unknown> typeAdapter(Gson gson) {
            return new AutoValue_Funnel_Unknown.GsonTypeAdapter(gson);
        }

        @Override public Observable<Intent> funnelIntent(
                ForwardTrackingStoreContext context,
                Option<JsonObject> extraMetadata,
                FunnelSource funnelSource,
                boolean directLinkOnly
        ) {
            // Subscribers receive completion with no intent.
            return Observable.empty();
        }
    }

    /**
     * Builds a new map on every call that links each wire name to its class, for example "link" to
     * Link and "productSearch" to ProductSearch. Of the subclasses declared in this file, only
     * Link, UserVerification and ProductSearch appear. The raw Map type skips generic checks on
     * what is put in it.
     */
    public static UnionTypeGson<Funnel> getUnionTypeGson() {
        Map classNameByType = new HashMap<>();
        classNameByType.put("flightList", FlightList.class);
        classNameByType.put("prediction", Prediction.class);
        classNameByType.put("calendar", CalendarFunnel.class);
        classNameByType.put("itinerary", ItineraryFunnel.class);
        classNameByType.put("airSelfServe", AirSelfServe.class);
        classNameByType.put("itineraryChat", ItineraryChat.class);
        classNameByType.put("link", Link.class);
        classNameByType.put("userVerification", UserVerification.class);
        classNameByType.put("productSearch", ProductSearch.class);
        classNameByType.put("offersList", Offers.class);
        classNameByType.put("itinerarySeats", ItinerarySeats.class);
        classNameByType.put("specificHotelV2", SpecificHotelV2.class);
        classNameByType.put("priceFreezeDrop", PriceFreezeDrop.class);
        classNameByType.put("openAirPriceFreeze", OpenAirPriceFreeze.class);
        classNameByType.put("openHotelFavorites", OpenHotelFavorites.class);
        classNameByType.put("openTravelerDetails", OpenTravelerDetails.class);
        classNameByType.put("openPaymentMethods", OpenPaymentMethods.class);
        classNameByType.put("openItineraries", OpenItineraries.class);
        classNameByType.put("homeScreen", HomeScreen.class);
        classNameByType.put("remoteUI", RemoteUI.class);
        classNameByType.put("booking", Booking.class);
        classNameByType.put("lodgingEntry", LodgingEntry.class);
        classNameByType.put("specificHome", HomeDetail.class);
        classNameByType.put("searchHomes", SearchHomes.class);
        classNameByType.put("reservation", Reservation.class);
        classNameByType.put("airDisruptionTakeovers", AirDisruptionTakeovers.class);
        classNameByType.put("hotelSecretGiftFunnel", HotelSecretGiftFunnel.class);
        classNameByType.put("homesBooking", HomesBooking.class);
        classNameByType.put("globalHelpCenter", GlobalHelpCenter.class);
        classNameByType.put("searchHomesV2", SearchHomesV2.class);
        classNameByType.put("specificHomeIterable", HomeDetailIterable.class);
        classNameByType.put("priceFreezeSeeAll", PriceFreezeSeeAll.class);
        classNameByType.put("confirmFlightItinerary", ConfirmItinerary.class);

        // "funnel" is the name passed to UnionTypeGson, and AutoValue_Funnel_Unknown is supplied
        // as the optional unknown member.
        return new UnionTypeGson<Funnel>("funnel", Option.of(AutoValue_Funnel_Unknown.class), classNameByType);
    }


}
