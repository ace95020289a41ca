/*
 * Converts AlertState.Inactive to and from JSON through GsonTypeAdapter. There are no fields, so a
 * non-null value is written as an empty object. Reading consumes the object, skips all its members
 * and builds a new AutoValue_AlertState_Inactive.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_AlertState_Inactive extends $AutoValue_AlertState_Inactive {


    public static final class GsonTypeAdapter extends TypeAdapter<AlertState.Inactive> {

        /**
         * The Gson argument is unused because nothing nested needs an adapter.
         */
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, AlertState.Inactive object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public AlertState.Inactive read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as null instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    default: {
                        // Every member is skipped regardless of name, so {"state":"x"} reads back
                        // the same as {}.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AlertState_Inactive();
        }
    }

}
