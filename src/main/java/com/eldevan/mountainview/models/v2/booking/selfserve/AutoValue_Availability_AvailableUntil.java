/*
 * Holds the single Long time of Availability.AvailableUntil, and maps it to and from a JSON object
 * with a "time" key through the nested Gson TypeAdapter. Number conversion is delegated to the
 * Long adapter taken from the supplied Gson. A default set through setDefaultTime before reading
 * fills the field when the key is missing.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Availability_AvailableUntil extends $AutoValue_Availability_AvailableUntil {

    AutoValue_Availability_AvailableUntil(
             Long time) {
        super(time);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Availability.AvailableUntil> {
        private final TypeAdapter<Long> timeAdapter;
        /**
         * Stays null unless setDefaultTime is called, so reading {} then gives a null time.
         */
        private Long defaultTime = null;

        public GsonTypeAdapter(Gson gson) {
            this.timeAdapter = gson.getAdapter(Long.class);
        }

        public GsonTypeAdapter setDefaultTime(Long defaultTime) {
            this.defaultTime = defaultTime;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Availability.AvailableUntil object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The "time" key is written even when time is null; the Long adapter decides how that
            // null appears.
            jsonWriter.name("time");
            timeAdapter.write(jsonWriter, object.time());
            jsonWriter.endObject();
        }

        @Override
        public Availability.AvailableUntil read(final JsonReader jsonReader) throws IOException {
            // A JSON null input returns null, not an instance with a null time.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            Long time = defaultTime;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();

                // A repeated "time" keeps its last value and other keys are skipped, so
                // {"time":7,"y":0} gives time 7.
                switch (_name) {
                    case "time":
                        time = timeAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Availability_AvailableUntil(time);
        }
    }
}
