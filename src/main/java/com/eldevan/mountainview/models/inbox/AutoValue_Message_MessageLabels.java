/*
 * Carries a title Label plus subtitle and body held as Option<Label>, and maps them to and from a
 * JSON object through the nested Gson TypeAdapter. The adapter resolves one delegate adapter per
 * field from the supplied Gson at construction and reuses them for every write and read. Writing
 * emits the keys title, subtitle and body in that order. Reading fills each field from its
 * default, replaces it with any matching key, skips unknown keys, and passes the three values to
 * the constructor.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_Message_MessageLabels extends $AutoValue_Message_MessageLabels {

    AutoValue_Message_MessageLabels(
            com.eldevan.mountainview.models.inbox.Label title,
            com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Label> subtitle,
            com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Label> body) {
        super(title, subtitle, body);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Message.MessageLabels> {
        private final TypeAdapter<Label> titleAdapter;
        private final TypeAdapter<Option<Label>> subtitleAdapter;
        private final TypeAdapter<Option<Label>> bodyAdapter;
        private Label defaultTitle = null;
        /**
         * Defaults stay null until set. A payload missing subtitle therefore passes null, not an
         * Option value, to the constructor unless setDefaultSubtitle was called first.
         */
        private Option<Label> defaultSubtitle = null;
        private Option<Label> defaultBody = null;

        public GsonTypeAdapter(Gson gson) {
            this.titleAdapter = gson.getAdapter(Label.class);
            // An anonymous TypeToken subclass keeps the Option<Label> type argument at runtime, so
            // Gson can choose an adapter for the parameterized type rather than the raw Option
            // class.
            this.subtitleAdapter = gson.getAdapter(new TypeToken<Option<Label>>() {
            });
            this.bodyAdapter = gson.getAdapter(new TypeToken<Option<Label>>() {
            });
        }

        public GsonTypeAdapter setDefaultTitle(Label defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultSubtitle(Option<Label> defaultSubtitle) {
            this.defaultSubtitle = defaultSubtitle;
            return this;
        }

        public GsonTypeAdapter setDefaultBody(Option<Label> defaultBody) {
            this.defaultBody = defaultBody;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Message.MessageLabels object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("subtitle");
            subtitleAdapter.write(jsonWriter, object.subtitle());
            jsonWriter.name("body");
            bodyAdapter.write(jsonWriter, object.body());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Message.MessageLabels read(JsonReader jsonReader) throws IOException {
            // A bare JSON null returns null and consumes the token. Any other token must begin an
            // object, or beginObject throws.
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults are read at the start of each call, so changing them later affects only
            // later reads.
            Label title = this.defaultTitle;
            Option<Label> subtitle = this.defaultSubtitle;
            Option<Label> body = this.defaultBody;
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
                    case "body": {
                        body = bodyAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, so an extra
                        // entry such as {"icon":{...}} does not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Message_MessageLabels(title, subtitle, body);
        }
    }
}
