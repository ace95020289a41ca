/*
 * Wraps a fare identifier string and maps it to and from JSON through Gson as an object with a
 * single value key, not as a bare string.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_FareId extends $AutoValue_Solutions_FareId {

    /**
     * Package-private. The adapter's read builds instances through this constructor.
     */
    AutoValue_Solutions_FareId(
            String value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.FareId> {

        /**
         * Null unless set, so {} reads as a fare id whose value is null.
         */
        private String defaultValue = null;

        private final TypeAdapter<String> valueAdapter;

        public GsonTypeAdapter(Gson gson) {
            valueAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Solutions.FareId object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // An id whose value is "X1" is written as {"value":"X1"}.
            jsonWriter.beginObject();
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.FareId read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // A bare string in place of an object makes beginObject throw IllegalStateException. A
            // JSON null is handled just above.
            jsonReader.beginObject();
            String value = defaultValue;
            // Any key other than value is skipped, and if value repeats, the last one is kept.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "value": {
                        value = valueAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Solutions_FareId(value);
        }
    }

}
