/*
 * Holds the concrete AppResendCodeRequest.ResendEmail and a Gson TypeAdapter that maps it to a
 * JSON object with a single id key. Reading starts from defaultId, null unless setDefaultId
 * changed it, so an object without id, such as {}, yields that default. Unknown keys are skipped,
 * and a JSON null becomes a null result.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AppResendCodeRequest_ResendEmail extends $AutoValue_AppResendCodeRequest_ResendEmail {
    AutoValue_AppResendCodeRequest_ResendEmail(final String id) {
        super(id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppResendCodeRequest.ResendEmail> {
        private final TypeAdapter<String> idAdapter;
        /**
         * A value set through setDefaultId applies to every later read on this adapter instance.
         */
        private String defaultId;

        public GsonTypeAdapter(final Gson gson) {
            this.defaultId = null;
            this.idAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultId(final String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final AppResendCodeRequest.ResendEmail object) throws IOException {
            // A null object is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.write(jsonWriter, object.id());
            jsonWriter.endObject();
        }

        @Override
        public AppResendCodeRequest.ResendEmail read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = this.defaultId;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                int n = -1;
                // The hash comparison filters names cheaply, and equals guards against another
                // name with the same hash.
                if (_name.hashCode() == 3355 && _name.equals("id")) {
                    n = 0;
                }
                switch (n) {
                    case 0: {
                        // If id appears more than once, the last value wins.
                        id = this.idAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skipping consumes the whole value, nested ones included, so the reader
                        // stays aligned on the next name.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AppResendCodeRequest_ResendEmail(id);
        }
    }
}
