/*
 * Converts SavedItemRequest values to and from a JSON object with the keys savedItem and state.
 * The nested adapter gets one field adapter per property from a Gson instance. write emits both
 * keys in that order. read fills each property from a default, overwrites it from matching keys
 * and builds an AutoValue_SavedItemRequest. The setters only change how later reads treat missing
 * keys.
 */
package com.eldevan.mountainview.models.saveditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SavedItemRequest extends $AutoValue_SavedItemRequest {

    AutoValue_SavedItemRequest(SavedItemType savedItem, SavedItemState state) {
        super(savedItem, state);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SavedItemRequest> {
        private final TypeAdapter<SavedItemType> savedItemAdapter;
        private final TypeAdapter<SavedItemState> stateAdapter;
        /**
         * Both fallbacks start as null, so reading {} gives a request with a null savedItem and a
         * null state unless the setters were called first.
         */
        private SavedItemType defaultSavedItem = null;
        private SavedItemState defaultState = null;

        public GsonTypeAdapter(Gson gson) {
            savedItemAdapter = gson.getAdapter(SavedItemType.class);
            stateAdapter = gson.getAdapter(SavedItemState.class);
        }

        /**
         * Returns this so both defaults can be set in one chained expression on the same adapter.
         */
        public GsonTypeAdapter setDefaultSavedItem(SavedItemType defaultSavedItem) {
            this.defaultSavedItem = defaultSavedItem;
            return this;
        }

        public GsonTypeAdapter setDefaultState(SavedItemState defaultState) {
            this.defaultState = defaultState;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SavedItemRequest object) throws IOException {
            // A null request is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("savedItem");
            savedItemAdapter.write(jsonWriter, object.savedItem());
            jsonWriter.name("state");
            stateAdapter.write(jsonWriter, object.state());
            jsonWriter.endObject();
        }

        @Override
        public SavedItemRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // If the next token is not the start of an object, beginObject throws
            // IllegalStateException.
            jsonReader.beginObject();
            SavedItemType savedItem = defaultSavedItem;
            SavedItemState state = defaultState;
            // Take an object holding only a state key and an unknown array key: savedItem keeps
            // its default, state is decoded by stateAdapter, and the array is skipped. If a key
            // repeats, its last value wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "savedItem":
                        savedItem = savedItemAdapter.read(jsonReader);
                        break;
                    case "state":
                        state = stateAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_SavedItemRequest(savedItem, state);
        }
    }
}
