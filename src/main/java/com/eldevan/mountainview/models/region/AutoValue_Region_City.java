/*
 * Concrete Region.City value, plus a Gson TypeAdapter for its JSON form: an object with id, name,
 * labels and containedAirports. Writing emits those four keys in that order and uses the adapter
 * Gson supplies for each field's type. Reading seeds every field from a default, replaces it when
 * its key appears, ignores unknown keys, and passes the result to the constructor. Both list
 * fields default to empty lists and the other fields default to null. The chainable setters change
 * these defaults for later reads.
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

final class AutoValue_Region_City extends $AutoValue_Region_City {

    AutoValue_Region_City(
            RegionId id,
            String name,
            List<String> labels,
            List<String> containedAirports) {
        super(id, name, labels, containedAirports);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Region.City> {

        private RegionId defaultId = null;
        private String defaultName = null;
        private List<String> defaultLabels = Collections.emptyList();
        /**
         * Contained airports default to an empty list, so a city read without that key gets an
         * empty list instead of null.
         */
        private List<String> defaultContainedAirports = Collections.emptyList();

        private final TypeAdapter<RegionId> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<List<String>> labelsAdapter;
        private final TypeAdapter<List<String>> containedAirportsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(RegionId.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.labelsAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
            // Both list fields ask Gson for the same List-of-String type, and each keeps its own
            // reference, so changing how one is built leaves the other alone.
            this.containedAirportsAdapter = gson.getAdapter(new TypeToken<List<String>>(){});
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

        public GsonTypeAdapter setDefaultContainedAirports(List<String> defaultContainedAirports) {
            this.defaultContainedAirports = defaultContainedAirports;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Region.City object) throws IOException {
            // A null city is written as JSON null with no object body.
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
            jsonWriter.name("containedAirports");
            // Contained airports are written as whatever the list adapter emits for a list of
            // strings.
            containedAirportsAdapter.write(jsonWriter, object.containedAirports());
            jsonWriter.endObject();
        }

        @Override
        public Region.City read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null city after the null token is consumed, so the reader stays
            // positioned correctly.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            RegionId id = defaultId;
            String name = defaultName;
            List<String> labels = defaultLabels;
            // Example: {"name":"A","containedAirports":null} keeps labels as the empty default,
            // but the explicit null hands the containedAirports key to the list adapter, and its
            // result replaces the empty-list default.
            List<String> containedAirports = defaultContainedAirports;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int _token = -1;
                // Every hash case is confirmed with equals, so only the exact four key names set a
                // token; keys are accepted in any order.
                switch (_name.hashCode()) {
                    case -1649096037:
                        if (_name.equals("containedAirports")) {
                            _token = 3;
                        }
                        break;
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
                }
                switch (_token) {
                    case 0:
                        id = idAdapter.read(jsonReader);
                        break;
                    case 1:
                        name = nameAdapter.read(jsonReader);
                        break;
                    case 2:
                        labels = labelsAdapter.read(jsonReader);
                        break;
                    case 3:
                        // A repeated key is read again, and its last value wins.
                        containedAirports = containedAirportsAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys have their entire value skipped, so extra fields do not
                        // throw.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The collected values go to the constructor as they are; this adapter does not check
            // for null here.
            return new AutoValue_Region_City(id, name, labels, containedAirports);
        }
    }
}
