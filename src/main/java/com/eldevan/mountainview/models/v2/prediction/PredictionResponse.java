/*
 * Models the result of a prediction call as a closed union of three subtypes: Success with a
 * forecast and solutions, NotAvailable with solutions only, and Failure with neither. Callers
 * reach the optional parts through withForecast and withSolutions instead of type checks. Each
 * subtype feeds its tracking data to a wrapper through trackingArgs. Gson picks the subtype
 * through PredictionResponseTypeAdapter, parcels of the base type go through Converter, and each
 * subtype also has its own value parcel.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * Parceling the abstract type goes through Converter rather than field-by-field value
 * serialization.
 */
@Parcel(converter = PredictionResponse.Converter.class)
public abstract class PredictionResponse implements Trackable {

    public enum PurchaseRecommendation {
        @SerializedName("buy") Buy,
        @SerializedName("wait") Wait
    }

    /**
     * Same split as PurchaseRecommendation: "great", "good" and "fair" in JSON, and Great, Good
     * and Fair in parcels.
     */
    public enum Dealness {
        @SerializedName("great") Great,
        @SerializedName("good") Good,
        @SerializedName("fair") Fair
    }

    /**
     * Passes the base class to UnionTypeParcelConverter; the PredictionResponse parcel wrapper
     * creates one of these for every read and write.
     */
    static class Converter extends UnionTypeParcelConverter<PredictionResponse> {
        public Converter() {
            super(PredictionResponse.class);
        }
    }

    /**
     * Delegates to Unions.as with Success.class; withForecast or withSolutions cover callers that
     * need only part of the data.
     */
    public Option<Success> asSuccess() {
        return Unions.as(Success.class, this);
    }

    /**
     * Success answers both with some(this), NotAvailable answers only withSolutions, and Failure
     * answers neither.
     */
    public abstract Option<HasForecast> withForecast();
    public abstract Option<HasSolutions> withSolutions();

    /**
     * Forecast view of a response; among the subtypes here only Success implements it.
     */
    public interface HasForecast extends Trackable {
        PurchaseRecommendation recommendation();
        Dealness dealness();
        PredictionCopy predictionCopy();
        Option<ShareResponse> sharing();
        Option<JsonObject> trackingProperties();
    }

    /**
     * Implemented by Success and NotAvailable, so code that shows solutions can treat both alike.
     */
    public interface HasSolutions {
        Solutions solutions();
    }

    /**
     * Parcelled by value through AutoValue_PredictionResponse_Success, with instances built by
     * create on read.
     */
    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_PredictionResponse_Success.class)
    @AutoValue public static abstract class Success extends PredictionResponse implements HasSolutions, HasForecast {
        /**
         * Both views return this same object cast to the interface.
         */
        public Option<HasSolutions> withSolutions() { return Option.some((HasSolutions) this); }
        public Option<HasForecast> withForecast() { return Option.some((HasForecast) this); }

        public abstract PurchaseRecommendation recommendation();
        public abstract Dealness dealness();
        public abstract PredictionCopy predictionCopy();
        public abstract Solutions solutions();
        public abstract Option<ShareResponse> sharing();
        public abstract Option<FilterRecommendation> filterRecommendation();
        public abstract Option<PopUpFilterRecommendation> popUpFilterRecommendation();
        public abstract Option<JsonObject> trackingProperties();

        /**
         * The Success parcel wrapper calls this with fields in exactly this order, so a new
         * property has to be added to both.
         */
        @ParcelFactory
        public static Success create(final PurchaseRecommendation recommendation,
                              final Dealness dealness,
                              final PredictionCopy predictionCopy,
                              final Solutions solutions,
                              final Option<ShareResponse> sharing,
                              final Option<FilterRecommendation> filterRecommendation,
                              final Option<PopUpFilterRecommendation> popUpFilterRecommendation,
                              final Option<JsonObject> trackingProperties) {
            return new AutoValue_PredictionResponse_Success(recommendation, dealness, predictionCopy, solutions, sharing, filterRecommendation, popUpFilterRecommendation, trackingProperties);
        }

        /**
         * Absent optional JSON properties default to Option.none(); recommendation, dealness,
         * predictionCopy and solutions get no default.
         */
        public static TypeAdapter<Success> typeAdapter(Gson gson) {
            return new AutoValue_PredictionResponse_Success.GsonTypeAdapter(gson)
                    .setDefaultSharing(Option.none())
                    .setDefaultFilterRecommendation(Option.<FilterRecommendation>none())
                    .setDefaultPopUpFilterRecommendation(Option.<PopUpFilterRecommendation>none())
                    .setDefaultTrackingProperties(Option.<JsonObject>none());
        }

        /**
         * Adds tracking data in a fixed order: the response's own properties, then the share
         * response's arguments, then the solutions' properties. An absent Option adds nothing.
         */
        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            trackingProperties().foreach(properties -> wrapper.putAll(properties));
            sharing().foreach(share -> wrapper.appendTrackingArgs(share));
            solutions().trackingProperties().foreach(properties -> wrapper.putAll(properties));
            return wrapper;
        }
    }

    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_PredictionResponse_NotAvailable.class)
    @AutoValue public static abstract class NotAvailable extends PredictionResponse implements HasSolutions {
        @Override
        public Option<HasSolutions> withSolutions() { return Option.some((HasSolutions) this); }

        /**
         * Has no forecast, so only solutions are exposed.
         */
        @Override
        public Option<HasForecast> withForecast() {
            return Option.none();
        }

        public abstract Solutions solutions();
        public abstract Option<JsonObject> trackingProperties();

        @ParcelFactory
        public static NotAvailable create(final Solutions solutions, final Option<JsonObject> trackingProperties) {
            return new AutoValue_PredictionResponse_NotAvailable(solutions, trackingProperties);
        }

        /**
         * Only trackingProperties has a default here; a missing solutions field gets none.
         */
        public static TypeAdapter<NotAvailable> typeAdapter(Gson gson) {
            return new AutoValue_PredictionResponse_NotAvailable.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.<JsonObject>none());
        }

        /**
         * Same as Success without the sharing step: own properties first, then the solutions'
         * properties.
         */
        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            trackingProperties().foreach(wrapper::putAll);
            solutions().trackingProperties().foreach(wrapper::putAll);
            return wrapper;
        }
    }

    /**
     * Carries nothing but optional tracking data, so both views are none.
     */
    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_PredictionResponse_Failure.class)
    @AutoValue public static abstract class Failure extends PredictionResponse {
        @Override
        public Option<HasForecast> withForecast() {
            return Option.none();
        }

        @Override
        public Option<HasSolutions> withSolutions() {
            return Option.none();
        }

        public abstract Option<JsonObject> trackingProperties();

        @ParcelFactory
        public static Failure create(final Option<JsonObject> trackingProperties) {
            return new AutoValue_PredictionResponse_Failure(trackingProperties);
        }

        /**
         * A Failure with no trackingProperties in its JSON decodes to Option.none().
         */
        public static TypeAdapter<Failure> typeAdapter(Gson gson) {
            return new AutoValue_PredictionResponse_Failure.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.<JsonObject>none());
        }

        /**
         * Adds only the failure's own properties, and only when they are present.
         */
        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
            trackingProperties().foreach(properties -> wrapper.putAll(properties));
            return wrapper;
        }
    }

    /**
     * Union adapter given the base class and the three subtypes it may produce; a subtype not
     * listed in this array is not among its candidates.
     */
    public static class PredictionResponseTypeAdapter extends UnionTypeGson<PredictionResponse> {
        public PredictionResponseTypeAdapter() {
            super(PredictionResponse.class, new Class[]{Success.class, NotAvailable.class, Failure.class});
        }
    }
}
