/*
 * Converts SessionServiceState.Valid to and from a JSON object holding one string under "token",
 * using the String adapter from the supplied Gson. Missing keys fall back to a settable default
 * and unknown keys are skipped.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SessionServiceState_Valid extends $AutoValue_SessionServiceState_Valid {

    AutoValue_SessionServiceState_Valid(
        String token) {
        super(token);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SessionServiceState.Valid> {
        private final TypeAdapter<String> tokenAdapter;
        /**
         * Starting value for token on each read; it is null unless setDefaultToken was called, so
         * {} reads as a Valid built with a null token.
         */
        private String defaultToken = null;

        public GsonTypeAdapter(Gson gson) {
            this.tokenAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultToken(String token) {
            this.defaultToken = token;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public void write(JsonWriter jsonWriter, SessionServiceState.Valid object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("token");
            // Gson's String adapter writes a null token as JSON null, so the "token" key is
            // present either way.
            tokenAdapter.write(jsonWriter, object.token());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public SessionServiceState.Valid read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object gives a null result rather than a Valid.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String token = this.defaultToken;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int c = -1;
                switch (_name.hashCode()) {
                    case 110541305: {
                        if (_name.equals("token")) {
                            c = 0;
                        }
                        break;
                    }
                    default: {
                    }
                }
                // Any name except "token" leaves c at -1 and its value, however nested, is
                // skipped; a repeated "token" key keeps the last string read.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    token = tokenAdapter.read(jsonReader);
                }
            }
            jsonReader.endObject();
            return new AutoValue_SessionServiceState_Valid(token);
        }
    }
}
