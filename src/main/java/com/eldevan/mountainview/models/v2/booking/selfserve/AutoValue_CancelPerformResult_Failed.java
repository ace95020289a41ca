/*
 * Converts CancelPerformResult.Failed, which wraps one Error, to and from a JSON object keyed
 * "error". The nested adapter looks up Gson's Error adapter once when built and hands the field to
 * it in both directions. An optional default supplies the error when the key is absent.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.Error;

import java.io.IOException;

final class AutoValue_CancelPerformResult_Failed extends $AutoValue_CancelPerformResult_Failed {

    AutoValue_CancelPerformResult_Failed(
            Error error) {
        super(error);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelPerformResult.Failed> {
        private final TypeAdapter<Error> errorAdapter;
        /**
         * Remains null unless setDefaultError is called, so input {} produces a Failed whose error
         * is null.
         */
        private Error defaultError = null;

        public GsonTypeAdapter(Gson gson) {
            this.errorAdapter = gson.getAdapter(Error.class);
        }

        /**
         * Returns the adapter itself so the call can be chained after construction; the value then
         * applies to every later read on this instance.
         */
        public GsonTypeAdapter setDefaultError(Error defaultError) {
            this.defaultError = defaultError;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelPerformResult.Failed object) throws IOException {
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
        public CancelPerformResult.Failed read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Seeding with the default means {} keeps the default while {"error":{...}} replaces
            // it; if "error" appears twice, the later occurrence overwrites the earlier one.
            Error error = defaultError;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "error": {
                        error = errorAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CancelPerformResult_Failed(error);
        }
    }
}
