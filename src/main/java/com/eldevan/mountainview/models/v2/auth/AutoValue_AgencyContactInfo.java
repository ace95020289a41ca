/*
 * Holds the concrete AgencyContactInfo and a Gson TypeAdapter that writes it as a JSON object with
 * email and phone keys and reads it back. Reading starts each field from a per-adapter default,
 * null until a setter changes it, and overwrites the field when its key appears. Unknown keys are
 * skipped, so a missing field keeps its default instead of failing. A JSON null for the whole
 * object maps to a null result in both directions.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AgencyContactInfo extends $AutoValue_AgencyContactInfo {
    AutoValue_AgencyContactInfo(final String email, final String phone) {
        super(email, phone);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AgencyContactInfo> {
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<String> phoneAdapter;
        /**
         * These defaults are mutable and shared by every read on this adapter, so setting one
         * changes all later parses.
         */
        private String defaultEmail;
        private String defaultPhone;

        public GsonTypeAdapter(final Gson gson) {
            this.defaultEmail = null;
            this.defaultPhone = null;
            // Both fields use the Gson instance's own String adapter, so string handling follows
            // that instance's settings.
            this.emailAdapter = gson.getAdapter(String.class);
            this.phoneAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultEmail(final String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        public GsonTypeAdapter setDefaultPhone(final String defaultPhone) {
            this.defaultPhone = defaultPhone;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final AgencyContactInfo object) throws IOException {
            // A null object is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("email");
            this.emailAdapter.write(jsonWriter, object.email());
            jsonWriter.name("phone");
            this.phoneAdapter.write(jsonWriter, object.phone());
            jsonWriter.endObject();
        }

        @Override
        public AgencyContactInfo read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Fields start from the defaults, so an object lacking a key, such as {"email":"x"},
            // yields phone equal to defaultPhone.
            String email = this.defaultEmail;
            String phone = this.defaultPhone;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                int n = -1;
                // The hash switch narrows the name cheaply and equals confirms it, so a different
                // name with the same hash still ends with n at -1.
                switch (_name.hashCode()) {
                    case 96619420: {
                        if (_name.equals("email")) {
                            n = 0;
                        }
                        break;
                    }
                    case 106642798: {
                        if (_name.equals("phone")) {
                            n = 1;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // n is 0 for email, 1 for phone and -1 for any other name. A repeated key
                // overwrites the earlier value, so the last one wins.
                switch (n) {
                    case 0: {
                        email = this.emailAdapter.read(jsonReader);
                        break;
                    }
                    case 1: {
                        phone = this.phoneAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole value, nested objects included, so the next
                        // nextName call stays aligned.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // endObject consumes the closing brace, leaving the caller's reader positioned after
            // this object.
            jsonReader.endObject();
            return new AutoValue_AgencyContactInfo(email, phone);
        }
    }
}
