/*
 * Converts CancelRequest.Perform, which carries one String key, to and from a JSON object with a
 * "key" field. A String adapter obtained from Gson in the constructor encodes and decodes the
 * field, and a default applies when the input lacks it.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelRequest_Perform extends $AutoValue_CancelRequest_Perform {

    AutoValue_CancelRequest_Perform(
            String key) {
        super(key);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelRequest.Perform> {
        private final TypeAdapter<String> keyAdapter;
        /**
         * Stays null unless setDefaultKey is called, so {} reads as a Perform with a null key.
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
        public void write(JsonWriter jsonWriter, CancelRequest.Perform object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("key");
            // Written under "key", matching the read case label exactly.
            keyAdapter.write(jsonWriter, object.key());
            jsonWriter.endObject();
        }

        @Override
        public CancelRequest.Perform read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // If "key" occurs more than once, each occurrence overwrites the last, so
            // {"key":"a","key":"b"} yields "b".
            String key = defaultKey;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "key": {
                        key = keyAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Fields other than "key" are consumed and dropped, nested values
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CancelRequest_Perform(key);
        }
    }
}
