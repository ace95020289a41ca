/*
 * Converts UserActionResult.Pending, which has no properties, to and from JSON: write emits {} and
 * read accepts any JSON object, discarding its contents. The Gson passed to the adapter's
 * constructor is not used.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserActionResult_Pending extends $AutoValue_UserActionResult_Pending {

    AutoValue_UserActionResult_Pending() {
        super();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserActionResult.Pending> {

        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public void write(JsonWriter jsonWriter, UserActionResult.Pending object) throws IOException {
            // Null maps to JSON null, which read turns back into null, so a null Pending
            // round-trips.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public UserActionResult.Pending read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject requires an object here, so a bare string or number makes Gson throw
            // instead of producing a Pending.
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The switch has only a default branch, so every key's value is skipped; {"a": 1,
                // "b": {}} still reads as a Pending.
                switch (_name.hashCode()) {
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserActionResult_Pending();
        }
    }
}
