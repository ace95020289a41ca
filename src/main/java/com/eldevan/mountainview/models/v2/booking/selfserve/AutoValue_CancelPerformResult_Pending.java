/*
 * Serializes CancelPerformResult.Pending, a state with no fields, as an empty JSON object and
 * reads it back from any object by skipping its contents. Null is handled symmetrically: a null
 * object writes JSON null and JSON null reads as null.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelPerformResult_Pending extends $AutoValue_CancelPerformResult_Pending {

    AutoValue_CancelPerformResult_Pending() {
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelPerformResult.Pending> {

        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelPerformResult.Pending object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public CancelPerformResult.Pending read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The loop drains the object key by key, so an input like {"progress":50} is accepted
            // and the number is dropped.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Without this step the reader would still sit inside the object and the next read by
            // an enclosing adapter would fail.
            jsonReader.endObject();
            return new AutoValue_CancelPerformResult_Pending();
        }
    }
}
