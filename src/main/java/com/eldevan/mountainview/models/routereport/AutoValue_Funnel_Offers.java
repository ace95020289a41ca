/*
 * Converts Funnel.Offers values, which carry no serialized properties, to and from JSON. write
 * emits {} for a non-null value and JSON null for null. read accepts any object, discards all of
 * its members and returns a new AutoValue_Funnel_Offers.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Funnel_Offers extends $AutoValue_Funnel_Offers {

    public static final class GsonTypeAdapter extends TypeAdapter<Funnel.Offers> {
        /**
         * With no properties there are no field adapters to look up, so the Gson argument is not
         * read.
         */
        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, Funnel.Offers object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public Funnel.Offers read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every member falls to the default branch and is skipped, so {"a":1} and {} both
            // produce an empty Offers.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Funnel_Offers();
        }
    }
}
