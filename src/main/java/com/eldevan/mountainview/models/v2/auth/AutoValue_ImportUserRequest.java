/*
 * Maps ImportUserRequest to and from a JSON object with refreshToken and deviceId keys for Gson.
 * write emits both keys in that order through String adapters from the supplied Gson; read seeds
 * each field from a settable default, overwrites it for each matching key and skips the rest, then
 * builds the value type.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ImportUserRequest extends $AutoValue_ImportUserRequest {

    /**
     * Package-private; only code in this package builds the value directly.
     */
    AutoValue_ImportUserRequest(
            String refreshToken,
            String deviceId) {
        super(refreshToken, deviceId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ImportUserRequest> {
        private final TypeAdapter<String> refreshTokenAdapter;
        private final TypeAdapter<String> deviceIdAdapter;
        /**
         * Read fallbacks for absent keys, null until a setter runs.
         */
        private String defaultRefreshToken = null;
        private String defaultDeviceId = null;

        public GsonTypeAdapter(Gson gson) {
            this.refreshTokenAdapter = gson.getAdapter(String.class);
            this.deviceIdAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultRefreshToken(String defaultRefreshToken) {
            this.defaultRefreshToken = defaultRefreshToken;
            return this;
        }

        /**
         * Mutates state shared by every later read through this adapter.
         */
        public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
            this.defaultDeviceId = defaultDeviceId;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ImportUserRequest object) throws IOException {
            // Null writes as JSON null, and read turns JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("refreshToken");
            refreshTokenAdapter.write(jsonWriter, object.refreshToken());
            jsonWriter.name("deviceId");
            deviceIdAdapter.write(jsonWriter, object.deviceId());
            jsonWriter.endObject();
        }

        @Override
        public ImportUserRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: after setDefaultDeviceId("d"), input {"refreshToken":"r","extra":1} yields
            // refreshToken "r" and deviceId "d", with extra skipped.
            String refreshToken = this.defaultRefreshToken;
            String deviceId = this.defaultDeviceId;
            while (jsonReader.hasNext()) {
                // Key order in the input does not matter, and a repeated key keeps its last value.
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "refreshToken":
                    {
                        refreshToken = refreshTokenAdapter.read(jsonReader);
                        break;
                    }
                    case "deviceId":
                    {
                        deviceId = deviceIdAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        // skipValue drops the unknown value with any nesting, so the loop resumes
                        // on a name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ImportUserRequest(
                    refreshToken,
                    deviceId);
        }
    }
}
