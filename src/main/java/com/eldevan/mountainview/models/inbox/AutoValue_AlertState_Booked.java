/*
 * Converts AlertState.Booked to and from JSON through GsonTypeAdapter. With no fields to carry,
 * writing always emits an empty object. Reading consumes the whole object, skips its members and
 * returns a fresh AutoValue_AlertState_Booked.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_AlertState_Booked extends $AutoValue_AlertState_Booked {


    public static final class GsonTypeAdapter extends TypeAdapter<AlertState.Booked> {

        /**
         * The Gson argument is ignored because no nested adapters are needed.
         */
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, AlertState.Booked object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public AlertState.Booked read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null result instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    default: {
                        // Each member's value is skipped whatever its name, so {"a":[1,2]} and {}
                        // both read as the same empty value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AlertState_Booked();
        }
    }

}
