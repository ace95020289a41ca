/*
 * Holds a concrete PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered with no fields, and a
 * Gson TypeAdapter that writes it as an empty JSON object. The adapter reads any JSON object into
 * a new instance, ignoring every member, and JSON null maps to null in both directions.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PhoneNumberChangeResponse_PhoneNumberAlreadyRegistered extends $AutoValue_PhoneNumberChangeResponse_PhoneNumberAlreadyRegistered {
    AutoValue_PhoneNumberChangeResponse_PhoneNumberAlreadyRegistered() {
        super();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered> {
        /**
         * The Gson instance goes unused because there are no fields to hand to other adapters.
         */
        public GsonTypeAdapter(final Gson gson) {
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The output is always {}, whatever instance is passed in.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public PhoneNumberChangeResponse.PhoneNumberAlreadyRegistered read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // No fields are known; every value is skipped.
            while (jsonReader.hasNext()) {
                jsonReader.nextName().hashCode();
                // Each name must be followed by skipValue; otherwise the next token would still be
                // a value, and hasNext and endObject would fall out of step.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Each read returns a fresh instance and carries no state over.
            return new AutoValue_PhoneNumberChangeResponse_PhoneNumberAlreadyRegistered();
        }
    }
}
