/*
 * Holds a call to action's title and description and maps it to and from a two-key JSON object
 * through Gson. Reading starts from adapter-level defaults, both null unless set, and overwrites
 * each with the matching key's value.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_CallToAction extends $AutoValue_Solutions_CallToAction {

    /**
     * Package-private. In this file the adapter's read is the only caller.
     */
    AutoValue_Solutions_CallToAction(
            String title,
            String description) {
        super(title, description);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.CallToAction> {

        /**
         * Defaults stay on the adapter, so changing them affects every later read that lacks the
         * key.
         */
        private String defaultTitle = null;
        private String defaultDescription = null;

        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descriptionAdapter;

        public GsonTypeAdapter(Gson gson) {
            titleAdapter = gson.getAdapter(String.class);
            descriptionAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        /**
         * A null object is written as JSON null. Otherwise title and then description are written,
         * each through the String adapter, which also encodes null strings.
         */
        @Override
        public void write(JsonWriter jsonWriter, Solutions.CallToAction object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("description");
            descriptionAdapter.write(jsonWriter, object.description());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.CallToAction read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and null is returned, so a null call to action round-trips.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String title = defaultTitle;
            String description = defaultDescription;
            // A repeated key keeps its last value, and an unknown key is skipped. For example,
            // {"title":"Book","icon":{}} yields title "Book" and the default description.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        break;
                    }
                    case "description": {
                        description = descriptionAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Solutions_CallToAction(title, description);
        }
    }

}
