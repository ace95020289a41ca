/*
 * Maps SignUpResponse.ExistingUser to and from a JSON object for Gson, with userId as a UUID and
 * redactedEmail and countryCode as strings. write emits the three keys in a fixed order via
 * adapters taken from the supplied Gson; read starts from settable defaults, overwrites each field
 * whose key appears, skips unknown keys and builds the value type.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

final class AutoValue_SignUpResponse_ExistingUser extends $AutoValue_SignUpResponse_ExistingUser {

    AutoValue_SignUpResponse_ExistingUser(
            UUID userId,
            String redactedEmail,
            String countryCode) {
        super(userId, redactedEmail, countryCode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SignUpResponse.ExistingUser> {
        /**
         * Gson's UUID adapter reads and writes the id in its string form, so userId travels as a
         * JSON string.
         */
        private final TypeAdapter<UUID> userIdAdapter;
        private final TypeAdapter<String> redactedEmailAdapter;
        private final TypeAdapter<String> countryCodeAdapter;
        /**
         * Fallback values for absent keys, null unless a setter changed them.
         */
        private UUID defaultUserId = null;
        private String defaultRedactedEmail = null;
        private String defaultCountryCode = null;

        public GsonTypeAdapter(Gson gson) {
            this.userIdAdapter = gson.getAdapter(UUID.class);
            this.redactedEmailAdapter = gson.getAdapter(String.class);
            this.countryCodeAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns the adapter so setters chain; the new default applies to every later read.
         */
        public GsonTypeAdapter setDefaultUserId(UUID defaultUserId) {
            this.defaultUserId = defaultUserId;
            return this;
        }

        public GsonTypeAdapter setDefaultRedactedEmail(String defaultRedactedEmail) {
            this.defaultRedactedEmail = defaultRedactedEmail;
            return this;
        }

        public GsonTypeAdapter setDefaultCountryCode(String defaultCountryCode) {
            this.defaultCountryCode = defaultCountryCode;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SignUpResponse.ExistingUser object) throws IOException {
            // A null object maps to JSON null, mirrored by read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("userId");
            userIdAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("redactedEmail");
            redactedEmailAdapter.write(jsonWriter, object.redactedEmail());
            jsonWriter.name("countryCode");
            countryCodeAdapter.write(jsonWriter, object.countryCode());
            jsonWriter.endObject();
        }

        @Override
        public SignUpResponse.ExistingUser read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: input {"userId":"123e4567-e89b-12d3-a456-426614174000","countryCode":"US"}
            // gives that UUID, country "US" and the default redactedEmail.
            UUID userId = this.defaultUserId;
            String redactedEmail = this.defaultRedactedEmail;
            String countryCode = this.defaultCountryCode;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys may come in any order; a repeated key keeps its last value.
                switch (_name) {
                    case "userId":
                    {
                        // A string that is not a valid UUID makes the UUID adapter fail, aborting
                        // the whole read.
                        userId = userIdAdapter.read(jsonReader);
                        break;
                    }
                    case "redactedEmail":
                    {
                        redactedEmail = redactedEmailAdapter.read(jsonReader);
                        break;
                    }
                    case "countryCode":
                    {
                        countryCode = countryCodeAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        // skipValue consumes the unknown value with any nesting, so the loop stays
                        // aligned on names.
                        jsonReader.skipValue();
                    }
                }
            }
            // Runs once hasNext reports no more names, consuming the closing brace.
            jsonReader.endObject();
            return new AutoValue_SignUpResponse_ExistingUser(
                    userId,
                    redactedEmail,
                    countryCode);
        }
    }
}
