/*
 * Reads and writes the no-solutions shop response as a JSON object keyed trackingProperties;
 * optional tracking properties are its only field. It matches the error adapter key for key. The
 * only difference is the concrete type built at the end of read.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_ShopResponse_NoSolutions extends $AutoValue_ShopResponse_NoSolutions {

    AutoValue_ShopResponse_NoSolutions(Option<JsonObject> trackingProperties) {
        super(trackingProperties);
    }

    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<ShopResponse.NoSolutions> {

        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        /**
         * Stays null unless a default is set, so a response read as {} carries null tracking
         * properties.
         */
        private Option<JsonObject> defaultTrackingProperties = null;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass records the full Option<JsonObject> type for Gson's
            // lookup.
            this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>(){});
        }

        public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ShopResponse.NoSolutions object) throws IOException {
            // A null value is written as a JSON null rather than an empty object.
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
        public ShopResponse.NoSolutions read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Option<JsonObject> trackingProperties = defaultTrackingProperties;
            // If trackingProperties repeats in the input, the last occurrence wins, because each
            // pass overwrites the local.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "trackingProperties": {
                        trackingProperties = trackingPropertiesAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, so their nested content never reaches the
                    // tracking properties adapter.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ShopResponse_NoSolutions(trackingProperties);
        }

    }

}
