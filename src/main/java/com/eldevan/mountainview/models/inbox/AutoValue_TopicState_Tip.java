/*
 * Holds the funnel and the tracking and attribution Option<JsonObject> values of a TopicState.Tip,
 * and maps them to and from a JSON object through the nested Gson TypeAdapter. The adapter obtains
 * a delegate per field from the supplied Gson once, in its constructor, and reuses them for every
 * call. write emits funnel, trackingProperties and attributionProperties in that order. read
 * starts from the defaults set through the chained setters, overwrites any field whose key
 * appears, ignores unknown keys, and constructs a new instance.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.routereport.Funnel;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_TopicState_Tip extends $AutoValue_TopicState_Tip {

    AutoValue_TopicState_Tip(
            Funnel.InboxFunnel funnel,
            Option<JsonObject> trackingProperties,
            Option<JsonObject> attributionProperties) {
        super(funnel, trackingProperties, attributionProperties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TopicState.Tip> {
        private final TypeAdapter<Funnel.InboxFunnel> funnelAdapter;
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        private final TypeAdapter<Option<JsonObject>> attributionPropertiesAdapter;
        /**
         * Values used for keys the input omits. They are null until a setter runs, and the same
         * default object is shared by every instance read without that key.
         */
        private Funnel.InboxFunnel defaultFunnel = null;
        private Option<JsonObject> defaultTrackingProperties = null;
        private Option<JsonObject> defaultAttributionProperties = null;

        public GsonTypeAdapter(Gson gson) {
            this.funnelAdapter = gson.getAdapter(Funnel.InboxFunnel.class);
            // A TypeToken subclass is needed because Option<JsonObject> is generic and a class
            // literal would lose the JsonObject argument.
            this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
            });
            this.attributionPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
            });
        }

        public GsonTypeAdapter setDefaultFunnel(Funnel.InboxFunnel defaultFunnel) {
            this.defaultFunnel = defaultFunnel;
            return this;
        }

        public GsonTypeAdapter setDefaultTrackingProperties(
                Option<JsonObject> defaultTrackingProperties) {
            this.defaultTrackingProperties = defaultTrackingProperties;
            return this;
        }

        public GsonTypeAdapter setDefaultAttributionProperties(
                Option<JsonObject> defaultAttributionProperties) {
            this.defaultAttributionProperties = defaultAttributionProperties;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TopicState.Tip object) throws IOException {
            // A null tip becomes JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("funnel");
            funnelAdapter.write(jsonWriter, object.funnel());
            jsonWriter.name("trackingProperties");
            trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
            jsonWriter.name("attributionProperties");
            attributionPropertiesAdapter.write(jsonWriter, object.attributionProperties());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public TopicState.Tip read(JsonReader jsonReader) throws IOException {
            // Peeking separates a null token, which is consumed and returned as null, from an
            // object, which beginObject requires.
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Funnel.InboxFunnel funnel = this.defaultFunnel;
            Option<JsonObject> trackingProperties = this.defaultTrackingProperties;
            Option<JsonObject> attributionProperties = this.defaultAttributionProperties;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // If a key repeats, the last occurrence wins, e.g. two funnel entries leave the
                // second value.
                switch (_name) {
                    case "funnel": {
                        funnel = funnelAdapter.read(jsonReader);
                        break;
                    }
                    case "trackingProperties": {
                        trackingProperties = trackingPropertiesAdapter.read(jsonReader);
                        break;
                    }
                    case "attributionProperties": {
                        attributionProperties = attributionPropertiesAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys have their value skipped so the reader stays positioned on
                        // the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Keys never seen keep their default, so {} with no defaults set passes three nulls to
            // the constructor.
            return new AutoValue_TopicState_Tip(funnel, trackingProperties, attributionProperties);
        }
    }
}
