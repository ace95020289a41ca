/*
 * Serializes ItineraryListRequest.Past, a value with no properties, as an empty JSON object, and
 * reads any JSON object back as a new instance. The adapter holds no state and ignores the Gson it
 * is given.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryListRequest_Past extends $AutoValue_ItineraryListRequest_Past {

    public static final class GsonTypeAdapter extends TypeAdapter<ItineraryListRequest.Past> {
        public GsonTypeAdapter(final Gson gson) {
        }

        @Override
        public void write(final JsonWriter writer, final ItineraryListRequest.Past object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.endObject();
        }

        @Override
        public ItineraryListRequest.Past read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // The switch has only a default branch, so every key is skipped along with its
                // value; {"a":1} and {} both yield the same empty result.
                switch (name) {
                    default: {
                        reader.skipValue();
                        continue;
                    }
                }
            }
            reader.endObject();
            // A JSON null never reaches this line, because read returns null for it above.
            return new AutoValue_ItineraryListRequest_Past();
        }
    }
}
