/*
 * Models three optional Interval entries, normal, warning and danger, and maps them to and from a
 * JSON object through Gson. Each entry is an Option<PredictionCopy.Interval> that is read and
 * written through an adapter Gson supplies for that type. The nested adapter also keeps
 * per-instance defaults, set by chained setters, that fill any entry missing from the input.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_PredictionCopy_Intervals extends $AutoValue_PredictionCopy_Intervals {

    AutoValue_PredictionCopy_Intervals(Option<PredictionCopy.Interval> normal, Option<PredictionCopy.Interval> warning, Option<PredictionCopy.Interval> danger) {
        super(normal, warning, danger);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PredictionCopy.Intervals> {

        private final TypeAdapter<Option<PredictionCopy.Interval>> normalAdapter;
        private final TypeAdapter<Option<PredictionCopy.Interval>> warningAdapter;
        private final TypeAdapter<Option<PredictionCopy.Interval>> dangerAdapter;
        /**
         * These defaults are null unless set, so a missing key yields a null reference rather than
         * an Option value.
         */
        private Option<PredictionCopy.Interval> defaultNormal = null;
        private Option<PredictionCopy.Interval> defaultWarning = null;
        private Option<PredictionCopy.Interval> defaultDanger = null;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson looks up an
            // adapter for Option<PredictionCopy.Interval> rather than raw Option; all three
            // lookups request that same type.
            normalAdapter = gson.getAdapter(new TypeToken<Option<PredictionCopy.Interval>>() {} );
            warningAdapter = gson.getAdapter(new TypeToken<Option<PredictionCopy.Interval>>() {} );
            dangerAdapter = gson.getAdapter(new TypeToken<Option<PredictionCopy.Interval>>() {} );
        }

        /**
         * Each setter returns this for chaining and changes the starting value for every later
         * read on this instance.
         */
        public GsonTypeAdapter setDefaultNormal(Option<PredictionCopy.Interval> defaultNormal) {
            this.defaultNormal = defaultNormal;
            return this;
        }

        public GsonTypeAdapter setDefaultWarning(Option<PredictionCopy.Interval> defaultWarning) {
            this.defaultWarning = defaultWarning;
            return this;
        }

        public GsonTypeAdapter setDefaultDanger(Option<PredictionCopy.Interval> defaultDanger) {
            this.defaultDanger = defaultDanger;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PredictionCopy.Intervals object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Names are written in the fixed order normal, warning, danger. The Option adapter
            // writes the values, so how an absent entry appears in the JSON depends on that
            // adapter.
            jsonWriter.beginObject();
            jsonWriter.name("normal");
            normalAdapter.write(jsonWriter, object.normal());
            jsonWriter.name("warning");
            warningAdapter.write(jsonWriter, object.warning());
            jsonWriter.name("danger");
            dangerAdapter.write(jsonWriter, object.danger());
            jsonWriter.endObject();
        }

        @Override
        public PredictionCopy.Intervals read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws IllegalStateException if the next token is not the start of an
            // object, for example a JSON array.
            jsonReader.beginObject();
            // Locals begin as the preset defaults and are replaced key by key. For input holding
            // only "danger", normal and warning keep their defaults while danger takes the parsed
            // value. Repeated keys keep the last value, and unknown keys are skipped whole, nested
            // objects included.
            Option<PredictionCopy.Interval> defaultNormal = this.defaultNormal;
            Option<PredictionCopy.Interval> defaultWarning = this.defaultWarning;
            Option<PredictionCopy.Interval> defaultDanger = this.defaultDanger;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "normal": {
                    defaultNormal = normalAdapter.read(jsonReader);
                    break;
                }
                case "warning": {
                    defaultWarning = warningAdapter.read(jsonReader);
                    break;
                }
                case "danger": {
                    defaultDanger = dangerAdapter.read(jsonReader);
                    break;
                }
                default: {
                    jsonReader.skipValue();
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PredictionCopy_Intervals(
                    defaultNormal,
                    defaultWarning,
                    defaultDanger);
        }
    }
}
