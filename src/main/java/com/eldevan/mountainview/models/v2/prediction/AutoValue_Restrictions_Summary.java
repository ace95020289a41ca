/*
 * Defines the concrete Restrictions.Summary value, which holds a title string and a body string.
 * It also defines a Gson TypeAdapter that streams that value to and from a JSON object with
 * "title" and "body" keys. The adapter's read starts each field from a configurable default,
 * overwrites it with whatever the JSON supplies, and passes both strings to the constructor. Write
 * emits the same two keys in a fixed order.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restrictions_Summary extends $AutoValue_Restrictions_Summary {

    AutoValue_Restrictions_Summary(final String title, final String body) {
        super(title, body);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.Summary> {
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> bodyAdapter;
        /**
         * Both defaults stay null until a setter is called, and a default then applies to every
         * later read by this adapter instance.
         */
        private String defaultTitle = null;
        private String defaultBody = null;

        public GsonTypeAdapter(final Gson gson) {
            titleAdapter = gson.getAdapter(String.class);
            bodyAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultBody(String defaultBody) {
            this.defaultBody = defaultBody;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Restrictions.Summary object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("body");
            bodyAdapter.write(jsonWriter, object.body());
            jsonWriter.endObject();
        }

        @Override
        public Restrictions.Summary read(final JsonReader jsonReader) throws IOException {
            // A JSON null yields a null Summary instead of letting beginObject throw on a token
            // that is not an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String title = defaultTitle;
            String body = defaultBody;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Keys may come in any order, and a repeated key keeps its last value. Unknown
                // keys are skipped: {"title":"A","extra":1} gives title "A" and leaves body at
                // defaultBody.
                switch (_name) {
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        continue;
                    }
                    case "body": {
                        body = bodyAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Restrictions_Summary(title, body);
        }
    }
}
