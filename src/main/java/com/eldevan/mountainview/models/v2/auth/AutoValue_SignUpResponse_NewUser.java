/*
 * Maps SignUpResponse.NewUser to and from a JSON object for Gson with a UUID userId and a string
 * countryCode. write emits both keys in that order through adapters from the supplied Gson; read
 * seeds each field from a settable default, overwrites it for each matching key, skips everything
 * else and builds the value type.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

final class AutoValue_SignUpResponse_NewUser extends $AutoValue_SignUpResponse_NewUser {

    AutoValue_SignUpResponse_NewUser(
            UUID userId,
            String countryCode) {
        super(userId, countryCode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SignUpResponse.NewUser> {
        /**
         * Gson's UUID adapter carries userId as a JSON string in UUID text form.
         */
        private final TypeAdapter<UUID> userIdAdapter;
        private final TypeAdapter<String> countryCodeAdapter;
        /**
         * Used when a key is absent; both are null until set.
         */
        private UUID defaultUserId = null;
        private String defaultCountryCode = null;

        public GsonTypeAdapter(Gson gson) {
            this.userIdAdapter = gson.getAdapter(UUID.class);
            this.countryCodeAdapter = gson.getAdapter(String.class);
        }

        /**
         * Chainable; the default applies to every later read on this adapter.
         */
        public GsonTypeAdapter setDefaultUserId(UUID defaultUserId) {
            this.defaultUserId = defaultUserId;
            return this;
        }

        public GsonTypeAdapter setDefaultCountryCode(String defaultCountryCode) {
            this.defaultCountryCode = defaultCountryCode;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SignUpResponse.NewUser object) throws IOException {
            // A null object writes JSON null, and read maps JSON null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("userId");
            userIdAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("countryCode");
            countryCodeAdapter.write(jsonWriter, object.countryCode());
            jsonWriter.endObject();
        }

        @Override
        public SignUpResponse.NewUser read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: after setDefaultCountryCode("XX"), an input with only userId keeps
            // countryCode "XX".
            UUID userId = this.defaultUserId;
            String countryCode = this.defaultCountryCode;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "userId":
                    {
                        // A malformed UUID string makes the UUID adapter fail and ends the read.
                        userId = userIdAdapter.read(jsonReader);
                        break;
                    }
                    case "countryCode":
                    {
                        // A JSON null here replaces the default with null, unlike a missing key.
                        countryCode = countryCodeAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        // Unknown keys, such as redactedEmail, are skipped with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SignUpResponse_NewUser(
                    userId,
                    countryCode);
        }
    }
}
