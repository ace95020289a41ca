/*
 * Concrete Unknown value that holds a raw JsonElement, plus a Gson adapter that stores it under
 * the "value" key. Reading starts from a settable default, replaces it only when "value" is
 * present, and skips other keys. A JSON null at the top level reads as null.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FinalizeSignUpResponse_Unknown extends $AutoValue_FinalizeSignUpResponse_Unknown {
    AutoValue_FinalizeSignUpResponse_Unknown(JsonElement value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FinalizeSignUpResponse.Unknown> {
        private final TypeAdapter<JsonElement> valueAdapter;
        /**
         * Starts as null, so an object without "value" yields an Unknown holding null unless a
         * default was set.
         */
        private JsonElement defaultValue = null;

        public GsonTypeAdapter(Gson gson) {
            // Gson's JsonElement adapter keeps any JSON shape as a tree, so the raw value is held
            // without a fixed schema.
            this.valueAdapter = gson.getAdapter(JsonElement.class);
        }

        public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FinalizeSignUpResponse.Unknown object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @Override
        public FinalizeSignUpResponse.Unknown read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For example, {"value":{"a":1}} gives an Unknown whose value is the object {"a":1},
            // while {"value":null} gives JsonNull rather than null.
            JsonElement value = defaultValue;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "value": {
                        value = valueAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Keys other than "value" are dropped together with their whole nested
                        // value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FinalizeSignUpResponse_Unknown(value);
        }

    }
}
