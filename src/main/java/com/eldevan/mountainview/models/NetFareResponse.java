/*
 * Models a net-fare result as a union of two variants. Available carries solutions plus an
 * optional availability message; Unavailable carries only tracking properties. Callers branch with
 * asAvailable, which yields some(this) for Available and none for Unavailable. JSON goes through
 * NetFareResponseTypeAdapter over the two variant classes, and parcels go through Converter. Both
 * are union-type helpers keyed by NetFareResponse.class.
 */
package com.eldevan.mountainview.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

/**
 * The interface is parcelled through the converter because a value declared as NetFareResponse can
 * hold either variant.
 */
@Parcel(converter = NetFareResponse.Converter.class)
public interface NetFareResponse {
    Option<Available> asAvailable();

    abstract Option<JsonObject> trackingProperties();

    class Converter extends UnionTypeParcelConverter<NetFareResponse> {
        public Converter() {
            super(NetFareResponse.class);
        }
    }

    class NetFareResponseTypeAdapter extends UnionTypeGson<NetFareResponse> {
        public NetFareResponseTypeAdapter() {
            // Only the variant classes listed here are passed to the union adapter.
            super(NetFareResponse.class, new Class[]{Available.class, Unavailable.class});
        }
    }

    @Parcel(implementations = AutoValue_NetFareResponse_Available.class, value = Parcel.Serialization.VALUE)
    @AutoValue
    abstract class Available implements NetFareResponse {
        public abstract Solutions solutions();

        public abstract Option<AvailabilityCopy> availabilityCopy();

        @Override public abstract Option<JsonObject> trackingProperties();

        /**
         * Returns itself wrapped in some, so callers get the solutions without a cast.
         */
        @Override public Option<Available> asAvailable() {
            return Option.some(this);
        }

        @ParcelFactory
        public static Available create(Solutions solutions, Option<AvailabilityCopy> availabilityCopy, Option<JsonObject> trackingProperties) {
            return new AutoValue_NetFareResponse_Available(solutions, availabilityCopy, trackingProperties);
        }

        /**
         * If availabilityCopy or trackingProperties is missing from the JSON, it defaults to none
         * instead of null.
         */
        public static TypeAdapter<Available> typeAdapter(Gson gson) {
            return new AutoValue_NetFareResponse_Available.GsonTypeAdapter(gson)
                    .setDefaultAvailabilityCopy(Option.<AvailabilityCopy>none())
                    .setDefaultTrackingProperties(Option.<JsonObject>none());
        }
    }

    @Parcel(implementations = AutoValue_NetFareResponse_Unavailable.class, value = Parcel.Serialization.VALUE)
    @AutoValue
    abstract class Unavailable implements NetFareResponse {
        @Override public Option<Available> asAvailable() {
            // Always none, so callers checking asAvailable treat this variant as having no
            // solutions.
            return Option.none();
        }

        @Override public abstract Option<JsonObject> trackingProperties();

        @ParcelFactory
        public static Unavailable create(Option<JsonObject> trackingProperties) {
            return new AutoValue_NetFareResponse_Unavailable(trackingProperties);
        }

        /**
         * A missing trackingProperties defaults to none, as in Available.
         */
        public static TypeAdapter<Unavailable> typeAdapter(Gson gson) {
            return new AutoValue_NetFareResponse_Unavailable.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.<JsonObject>none());
        }
    }

    /**
     * Unknown carries the SafeEnum marker as the member that stands for values not listed here.
     */
    enum PriceChange implements SafeEnum {
        Up,
        Down,

        @SafeEnum.UnknownMember
        Unknown
    }

    @Parcel(implementations = AutoValue_NetFareResponse_AvailabilityCopy.class, value = Parcel.Serialization.VALUE)
    @AutoValue
    abstract class AvailabilityCopy {
        public abstract String message();
        /**
         * May be null; the parcel wrapper writes and reads it as nullable.
         */
        public abstract PriceChange priceChange();

        @ParcelFactory
        public static AvailabilityCopy create(String message, PriceChange priceChange) {
            return new AutoValue_NetFareResponse_AvailabilityCopy(message, priceChange);
        }

        /**
         * Unlike the other adapters, this one sets no defaults, so both fields are whatever the
         * JSON supplies.
         */
        public static TypeAdapter<AvailabilityCopy> typeAdapter(Gson gson) {
            return new AutoValue_NetFareResponse_AvailabilityCopy.GsonTypeAdapter(gson);
        }
    }
}
