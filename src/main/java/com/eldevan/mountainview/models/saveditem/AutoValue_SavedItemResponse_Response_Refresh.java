/*
 * Converts SavedItemResponse.Response.Refresh values to and from a JSON object with the keys value
 * and tag, using the same layout as the Merge adapter in this package. value stays an untyped
 * JsonElement tree, and tag is decoded by the Gson adapter for SavedItemTag. read seeds both
 * properties from defaults, replaces them from matching keys and returns an
 * AutoValue_SavedItemResponse_Response_Refresh.
 */
package com.eldevan.mountainview.models.saveditem;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SavedItemResponse_Response_Refresh extends $AutoValue_SavedItemResponse_Response_Refresh {

    AutoValue_SavedItemResponse_Response_Refresh(JsonElement value, SavedItemResponse.SavedItemTag tag) {
        super(value, tag);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SavedItemResponse.Response.Refresh> {
        private final TypeAdapter<JsonElement> valueAdapter;
        private final TypeAdapter<SavedItemResponse.SavedItemTag> tagAdapter;
        /**
         * When value is absent it stays null, whereas "value":null becomes JsonNull through Gson's
         * JsonElement adapter. Callers therefore see two distinct empty forms.
         */
        private JsonElement defaultValue = null;
        private SavedItemResponse.SavedItemTag defaultTag = null;

        public GsonTypeAdapter(Gson gson) {
            valueAdapter = gson.getAdapter(JsonElement.class);
            tagAdapter = gson.getAdapter(SavedItemResponse.SavedItemTag.class);
        }

        /**
         * Chains like the other setters; the change is shared by all later reads on this adapter
         * instance.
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
        public void write(JsonWriter jsonWriter, SavedItemResponse.Response.Refresh object) throws IOException {
            // A null Refresh is written as JSON null so that read can return null for it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.name("tag");
            tagAdapter.write(jsonWriter, object.tag());
            jsonWriter.endObject();
        }

        @Override
        public SavedItemResponse.Response.Refresh read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // If the next token is not the start of an object, beginObject throws
            // IllegalStateException.
            jsonReader.beginObject();
            JsonElement value = defaultValue;
            SavedItemResponse.SavedItemTag tag = defaultTag;
            // Unknown keys are skipped along with their nested content. A repeated key overwrites
            // the earlier one, so {"tag":A,"tag":B} keeps B.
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
            return new AutoValue_SavedItemResponse_Response_Refresh(value, tag);
        }
    }
}
