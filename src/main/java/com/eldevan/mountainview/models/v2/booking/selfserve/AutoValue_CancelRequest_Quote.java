/*
 * Converts CancelRequest.Quote, holding one String key, to and from a JSON object with a "key"
 * field. The constructor takes the String adapter from Gson, write and read delegate the field to
 * it, and a settable default covers input that omits the key.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelRequest_Quote extends $AutoValue_CancelRequest_Quote {

    AutoValue_CancelRequest_Quote(
            String key) {
        super(key);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelRequest.Quote> {
        private final TypeAdapter<String> keyAdapter;
        /**
         * Applied at the start of every read; null unless setDefaultKey has been called.
         */
        private String defaultKey = null;

        public GsonTypeAdapter(Gson gson) {
            this.keyAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultKey(String defaultKey) {
            this.defaultKey = defaultKey;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelRequest.Quote object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("key");
            // The name written here must match the case in read, or round-tripped objects lose
            // their key to the default.
            keyAdapter.write(jsonWriter, object.key());
            jsonWriter.endObject();
        }

        @Override
        public CancelRequest.Quote read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For {"key":"q1","extra":true} the loop sets key to "q1" and skips extra; for {} it
            // keeps the default.
            String key = defaultKey;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "key": {
                        key = keyAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Reading past the closing brace lets an enclosing adapter continue from the next
            // token.
            jsonReader.endObject();
            return new AutoValue_CancelRequest_Quote(key);
        }
    }
}
