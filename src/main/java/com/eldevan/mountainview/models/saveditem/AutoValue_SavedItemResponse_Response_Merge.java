/*
 * Converts SavedItemResponse.Response.Merge values to and from a JSON object with the keys value
 * and tag. value is kept as a raw Gson JsonElement tree rather than being mapped to a model type.
 * tag goes through whichever adapter the Gson instance returns for SavedItemTag. read starts from
 * configurable defaults, overwrites them from matching keys and builds an
 * AutoValue_SavedItemResponse_Response_Merge.
 */
package com.eldevan.mountainview.models.saveditem;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SavedItemResponse_Response_Merge extends $AutoValue_SavedItemResponse_Response_Merge {

    AutoValue_SavedItemResponse_Response_Merge(JsonElement value, SavedItemResponse.SavedItemTag tag) {
        super(value, tag);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SavedItemResponse.Response.Merge> {
        private final TypeAdapter<JsonElement> valueAdapter;
        private final TypeAdapter<SavedItemResponse.SavedItemTag> tagAdapter;
        /**
         * A missing value key leaves value null, but an explicit "value":null is read by Gson's
         * JsonElement adapter as JsonNull, so the two inputs give different results.
         */
        private JsonElement defaultValue = null;
        private SavedItemResponse.SavedItemTag defaultTag = null;

        public GsonTypeAdapter(Gson gson) {
            valueAdapter = gson.getAdapter(JsonElement.class);
            tagAdapter = gson.getAdapter(SavedItemResponse.SavedItemTag.class);
        }

        /**
         * Returns this for chaining; the new default applies to every later read on this adapter.
         */
        public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultTag(SavedItemResponse.SavedItemTag defaultTag) {
            this.defaultTag = defaultTag;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SavedItemResponse.Response.Merge object) throws IOException {
            // A null Merge is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written as value then tag. The JsonElement adapter writes the stored tree
            // exactly as it is.
            jsonWriter.beginObject();
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.name("tag");
            tagAdapter.write(jsonWriter, object.tag());
            jsonWriter.endObject();
        }

        @Override
        public SavedItemResponse.Response.Merge read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            JsonElement value = defaultValue;
            SavedItemResponse.SavedItemTag tag = defaultTag;
            // An input of {"tag":{},"x":[1]} keeps value at its default, decodes tag and skips x.
            // A repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "value":
                        value = valueAdapter.read(jsonReader);
                        break;
                    case "tag":
                        tag = tagAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_SavedItemResponse_Response_Merge(value, tag);
        }
    }
}
