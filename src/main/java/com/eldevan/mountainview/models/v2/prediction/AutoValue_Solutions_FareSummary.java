/*
 * Holds a title and a body string, and converts Solutions.FareSummary to and from a JSON object
 * with the keys title and body through the nested GsonTypeAdapter. read starts both fields from
 * defaults that the chained setters may change. It then overwrites them from matching keys, skips
 * any other key and builds the value with the package-private constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_FareSummary extends $AutoValue_Solutions_FareSummary {

    AutoValue_Solutions_FareSummary(
            final String title,
            final String body) {
        super(title, body);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.FareSummary> {
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> bodyAdapter;

        /**
         * Both defaults start null, so {"title":"x"} reads back as title x with a null body unless
         * setDefaultBody was called first.
         */
        private String defaultTitle = null;
        private String defaultBody = null;

        /**
         * Both fields use Gson's String adapter, fetched once for each field.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            this.bodyAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultTitle(final String defaultValue) {
            this.defaultTitle = defaultValue;
            return this;
        }

        public GsonTypeAdapter setDefaultBody(final String defaultValue) {
            this.defaultBody = defaultValue;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.FareSummary object) throws IOException {
            // A null summary is written as JSON null. Otherwise both keys are written, and a null
            // string is passed to the String adapter.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            this.titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("body");
            this.bodyAdapter.write(jsonWriter, object.body());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.FareSummary read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String title = this.defaultTitle;
            String body = this.defaultBody;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "title":
                        title = this.titleAdapter.read(jsonReader);
                        continue;
                    case "body":
                        body = this.bodyAdapter.read(jsonReader);
                        continue;
                    default:
                        // Any key other than title or body is skipped along with its whole value,
                        // which keeps the reader on the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Solutions_FareSummary(title, body);
        }
    }
}
