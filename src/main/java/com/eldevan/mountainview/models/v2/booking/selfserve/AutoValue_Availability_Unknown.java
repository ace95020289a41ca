/*
 * Holds Availability.Unknown as an unparsed JsonElement, and maps it to and from a JSON object
 * whose "value" key carries that element through the nested Gson TypeAdapter. Because the field is
 * a JsonElement, any JSON shape under "value" is accepted as a tree and written back as the same
 * tree. A default set through setDefaultValue before reading fills the field when the key is
 * missing.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Availability_Unknown extends $AutoValue_Availability_Unknown {

    AutoValue_Availability_Unknown(
            JsonElement value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Availability.Unknown> {
        private final TypeAdapter<JsonElement> valueAdapter;
        /**
         * Stays null unless setDefaultValue is called, so reading {} then gives a null value.
         */
        private JsonElement defaultValue = null;

        public GsonTypeAdapter(Gson gson) {
            this.valueAdapter = gson.getAdapter(JsonElement.class);
        }

        public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Availability.Unknown object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The "value" key is written even when the element is null; the JsonElement adapter
            // decides how that appears.
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @Override
        public Availability.Unknown read(final JsonReader jsonReader) throws IOException {
            // A JSON null input returns null, not an instance with a null value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            JsonElement value = defaultValue;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();

                // Any shape is kept under "value", e.g. {"value":{"a":[1,2]}} stores that nested
                // object as is; other keys are skipped, and a repeated "value" keeps its last
                // element.
                switch (_name) {
                    case "value":
                        value = valueAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Availability_Unknown(value);
        }
    }
}
