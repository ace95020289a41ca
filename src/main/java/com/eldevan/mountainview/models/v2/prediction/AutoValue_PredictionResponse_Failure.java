/*
 * Represents a failed prediction response that carries only optional tracking properties as a Gson
 * JsonObject, and converts it to and from JSON. The nested adapter writes and reads that single
 * field by name, and falls back to a preset default when the input omits it.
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

final class AutoValue_PredictionResponse_Failure extends $AutoValue_PredictionResponse_Failure {

    AutoValue_PredictionResponse_Failure(Option<JsonObject> trackingProperties) {
        super(trackingProperties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PredictionResponse.Failure> {

        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        /**
         * Stays null unless set through the setter; an input object without trackingProperties,
         * such as {}, yields a Failure holding this value.
         */
        private Option<JsonObject> defaultTrackingProperties = null;

        public GsonTypeAdapter(Gson gson) {
            // The TypeToken subclass keeps the Option<JsonObject> type argument, so Gson resolves
            // an adapter for that parameterized type.
            trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {} );
        }

        public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PredictionResponse.Failure object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("trackingProperties");
            trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.endObject();
        }

        @Override
        public PredictionResponse.Failure read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and mapped to a null Failure, not to an object with empty
            // fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Option<JsonObject> defaultTrackingProperties = this.defaultTrackingProperties;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Any key other than trackingProperties is skipped along with its whole value, so
                // extra fields do not break parsing.
                switch (_name) {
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
            return new AutoValue_PredictionResponse_Failure(
                    defaultTrackingProperties);
        }
    }
}
