/*
 * Holds the change and cancel penalty details of a restriction, each an optional
 * penalty-with-warning, and maps them to and from a JSON object through Gson. The nested adapter
 * writes both keys, changePenalty then cancelPenalty, handing each value to an adapter Gson
 * resolves for the full generic Option type. It reads keys in any order through a switch on the
 * name. Per-field defaults, set with chained setters before reading, cover keys the JSON leaves
 * out.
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

final class AutoValue_Restrictions_PenaltiesInfo extends $AutoValue_Restrictions_PenaltiesInfo {

    /**
     * Package-private; the adapter's read builds instances through it, passing change before
     * cancel.
     */
    AutoValue_Restrictions_PenaltiesInfo(
            final Option<Restrictions.PenaltyWithWarning> changePenalty,
            final Option<Restrictions.PenaltyWithWarning> cancelPenalty) {
        super(changePenalty, cancelPenalty);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.PenaltiesInfo> {
        private final TypeAdapter<Option<Restrictions.PenaltyWithWarning>> changePenaltyAdapter;
        private final TypeAdapter<Option<Restrictions.PenaltyWithWarning>> cancelPenaltyAdapter;
        /**
         * Both defaults start as null, not as an empty Option, so a missing key leaves that field
         * null unless a setter supplied something.
         */
        private Option<Restrictions.PenaltyWithWarning> defaultChangePenalty = null;
        private Option<Restrictions.PenaltyWithWarning> defaultCancelPenalty = null;

        public GsonTypeAdapter(Gson gson) {
            // A TypeToken keeps the PenaltyWithWarning type argument, which a plain Option.class
            // lookup would lose; both fields use the same generic type.
            this.changePenaltyAdapter = gson.getAdapter(
                    new TypeToken<Option<Restrictions.PenaltyWithWarning>>() {
                    });
            this.cancelPenaltyAdapter = gson.getAdapter(
                    new TypeToken<Option<Restrictions.PenaltyWithWarning>>() {
                    });
        }

        public GsonTypeAdapter setDefaultChangePenalty(
                Option<Restrictions.PenaltyWithWarning> object) {
            this.defaultChangePenalty = object;
            return this;
        }

        public GsonTypeAdapter setDefaultCancelPenalty(
                Option<Restrictions.PenaltyWithWarning> object) {
            this.defaultCancelPenalty = object;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                Restrictions.PenaltiesInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("changePenalty");
            // Both names are written for every non-null object, even when a field value is null;
            // how a null Option is emitted is left to the delegated adapter.
            changePenaltyAdapter.write(jsonWriter, object.changePenalty());
            jsonWriter.name("cancelPenalty");
            cancelPenaltyAdapter.write(jsonWriter, object.cancelPenalty());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Restrictions.PenaltiesInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Option<Restrictions.PenaltyWithWarning> changePenalty = defaultChangePenalty;
            Option<Restrictions.PenaltyWithWarning> cancelPenalty = defaultCancelPenalty;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Dispatching by name makes key order irrelevant: {"cancelPenalty": …,
                // "changePenalty": …} reads the same as the written order.
                switch (_name) {
                    case "changePenalty": {
                        changePenalty = changePenaltyAdapter.read(jsonReader);
                        break;
                    }
                    case "cancelPenalty": {
                        cancelPenalty = cancelPenaltyAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped whole, keeping the reader positioned on
                        // the next name.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Restrictions_PenaltiesInfo(
                    changePenalty, cancelPenalty);
        }
    }

}
