/*
 * Concrete Region.Coordinates value holding boxed lat and lon, plus a Gson TypeAdapter for the
 * JSON object {"lat":...,"lon":...}. Writing emits lat then lon through Gson's Double adapter.
 * Reading starts both values from configurable defaults, overwrites them from matching keys in any
 * order, skips other keys, and builds the value from the pair.
 */
package com.eldevan.mountainview.models.region;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Region_Coordinates extends $AutoValue_Region_Coordinates {

    AutoValue_Region_Coordinates(
            Double lat,
            Double lon) {
        super(lat, lon);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Region.Coordinates> {

        /**
         * Boxed Double lets a missing coordinate stay null instead of becoming 0.0; both defaults
         * start null.
         */
        private Double defaultLat = null;
        private Double defaultLon = null;

        private final TypeAdapter<Double> latAdapter;
        private final TypeAdapter<Double> lonAdapter;

        public GsonTypeAdapter(Gson gson) {
            // Both fields use the same Double adapter from Gson, so any Double adapter registered
            // with that Gson applies to both.
            this.latAdapter = gson.getAdapter(Double.class);
            this.lonAdapter = gson.getAdapter(Double.class);
        }

        public GsonTypeAdapter setDefaultLat(Double defaultLat) {
            this.defaultLat = defaultLat;
            return this;
        }

        public GsonTypeAdapter setDefaultLon(Double defaultLon) {
            this.defaultLon = defaultLon;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Region.Coordinates object) throws IOException {
            // A null coordinates object is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("lat");
            latAdapter.write(jsonWriter, object.lat());
            jsonWriter.name("lon");
            lonAdapter.write(jsonWriter, object.lon());
            jsonWriter.endObject();
        }

        @Override
        public Region.Coordinates read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null coordinates after the null token is consumed.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"lat":1.5} sets lat to 1.5 and leaves lon at its default, null unless
            // setDefaultLon changed it.
            Double lat = defaultLat;
            Double lon = defaultLon;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int _token = -1;
                // The hash switch only narrows the choice; equals confirms "lat" or "lon" before a
                // token is set, and any other name stays -1.
                switch (_name.hashCode()) {
                    case 106911:
                        if (_name.equals("lat")) {
                            _token = 0;
                        }
                        break;
                    case 107339:
                        if (_name.equals("lon")) {
                            _token = 1;
                        }
                        break;
                }
                switch (_token) {
                    case 0:
                        lat = latAdapter.read(jsonReader);
                        break;
                    case 1:
                        lon = lonAdapter.read(jsonReader);
                        break;
                    default:
                        // Values under other keys are skipped entirely, nested content included.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The pair, possibly holding nulls, goes to the constructor unchecked.
            return new AutoValue_Region_Coordinates(lat, lon);
        }
    }
}
