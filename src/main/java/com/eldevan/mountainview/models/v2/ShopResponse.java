/*
 * Models a shop reply as a closed union of three AutoValue subtypes: Success with solutions,
 * NoSolutions, and Error, each carrying optional tracking properties. JSON is parsed through
 * ShopResponseTypeAdapter, which is given the base class and the three subtypes, and parcelling of
 * the base type goes through Converter. Callers test which case they hold with the asSuccess,
 * asNoSolutions and asError helpers. Every variant also acts as a Trackable by copying its
 * tracking JSON into a tracking wrapper.
 */
package com.eldevan.mountainview.models.v2;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(converter = ShopResponse.Converter.class)
public abstract class ShopResponse implements Trackable {

	/**
	 * The subtypes are listed to the union adapter as Success, NoSolutions, Error; any new variant
	 * has to be added to this list as well as declared below.
	 */
	public static class ShopResponseTypeAdapter extends UnionTypeGson<ShopResponse> {
		public ShopResponseTypeAdapter() {
			super(ShopResponse.class, Success.class, NoSolutions.class, Error.class);
		}
	}

	/**
	 * Package-private and given a public no-argument constructor because the ShopResponse parcel
	 * wrapper creates a new instance for each write and read.
	 */
	static class Converter extends UnionTypeParcelConverter<ShopResponse> {
		public Converter() {
			super(ShopResponse.class);
		}
	}

	/**
	 * Shared by all three variants, each of which redeclares it so its own AutoValue class stores
	 * the value.
	 */
	public abstract Option<JsonObject> trackingProperties();

    @Override
    public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
        // If tracking properties are present, their entries are added to the given wrapper; if
        // absent, the wrapper is returned unchanged.
        trackingProperties().foreach(object -> wrapper.putAll(object));
        // The same wrapper that was passed in is returned, so calls can be chained.
        return wrapper;
    }

    /**
     * These three helpers hand the variant class and this object to Unions.as and return its
     * Option result.
     */
    public Option<Success> asSuccess() {
		return Unions.as(Success.class, this);
	}

    public Option<NoSolutions> asNoSolutions() {
		return Unions.as(NoSolutions.class, this);
	}

    public Option<Error> asError() {
		return Unions.as(Error.class, this);
	}

	@AutoValue
    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_ShopResponse_Success.class)
    public static abstract class Success extends ShopResponse {
		public static TypeAdapter<Success> typeAdapter(Gson gson) {
			// A Success parsed from JSON without tracking properties gets Option.none() rather
			// than null.
			return new AutoValue_ShopResponse_Success.GsonTypeAdapter(gson).setDefaultTrackingProperties(Option.none());
		}

        @ParcelFactory
        public static Success create(Solutions solutions, Option<JsonObject> trackingProperties) {
            return new AutoValue_ShopResponse_Success(solutions, trackingProperties);
        }

		public abstract Solutions solutions();

		@Override
		public abstract Option<JsonObject> trackingProperties();
	}

	@AutoValue
    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_ShopResponse_NoSolutions.class)
    public static abstract class NoSolutions extends ShopResponse {
		public static TypeAdapter<NoSolutions> typeAdapter(Gson gson) {
			// A missing tracking field in the JSON becomes Option.none(), as for the other
			// variants.
			return new AutoValue_ShopResponse_NoSolutions.GsonTypeAdapter(gson).setDefaultTrackingProperties(Option.none());
		}

        @ParcelFactory
        public static NoSolutions create(Option<JsonObject> trackingProperties) {
            return new AutoValue_ShopResponse_NoSolutions(trackingProperties);
        }

		@Override
		public abstract Option<JsonObject> trackingProperties();
	}

	@AutoValue
    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_ShopResponse_Error.class)
    public static abstract class Error extends ShopResponse {
		public static TypeAdapter<Error> typeAdapter(Gson gson) {
			// The Error variant has no payload beyond tracking, so its JSON may be empty and still
			// parse with a Option.none() default.
			return new AutoValue_ShopResponse_Error.GsonTypeAdapter(gson).setDefaultTrackingProperties(Option.none());
		}

        @ParcelFactory
        public static Error create(Option<JsonObject> trackingProperties) {
            return new AutoValue_ShopResponse_Error(trackingProperties);
        }

		@Override
		public abstract Option<JsonObject> trackingProperties();
	}
}
