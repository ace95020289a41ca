/*
 * Concrete AlreadyFinalized value with no fields, plus a Gson adapter that writes it as an empty
 * JSON object. Reading accepts any object by skipping every key and returns a new instance, while
 * a JSON null reads as null.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FinalizeSignUpResponse_AlreadyFinalized extends $AutoValue_FinalizeSignUpResponse_AlreadyFinalized {
    public static final class GsonTypeAdapter extends TypeAdapter<FinalizeSignUpResponse.AlreadyFinalized> {
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, FinalizeSignUpResponse.AlreadyFinalized object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // With no fields, a non-null value is always written as {}.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public FinalizeSignUpResponse.AlreadyFinalized read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every key is consumed and its value skipped, so any object contents, however nested,
            // produce the same empty instance.
            while (jsonReader.hasNext()) {
                jsonReader.nextName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_FinalizeSignUpResponse_AlreadyFinalized();
        }

    }
}
