/*
 * Concrete RegionId value, plus a Gson TypeAdapter that converts it to and from a JSON object with
 * regionType and code. Writing hands each field to the adapter Gson supplies for that field's
 * type. Reading starts each field at its configured default, overwrites it when a matching key
 * appears, skips unknown keys, and builds the value from what it collected. The default setters
 * return the adapter, so they can be chained before the adapter is used.
 */
package com.eldevan.mountainview.models.region;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RegionId extends $AutoValue_RegionId {

    AutoValue_RegionId(
            RegionId.RegionType regionType,
            String code) {
        super(regionType, code);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RegionId> {

        private RegionId.RegionType defaultRegionType = null;
        private String defaultCode = null;

        private final TypeAdapter<RegionId.RegionType> regionTypeAdapter;
        private final TypeAdapter<String> codeAdapter;

        /**
         * The sub-adapters are looked up once, so any adapters registered with this Gson for
         * RegionType or String are the ones used.
         */
        public GsonTypeAdapter(Gson gson) {
            this.regionTypeAdapter = gson.getAdapter(RegionId.RegionType.class);
            this.codeAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultRegionType(RegionId.RegionType defaultRegionType) {
            this.defaultRegionType = defaultRegionType;
            return this;
        }

        public GsonTypeAdapter setDefaultCode(String defaultCode) {
            this.defaultCode = defaultCode;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, RegionId object) throws IOException {
            // A null RegionId is written as JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("regionType");
            regionTypeAdapter.write(jsonWriter, object.regionType());
            jsonWriter.name("code");
            codeAdapter.write(jsonWriter, object.code());
            jsonWriter.endObject();
        }

        @Override
        public RegionId read(JsonReader jsonReader) throws IOException {
            // A JSON null gives a null RegionId. The null token is consumed first so the reader
            // stays in step with the stream.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Keys missing from the JSON keep these defaults, which stay null unless a setter
            // changed them.
            RegionId.RegionType regionType = defaultRegionType;
            String code = defaultCode;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int _token = -1;
                // The hash switch narrows the name to one candidate, and equals confirms it, so
                // any other key with the same hash keeps token -1 and is skipped.
                switch (_name.hashCode()) {
                    case -1990487986:
                        if (_name.equals("regionType")) {
                            _token = 0;
                        }
                        break;
                    case 3059181:
                        if (_name.equals("code")) {
                            _token = 1;
                        }
                        break;
                }
                switch (_token) {
                    case 0:
                        regionType = regionTypeAdapter.read(jsonReader);
                        break;
                    case 1:
                        code = codeAdapter.read(jsonReader);
                        break;
                    default:
                        // An unknown key has its whole value skipped, nested content included, so
                        // extra fields in the JSON do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_RegionId(regionType, code);
        }
    }
}
