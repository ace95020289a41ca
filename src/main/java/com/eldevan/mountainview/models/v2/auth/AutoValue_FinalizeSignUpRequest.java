/*
 * Concrete FinalizeSignUpRequest holding five strings, plus a Gson TypeAdapter that writes them as
 * a flat JSON object and reads them back. Each field read starts at its own default and is
 * overwritten only when its key appears. Unknown keys are skipped, and a JSON null at the top
 * level reads as a null request. Defaults are set through chained setters, which must run before
 * read.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FinalizeSignUpRequest extends $AutoValue_FinalizeSignUpRequest {
    AutoValue_FinalizeSignUpRequest(
            String userId,
            String deviceId,
            String firstName,
            String surname,
            String email) {
        super(userId, deviceId, firstName, surname, email);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FinalizeSignUpRequest> {
        private final TypeAdapter<String> userIdAdapter;
        private final TypeAdapter<String> deviceIdAdapter;
        private final TypeAdapter<String> firstNameAdapter;
        private final TypeAdapter<String> surnameAdapter;
        private final TypeAdapter<String> emailAdapter;
        /**
         * All defaults start as null, and FinalizeSignUpRequest.typeAdapter sets none of them, so
         * through that path every absent key reads as null.
         */
        private String defaultUserId = null;
        private String defaultDeviceId = null;
        private String defaultFirstName = null;
        private String defaultSurname = null;
        private String defaultEmail = null;

        public GsonTypeAdapter(Gson gson) {
            this.userIdAdapter = gson.getAdapter(String.class);
            this.deviceIdAdapter = gson.getAdapter(String.class);
            this.firstNameAdapter = gson.getAdapter(String.class);
            this.surnameAdapter = gson.getAdapter(String.class);
            this.emailAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this so that several defaults can be chained in one expression.
         */
        public GsonTypeAdapter setDefaultUserId(String defaultUserId) {
            this.defaultUserId = defaultUserId;
            return this;
        }

        public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
            this.defaultDeviceId = defaultDeviceId;
            return this;
        }

        public GsonTypeAdapter setDefaultFirstName(String defaultFirstName) {
            this.defaultFirstName = defaultFirstName;
            return this;
        }

        public GsonTypeAdapter setDefaultSurname(String defaultSurname) {
            this.defaultSurname = defaultSurname;
            return this;
        }

        public GsonTypeAdapter setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FinalizeSignUpRequest object) throws IOException {
            // A null request is written as a JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the fixed order userId, deviceId, firstName, surname, email. A
            // null field goes through the String adapter as a JSON null, which the writer may drop
            // if its serializeNulls setting is off.
            jsonWriter.beginObject();
            jsonWriter.name("userId");
            userIdAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("deviceId");
            deviceIdAdapter.write(jsonWriter, object.deviceId());
            jsonWriter.name("firstName");
            firstNameAdapter.write(jsonWriter, object.firstName());
            jsonWriter.name("surname");
            surnameAdapter.write(jsonWriter, object.surname());
            jsonWriter.name("email");
            emailAdapter.write(jsonWriter, object.email());
            jsonWriter.endObject();
        }

        @Override
        public FinalizeSignUpRequest read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null request, not an instance filled with defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the defaults, so {"email":"a@b"} yields a request whose other four
            // fields hold their defaults.
            String userId = defaultUserId;
            String deviceId = defaultDeviceId;
            String firstName = defaultFirstName;
            String surname = defaultSurname;
            String email = defaultEmail;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Matching is by exact, case-sensitive key. A repeated key keeps its last value.
                switch (_name) {
                    case "userId": {
                        userId = userIdAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceId": {
                        deviceId = deviceIdAdapter.read(jsonReader);
                        break;
                    }
                    case "firstName": {
                        firstName = firstNameAdapter.read(jsonReader);
                        break;
                    }
                    case "surname": {
                        surname = surnameAdapter.read(jsonReader);
                        break;
                    }
                    case "email": {
                        email = emailAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue drops an unknown key together with its whole value, including
                        // nested objects or arrays.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The constructor is handed whatever was gathered, nulls included, without checking
            // any field.
            return new AutoValue_FinalizeSignUpRequest(userId, deviceId, firstName, surname, email);
        }

    }
}
