/*
 * Maps AuthenticationTokens to and from JSON objects for Gson. write emits the four fields under
 * fixed keys in a fixed order, each through a delegate adapter taken from the Gson the adapter was
 * built with. read starts every field at a configurable default, overwrites it with each key it
 * recognises, skips any other key and builds the concrete value type. The setDefault methods
 * return the adapter so they chain, and they only shape reads that happen after them.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AuthenticationTokens extends $AutoValue_AuthenticationTokens {

    /**
     * Package-private: only code in this package can construct the value directly.
     */
    AutoValue_AuthenticationTokens(
            String userId,
            String accessToken,
            String refreshToken,
            Long accessTokenExpiration) {
        super(userId, accessToken, refreshToken, accessTokenExpiration);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AuthenticationTokens> {
        /**
         * Delegates are looked up once, so any String or Long adapter registered on the given Gson
         * also governs these fields.
         */
        private final TypeAdapter<String> userIdAdapter;
        private final TypeAdapter<String> accessTokenAdapter;
        private final TypeAdapter<String> refreshTokenAdapter;
        private final TypeAdapter<Long> accessTokenExpirationAdapter;
        /**
         * Values used when a key is absent from the input; all start as null.
         */
        private String defaultUserId = null;
        private String defaultAccessToken = null;
        private String defaultRefreshToken = null;
        private Long defaultAccessTokenExpiration = null;

        public GsonTypeAdapter(Gson gson) {
            this.userIdAdapter = gson.getAdapter(String.class);
            this.accessTokenAdapter = gson.getAdapter(String.class);
            this.refreshTokenAdapter = gson.getAdapter(String.class);
            this.accessTokenExpirationAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Changes a field shared by every later read on this adapter, not only the next one.
         */
        public GsonTypeAdapter setDefaultUserId(String defaultUserId) {
            this.defaultUserId = defaultUserId;
            return this;
        }

        public GsonTypeAdapter setDefaultAccessToken(String defaultAccessToken) {
            this.defaultAccessToken = defaultAccessToken;
            return this;
        }

        public GsonTypeAdapter setDefaultRefreshToken(String defaultRefreshToken) {
            this.defaultRefreshToken = defaultRefreshToken;
            return this;
        }

        public GsonTypeAdapter setDefaultAccessTokenExpiration(Long defaultAccessTokenExpiration) {
            this.defaultAccessTokenExpiration = defaultAccessTokenExpiration;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AuthenticationTokens object) throws IOException {
            // A null object becomes JSON null, the same case that read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key here must match a case label in read, or the field is lost on a round trip.
            jsonWriter.name("userId");
            userIdAdapter.write(jsonWriter, object.userId());
            jsonWriter.name("accessToken");
            accessTokenAdapter.write(jsonWriter, object.accessToken());
            jsonWriter.name("refreshToken");
            refreshTokenAdapter.write(jsonWriter, object.refreshToken());
            jsonWriter.name("accessTokenExpiration");
            accessTokenExpirationAdapter.write(jsonWriter, object.accessTokenExpiration());
            jsonWriter.endObject();
        }

        @Override
        public AuthenticationTokens read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Seeding from defaults: with setDefaultAccessTokenExpiration(0L) and input
            // {"userId":"u"}, the result has userId "u", expiration 0 and both tokens null.
            String userId = this.defaultUserId;
            String accessToken = this.defaultAccessToken;
            String refreshToken = this.defaultRefreshToken;
            Long accessTokenExpiration = this.defaultAccessTokenExpiration;
            // A key repeated in the input is read each time, so its last value wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "userId":
                    {
                        userId = userIdAdapter.read(jsonReader);
                        break;
                    }
                    case "accessToken":
                    {
                        accessToken = accessTokenAdapter.read(jsonReader);
                        break;
                    }
                    case "refreshToken":
                    {
                        refreshToken = refreshTokenAdapter.read(jsonReader);
                        break;
                    }
                    case "accessTokenExpiration":
                    {
                        // A value that is not a whole number fitting a long makes the Long adapter
                        // throw.
                        accessTokenExpiration = accessTokenExpirationAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        // skipValue consumes the whole unknown value, nested arrays and objects
                        // included, keeping the reader on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AuthenticationTokens(
                    userId,
                    accessToken,
                    refreshToken,
                    accessTokenExpiration);
        }
    }
}
