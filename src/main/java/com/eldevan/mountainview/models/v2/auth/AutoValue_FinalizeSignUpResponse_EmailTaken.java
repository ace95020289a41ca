/*
 * Concrete EmailTaken value with no fields, plus a Gson adapter that writes it as an empty JSON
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

final class AutoValue_FinalizeSignUpResponse_EmailTaken extends $AutoValue_FinalizeSignUpResponse_EmailTaken {
    public static final class GsonTypeAdapter extends TypeAdapter<FinalizeSignUpResponse.EmailTaken> {
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, FinalizeSignUpResponse.EmailTaken object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // A non-null value always becomes {} because there is nothing to write.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public FinalizeSignUpResponse.EmailTaken read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each key is consumed with its value discarded, so extra server fields never cause a
            // read failure.
            while (jsonReader.hasNext()) {
                jsonReader.nextName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_FinalizeSignUpResponse_EmailTaken();
        }

    }
}
