/*
 * Maps SignUpRequest to and from a JSON object for Gson with phoneNumber, deviceId and
 * requestedUserId keys. write sends the three fields in that fixed order through String adapters
 * taken from the supplied Gson. read sets each local to its configured default, replaces it for
 * each recognised key, skips anything else and then constructs the value type, so a missing key
 * keeps its default.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignUpRequest extends $AutoValue_SignUpRequest {

    /**
     * Only code in this package can call this constructor.
     */
    AutoValue_SignUpRequest(
            String phoneNumber,
            String deviceId,
            String requestedUserId) {
        super(phoneNumber, deviceId, requestedUserId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SignUpRequest> {
        /**
         * All three String delegates come from the same Gson, so one custom String adapter
         * registered there shapes all three fields.
         */
        private final TypeAdapter<String> phoneNumberAdapter;
        private final TypeAdapter<String> deviceIdAdapter;
        private final TypeAdapter<String> requestedUserIdAdapter;
        /**
         * Defaults for keys missing from the input, null until set.
         */
        private String defaultPhoneNumber = null;
        private String defaultDeviceId = null;
        private String defaultRequestedUserId = null;

        public GsonTypeAdapter(Gson gson) {
            this.phoneNumberAdapter = gson.getAdapter(String.class);
            this.deviceIdAdapter = gson.getAdapter(String.class);
            this.requestedUserIdAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultPhoneNumber(String defaultPhoneNumber) {
            this.defaultPhoneNumber = defaultPhoneNumber;
            return this;
        }

        public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
            this.defaultDeviceId = defaultDeviceId;
            return this;
        }

        /**
         * Like the other setters, it returns the adapter for chaining and affects every later
         * read.
         */
        public GsonTypeAdapter setDefaultRequestedUserId(String defaultRequestedUserId) {
            this.defaultRequestedUserId = defaultRequestedUserId;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SignUpRequest object) throws IOException {
            // Null serialises to JSON null; read maps JSON null back to null, not to an object of
            // defaults.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // These key strings must stay identical to the case labels in read for a round trip to
            // keep the value.
            jsonWriter.name("phoneNumber");
            phoneNumberAdapter.write(jsonWriter, object.phoneNumber());
            jsonWriter.name("deviceId");
            deviceIdAdapter.write(jsonWriter, object.deviceId());
            jsonWriter.name("requestedUserId");
            requestedUserIdAdapter.write(jsonWriter, object.requestedUserId());
            jsonWriter.endObject();
        }

        @Override
        public SignUpRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String phoneNumber = this.defaultPhoneNumber;
            String deviceId = this.defaultDeviceId;
            // Example: with no defaults set, {"phoneNumber":"p"} yields phoneNumber "p" with
            // deviceId and requestedUserId null.
            String requestedUserId = this.defaultRequestedUserId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "phoneNumber":
                    {
                        phoneNumber = phoneNumberAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceId":
                    {
                        deviceId = deviceIdAdapter.read(jsonReader);
                        break;
                    }
                    case "requestedUserId":
                    {
                        // An explicit JSON null overrides any default with null.
                        requestedUserId = requestedUserIdAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        // Unknown keys are skipped with their whole value, nested content
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SignUpRequest(
                    phoneNumber,
                    deviceId,
                    requestedUserId);
        }
    }
}
