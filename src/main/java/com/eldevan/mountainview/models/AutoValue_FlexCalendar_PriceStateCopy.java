/*
 * Builds immutable values pairing a FlexCalendar.PriceState with a copy string and converts them
 * to and from JSON. The constructor forwards both fields to
 * $AutoValue_FlexCalendar_PriceStateCopy. GsonTypeAdapter writes the keys state and copy. Its read
 * fills missing keys from defaults that start as null and can be changed with the chained setters.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FlexCalendar_PriceStateCopy extends $AutoValue_FlexCalendar_PriceStateCopy {

    AutoValue_FlexCalendar_PriceStateCopy(
            FlexCalendar.PriceState state,
            String copy) {
        super(state, copy);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FlexCalendar.PriceStateCopy> {
        private final TypeAdapter<FlexCalendar.PriceState> stateAdapter;
        private final TypeAdapter<String> copyAdapter;
        /**
         * Both fallbacks start null, so an object missing either key produces that field as null
         * unless a setter ran first.
         */
        private FlexCalendar.PriceState defaultState = null;
        private String defaultCopy = null;

        public GsonTypeAdapter(Gson gson) {
            // How state is encoded is left entirely to the adapter Gson has for
            // FlexCalendar.PriceState.
            this.stateAdapter = gson.getAdapter(FlexCalendar.PriceState.class);
            this.copyAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultState(FlexCalendar.PriceState defaultState) {
            this.defaultState = defaultState;
            return this;
        }

        public GsonTypeAdapter setDefaultCopy(String defaultCopy) {
            this.defaultCopy = defaultCopy;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlexCalendar.PriceStateCopy object) throws IOException {
            // Null writes JSON null; otherwise both keys are written, state before copy.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("state");
            stateAdapter.write(jsonWriter, object.state());
            jsonWriter.name("copy");
            copyAdapter.write(jsonWriter, object.copy());
            jsonWriter.endObject();
        }

        @Override
        public FlexCalendar.PriceStateCopy read(JsonReader jsonReader) throws IOException {
            // JSON null is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            FlexCalendar.PriceState state = defaultState;
            String copy = defaultCopy;
            // Example: {"copy":"x","extra":1} with no setters gives state null and copy x, and the
            // extra key is skipped in the default branch.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "state": {
                        state = stateAdapter.read(jsonReader);
                        break;
                    }
                    case "copy": {
                        copy = copyAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object here leaves the reader just after it, ready for the caller.
            jsonReader.endObject();
            return new AutoValue_FlexCalendar_PriceStateCopy(
                    state,
                    copy);
        }
    }
}
