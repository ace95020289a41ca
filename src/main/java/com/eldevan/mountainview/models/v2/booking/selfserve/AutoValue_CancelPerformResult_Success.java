/*
 * Converts CancelPerformResult.Success, which carries one CancelPerformData under the key "value",
 * to and from JSON. Gson resolves the adapter for the declared CancelPerformData type when this
 * adapter is built, and both write and read delegate the nested object to it. A configurable
 * default fills in value when the key is missing.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelPerformResult_Success extends $AutoValue_CancelPerformResult_Success {

    AutoValue_CancelPerformResult_Success(
            CancelPerformData value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelPerformResult.Success> {
        private final TypeAdapter<CancelPerformData> valueAdapter;
        /**
         * Null until setDefaultValue is called; it is read at the start of each read, so changing
         * it affects only reads made afterwards.
         */
        private CancelPerformData defaultValue = null;

        public GsonTypeAdapter(Gson gson) {
            this.valueAdapter = gson.getAdapter(CancelPerformData.class);
        }

        public GsonTypeAdapter setDefaultValue(CancelPerformData defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelPerformResult.Success object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Written under the exact name "value", which read matches case-sensitively; renaming
            // only one side would make every read fall back to the default.
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @Override
        public CancelPerformResult.Success read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starting from the default lets an object without "value", for example {}, still
            // produce a Success holding the default rather than failing.
            CancelPerformData value = defaultValue;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "value": {
                        value = valueAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Keys other than "value" are skipped, so {"value":{...},"meta":1} reads
                        // the same as {"value":{...}}.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CancelPerformResult_Success(value);
        }
    }
}
