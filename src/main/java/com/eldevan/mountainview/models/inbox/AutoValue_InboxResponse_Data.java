/*
 * Holds the concrete data value, a single regions list, together with a Gson TypeAdapter that
 * turns it into a JSON object and back. Writing emits a "regions" key through the list adapter
 * that Gson supplies. Reading starts from the adapter's default list and replaces it if a
 * "regions" key appears. It skips every other key and then builds a new instance. The default is
 * adapter state set through a chained setter, so it must be set before reads that depend on it.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.airport.AirportSuggestion;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_InboxResponse_Data extends $AutoValue_InboxResponse_Data {

    AutoValue_InboxResponse_Data(
            List<AirportSuggestion> regions) {
        super(regions);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InboxResponse.Data> {
        private final TypeAdapter<List<AirportSuggestion>> regionsAdapter;
        /**
         * Used when the JSON object has no "regions" key; it starts as Collections.emptyList(), so
         * a missing key yields an empty list rather than null.
         */
        private List<AirportSuggestion> defaultRegions = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            regionsAdapter = gson.getAdapter(new TypeToken<List<AirportSuggestion>>() {});
        }

        public GsonTypeAdapter setDefaultRegions(List<AirportSuggestion> defaultRegions) {
            this.defaultRegions = defaultRegions;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, InboxResponse.Data object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("regions");
            regionsAdapter.write(jsonWriter, object.regions());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public InboxResponse.Data read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<AirportSuggestion> regions = this.defaultRegions;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "regions": {
                    regions = regionsAdapter.read(jsonReader);
                    break;
                }
                // Unknown keys are consumed together with their values, so the reader stays
                // positioned at the next name; for example, {"x":1,"regions":[]} still reads
                // regions as an empty list.
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_InboxResponse_Data(regions);
        }
    }

}
