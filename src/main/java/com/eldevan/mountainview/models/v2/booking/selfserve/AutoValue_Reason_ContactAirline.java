/*
 * Implements the field-less Reason.ContactAirline case, with a Gson TypeAdapter that writes it as
 * an empty JSON object and builds a new instance from any JSON object it reads.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Reason_ContactAirline extends $AutoValue_Reason_ContactAirline {


    public static final class GsonTypeAdapter extends TypeAdapter<Reason.ContactAirline> {


        /**
         * The Gson argument goes unused because this type has no fields to delegate.
         */
        public GsonTypeAdapter(Gson gson) {

        }



        @Override
        public void write(final JsonWriter jsonWriter, final Reason.ContactAirline object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public Reason.ContactAirline read(final JsonReader jsonReader) throws IOException {
            // A JSON null input yields null rather than an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
           
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();

                // With only a default branch, every member is skipped, so {"x":1} and {} both
                // produce a fresh ContactAirline.
                switch (_name) {

                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Reason_ContactAirline();
        }
    }
}
