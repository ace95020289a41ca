/*
 * Holds five fare-option values and converts Solutions.FareOption to and from JSON with Gson. The
 * nested GsonTypeAdapter looks up one Gson adapter per field when it is built. write emits an
 * object with the keys fareId, summary, pricing, alternativeFares and trackingProperties, in that
 * order, handing each value to its field adapter. read accepts those keys in any order and starts
 * every field from a per-adapter default that the chained setters may replace, then builds the
 * value through the package-private constructor. The defaults are instance state, so setters must
 * run before the reads they should affect.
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

final class AutoValue_Solutions_FareOption extends $AutoValue_Solutions_FareOption {

    /**
     * Used by read below; every argument goes to the superclass as given, with no checks in this
     * class.
     */
    AutoValue_Solutions_FareOption(
            final Solutions.FareId fareId,
            final Solutions.FareSummary summary,
            final Option<Solutions.AlternativeFarePricing> pricing,
            final Solutions.AlternativeFares alternativeFares,
            final Option<JsonObject> trackingProperties) {
        super(fareId, summary, pricing, alternativeFares, trackingProperties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.FareOption> {
        private final TypeAdapter<Solutions.FareId> fareIdAdapter;
        private final TypeAdapter<Solutions.FareSummary> summaryAdapter;
        private final TypeAdapter<Option<Solutions.AlternativeFarePricing>> pricingAdapter;
        private final TypeAdapter<Solutions.AlternativeFares> alternativeFaresAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;

        /**
         * A key missing from the JSON keeps its default, and every default starts null, so reading
         * {} yields a FareOption whose five fields are all null unless setters ran first.
         */
        private Solutions.FareId defaultFareId = null;
        private Solutions.FareSummary defaultSummary = null;
        private Option<Solutions.AlternativeFarePricing> defaultPricing = null;
        private Solutions.AlternativeFares defaultAlternativeFares = null;
        private Option<JsonObject> defaultTrackingProperties = null;

        /**
         * The adapters are resolved once here and reused by every write and read. The TypeToken
         * subclasses keep Option's type argument, which a plain class literal would lose to
         * erasure.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.fareIdAdapter = gson.getAdapter(Solutions.FareId.class);
            this.summaryAdapter = gson.getAdapter(Solutions.FareSummary.class);
            this.pricingAdapter = gson.getAdapter(new TypeToken<Option<Solutions.AlternativeFarePricing>>() {});
            this.alternativeFaresAdapter = gson.getAdapter(Solutions.AlternativeFares.class);
            this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
        }

        /**
         * Each setter returns this so calls chain, e.g. new
         * GsonTypeAdapter(gson).setDefaultFareId(a).setDefaultSummary(b).
         */
        public GsonTypeAdapter setDefaultFareId(final Solutions.FareId defaultValue) {
            this.defaultFareId = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultSummary(final Solutions.FareSummary defaultValue) {
            this.defaultSummary = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultPricing(final Option<Solutions.AlternativeFarePricing> defaultValue) {
            this.defaultPricing = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultAlternativeFares(final Solutions.AlternativeFares defaultValue) {
            this.defaultAlternativeFares = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(final Option<JsonObject> defaultValue) {
            this.defaultTrackingProperties = defaultValue;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.FareOption object) throws IOException {
            // A null FareOption becomes a JSON null rather than an empty object, and read accepts
            // that null back.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Once past the null check, all five keys are written even when a value is null; how
            // such a value appears is up to that field's adapter.
            jsonWriter.beginObject();
            jsonWriter.name("fareId");
            this.fareIdAdapter.write(jsonWriter, object.fareId());
            jsonWriter.name("summary");
            this.summaryAdapter.write(jsonWriter, object.summary());
            jsonWriter.name("pricing");
            this.pricingAdapter.write(jsonWriter, object.pricing());
            jsonWriter.name("alternativeFares");
            this.alternativeFaresAdapter.write(jsonWriter, object.alternativeFares());
            jsonWriter.name("trackingProperties");
            this.trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.FareOption read(final JsonReader jsonReader) throws IOException {
            // nextNull consumes the null token, so the caller's reader continues past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Solutions.FareId fareId = this.defaultFareId;
            Solutions.FareSummary summary = this.defaultSummary;
            Option<Solutions.AlternativeFarePricing> pricing = this.defaultPricing;
            Solutions.AlternativeFares alternativeFares = this.defaultAlternativeFares;
            Option<JsonObject> trackingProperties = this.defaultTrackingProperties;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A repeated key overwrites the earlier value, so {"summary":a,"summary":b} ends
                // with b.
                switch (_name) {
                    case "fareId":
                        fareId = this.fareIdAdapter.read(jsonReader);
                        continue;
                    case "summary":
                        summary = this.summaryAdapter.read(jsonReader);
                        continue;
                    case "pricing":
                        pricing = this.pricingAdapter.read(jsonReader);
                        continue;
                    case "alternativeFares":
                        alternativeFares = this.alternativeFaresAdapter.read(jsonReader);
                        continue;
                    case "trackingProperties":
                        trackingProperties = this.trackingPropertiesAdapter.read(jsonReader);
                        continue;
                    default:
                        // An unknown key's whole value, nested content included, must be skipped,
                        // or the next nextName call would land on a value instead of a name.
                        jsonReader.skipValue();
                }
            }
            // This consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            return new AutoValue_Solutions_FareOption(fareId, summary, pricing, alternativeFares, trackingProperties);
        }
    }
}
