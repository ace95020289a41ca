/*
 * Holds a single raw JsonElement for TopicState.Unknown and converts it through the nested Gson
 * TypeAdapter. Writing wraps the element as {"value": ...}. Reading expects that same wrapper,
 * takes the element under "value", skips any other key, and falls back to the default set by
 * setDefaultValue when the key is missing.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TopicState_Unknown extends $AutoValue_TopicState_Unknown {

    AutoValue_TopicState_Unknown(
            com.google.gson.JsonElement value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TopicState.Unknown> {
        private final TypeAdapter<JsonElement> valueAdapter;
        private JsonElement defaultValue = null;

        public GsonTypeAdapter(Gson gson) {
            // The JsonElement adapter lets the value take any JSON shape (object, array, primitive
            // or null) without a fixed schema.
            this.valueAdapter = gson.getAdapter(JsonElement.class);
        }

        public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TopicState.Unknown object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public TopicState.Unknown read(JsonReader jsonReader) throws IOException {
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                // A bare null token yields null rather than an Unknown whose value is JSON null.
                return null;
            }
            jsonReader.beginObject();
            JsonElement value = this.defaultValue;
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
            // For {"value":[1,2],"x":3} the result wraps the array [1,2] and x is discarded.
            return new AutoValue_TopicState_Unknown(value);
        }
    }
}
