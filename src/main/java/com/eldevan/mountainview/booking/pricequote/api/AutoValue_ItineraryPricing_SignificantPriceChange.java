/*
 * Carries a significant price change, made of two strings named by and newValue, a USD amount held
 * as BigDecimal and a direction, and maps it to and from a JSON object through Gson. The adapter
 * fetches one delegate per field from Gson when it is built, writes the four fields in a fixed
 * order, and reads them in any order. Reading starts from defaults kept on the adapter, all null
 * until set, and each key found in the JSON replaces its default. Unknown keys are skipped and a
 * repeated key keeps its last value.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_ItineraryPricing_SignificantPriceChange extends $AutoValue_ItineraryPricing_SignificantPriceChange {

    AutoValue_ItineraryPricing_SignificantPriceChange(
            String by,
            BigDecimal byUsd,
            String newValue,
            ItineraryPricing.PriceChangeDirection direction) {
        super(by, byUsd, newValue, direction);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ItineraryPricing.SignificantPriceChange> {
        /**
         * by and newValue share the String type but keep separate adapter fields, each fetched
         * from the same Gson instance.
         */
        private final TypeAdapter<String> byAdapter;
        private final TypeAdapter<BigDecimal> byUsdAdapter;
        private final TypeAdapter<String> newValueAdapter;
        private final TypeAdapter<ItineraryPricing.PriceChangeDirection> directionAdapter;
        private String defaultBy = null;
        private BigDecimal defaultByUsd = null;
        private String defaultNewValue = null;
        private ItineraryPricing.PriceChangeDirection defaultDirection = null;

        public GsonTypeAdapter(Gson gson) {
            this.byAdapter = gson.getAdapter(String.class);
            // BigDecimal keeps the USD amount as an exact decimal rather than a binary floating
            // value, so an amount such as 0.10 is held exactly.
            this.byUsdAdapter = gson.getAdapter(BigDecimal.class);
            this.newValueAdapter = gson.getAdapter(String.class);
            this.directionAdapter = gson.getAdapter(ItineraryPricing.PriceChangeDirection.class);
        }

        /**
         * Each setter changes the starting value for every later read by this adapter instance and
         * returns the adapter, e.g. adapter.setDefaultBy(x).setDefaultDirection(d).
         */
        public GsonTypeAdapter setDefaultBy(String defaultBy) {
            this.defaultBy = defaultBy;
            return this;
        }

        public GsonTypeAdapter setDefaultByUsd(BigDecimal defaultByUsd) {
            this.defaultByUsd = defaultByUsd;
            return this;
        }

        public GsonTypeAdapter setDefaultNewValue(String defaultNewValue) {
            this.defaultNewValue = defaultNewValue;
            return this;
        }

        public GsonTypeAdapter setDefaultDirection(ItineraryPricing.PriceChangeDirection defaultDirection) {
            this.defaultDirection = defaultDirection;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ItineraryPricing.SignificantPriceChange object) throws IOException {
            // A null change is written as JSON null; read turns JSON null back into null, so nulls
            // round-trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The names written here must match the case labels in read, or a round trip drops the
            // value back to its default.
            jsonWriter.name("by");
            byAdapter.write(jsonWriter, object.by());
            jsonWriter.name("byUsd");
            byUsdAdapter.write(jsonWriter, object.byUsd());
            jsonWriter.name("newValue");
            newValueAdapter.write(jsonWriter, object.newValue());
            jsonWriter.name("direction");
            directionAdapter.write(jsonWriter, object.direction());
            jsonWriter.endObject();
        }

        @Override
        public ItineraryPricing.SignificantPriceChange read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Working copies of the defaults keep each read independent of earlier reads and leave
            // the adapter unchanged.
            String defaultBy = this.defaultBy;
            BigDecimal defaultByUsd = this.defaultByUsd;
            String defaultNewValue = this.defaultNewValue;
            ItineraryPricing.PriceChangeDirection defaultDirection = this.defaultDirection;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A String switch matches with equals, so keys are case-sensitive: "ByUsd" falls
                // to the default branch and is skipped.
                switch (name) {
                    case "by": {
                        defaultBy = byAdapter.read(jsonReader);
                        break;
                    }
                    case "byUsd": {
                        defaultByUsd = byUsdAdapter.read(jsonReader);
                        break;
                    }
                    case "newValue": {
                        defaultNewValue = newValueAdapter.read(jsonReader);
                        break;
                    }
                    case "direction": {
                        defaultDirection = directionAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole unknown value, including any nested
                        // structure, so the loop resumes at the next name.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"byUsd":12.5,"extra":1} yields byUsd 12.5, skips extra, and leaves by,
            // newValue and direction at their defaults, which are null unless set.
            return new AutoValue_ItineraryPricing_SignificantPriceChange(defaultBy, defaultByUsd, defaultNewValue, defaultDirection);
        }
    }

}
