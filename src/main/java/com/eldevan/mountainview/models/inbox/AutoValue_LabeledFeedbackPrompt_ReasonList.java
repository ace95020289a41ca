/*
 * Defines the concrete reason-list prompt value, with a Gson TypeAdapter for it. The value holds a
 * title Label, a subtitle Label and a list of LabeledFeedbackReason options. Nested values are
 * delegated to the adapters Gson returns for Label and for the option list, so those adapters
 * decide how a Label or a reason is encoded. Writing emits title, subtitle and options in that
 * order. Reading takes keys in any order, skips unknown keys and uses per-field defaults for
 * absent ones.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_LabeledFeedbackPrompt_ReasonList extends $AutoValue_LabeledFeedbackPrompt_ReasonList {

    AutoValue_LabeledFeedbackPrompt_ReasonList(
            Label title,
            Label subtitle,
            List<LabeledFeedbackReason> options) {
        super(title, subtitle, options);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LabeledFeedbackPrompt.ReasonList> {
        private final TypeAdapter<Label> titleAdapter;
        private final TypeAdapter<Label> subtitleAdapter;
        private final TypeAdapter<List<LabeledFeedbackReason>> optionsAdapter;
        /**
         * The defaults are adapter state read at the start of each read call, so changing them
         * through the setters affects only later reads.
         */
        private Label defaultTitle = null;
        private Label defaultSubtitle = null;
        private List<LabeledFeedbackReason> defaultOptions = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            titleAdapter = gson.getAdapter(Label.class);
            // Each of the two Label fields asks Gson for the Label adapter, while the option list
            // needs a TypeToken to keep its element type.
            subtitleAdapter = gson.getAdapter(Label.class);
            optionsAdapter = gson.getAdapter(new TypeToken<List<LabeledFeedbackReason>>() {});
        }

        public GsonTypeAdapter setDefaultTitle(Label defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultSubtitle(Label defaultSubtitle) {
            this.defaultSubtitle = defaultSubtitle;
            return this;
        }

        public GsonTypeAdapter setDefaultOptions(List<LabeledFeedbackReason> defaultOptions) {
            this.defaultOptions = defaultOptions;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, LabeledFeedbackPrompt.ReasonList object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("subtitle");
            subtitleAdapter.write(jsonWriter, object.subtitle());
            jsonWriter.name("options");
            optionsAdapter.write(jsonWriter, object.options());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public LabeledFeedbackPrompt.ReasonList read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults, so a key absent from the JSON keeps its default; for
            // example, {"options":[]} gives a null title, a null subtitle and an empty list.
            Label title = this.defaultTitle;
            Label subtitle = this.defaultSubtitle;
            List<LabeledFeedbackReason> options = this.defaultOptions;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "title": {
                    title = titleAdapter.read(jsonReader);
                    break;
                }
                case "subtitle": {
                    subtitle = subtitleAdapter.read(jsonReader);
                    break;
                }
                case "options": {
                    options = optionsAdapter.read(jsonReader);
                    break;
                }
                // Unrecognised keys are skipped together with their whole value, so the next
                // nextName call lands on a key.
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LabeledFeedbackPrompt_ReasonList(title, subtitle, options);
        }
    }

}
