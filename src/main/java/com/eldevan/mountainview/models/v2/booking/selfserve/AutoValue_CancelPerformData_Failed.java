/*
 * Converts CancelPerformData.Failed, a value with no fields, to and from JSON through the Gson
 * TypeAdapter nested in this concrete subclass. Writing emits {} and reading accepts any object,
 * discards each of its keys, and builds a fresh instance.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelPerformData_Failed extends $AutoValue_CancelPerformData_Failed {

    AutoValue_CancelPerformData_Failed() {
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelPerformData.Failed> {

        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelPerformData.Failed object) throws IOException {
            // A null object is written as JSON null rather than {}, so a null reference comes back
            // as null when read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public CancelPerformData.Failed read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    // With no named cases, every key falls through to here, and skipValue consumes
                    // the whole value, nested objects and arrays included, so {"x":[1,{"y":2}]}
                    // still reads as an empty Failed.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CancelPerformData_Failed();
        }
    }
}
