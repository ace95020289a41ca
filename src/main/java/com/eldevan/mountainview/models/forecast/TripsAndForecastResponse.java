/*
 * Models a fetched trips-and-forecast result as one of three payload variants: a prediction
 * response, a shop response or a net fare response. Each variant answers the same queries
 * (forecast, prediction copy, trips, sharing, options source, fetch time) by reading its own
 * payload or returning none. Callers can therefore use the has and get methods without knowing
 * which variant they hold. Each variant also builds its tracking arguments and a smaller forward
 * Trackable, either a SimpleTrackable or a Minified forecast, which the Parcelable wrappers in
 * this package can flatten. The create methods marked ParcelFactory are the ones those wrappers
 * call when reading.
 */
package com.eldevan.mountainview.models.forecast;

import com.google.auto.value.AutoValue;
import com.google.gson.JsonObject;
import com.eldevan.mountainview.models.NetFareResponse;
import com.eldevan.mountainview.models.v2.ShopResponse;
import com.eldevan.mountainview.models.v2.prediction.PredictionCopy;
import com.eldevan.mountainview.models.v2.prediction.PredictionResponse;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

public abstract class TripsAndForecastResponse implements Trackable {

    /**
     * Responses older than 30 minutes count as stale, and this one value is shared by every
     * variant.
     */
    private static Period ShelfLife = Period.minutes(30);

    public abstract Option<PredictionCopy.Forecast> getPredictionCopy();

    public abstract Option<PredictionResponse.HasForecast> getForecast();

    public abstract Option<Solutions> getTrips();

    public abstract Option<ShareResponse> getSharing();

    /**
     * The route funnel's forecast card. No response of this version carries one, so it is null
     * here.
     */
    public ForecastResponse getForecastResponse() { return null; }

    public abstract OptionsSource optionsSource();

    public abstract DateTime fetchedTime();

    public abstract Trackable getForwardTrackable();

    /**
     * A response is stale once fetch time plus the shelf life lies in the past. Fetched at 10:00,
     * it is fresh at 10:29 and stale at 10:31. At exactly 10:30 the instant is not before now, so
     * it is not yet stale.
     */
    public boolean isStale() {
        return fetchedTime().plus(ShelfLife).isBeforeNow();
    }

    /**
     * Each has test reads the Option's nonEmpty field, so a variant that answers none here reports
     * false.
     */
    public boolean hasForecast() { return getForecast().nonEmpty; }

    public boolean hasTrips() { return getTrips().nonEmpty; }

    public boolean hasSharing() { return getSharing().nonEmpty; }

    public Option<WithPredictionResponse> asWithPredictionResponse() {
        return Unions.as(WithPredictionResponse.class, this);
    }

    public Option<WithNetFares> asWithNetFares() {
        return Unions.as(WithNetFares.class, this);
    }

    /**
     * Bundles the trip option, which may be empty, with this response's options source.
     */
    public SolutionsWithOptionsSource getTripsWithSource() {
        return new SolutionsWithOptionsSource(getTrips(), optionsSource());
    }

    /**
     * This variant is backed by a PredictionResponse. Forecast, copy and sharing come from its
     * forecast part and trips from its solutions part, and each is absent when the response lacks
     * that part. AutoValue supplies the optionsSource, fetchedTime and predictionResponse
     * properties, and Parceler rebuilds the object through the three-argument create.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_TripsAndForecastResponse_WithPredictionResponse.class, value = Parcel.Serialization.VALUE)
    public static abstract class WithPredictionResponse extends TripsAndForecastResponse {

        public abstract PredictionResponse predictionResponse();

        @ParcelFactory
        public static WithPredictionResponse create(final OptionsSource optionsSource, final DateTime fetchedTime, final PredictionResponse predictionResponse) {
            return new AutoValue_TripsAndForecastResponse_WithPredictionResponse(optionsSource, fetchedTime, predictionResponse);
        }

        /**
         * Keeps the given fetch time but fixes the source to the root options source.
         */
        public static WithPredictionResponse create(final DateTime fetchedTime, final PredictionResponse predictionResponse) {
            return new AutoValue_TripsAndForecastResponse_WithPredictionResponse(OptionsSource.RootOptionsSource, fetchedTime, predictionResponse);
        }

        /**
         * Stamps the current time, so isStale counts the 30 minutes from this call.
         */
        public static WithPredictionResponse create(final PredictionResponse predictionResponse) {
            return create(OptionsSource.RootOptionsSource, DateTime.now(), predictionResponse);
        }

        @Override
        public Option<PredictionCopy.Forecast> getPredictionCopy() {
            // The copy is present only when the response has a forecast and that forecast's
            // prediction copy is the forecast kind; otherwise asForecast yields none.
            return predictionResponse().withForecast().flatMap(p -> p.predictionCopy().asForecast());
        }

        @Override
        public Option<PredictionResponse.HasForecast> getForecast() {
            return predictionResponse().withForecast();
        }

        @Override
        public Option<Solutions> getTrips() {
            return predictionResponse().withSolutions().map(PredictionResponse.HasSolutions::solutions);
        }

        @Override
        public Option<ShareResponse> getSharing() {
            return predictionResponse().withForecast().flatMap(PredictionResponse.HasForecast::sharing);
        }

        /**
         * Appends the forecast arguments, then the trip solutions' tracking properties, then the
         * sharing arguments. Each step is skipped when its option is empty.
         */
        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            getForecast().foreach(wrapper::appendTrackingArgs);
            getTrips().flatMap(Solutions::trackingProperties).foreach(wrapper::putAll);
            getSharing().foreach(wrapper::appendTrackingArgs);
            return wrapper;
        }

        @Override
        public Trackable getForwardTrackable() {
            // Keeps only the forecast fields, through Minified. Without a forecast it falls back
            // to a SimpleTrackable that tracks nothing. The type argument gives both branches the common
            // type Trackable.
            return getForecast().<Trackable>map(Minified::create).getOrElse(() -> SimpleTrackable.create(Option.none()));
        }
    }

    /**
     * This shop-backed variant never has a forecast, copy or sharing. It has trips only when the
     * shop response is its success kind.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_TripsAndForecastResponse_WithShopResponse.class, value = Parcel.Serialization.VALUE)
    public static abstract class WithShopResponse extends TripsAndForecastResponse {
        public abstract ShopResponse shopResponse();

        @ParcelFactory
        public static WithShopResponse create(final OptionsSource optionsSource, final DateTime fetchedTime, final ShopResponse shopResponse) {
            return new AutoValue_TripsAndForecastResponse_WithShopResponse(optionsSource, fetchedTime, shopResponse);
        }

        /**
         * Unlike the prediction variant's two-argument create, this one takes the source and
         * stamps the fetch time with now.
         */
        public static WithShopResponse create(final OptionsSource optionsSource, final ShopResponse shopResponse) {
            return new AutoValue_TripsAndForecastResponse_WithShopResponse(optionsSource, DateTime.now(), shopResponse);
        }

        @Override
        public Option<PredictionCopy.Forecast> getPredictionCopy() {
            return Option.none();
        }

        @Override
        public Option<PredictionResponse.HasForecast> getForecast() { return Option.none(); }

        @Override
        public Option<Solutions> getTrips() {
            return shopResponse().asSuccess().map(success -> success.solutions());
        }

        @Override
        public Option<ShareResponse> getSharing() {
            return Option.none();
        }

        /**
         * Forwards only the shop response's tracking properties. The trip solutions' properties
         * that trackingArgs adds are not carried forward.
         */
        @Override
        public Trackable getForwardTrackable() {
            return SimpleTrackable.create(shopResponse().trackingProperties());
        }

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            shopResponse().trackingProperties().foreach(wrapper::putAll);
            getTrips().flatMap(Solutions::trackingProperties).foreach(wrapper::putAll);
            return wrapper;
        }

    }

    /**
     * In this net fare variant, optionsSource is overridden below rather than left abstract.
     * AutoValue therefore stores only the fetch time and the fare response, which are the two
     * values its parcel wrapper writes.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_TripsAndForecastResponse_WithNetFares.class, value = Parcel.Serialization.VALUE)
    public static abstract class WithNetFares extends TripsAndForecastResponse {
        public abstract NetFareResponse netFareResponse();

        @ParcelFactory
        public static WithNetFares create(final DateTime fetchedTime, final NetFareResponse netFareResponse) {
            return new AutoValue_TripsAndForecastResponse_WithNetFares(fetchedTime, netFareResponse);
        }

        public static WithNetFares create(final NetFareResponse netFareResponse) {
            return create(DateTime.now(), netFareResponse);
        }

        @Override
        public OptionsSource optionsSource() {
            return OptionsSource.RootOptionsSource;
        }

        @Override
        public Option<PredictionCopy.Forecast> getPredictionCopy() {
            return Option.none();
        }

        @Override
        public Option<PredictionResponse.HasForecast> getForecast() { return Option.none(); }

        @Override
        public Option<Solutions> getTrips() {
            // Trips and the availability copy exist only when the fare response is its available
            // kind.
            return netFareResponse().asAvailable().map(NetFareResponse.Available::solutions);
        }

        @Override
        public Option<ShareResponse> getSharing() {
            return Option.none();
        }

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            netFareResponse().trackingProperties().foreach(wrapper::putAll);
            getTrips().flatMap(Solutions::trackingProperties).foreach(wrapper::putAll);
            return wrapper;
        }

        /**
         * Like the shop variant, this forwards only the fare response's own tracking properties,
         * not the trip solutions' properties.
         */
        @Override
        public Trackable getForwardTrackable() {
            return SimpleTrackable.create(netFareResponse().trackingProperties());
        }

        public Option<NetFareResponse.AvailabilityCopy> getAvailabilityCopy() {
            return netFareResponse().asAvailable()
                    .flatMap(NetFareResponse.Available::availabilityCopy);
        }
    }

    /**
     * A minimal Trackable holding just an optional tracking JSON object. When that option is none,
     * trackingArgs leaves the wrapper untouched.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_TripsAndForecastResponse_SimpleTrackable.class, value = Parcel.Serialization.VALUE)
    public static abstract class SimpleTrackable implements Trackable {
        public abstract Option<JsonObject> trackingProperties();

        @ParcelFactory
        public static SimpleTrackable create(final Option<JsonObject> trackingProperties) {
            return new AutoValue_TripsAndForecastResponse_SimpleTrackable(trackingProperties);
        }

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            trackingProperties().foreach(wrapper::putAll);
            return wrapper;
        }
    }

    /**
     * A compact HasForecast holding only the five values the interface exposes. The prediction
     * variant uses it as its forward trackable in place of the full prediction response. Its
     * trackingArgs adds the tracking properties and then the sharing arguments, leaving the copy,
     * recommendation and dealness out of tracking.
     */
    @AutoValue
    @Parcel(implementations = AutoValue_TripsAndForecastResponse_Minified.class, value = Parcel.Serialization.VALUE)
    static abstract class Minified implements PredictionResponse.HasForecast {

        @Override
        public abstract PredictionResponse.PurchaseRecommendation recommendation();

        @Override
        public abstract PredictionResponse.Dealness dealness();

        @Override
        public abstract Option<ShareResponse> sharing();

        @Override
        public abstract Option<JsonObject> trackingProperties();

        @Override
        public abstract PredictionCopy predictionCopy();

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            trackingProperties().foreach(wrapper::putAll);
            sharing().foreach(wrapper::appendTrackingArgs);
            return wrapper;
        }

        /**
         * Minified's parcel wrapper calls this factory with values in this parameter order, so
         * changing the order breaks reading. The shareResponse argument backs sharing().
         */
        @ParcelFactory
        public static Minified create(
                final PredictionResponse.PurchaseRecommendation recommendation,
                final PredictionResponse.Dealness dealness,
                final PredictionCopy predictionCopy,
                final Option<ShareResponse> shareResponse,
                final Option<JsonObject> trackingProperties) {
            return new AutoValue_TripsAndForecastResponse_Minified(recommendation, dealness, predictionCopy, shareResponse, trackingProperties);
        }

        /**
         * Copies the five values out of any HasForecast, including another Minified.
         */
        public static Minified create(final PredictionResponse.HasForecast predictionResponse) {
            return create(predictionResponse.recommendation(), predictionResponse.dealness(), predictionResponse.predictionCopy(), predictionResponse.sharing(), predictionResponse.trackingProperties());
        }

    }
}
