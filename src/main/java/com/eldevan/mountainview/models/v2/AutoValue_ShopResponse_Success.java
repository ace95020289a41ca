/*
 * Handles JSON for the successful shop response under the keys solutions and trackingProperties;
 * the response holds a Solutions value plus optional tracking properties. Solutions is a plain
 * class, so its adapter comes from the class literal, while the Option field needs a TypeToken to
 * keep its type argument. Both defaults are null until set, so a body without solutions reads as a
 * success with null solutions unless a default is supplied.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_ShopResponse_Success extends $AutoValue_ShopResponse_Success {

    AutoValue_ShopResponse_Success(Solutions solutions, Option<JsonObject> trackingProperties) {
        super(solutions, trackingProperties);
    }

    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<ShopResponse.Success> {

        private final TypeAdapter<Solutions> solutionsAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        /**
         * Read falls back to these when a key is missing. Each is null until its setter runs, and
         * the same reference is reused across reads.
         */
        private Solutions defaultSolutions = null;
        private Option<JsonObject> defaultTrackingProperties = null;

        public GsonTypeAdapter(Gson gson) {
            this.solutionsAdapter = gson.getAdapter(Solutions.class);
            this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>(){});
        }

        public GsonTypeAdapter setDefaultSolutions(Solutions defaultSolutions) {
            this.defaultSolutions = defaultSolutions;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ShopResponse.Success object) throws IOException {
            // A null success is written as a JSON null, with neither key emitted.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order, solutions first. read does not depend on that
            // order.
            jsonWriter.beginObject();
            jsonWriter.name("solutions");
            solutionsAdapter.write(jsonWriter, object.solutions());
            jsonWriter.name("trackingProperties");
            trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.endObject();
        }

        @Override
        public ShopResponse.Success read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Solutions solutions = defaultSolutions;
            Option<JsonObject> trackingProperties = defaultTrackingProperties;
            // For example, {"trackingProperties":{},"solutions":{}} fills both fields whatever
            // their order. {"extra":0} leaves both at their defaults.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "solutions": {
                        solutions = solutionsAdapter.read(jsonReader);
                        break;
                    }
                    case "trackingProperties": {
                        trackingProperties = trackingPropertiesAdapter.read(jsonReader);
                        break;
                    }
                    // Skipping unknown keys lets extra fields pass through without error or effect
                    // on the result.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Both values, whether read or defaulted, are passed to the constructor in the order
            // solutions, then trackingProperties.
            return new AutoValue_ShopResponse_Success(solutions, trackingProperties);
        }

    }

}
