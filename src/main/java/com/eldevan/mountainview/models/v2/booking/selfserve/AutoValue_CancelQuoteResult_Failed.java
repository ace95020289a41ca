/*
 * Converts CancelQuoteResult.Failed, which wraps a single Error, to and from JSON under the key
 * "error". The Error adapter is resolved from Gson in the constructor and does the actual field
 * encoding and decoding, with this adapter only framing the surrounding object, handling JSON
 * null, and falling back to a default when the key is missing.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.Error;

import java.io.IOException;

final class AutoValue_CancelQuoteResult_Failed extends $AutoValue_CancelQuoteResult_Failed {

    AutoValue_CancelQuoteResult_Failed(
            Error error) {
        super(error);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelQuoteResult.Failed> {
        private final TypeAdapter<Error> errorAdapter;
        /**
         * Null unless setDefaultError is called before reading.
         */
        private Error defaultError = null;

        public GsonTypeAdapter(Gson gson) {
            this.errorAdapter = gson.getAdapter(Error.class);
        }

        public GsonTypeAdapter setDefaultError(Error defaultError) {
            this.defaultError = defaultError;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelQuoteResult.Failed object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("error");
            // The error is delegated as is; how a null error appears in the output is decided by
            // the Error adapter and the writer.
            errorAdapter.write(jsonWriter, object.error());
            jsonWriter.endObject();
        }

        @Override
        public CancelQuoteResult.Failed read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each read starts from the current default; a present "error" key replaces it and
            // unrelated keys leave it untouched.
            Error error = defaultError;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "error": {
                        error = errorAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skipping unknown keys lets newer payloads carrying extra fields still be
                        // read.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CancelQuoteResult_Failed(error);
        }
    }
}
