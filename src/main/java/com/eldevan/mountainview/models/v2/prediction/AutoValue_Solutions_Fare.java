/*
 * Holds one fare and maps it to and from JSON through Gson: its id, pricing, overall and per-slice
 * restrictions, brand type and name, filter flags, and an optional JSON object of tracking
 * properties. The nested adapter delegates each field to an adapter fetched from the same Gson
 * instance. Nested types such as the id, pricing and filter are therefore handled by whatever
 * adapters that Gson has registered for them. Reading starts every field from an adapter-level
 * default and overwrites it only when its key appears, skipping unknown keys.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Solutions_Fare extends $AutoValue_Solutions_Fare {

    /**
     * Package-private. In this file only read builds fares, and its argument order must match this
     * parameter list.
     */
    AutoValue_Solutions_Fare(
            Solutions.FareId fareId,
            Solutions.TripPricing pricing,
            Restrictions restrictions,
            List<Restrictions> slicedRestrictions,
            Restrictions.BrandType brand,
            String brandName,
            Solutions.FareFilter filterOptions,
            Option<JsonObject> trackingProperties) {
        super(fareId, pricing, restrictions, slicedRestrictions, brand, brandName, filterOptions, trackingProperties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.Fare> {

        private Solutions.FareId defaultFareId = null;
        private Solutions.TripPricing defaultPricing = null;
        private Restrictions defaultRestrictions = null;
        /**
         * The only non-null default: a missing slicedRestrictions key reads as an empty list.
         * Collections.emptyList() throws on add or remove, so a fare read this way cannot have
         * that list modified.
         */
        private List<Restrictions> defaultSlicedRestrictions = Collections.emptyList();
        private Restrictions.BrandType defaultBrand = null;
        private String defaultBrandName = null;
        private Solutions.FareFilter defaultFilterOptions = null;
        /**
         * A missing trackingProperties key leaves this field null rather than holding an Option
         * value, unless a default has been set.
         */
        private Option<JsonObject> defaultTrackingProperties = null;

        /**
         * Delegates are looked up once in the constructor and reused by every read and write.
         */
        private final TypeAdapter<Solutions.FareId> fareIdAdapter;
        private final TypeAdapter<Solutions.TripPricing> pricingAdapter;
        private final TypeAdapter<Restrictions> restrictionsAdapter;
        private final TypeAdapter<List<Restrictions>> slicedRestrictionsAdapter;
        private final TypeAdapter<Restrictions.BrandType> brandAdapter;
        private final TypeAdapter<String> brandNameAdapter;
        private final TypeAdapter<Solutions.FareFilter> filterOptionsAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;

        public GsonTypeAdapter(Gson gson) {
            fareIdAdapter = gson.getAdapter(Solutions.FareId.class);
            pricingAdapter = gson.getAdapter(Solutions.TripPricing.class);
            restrictionsAdapter = gson.getAdapter(Restrictions.class);
            // An anonymous TypeToken subclass keeps the List<Restrictions> element type, which a
            // class literal would erase. This lets Gson pick an adapter that reads each element as
            // Restrictions.
            slicedRestrictionsAdapter = gson.getAdapter(new TypeToken<List<Restrictions>>() { });
            brandAdapter = gson.getAdapter(Restrictions.BrandType.class);
            brandNameAdapter = gson.getAdapter(String.class);
            filterOptionsAdapter = gson.getAdapter(Solutions.FareFilter.class);
            // The same capture is used for Option<JsonObject>. The adapter Gson returns for that
            // type decides how an empty or filled option looks in JSON.
            trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() { });
        }

        public GsonTypeAdapter setDefaultFareId(Solutions.FareId defaultFareId) {
            this.defaultFareId = defaultFareId;
            return this;
        }

        public GsonTypeAdapter setDefaultPricing(Solutions.TripPricing defaultPricing) {
            this.defaultPricing = defaultPricing;
            return this;
        }

        public GsonTypeAdapter setDefaultRestrictions(Restrictions defaultRestrictions) {
            this.defaultRestrictions = defaultRestrictions;
            return this;
        }

        /**
         * The list is stored as given, not copied, and becomes the value of every later read that
         * lacks the key. Passing null makes such reads produce null.
         */
        public GsonTypeAdapter setDefaultSlicedRestrictions(List<Restrictions> defaultSlicedRestrictions) {
            this.defaultSlicedRestrictions = defaultSlicedRestrictions;
            return this;
        }

        public GsonTypeAdapter setDefaultBrand(Restrictions.BrandType defaultBrand) {
            this.defaultBrand = defaultBrand;
            return this;
        }

        public GsonTypeAdapter setDefaultBrandName(String defaultBrandName) {
            this.defaultBrandName = defaultBrandName;
            return this;
        }

        public GsonTypeAdapter setDefaultFilterOptions(Solutions.FareFilter defaultFilterOptions) {
            this.defaultFilterOptions = defaultFilterOptions;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        /**
         * A null fare is written as JSON null. Otherwise all eight keys are written in a fixed
         * order, each value through its delegate, so encoding a null field is left to that
         * delegate.
         */
        @Override
        public void write(JsonWriter jsonWriter, Solutions.Fare object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fareId");
            fareIdAdapter.write(jsonWriter, object.fareId());
            jsonWriter.name("pricing");
            pricingAdapter.write(jsonWriter, object.pricing());
            jsonWriter.name("restrictions");
            restrictionsAdapter.write(jsonWriter, object.restrictions());
            jsonWriter.name("slicedRestrictions");
            slicedRestrictionsAdapter.write(jsonWriter, object.slicedRestrictions());
            jsonWriter.name("brand");
            brandAdapter.write(jsonWriter, object.brand());
            jsonWriter.name("brandName");
            brandNameAdapter.write(jsonWriter, object.brandName());
            jsonWriter.name("filterOptions");
            filterOptionsAdapter.write(jsonWriter, object.filterOptions());
            jsonWriter.name("trackingProperties");
            trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.endObject();
        }

        /**
         * After consuming a JSON null token this returns null. Any other token than an object
         * start makes beginObject throw IllegalStateException.
         */
        @Override
        public Solutions.Fare read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Solutions.FareId fareId = defaultFareId;
            Solutions.TripPricing pricing = defaultPricing;
            Restrictions restrictions = defaultRestrictions;
            List<Restrictions> slicedRestrictions = defaultSlicedRestrictions;
            Restrictions.BrandType brand = defaultBrand;
            String brandName = defaultBrandName;
            Solutions.FareFilter filterOptions = defaultFilterOptions;
            Option<JsonObject> trackingProperties = defaultTrackingProperties;
            // Keys may arrive in any order, and a repeated key keeps its last value. For example,
            // {"brandName":"A","brandName":"B"} reads brandName "B", with the other seven fields
            // at their defaults.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "fareId": {
                        fareId = fareIdAdapter.read(jsonReader);
                        break;
                    }
                    case "pricing": {
                        pricing = pricingAdapter.read(jsonReader);
                        break;
                    }
                    case "restrictions": {
                        restrictions = restrictionsAdapter.read(jsonReader);
                        break;
                    }
                    case "slicedRestrictions": {
                        // An explicit JSON null here replaces the empty-list default with null,
                        // since Gson's collection adapter reads a null token as null.
                        slicedRestrictions = slicedRestrictionsAdapter.read(jsonReader);
                        break;
                    }
                    case "brand": {
                        brand = brandAdapter.read(jsonReader);
                        break;
                    }
                    case "brandName": {
                        brandName = brandNameAdapter.read(jsonReader);
                        break;
                    }
                    case "filterOptions": {
                        filterOptions = filterOptionsAdapter.read(jsonReader);
                        break;
                    }
                    case "trackingProperties": {
                        trackingProperties = trackingPropertiesAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value, so extra fields in the
                        // input do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values are passed on in constructor order with no checks in this method, null
            // included.
            return new AutoValue_Solutions_Fare(fareId, pricing, restrictions, slicedRestrictions, brand, brandName, filterOptions, trackingProperties);
        }
    }

}
