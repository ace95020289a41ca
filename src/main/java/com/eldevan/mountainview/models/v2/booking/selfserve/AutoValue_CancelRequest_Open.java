/*
 * Converts CancelRequest.Open, which carries one String itineraryId, to and from a JSON object
 * with that key. The String adapter is fetched from Gson when the nested adapter is built and
 * handles the field both ways, and read falls back to a settable default, null at first, when the
 * key is missing.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelRequest_Open extends $AutoValue_CancelRequest_Open {

    AutoValue_CancelRequest_Open(
            String itineraryId) {
        super(itineraryId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelRequest.Open> {
        private final TypeAdapter<String> itineraryIdAdapter;
        /**
         * Holds the fallback for inputs without "itineraryId"; null until setDefaultItineraryId is
         * called.
         */
        private String defaultItineraryId = null;

        public GsonTypeAdapter(Gson gson) {
            this.itineraryIdAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns this so configuration can be chained; the default is shared by all later reads
         * through this adapter.
         */
        public GsonTypeAdapter setDefaultItineraryId(String defaultItineraryId) {
            this.defaultItineraryId = defaultItineraryId;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelRequest.Open object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("itineraryId");
            // The key must stay in step with the case label in read, or written objects will no
            // longer read back their id.
            itineraryIdAdapter.write(jsonWriter, object.itineraryId());
            jsonWriter.endObject();
        }

        @Override
        public CancelRequest.Open read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Key matching is exact, so {"ItineraryId":"A1"} is skipped and leaves the default,
            // while {"itineraryId":"A1"} sets "A1".
            String itineraryId = defaultItineraryId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "itineraryId": {
                        itineraryId = itineraryIdAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned after this object.
            jsonReader.endObject();
            return new AutoValue_CancelRequest_Open(itineraryId);
        }
    }
}
