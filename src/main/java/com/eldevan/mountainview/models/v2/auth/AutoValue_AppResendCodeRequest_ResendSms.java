/*
 * Holds the concrete AppResendCodeRequest.ResendSms and a Gson TypeAdapter that maps it to a JSON
 * object with one phoneNumber key. Reading starts from defaultPhoneNumber, null unless
 * setDefaultPhoneNumber changed it, so {} yields that default. Unknown keys are skipped, and a
 * JSON null maps to a null result in both directions.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppResendCodeRequest_ResendSms extends $AutoValue_AppResendCodeRequest_ResendSms {
    AutoValue_AppResendCodeRequest_ResendSms(final String phoneNumber) {
        super(phoneNumber);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppResendCodeRequest.ResendSms> {
        private final TypeAdapter<String> phoneNumberAdapter;
        /**
         * This default is shared by every later read on this adapter, so changing it affects all
         * parses that follow.
         */
        private String defaultPhoneNumber;

        public GsonTypeAdapter(final Gson gson) {
            this.defaultPhoneNumber = null;
            this.phoneNumberAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultPhoneNumber(final String defaultPhoneNumber) {
            this.defaultPhoneNumber = defaultPhoneNumber;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final AppResendCodeRequest.ResendSms object) throws IOException {
            // A null object becomes JSON null, matching the null check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("phoneNumber");
            this.phoneNumberAdapter.write(jsonWriter, object.phoneNumber());
            jsonWriter.endObject();
        }

        @Override
        public AppResendCodeRequest.ResendSms read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String phoneNumber = this.defaultPhoneNumber;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                int n = -1;
                // The hash test is a quick filter; equals still has to match, so a name that only
                // shares the hash is skipped.
                if (_name.hashCode() == -1192969641 && _name.equals("phoneNumber")) {
                    n = 0;
                }
                switch (n) {
                    case 0: {
                        // A repeated phoneNumber key overwrites the earlier value, so the last one
                        // wins.
                        phoneNumber = this.phoneNumberAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key is consumed whole through skipValue, keeping the reader
                        // positioned on the next name or the closing brace.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AppResendCodeRequest_ResendSms(phoneNumber);
        }
    }
}
