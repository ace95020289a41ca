/*
 * Represents a topic with an id, metadata, status, state and an Option-wrapped latest feedback,
 * and serializes it with the nested Gson TypeAdapter. The adapter looks up five delegate adapters,
 * one per field, from the Gson passed to its constructor and keeps them for its lifetime. write
 * emits the five keys in a fixed order and delegates each value. read walks the object's keys in
 * whatever order they arrive, sends each known name to its delegate and skips the others. Fields
 * absent from the input keep the adapter's configured defaults, which the chained setters assign
 * before reading.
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

final class AutoValue_Topic extends $AutoValue_Topic {

    AutoValue_Topic(
            java.lang.String id,
            com.eldevan.mountainview.models.inbox.Topic.TopicMetadata metadata,
            com.eldevan.mountainview.models.inbox.TopicStatus status,
            com.eldevan.mountainview.models.inbox.TopicState state,
            com.eldevan.mountainview.utils.Option<com.eldevan.mountainview.models.inbox.Feedback> latestFeedback) {
        super(id, metadata, status, state, latestFeedback);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Topic> {
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<Topic.TopicMetadata> metadataAdapter;
        private final TypeAdapter<TopicStatus> statusAdapter;
        private final TypeAdapter<TopicState> stateAdapter;
        private final TypeAdapter<Option<Feedback>> latestFeedbackAdapter;
        /**
         * Fallback values for keys absent from the input. All start null, and each setter returns
         * this so several can be chained, e.g. new
         * GsonTypeAdapter(gson).setDefaultId(x).setDefaultState(s).
         */
        private String defaultId = null;
        private Topic.TopicMetadata defaultMetadata = null;
        private TopicStatus defaultStatus = null;
        private TopicState defaultState = null;
        private Option<Feedback> defaultLatestFeedback = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.metadataAdapter = gson.getAdapter(Topic.TopicMetadata.class);
            this.statusAdapter = gson.getAdapter(TopicStatus.class);
            this.stateAdapter = gson.getAdapter(TopicState.class);
            // The TypeToken subclass preserves the Feedback type argument, so Gson resolves an
            // adapter for Option<Feedback> as a whole.
            this.latestFeedbackAdapter = gson.getAdapter(new TypeToken<Option<Feedback>>() {
            });
        }

        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultMetadata(Topic.TopicMetadata defaultMetadata) {
            this.defaultMetadata = defaultMetadata;
            return this;
        }

        public GsonTypeAdapter setDefaultStatus(TopicStatus defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultState(TopicState defaultState) {
            this.defaultState = defaultState;
            return this;
        }

        public GsonTypeAdapter setDefaultLatestFeedback(Option<Feedback> defaultLatestFeedback) {
            this.defaultLatestFeedback = defaultLatestFeedback;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Topic object) throws IOException {
            // A null topic is written as JSON null instead of an empty object, which matches what
            // read returns for a null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("metadata");
            metadataAdapter.write(jsonWriter, object.metadata());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("state");
            stateAdapter.write(jsonWriter, object.state());
            jsonWriter.name("latestFeedback");
            latestFeedbackAdapter.write(jsonWriter, object.latestFeedback());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Topic read(JsonReader jsonReader) throws IOException {
            // Peeking first lets a JSON null be consumed and returned as null without requiring an
            // object.
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = this.defaultId;
            Topic.TopicMetadata metadata = this.defaultMetadata;
            TopicStatus status = this.defaultStatus;
            TopicState state = this.defaultState;
            Option<Feedback> latestFeedback = this.defaultLatestFeedback;
            // Keys may arrive in any order. For {"state":S,"id":"t1"} the loop sets state and then
            // id, while metadata, status and latestFeedback keep their defaults.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "metadata": {
                        metadata = metadataAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    case "state": {
                        state = stateAdapter.read(jsonReader);
                        break;
                    }
                    case "latestFeedback": {
                        latestFeedback = latestFeedbackAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skipping the value of an unrecognized key keeps the reader aligned on
                        // the next name. The default branch has no break because it is the last
                        // case.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Whatever remains after the loop, defaults included, is passed to the constructor, so
            // a missing id with no default set arrives there as null.
            return new AutoValue_Topic(id, metadata, status, state, latestFeedback);
        }
    }
}
