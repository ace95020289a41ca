/*
 * Concrete Finalized value that carries authentication tokens, plus a Gson adapter that reads and
 * writes them under the "authenticationTokens" key. Reading starts from a settable default,
 * overwrites it only when that key is present, and skips every other key. A JSON null at the top
 * level reads as null. The default must be set before read is called to have any effect.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FinalizeSignUpResponse_Finalized extends $AutoValue_FinalizeSignUpResponse_Finalized {
    AutoValue_FinalizeSignUpResponse_Finalized(AuthenticationTokens authenticationTokens) {
        super(authenticationTokens);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FinalizeSignUpResponse.Finalized> {
        private final TypeAdapter<AuthenticationTokens> authenticationTokensAdapter;
        /**
         * Starts as null, so without a call to setDefaultAuthenticationTokens an object lacking
         * the key yields null tokens.
         */
        private AuthenticationTokens defaultAuthenticationTokens = null;

        public GsonTypeAdapter(Gson gson) {
            // Nested token JSON is handled by whatever adapter Gson supplies for
            // AuthenticationTokens.
            this.authenticationTokensAdapter = gson.getAdapter(AuthenticationTokens.class);
        }

        public GsonTypeAdapter setDefaultAuthenticationTokens(AuthenticationTokens defaultAuthenticationTokens) {
            this.defaultAuthenticationTokens = defaultAuthenticationTokens;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FinalizeSignUpResponse.Finalized object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("authenticationTokens");
            // A null tokens field is passed to the nested adapter, whose output decides how it
            // appears.
            authenticationTokensAdapter.write(jsonWriter, object.authenticationTokens());
            jsonWriter.endObject();
        }

        @Override
        public FinalizeSignUpResponse.Finalized read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For example, {} read with no default set gives a Finalized holding null tokens.
            AuthenticationTokens authenticationTokens = defaultAuthenticationTokens;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "authenticationTokens": {
                        authenticationTokens = authenticationTokensAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, so extra response fields are tolerated.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FinalizeSignUpResponse_Finalized(authenticationTokens);
        }

    }
}
