/*
 * Holds the values of an AlertTopicState: an inbox funnel, tracking and attribution properties as
 * Option<JsonObject>, and an AlertState. The nested Gson TypeAdapter converts these to and from a
 * JSON object, and the constructor forwards all four values to its superclass unchanged. The
 * adapter fetches one delegate per field from the Gson given at construction. It writes the keys
 * funnel, trackingProperties, attributionProperties and alertState in that order. On reading it
 * seeds each field from its default and then overwrites it with the matching key's value.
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

final class AutoValue_TopicState_AlertTopicState extends $AutoValue_TopicState_AlertTopicState {

    AutoValue_TopicState_AlertTopicState(
            com.eldevan.mountainview.models.routereport.Funnel.InboxFunnel funnel,
            com.eldevan.mountainview.utils.Option<com.google.gson.JsonObject> trackingProperties,
            com.eldevan.mountainview.utils.Option<com.google.gson.JsonObject> attributionProperties,
            com.eldevan.mountainview.models.inbox.AlertState alertState) {
        super(funnel, trackingProperties, attributionProperties, alertState);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TopicState.AlertTopicState> {
        private final TypeAdapter<Funnel.InboxFunnel> funnelAdapter;
        /**
         * Tracking and attribution share the same declared type, so both delegates come from
         * identical TypeToken lookups but are kept in separate fields.
         */
        private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
        private final TypeAdapter<Option<JsonObject>> attributionPropertiesAdapter;
        private final TypeAdapter<AlertState> alertStateAdapter;
        private Funnel.InboxFunnel defaultFunnel = null;
        private Option<JsonObject> defaultTrackingProperties = null;
        private Option<JsonObject> defaultAttributionProperties = null;
        /**
         * Defaults begin as null. The setters below replace them and return this, so they can be
         * chained before the adapter is used.
         */
        private AlertState defaultAlertState = null;

        public GsonTypeAdapter(Gson gson) {
            this.funnelAdapter = gson.getAdapter(Funnel.InboxFunnel.class);
            // The anonymous TypeToken subclass carries the JsonObject type argument to runtime,
            // which a plain class literal for Option could not express.
            this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
            });
            this.attributionPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
            });
            this.alertStateAdapter = gson.getAdapter(AlertState.class);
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

        public GsonTypeAdapter setDefaultAlertState(AlertState defaultAlertState) {
            this.defaultAlertState = defaultAlertState;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TopicState.AlertTopicState object) throws IOException {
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
            jsonWriter.name("alertState");
            alertStateAdapter.write(jsonWriter, object.alertState());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public TopicState.AlertTopicState read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as null rather than as a state built from
            // defaults.
            JsonToken _jsonToken = jsonReader.peek();
            if (_jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Funnel.InboxFunnel funnel = this.defaultFunnel;
            Option<JsonObject> trackingProperties = this.defaultTrackingProperties;
            Option<JsonObject> attributionProperties = this.defaultAttributionProperties;
            AlertState alertState = this.defaultAlertState;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Names are matched exactly and case-sensitively, so "AlertState" would fall to
                // the default branch and be skipped.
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
                    case "alertState": {
                        alertState = alertStateAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skipping consumes the whole value, nested objects included. Leaving it
                        // unread would make the next nextName call fail.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"funnel":F,"alertState":A} with no defaults set yields funnel F, both
            // property options null and alertState A.
            return new AutoValue_TopicState_AlertTopicState(funnel, trackingProperties, attributionProperties, alertState);
        }
    }
}
