/*
 * Represents a response with no prediction available, holding a Solutions value and optional
 * tracking properties, and converts it to and from a JSON object with Gson. The nested adapter
 * writes both fields under fixed names. When it reads, it starts from preset defaults, replaces
 * those whose key appears in the input, and ignores other keys.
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

final class AutoValue_PredictionResponse_NotAvailable extends $AutoValue_PredictionResponse_NotAvailable {

    AutoValue_PredictionResponse_NotAvailable(Solutions solutions, Option<JsonObject> trackingProperties) {
        super(solutions, trackingProperties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PredictionResponse.NotAvailable> {

        private final TypeAdapter<Solutions> solutionsAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        /**
         * Both defaults stay null until set, so an input lacking solutions produces a NotAvailable
         * with a null Solutions unless setDefaultSolutions was called first.
         */
        private Solutions defaultSolutions = null;
        private Option<JsonObject> defaultTrackingProperties = null;

        public GsonTypeAdapter(Gson gson) {
            // Solutions is not generic, so a plain class lookup is enough; the Option field needs
            // a TypeToken to keep its type argument.
            solutionsAdapter = gson.getAdapter(Solutions.class);
            trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {} );
        }

        /**
         * Setters return this for chaining and change the starting values of every later read on
         * this instance, not of reads already done.
         */
        public GsonTypeAdapter setDefaultSolutions(Solutions defaultSolutions) {
            this.defaultSolutions = defaultSolutions;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PredictionResponse.NotAvailable object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Writes solutions before trackingProperties, while read accepts the two keys in any
            // order.
            jsonWriter.beginObject();
            jsonWriter.name("solutions");
            solutionsAdapter.write(jsonWriter, object.solutions());
            jsonWriter.name("trackingProperties");
            trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.endObject();
        }

        @Override
        public PredictionResponse.NotAvailable read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For {"trackingProperties":{...},"solutions":{...}} the loop fills each local from
            // its key regardless of order, and a repeated key keeps its last value.
            Solutions defaultSolutions = this.defaultSolutions;
            Option<JsonObject> defaultTrackingProperties = this.defaultTrackingProperties;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "solutions": {
                    defaultSolutions = solutionsAdapter.read(jsonReader);
                    break;
                }
                case "trackingProperties": {
                    defaultTrackingProperties = trackingPropertiesAdapter.read(jsonReader);
                    break;
                }
                default: {
                    jsonReader.skipValue();
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PredictionResponse_NotAvailable(
                    defaultSolutions,
                    defaultTrackingProperties);
        }
    }
}
