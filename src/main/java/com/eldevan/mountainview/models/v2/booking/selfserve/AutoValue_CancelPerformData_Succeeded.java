/*
 * Maps CancelPerformData.Succeeded, which holds no data, to and from JSON with a nested Gson
 * TypeAdapter. Output is always {} or null, and input objects are read for their shape only, since
 * every key and value inside is skipped.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelPerformData_Succeeded extends $AutoValue_CancelPerformData_Succeeded {

    AutoValue_CancelPerformData_Succeeded() {
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelPerformData.Succeeded> {

        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelPerformData.Succeeded object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public CancelPerformData.Succeeded read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as null; any other token must open an object,
            // or beginObject throws.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consuming the closing brace leaves the reader just past this object, so a caller
            // reading an enclosing array or object can continue from the right token.
            jsonReader.endObject();
            return new AutoValue_CancelPerformData_Succeeded();
        }
    }
}
