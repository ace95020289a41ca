/*
 * Converts trip summary text values to and from JSON objects with six string keys, each handled by
 * a Gson String adapter fetched in the constructor. Read starts each field from its configured
 * default, replaces it for every matching key, skips the rest and builds the concrete value. Write
 * emits the six keys in a fixed order. Defaults live on the adapter instance, so setters must be
 * called before the reads they should shape.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class; the constructor forwards the six strings unchanged in the order oneA,
 * oneB, twoYes, twoNo, twoA, twoB.
 */
final class AutoValue_TripSummaryText extends $AutoValue_TripSummaryText {

    AutoValue_TripSummaryText(
            String oneA,
            String oneB,
            String twoYes,
            String twoNo,
            String twoA,
            String twoB) {
        super(oneA, oneB, twoYes, twoNo, twoA, twoB);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TripSummaryText> {

        /**
         * All six are the same String adapter from one Gson instance, stored per key so each read
         * and write case names its own.
         */
        private final TypeAdapter<String> oneAAdapter;
        private final TypeAdapter<String> oneBAdapter;
        private final TypeAdapter<String> twoYesAdapter;
        private final TypeAdapter<String> twoNoAdapter;
        private final TypeAdapter<String> twoAAdapter;
        private final TypeAdapter<String> twoBAdapter;
        /**
         * Fallbacks used when a key is missing; null until a setter changes them.
         */
        private String defaultOneA = null;
        private String defaultOneB = null;
        private String defaultTwoYes = null;
        private String defaultTwoNo = null;
        private String defaultTwoA = null;
        private String defaultTwoB = null;

        public GsonTypeAdapter(Gson gson) {
            this.oneAAdapter = gson.getAdapter(String.class);
            this.oneBAdapter = gson.getAdapter(String.class);
            this.twoYesAdapter = gson.getAdapter(String.class);
            this.twoNoAdapter = gson.getAdapter(String.class);
            this.twoAAdapter = gson.getAdapter(String.class);
            this.twoBAdapter = gson.getAdapter(String.class);
        }

        /**
         * Setters return this for chaining and affect only reads made after the call.
         */
        public GsonTypeAdapter setDefaultOneA(String defaultOneA) {
            this.defaultOneA = defaultOneA;
            return this;
        }

        public GsonTypeAdapter setDefaultOneB(String defaultOneB) {
            this.defaultOneB = defaultOneB;
            return this;
        }

        public GsonTypeAdapter setDefaultTwoYes(String defaultTwoYes) {
            this.defaultTwoYes = defaultTwoYes;
            return this;
        }

        public GsonTypeAdapter setDefaultTwoNo(String defaultTwoNo) {
            this.defaultTwoNo = defaultTwoNo;
            return this;
        }

        public GsonTypeAdapter setDefaultTwoA(String defaultTwoA) {
            this.defaultTwoA = defaultTwoA;
            return this;
        }

        public GsonTypeAdapter setDefaultTwoB(String defaultTwoB) {
            this.defaultTwoB = defaultTwoB;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TripSummaryText object) throws IOException {
            // Null is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All six keys are written every time, in the same order as the constructor
            // parameters.
            jsonWriter.beginObject();
            jsonWriter.name("oneA");
            oneAAdapter.write(jsonWriter, object.oneA());
            jsonWriter.name("oneB");
            oneBAdapter.write(jsonWriter, object.oneB());
            jsonWriter.name("twoYes");
            twoYesAdapter.write(jsonWriter, object.twoYes());
            jsonWriter.name("twoNo");
            twoNoAdapter.write(jsonWriter, object.twoNo());
            jsonWriter.name("twoA");
            twoAAdapter.write(jsonWriter, object.twoA());
            jsonWriter.name("twoB");
            twoBAdapter.write(jsonWriter, object.twoB());
            jsonWriter.endObject();
        }

        @Override
        public TripSummaryText read(JsonReader jsonReader) throws IOException {
            // JSON null is consumed with nextNull so the reader moves past it before returning.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: the input {"oneA":"x","twoB":"y"}, with defaultTwoNo set to "n", gives oneA
            // "x", twoB "y", twoNo "n" and the other three null.
            String oneA = defaultOneA;
            String oneB = defaultOneB;
            String twoYes = defaultTwoYes;
            String twoNo = defaultTwoNo;
            String twoA = defaultTwoA;
            String twoB = defaultTwoB;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A key seen twice is read twice and the later value wins; any value the adapter
                // returns, null included, overwrites the default.
                switch (jsonName) {
                    case "oneA":
                        oneA = oneAAdapter.read(jsonReader);
                        break;
                    case "oneB":
                        oneB = oneBAdapter.read(jsonReader);
                        break;
                    case "twoYes":
                        twoYes = twoYesAdapter.read(jsonReader);
                        break;
                    case "twoNo":
                        twoNo = twoNoAdapter.read(jsonReader);
                        break;
                    case "twoA":
                        twoA = twoAAdapter.read(jsonReader);
                        break;
                    case "twoB":
                        twoB = twoBAdapter.read(jsonReader);
                        break;
                    // Unrecognized keys are skipped whole, nested values included, so extra fields
                    // in the input do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // endObject needs the loop to have consumed every member, and the skip branch makes
            // sure of that.
            jsonReader.endObject();
            return new AutoValue_TripSummaryText(
                    oneA,
                    oneB,
                    twoYes,
                    twoNo,
                    twoA,
                    twoB);
        }
    }

}
