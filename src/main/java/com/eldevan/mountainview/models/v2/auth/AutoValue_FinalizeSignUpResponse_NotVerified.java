/*
 * Concrete NotVerified value with no fields, plus a Gson adapter that writes it as an empty JSON
 * object. Reading skips every key of any object and returns a new instance, while a JSON null
 * reads as null.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FinalizeSignUpResponse_NotVerified extends $AutoValue_FinalizeSignUpResponse_NotVerified {
    public static final class GsonTypeAdapter extends TypeAdapter<FinalizeSignUpResponse.NotVerified> {
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, FinalizeSignUpResponse.NotVerified object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // With no fields, a non-null value always becomes {}.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public FinalizeSignUpResponse.NotVerified read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each key is consumed together with its value, so any object contents yield the same
            // instance.
            while (jsonReader.hasNext()) {
                jsonReader.nextName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_FinalizeSignUpResponse_NotVerified();
        }

    }
}
