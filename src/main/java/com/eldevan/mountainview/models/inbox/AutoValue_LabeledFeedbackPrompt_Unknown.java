/*
 * Defines the concrete unknown-prompt value, which keeps a raw JsonElement, with a Gson
 * TypeAdapter for it. On write, the element is nested under a "value" key. On read, only a "value"
 * key is taken, through Gson's JsonElement adapter, and other keys are skipped. The element is
 * kept as a parsed tree rather than mapped to a typed class.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LabeledFeedbackPrompt_Unknown extends $AutoValue_LabeledFeedbackPrompt_Unknown {

    AutoValue_LabeledFeedbackPrompt_Unknown(
            JsonElement value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LabeledFeedbackPrompt.Unknown> {
        private final TypeAdapter<JsonElement> valueAdapter;
        /**
         * With no "value" key, the element stays at this default, which is null unless
         * setDefaultValue changes it.
         */
        private JsonElement defaultValue = null;

        public GsonTypeAdapter(Gson gson) {
            valueAdapter = gson.getAdapter(JsonElement.class);
        }

        public GsonTypeAdapter setDefaultValue(JsonElement defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, LabeledFeedbackPrompt.Unknown object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public LabeledFeedbackPrompt.Unknown read(JsonReader jsonReader) throws IOException {
            // Only a top-level null short-circuits here; an empty object {} still builds an
            // instance holding the default value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            JsonElement value = this.defaultValue;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "value": {
                    // Any JSON shape can appear here, because the JsonElement adapter reads
                    // objects, arrays, primitives and null alike; for example, {"value":[1,2]}
                    // keeps a two-item JsonArray.
                    value = valueAdapter.read(jsonReader);
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LabeledFeedbackPrompt_Unknown(value);
        }
    }

}
