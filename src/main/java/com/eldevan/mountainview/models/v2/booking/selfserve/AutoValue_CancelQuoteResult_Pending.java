/*
 * Encodes CancelQuoteResult.Pending, which has no fields, as {} and decodes it from any JSON
 * object, ignoring every key inside. JSON null and a null object map to each other in both
 * directions.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelQuoteResult_Pending extends $AutoValue_CancelQuoteResult_Pending {

    AutoValue_CancelQuoteResult_Pending() {
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelQuoteResult.Pending> {

        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelQuoteResult.Pending object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public CancelQuoteResult.Pending read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each iteration reads one name and skips its value, so {"a":1,"b":2} takes two passes
            // before hasNext reports false.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object here is required so an enclosing parser resumes at the token
            // after this object.
            jsonReader.endObject();
            return new AutoValue_CancelQuoteResult_Pending();
        }
    }
}
