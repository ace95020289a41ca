/*
 * Holds a positive and a negative LabeledFeedbackPrompt and converts the pair to and from a JSON
 * object through the nested Gson TypeAdapter. The adapter fetches a prompt adapter for each key
 * from the supplied Gson once, when it is constructed. write emits "positive" and then "negative".
 * read seeds both fields from the defaults set by the chained setters, replaces them with any
 * matching keys, skips other keys, and builds a new instance.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LabeledPossibleFeedback extends $AutoValue_LabeledPossibleFeedback {

    AutoValue_LabeledPossibleFeedback(
            com.eldevan.mountainview.models.inbox.LabeledFeedbackPrompt positive,
            com.eldevan.mountainview.models.inbox.LabeledFeedbackPrompt negative) {
        super(positive, negative);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LabeledPossibleFeedback> {
        private final TypeAdapter<LabeledFeedbackPrompt> positiveAdapter;
        private final TypeAdapter<LabeledFeedbackPrompt> negativeAdapter;
        /**
         * Used when the input has no matching key. These stay null unless a setter assigns them,
         * and the same reference goes into every object read without that key.
         */
        private LabeledFeedbackPrompt defaultPositive = null;
        private LabeledFeedbackPrompt defaultNegative = null;

        public GsonTypeAdapter(Gson gson) {
            this.positiveAdapter = gson.getAdapter(LabeledFeedbackPrompt.class);
            this.negativeAdapter = gson.getAdapter(LabeledFeedbackPrompt.class);
        }

        public GsonTypeAdapter setDefaultPositive(LabeledFeedbackPrompt defaultPositive) {
            this.defaultPositive = defaultPositive;
            return this;
        }

        public GsonTypeAdapter setDefaultNegative(LabeledFeedbackPrompt defaultNegative) {
            this.defaultNegative = defaultNegative;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, LabeledPossibleFeedback object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("positive");
            positiveAdapter.write(jsonWriter, object.positive());
            jsonWriter.name("negative");
            negativeAdapter.write(jsonWriter, object.negative());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public LabeledPossibleFeedback read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null result, not an instance built from the defaults, and
            // nextNull consumes the token so the reader moves past it.
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            LabeledFeedbackPrompt positive = this.defaultPositive;
            LabeledFeedbackPrompt negative = this.defaultNegative;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A repeated key overwrites the earlier value, so {"positive":A,"positive":B} ends
                // with B.
                switch (_name) {
                    case "positive": {
                        positive = positiveAdapter.read(jsonReader);
                        break;
                    }
                    case "negative": {
                        negative = negativeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Consumes the whole value of an unknown key, nested parts included, so
                        // the next nextName call lands on a name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LabeledPossibleFeedback(positive, negative);
        }
    }
}
