/*
 * Defines the concrete literal label value, a single String, with a Gson TypeAdapter that maps it
 * to a one-key JSON object. Writing produces {"label": ...} through Gson's String adapter. Reading
 * starts from the default label, replaces it when a "label" key appears, and skips any other key.
 * A JSON null in place of the object reads back as null.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Label_LiteralLabel extends $AutoValue_Label_LiteralLabel {

    AutoValue_Label_LiteralLabel(
            String label) {
        super(label);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Label.LiteralLabel> {
        private final TypeAdapter<String> labelAdapter;
        /**
         * Null by default, so an empty object {} reads as a label whose text is null unless
         * setDefaultLabel supplies another value.
         */
        private String defaultLabel = null;

        public GsonTypeAdapter(Gson gson) {
            labelAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultLabel(String defaultLabel) {
            this.defaultLabel = defaultLabel;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Label.LiteralLabel object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("label");
            labelAdapter.write(jsonWriter, object.label());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public Label.LiteralLabel read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String label = this.defaultLabel;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "label": {
                    // If "label" appears twice, the later value overwrites the earlier one.
                    label = labelAdapter.read(jsonReader);
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Label_LiteralLabel(label);
        }
    }

}
