/*
 * Converts SavedItemResponse values to and from a JSON object with the keys itemType and update.
 * Field adapters for both properties come from a Gson instance when the nested adapter is built.
 * write emits itemType then update. read fills each property from a default, overwrites it from
 * matching keys and builds an AutoValue_SavedItemResponse. Defaults set through the setters apply
 * only to later reads.
 */
package com.eldevan.mountainview.models.saveditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SavedItemResponse extends $AutoValue_SavedItemResponse {

    AutoValue_SavedItemResponse(SavedItemType itemType, SavedItemResponse.Response update) {
        super(itemType, update);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SavedItemResponse> {
        private final TypeAdapter<SavedItemType> itemTypeAdapter;
        private final TypeAdapter<SavedItemResponse.Response> updateAdapter;
        /**
         * Both fallbacks start as null, so a response read from {} has a null itemType and a null
         * update unless the setters were used first.
         */
        private SavedItemType defaultItemType = null;
        private SavedItemResponse.Response defaultUpdate = null;

        public GsonTypeAdapter(Gson gson) {
            itemTypeAdapter = gson.getAdapter(SavedItemType.class);
            updateAdapter = gson.getAdapter(SavedItemResponse.Response.class);
        }

        public GsonTypeAdapter setDefaultItemType(SavedItemType defaultItemType) {
            this.defaultItemType = defaultItemType;
            return this;
        }

        public GsonTypeAdapter setDefaultUpdate(SavedItemResponse.Response defaultUpdate) {
            this.defaultUpdate = defaultUpdate;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SavedItemResponse object) throws IOException {
            // A null response becomes JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("itemType");
            itemTypeAdapter.write(jsonWriter, object.itemType());
            jsonWriter.name("update");
            updateAdapter.write(jsonWriter, object.update());
            jsonWriter.endObject();
        }

        @Override
        public SavedItemResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // If the next token is not the start of an object, beginObject throws
            // IllegalStateException.
            jsonReader.beginObject();
            SavedItemType itemType = defaultItemType;
            SavedItemResponse.Response update = defaultUpdate;
            // Keys may come in any order and unknown ones are skipped. A key that repeats keeps
            // its last value, and a key that is absent keeps its default.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "itemType":
                        itemType = itemTypeAdapter.read(jsonReader);
                        break;
                    case "update":
                        // The whole update value, however deeply nested, is consumed by
                        // updateAdapter before the loop reads the next key.
                        update = updateAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_SavedItemResponse(itemType, update);
        }
    }
}
