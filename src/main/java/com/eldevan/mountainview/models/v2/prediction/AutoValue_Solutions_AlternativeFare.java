/*
 * Defines the concrete Solutions.AlternativeFare value, made of a fare id, pricing, summary and
 * optional tracking properties. It also defines a Gson TypeAdapter that converts this value to and
 * from a JSON object keyed "fareId", "pricing", "summary" and "trackingProperties". The adapter
 * resolves one delegate per field in its constructor, reads keys in any order over configurable
 * defaults, skips unknown keys and writes the four keys in a fixed order.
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

final class AutoValue_Solutions_AlternativeFare extends $AutoValue_Solutions_AlternativeFare {

    AutoValue_Solutions_AlternativeFare(final Solutions.FareId fareId, final Solutions.AlternativeFarePricing pricing, final Solutions.FareSummary summary, final Option<JsonObject> trackingProperties) {
        super(fareId, pricing, summary, trackingProperties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.AlternativeFare> {
        private final TypeAdapter<Solutions.FareId> fareIdAdapter;
        private final TypeAdapter<Solutions.AlternativeFarePricing> pricingAdapter;
        private final TypeAdapter<Solutions.FareSummary> summaryAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        /**
         * All defaults start null, so an object missing a key yields a null field unless a setter
         * supplied a default before reading.
         */
        private Solutions.FareId defaultFareId = null;
        private Solutions.AlternativeFarePricing defaultPricing = null;
        private Solutions.FareSummary defaultSummary = null;
        private Option<JsonObject> defaultTrackingProperties = null;

        public GsonTypeAdapter(final Gson gson) {
            // FareId, AlternativeFarePricing and FareSummary are not generic, so class literals
            // suffice. Only Option<JsonObject> needs a TypeToken to keep its type argument.
            fareIdAdapter = gson.getAdapter(Solutions.FareId.class);
            pricingAdapter = gson.getAdapter(Solutions.AlternativeFarePricing.class);
            summaryAdapter = gson.getAdapter(Solutions.FareSummary.class);
            trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
            });
        }

        /**
         * Setters return this for chaining, and a default set here is picked up only by reads that
         * start afterwards.
         */
        public GsonTypeAdapter setDefaultFareId(Solutions.FareId defaultFareId) {
            this.defaultFareId = defaultFareId;
            return this;
        }

        public GsonTypeAdapter setDefaultPricing(Solutions.AlternativeFarePricing defaultPricing) {
            this.defaultPricing = defaultPricing;
            return this;
        }

        public GsonTypeAdapter setDefaultSummary(Solutions.FareSummary defaultSummary) {
            this.defaultSummary = defaultSummary;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.AlternativeFare object) throws IOException {
            // A null fare is written as a JSON null, mirroring read, which returns null for a JSON
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fareId");
            fareIdAdapter.write(jsonWriter, object.fareId());
            jsonWriter.name("pricing");
            pricingAdapter.write(jsonWriter, object.pricing());
            jsonWriter.name("summary");
            summaryAdapter.write(jsonWriter, object.summary());
            jsonWriter.name("trackingProperties");
            trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.AlternativeFare read(final JsonReader jsonReader) throws IOException {
            // A JSON null yields a null fare; any other token that is not an object start makes
            // beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Solutions.FareId fareId = defaultFareId;
            Solutions.AlternativeFarePricing pricing = defaultPricing;
            Solutions.FareSummary summary = defaultSummary;
            Option<JsonObject> trackingProperties = defaultTrackingProperties;
            // Example: {"pricing":{"difference":"25"},"fareId":null} reads pricing through its
            // delegate and hands the null under fareId to the FareId delegate. Summary and
            // trackingProperties stay at their defaults, a repeated key keeps its last value, and
            // unknown keys are skipped.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "fareId": {
                        fareId = fareIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "pricing": {
                        pricing = pricingAdapter.read(jsonReader);
                        continue;
                    }
                    case "summary": {
                        summary = summaryAdapter.read(jsonReader);
                        continue;
                    }
                    case "trackingProperties": {
                        trackingProperties = trackingPropertiesAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closes the object so the reader sits after it, ready for the enclosing array or
            // object.
            jsonReader.endObject();
            return new AutoValue_Solutions_AlternativeFare(fareId, pricing, summary, trackingProperties);
        }
    }
}
