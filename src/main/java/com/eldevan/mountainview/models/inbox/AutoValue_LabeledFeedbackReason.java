/*
 * Defines the concrete feedback reason value, a String key paired with a Label, and a Gson
 * TypeAdapter for it. The key goes through Gson's String adapter, and the label goes through
 * whatever adapter Gson has for Label. Writing emits "key" then "label". Reading accepts them in
 * either order, skips other keys, and falls back to per-field defaults for absent ones.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LabeledFeedbackReason extends $AutoValue_LabeledFeedbackReason {

    AutoValue_LabeledFeedbackReason(
            String key,
            Label label) {
        super(key, label);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LabeledFeedbackReason> {
        private final TypeAdapter<String> keyAdapter;
        private final TypeAdapter<Label> labelAdapter;
        /**
         * Both defaults are null, so {"key":"x"} reads as a reason with key x and a null label.
         */
        private String defaultKey = null;
        private Label defaultLabel = null;

        public GsonTypeAdapter(Gson gson) {
            keyAdapter = gson.getAdapter(String.class);
            labelAdapter = gson.getAdapter(Label.class);
        }

        public GsonTypeAdapter setDefaultKey(String defaultKey) {
            this.defaultKey = defaultKey;
            return this;
        }

        public GsonTypeAdapter setDefaultLabel(Label defaultLabel) {
            this.defaultLabel = defaultLabel;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, LabeledFeedbackReason object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("key");
            // The output order is fixed as key then label, whatever order the value was read in.
            keyAdapter.write(jsonWriter, object.key());
            jsonWriter.name("label");
            labelAdapter.write(jsonWriter, object.label());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public LabeledFeedbackReason read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null, so no reason object is
            // built.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String key = this.defaultKey;
            Label label = this.defaultLabel;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "key": {
                    key = keyAdapter.read(jsonReader);
                    break;
                }
                case "label": {
                    label = labelAdapter.read(jsonReader);
                    break;
                }
                // Other keys are skipped along with their values; for example, {"id":5,"key":"x"}
                // reads only the key.
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LabeledFeedbackReason(key, label);
        }
    }

}
