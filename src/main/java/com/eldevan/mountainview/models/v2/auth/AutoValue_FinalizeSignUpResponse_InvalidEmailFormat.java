/*
 * Concrete InvalidEmailFormat value with no fields, plus a Gson adapter that writes it as an empty
 * JSON object. Reading skips every key of any object and returns a new instance, while a JSON null
 * reads as null.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FinalizeSignUpResponse_InvalidEmailFormat extends $AutoValue_FinalizeSignUpResponse_InvalidEmailFormat {
    public static final class GsonTypeAdapter extends TypeAdapter<FinalizeSignUpResponse.InvalidEmailFormat> {
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, FinalizeSignUpResponse.InvalidEmailFormat object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Nothing to write, so a non-null value always becomes {}.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public FinalizeSignUpResponse.InvalidEmailFormat read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every key is consumed and its value skipped, so any object contents produce the same
            // fieldless instance.
            while (jsonReader.hasNext()) {
                jsonReader.nextName();
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_FinalizeSignUpResponse_InvalidEmailFormat();
        }

    }
}
