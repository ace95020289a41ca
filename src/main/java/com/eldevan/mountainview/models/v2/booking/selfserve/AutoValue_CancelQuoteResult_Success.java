/*
 * Converts CancelQuoteResult.Success, which holds one CancelQuoteData under the key "value", to
 * and from JSON. The adapter for the declared CancelQuoteData type is taken from Gson once at
 * construction and is used for the nested object in both write and read. A default set through
 * setDefaultValue stands in when the key is missing.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CancelQuoteResult_Success extends $AutoValue_CancelQuoteResult_Success {

    AutoValue_CancelQuoteResult_Success(
            CancelQuoteData value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelQuoteResult.Success> {
        private final TypeAdapter<CancelQuoteData> valueAdapter;
        /**
         * Used only when "value" is absent from the input object; left null, such input yields a
         * Success with a null value.
         */
        private CancelQuoteData defaultValue = null;

        public GsonTypeAdapter(Gson gson) {
            this.valueAdapter = gson.getAdapter(CancelQuoteData.class);
        }

        public GsonTypeAdapter setDefaultValue(CancelQuoteData defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelQuoteResult.Success object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Emitted under "value", the same literal the read switch matches, keeping write and
            // read symmetric.
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @Override
        public CancelQuoteResult.Success read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: default D and input {"value":{...}} gives the parsed data; input
            // {"note":"x"} skips note and gives D.
            CancelQuoteData value = defaultValue;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "value": {
                        value = valueAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CancelQuoteResult_Success(value);
        }
    }
}
