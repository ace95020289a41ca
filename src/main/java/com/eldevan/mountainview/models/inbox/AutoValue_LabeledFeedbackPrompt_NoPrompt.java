/*
 * Defines the concrete no-prompt value, which carries no fields, and a Gson TypeAdapter for it.
 * The adapter takes nothing from the Gson instance. Writing emits an empty JSON object, and
 * reading builds a fresh instance after discarding everything inside the object.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LabeledFeedbackPrompt_NoPrompt extends $AutoValue_LabeledFeedbackPrompt_NoPrompt {


    AutoValue_LabeledFeedbackPrompt_NoPrompt() {
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LabeledFeedbackPrompt.NoPrompt> {

        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter jsonWriter, LabeledFeedbackPrompt.NoPrompt object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public LabeledFeedbackPrompt.NoPrompt read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every key goes to the default branch, so {"a":1,"b":[2]} and {} both yield a new
            // NoPrompt; the loop still has to consume each name and value so that endObject can
            // succeed.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LabeledFeedbackPrompt_NoPrompt();
        }
    }

}
