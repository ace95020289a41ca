/*
 * Converts UserActionResult.Failed to and from a JSON object with one key, "error", whose value is
 * handled by the Gson adapter for the Error type in the parent models package. The nested adapter
 * holds an optional default for a missing key and skips any other keys it meets.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserActionResult_Failed extends $AutoValue_UserActionResult_Failed {

    AutoValue_UserActionResult_Failed(
        com.eldevan.mountainview.models.v2.Error error) {
        super(error);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserActionResult.Failed> {
        private final TypeAdapter<com.eldevan.mountainview.models.v2.Error> errorAdapter;
        /**
         * Null until setDefaultError is called; it seeds the error local at the start of each
         * read.
         */
        private com.eldevan.mountainview.models.v2.Error defaultError = null;

        public GsonTypeAdapter(Gson gson) {
            this.errorAdapter = gson.getAdapter(com.eldevan.mountainview.models.v2.Error.class);
        }

        /**
         * Returns this for chaining; reads that have already finished are unaffected.
         */
        public GsonTypeAdapter setDefaultError(com.eldevan.mountainview.models.v2.Error error) {
            this.defaultError = error;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public void write(JsonWriter jsonWriter, UserActionResult.Failed object) throws IOException {
            // A null Failed becomes a bare JSON null, not an object with a null "error".
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("error");
            errorAdapter.write(jsonWriter, object.error());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public UserActionResult.Failed read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            com.eldevan.mountainview.models.v2.Error error = this.defaultError;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int c = -1;
                // The case value is only a prefilter; equals("error") must also pass before c
                // becomes 0.
                switch (_name.hashCode()) {
                    case 96784904: {
                        if (_name.equals("error")) {
                            c = 0;
                        }
                        break;
                    }
                    default: {
                    }
                }
                // Anything but "error" is skipped, so {"error": ..., "trace": [1, 2]} yields only
                // the error; with no "error" key the default is used.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    error = errorAdapter.read(jsonReader);
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserActionResult_Failed(error);
        }
    }
}
