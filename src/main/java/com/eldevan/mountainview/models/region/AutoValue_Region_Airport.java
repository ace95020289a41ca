/*
 * Concrete Region.Airport value, plus a Gson TypeAdapter for its JSON form: an object with id,
 * name, labels and coordinates. Writing emits the four keys in that order and uses the adapter
 * Gson supplies for each field's type, so nested RegionId and Coordinates go through their own
 * adapters. Reading seeds each field from a default, replaces it when the key appears in any
 * order, skips unknown keys, and passes the four values to the constructor. The defaults can be
 * changed through chainable setters before the adapter is used.
 */
package com.eldevan.mountainview.models.region;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Region_Airport extends $AutoValue_Region_Airport {

    AutoValue_Region_Airport(
            RegionId id,
            String name,
            List<String> labels,
            Region.Coordinates coordinates) {
        super(id, name, labels, coordinates);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Region.Airport> {

        private RegionId defaultId = null;
        private String defaultName = null;
        /**
         * Labels default to an empty list rather than null, so an airport read from JSON without a
         * labels key still gets a list.
         */
        private List<String> defaultLabels = Collections.emptyList();
        private Region.Coordinates defaultCoordinates = null;

        private final TypeAdapter<RegionId> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<List<String>> labelsAdapter;
        private final TypeAdapter<Region.Coordinates> coordinatesAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(RegionId.class);
            this.nameAdapter = gson.getAdapter(String.class);
            // A TypeToken keeps the String element type, so Gson supplies a list adapter for
            // strings rather than one for a raw List.
            this.labelsAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
            this.coordinatesAdapter = gson.getAdapter(Region.Coordinates.class);
        }

        public GsonTypeAdapter setDefaultId(RegionId defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultLabels(List<String> defaultLabels) {
            this.defaultLabels = defaultLabels;
            return this;
        }

        public GsonTypeAdapter setDefaultCoordinates(Region.Coordinates defaultCoordinates) {
            this.defaultCoordinates = defaultCoordinates;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Region.Airport object) throws IOException {
            // A null airport is written as JSON null, and no keys are emitted.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("labels");
            labelsAdapter.write(jsonWriter, object.labels());
            jsonWriter.name("coordinates");
            coordinatesAdapter.write(jsonWriter, object.coordinates());
            jsonWriter.endObject();
        }

        @Override
        public Region.Airport read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null airport after the null token is consumed.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"id":{...},"name":"X"} leaves labels as the empty-list default and
            // coordinates as null, unless the setters changed those defaults.
            RegionId id = defaultId;
            String name = defaultName;
            List<String> labels = defaultLabels;
            Region.Coordinates coordinates = defaultCoordinates;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int _token = -1;
                // Each hash case is confirmed with equals before a token is set, so only the exact
                // keys id, name, labels and coordinates are read; any other key, including one
                // with a matching hash, stays at -1.
                switch (_name.hashCode()) {
                    case -1110417409:
                        if (_name.equals("labels")) {
                            _token = 2;
                        }
                        break;
                    case 3355:
                        if (_name.equals("id")) {
                            _token = 0;
                        }
                        break;
                    case 3373707:
                        if (_name.equals("name")) {
                            _token = 1;
                        }
                        break;
                    case 1871919611:
                        if (_name.equals("coordinates")) {
                            _token = 3;
                        }
                        break;
                }
                switch (_token) {
                    case 0:
                        // If the same key appears twice, the later value overwrites the earlier
                        // one.
                        id = idAdapter.read(jsonReader);
                        break;
                    case 1:
                        name = nameAdapter.read(jsonReader);
                        break;
                    case 2:
                        labels = labelsAdapter.read(jsonReader);
                        break;
                    case 3:
                        coordinates = coordinatesAdapter.read(jsonReader);
                        break;
                    default:
                        // An unknown key's value is skipped whole, so the reader moves on to the
                        // next key.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // All fields read, defaulted or null, go straight to the constructor; this adapter
            // applies no check of its own.
            return new AutoValue_Region_Airport(id, name, labels, coordinates);
        }
    }
}
