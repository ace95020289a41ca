/*
 * Holds a dates and copy pair of strings and converts it to and from a JSON object with Gson. The
 * nested adapter writes both fields under fixed names. When it reads, it rebuilds the value field
 * by field, starting from adapter-level defaults that callers may preset through chained setters.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PredictionCopy_Interval extends $AutoValue_PredictionCopy_Interval {
    AutoValue_PredictionCopy_Interval(String dates, String copy) {
        super(dates, copy);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PredictionCopy.Interval> {

        private final TypeAdapter<String> datesAdapter;
        private final TypeAdapter<String> copyAdapter;
        /**
         * These preset defaults stay null unless a setter is called, and they fill any field
         * missing from the JSON being read.
         */
        private String defaultDates = null;
        private String defaultCopy = null;

        public GsonTypeAdapter(Gson gson) {
            datesAdapter = gson.getAdapter(String.class);
            copyAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns this so setters can be chained; the new default applies to every later read on
         * this adapter instance.
         */
        public GsonTypeAdapter setDefaultDates(String defaultDates) {
            this.defaultDates = defaultDates;
            return this;
        }

        public GsonTypeAdapter setDefaultCopy(String defaultCopy) {
            this.defaultCopy = defaultCopy;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PredictionCopy.Interval object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Both names are written in this fixed order, and each value, null included, goes
            // through the String adapter.
            jsonWriter.beginObject();
            jsonWriter.name("dates");
            datesAdapter.write(jsonWriter, object.dates());
            jsonWriter.name("copy");
            copyAdapter.write(jsonWriter, object.copy());
            jsonWriter.endObject();
        }

        @Override
        public PredictionCopy.Interval read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the preset defaults and the loop overwrites them key by key. For
            // {"copy":"x","extra":1} with no defaults set, the result has dates null and copy "x",
            // and "extra" is skipped; a repeated key keeps its last value.
            String defaultDates = this.defaultDates;
            String defaultCopy = this.defaultCopy;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "dates": {
                    defaultDates = datesAdapter.read(jsonReader);
                    break;
                }
                case "copy": {
                    defaultCopy = copyAdapter.read(jsonReader);
                    break;
                }
                default: {
                    jsonReader.skipValue();
                }
                }
            }
            // Consumes the closing brace so the reader is left positioned after this object for
            // the caller.
            jsonReader.endObject();
            return new AutoValue_PredictionCopy_Interval(
                    defaultDates,
                    defaultCopy);
        }
    }
}
