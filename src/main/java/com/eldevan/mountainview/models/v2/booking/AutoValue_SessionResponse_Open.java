/*
 * Converts SessionResponse.Open to and from a JSON object with one key, "token". The key's
 * SessionServiceState value goes through the adapter that the given Gson supplies for that type.
 * The outer class only hands the token to its superclass, and the nested adapter does the JSON
 * work.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SessionResponse_Open extends $AutoValue_SessionResponse_Open {

    AutoValue_SessionResponse_Open(
        SessionServiceState token) {
        super(token);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SessionResponse.Open> {
        private final TypeAdapter<SessionServiceState> tokenAdapter;
        /**
         * Stays null unless setDefaultToken is called; every later read starts from it, so a
         * missing "token" key yields this value.
         */
        private SessionServiceState defaultToken = null;

        public GsonTypeAdapter(Gson gson) {
            this.tokenAdapter = gson.getAdapter(SessionServiceState.class);
        }

        public GsonTypeAdapter setDefaultToken(SessionServiceState token) {
            this.defaultToken = token;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public void write(JsonWriter jsonWriter, SessionResponse.Open object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("token");
            tokenAdapter.write(jsonWriter, object.token());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public SessionResponse.Open read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and gives a null result, matching what write emits for a
            // null object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            SessionServiceState token = this.defaultToken;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int c = -1;
                // The hash narrows the name and equals confirms it, so a different name with the
                // same hash leaves c at -1 and is skipped.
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
                // Unknown keys are skipped whole, so {"token": ..., "extra": 5} reads only the
                // token; a repeated "token" key means the last value wins.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    token = tokenAdapter.read(jsonReader);
                }
            }
            jsonReader.endObject();
            return new AutoValue_SessionResponse_Open(token);
        }
    }
}
