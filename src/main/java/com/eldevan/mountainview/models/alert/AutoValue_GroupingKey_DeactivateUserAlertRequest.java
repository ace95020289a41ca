/*
 * Concrete value type for an alert deactivation request holding only a GroupingKey, together with
 * its Gson TypeAdapter. The adapter resolves the GroupingKey adapter once from the Gson instance
 * and writes a one-field JSON object. On read it fills that field by name, falling back to a
 * default that stays null unless setDefaultAlertKey was called first.
 */
package com.eldevan.mountainview.models.alert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupingKey_DeactivateUserAlertRequest extends $AutoValue_GroupingKey_DeactivateUserAlertRequest {
    AutoValue_GroupingKey_DeactivateUserAlertRequest(
            com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey
    ) {
        super(alertKey);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<com.eldevan.mountainview.models.alert.GroupingKey.DeactivateUserAlertRequest> {

        private final TypeAdapter<com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>> alertKeyAdapter;
        private com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> defaultAlertKey = null;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the generic arguments, so Gson picks the
            // adapter for this parameterised GroupingKey.
            this.alertKeyAdapter = gson.getAdapter(new TypeToken<com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>>() {
            });
        }

        /**
         * Returns this so the call can be chained after construction.
         */
        public GsonTypeAdapter setDefaultAlertKey(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> defaultAlertKey) {
            this.defaultAlertKey = defaultAlertKey;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, com.eldevan.mountainview.models.alert.GroupingKey.DeactivateUserAlertRequest object) throws IOException {
            // A null request is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("alertKey");
            alertKeyAdapter.write(jsonWriter, object.alertKey());
            jsonWriter.endObject();
        }

        @Override
        public com.eldevan.mountainview.models.alert.GroupingKey.DeactivateUserAlertRequest read(JsonReader jsonReader) throws IOException {
            // JSON null yields a null request after the token is consumed.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            com.eldevan.mountainview.models.alert.GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey = defaultAlertKey;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "alertKey":
                        alertKey = alertKeyAdapter.read(jsonReader);
                        break;
                    default:
                        // Any other name is skipped; if alertKey appears twice, the last value
                        // wins.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // When the JSON has no alertKey, the default is passed on instead.
            return new com.eldevan.mountainview.models.alert.AutoValue_GroupingKey_DeactivateUserAlertRequest(
                    alertKey
            );
        }
    }

}
