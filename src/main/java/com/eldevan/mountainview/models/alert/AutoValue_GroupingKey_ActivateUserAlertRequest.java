/*
 * Concrete value type for an alert activation request, holding a GroupingKey and optional
 * attribution properties, plus the Gson TypeAdapter that converts it to and from a JSON object.
 * The adapter fetches delegate adapters for both fields from the Gson instance once. write then
 * emits both named fields, and read collects them by name into a new instance. Fields absent from
 * the JSON fall back to defaults, which are null unless set through the chained setters before
 * reading.
 */
package com.eldevan.mountainview.models.alert;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_GroupingKey_ActivateUserAlertRequest extends $AutoValue_GroupingKey_ActivateUserAlertRequest {
    /**
     * Passes both components straight to the superclass constructor.
     */
    AutoValue_GroupingKey_ActivateUserAlertRequest(
            com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey,
            Option<JsonObject> attributionProperties) {
        super(alertKey, attributionProperties);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<com.eldevan.mountainview.models.alert.GroupingKey.ActivateUserAlertRequest> {

        /**
         * Resolved once in the constructor with TypeTokens, so the generic field types keep their
         * type arguments.
         */
        private final TypeAdapter<com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>> alertKeyAdapter;
        private final TypeAdapter<Option<JsonObject>> attributionPropertiesAdapter;
        /**
         * Null here means that a missing field produces a null component.
         */
        private com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> defaultAlertKey = null;
        private Option<JsonObject> defaultAttributionProperties = null;

        public GsonTypeAdapter(Gson gson) {
            this.alertKeyAdapter = gson.getAdapter(new TypeToken<com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>>() {
            });
            this.attributionPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
            });
        }

        public GsonTypeAdapter setDefaultAlertKey(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> defaultAlertKey) {
            this.defaultAlertKey = defaultAlertKey;
            return this;
        }

        public AutoValue_GroupingKey_ActivateUserAlertRequest.GsonTypeAdapter setDefaultAttributionProperties(Option<JsonObject> defaultAttributionProperties) {
            this.defaultAttributionProperties = defaultAttributionProperties;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, com.eldevan.mountainview.models.alert.GroupingKey.ActivateUserAlertRequest object) throws IOException {
            // A null request becomes JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("alertKey");
            alertKeyAdapter.write(jsonWriter, object.alertKey());
            jsonWriter.name("attributionProperties");
            // Both names are always written, even when a field value is null or empty; the
            // delegate adapters decide how those values are encoded.
            attributionPropertiesAdapter.write(jsonWriter, object.attributionProperties());
            jsonWriter.endObject();
        }

        @Override
        public com.eldevan.mountainview.models.alert.GroupingKey.ActivateUserAlertRequest read(JsonReader jsonReader) throws IOException {
            // JSON null is consumed and yields a null request, mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey = defaultAlertKey;
            Option<JsonObject> attributionProperties = defaultAttributionProperties;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "alertKey":
                        alertKey = alertKeyAdapter.read(jsonReader);
                        break;
                    case "attributionProperties":
                        attributionProperties = attributionPropertiesAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown names are skipped, so extra fields don't break parsing; if a
                        // name repeats, its last value is kept.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A field missing from the JSON reaches the constructor as its default value.
            return new com.eldevan.mountainview.models.alert.AutoValue_GroupingKey_ActivateUserAlertRequest(
                    alertKey,
                    attributionProperties);
        }
    }

}
