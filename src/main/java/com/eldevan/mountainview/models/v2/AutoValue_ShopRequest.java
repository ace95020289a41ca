/*
 * Serializes ShopRequest as a JSON object with alertKey and onCarriers keys; the request pairs an
 * alert grouping key with an optional list of strings. Both fields have parameterized types, so
 * the adapter asks Gson for each through a TypeToken and lets those adapters handle all nested
 * structure. read begins from the configured defaults, which are null until set, replaces any key
 * that is present, and builds the concrete request.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.alert.GroupingKey.TripFilter;
import com.eldevan.mountainview.models.alert.GroupingKey.TripGrouping.DateGrouping;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.List;

final class AutoValue_ShopRequest extends $AutoValue_ShopRequest {

    AutoValue_ShopRequest(GroupingKey<TripFilter, DateGrouping> alertKey, Option<List<String>> onCarriers) {
        super(alertKey, onCarriers);
    }

    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<ShopRequest> {

        private final TypeAdapter<GroupingKey<TripFilter, DateGrouping>> alertKeyAdapter;
        private final TypeAdapter<Option<List<String>>> onCarriersAdapter;
        private GroupingKey<TripFilter, DateGrouping> defaultAlertKey = null;
        /**
         * The fallback is null, not an empty Option, so a request read without onCarriers holds
         * null in that field unless a default has been set.
         */
        private Option<List<String>> defaultOnCarriers = null;

        public GsonTypeAdapter(Gson gson) {
            this.alertKeyAdapter = gson.getAdapter(new TypeToken<GroupingKey<TripFilter, DateGrouping>>(){});
            // The TypeToken keeps both type arguments, so the Option adapter Gson returns is
            // resolved for a list of strings.
            this.onCarriersAdapter = gson.getAdapter(new TypeToken<Option<List<String>>>(){});
        }

        public GsonTypeAdapter setDefaultAlertKey(GroupingKey<TripFilter, DateGrouping> defaultAlertKey) {
            this.defaultAlertKey = defaultAlertKey;
            return this;
        }

        public GsonTypeAdapter setDefaultOnCarriers(Option<List<String>> defaultOnCarriers) {
            this.defaultOnCarriers = defaultOnCarriers;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ShopRequest object) throws IOException {
            // A null request is written as a bare JSON null, and no keys are emitted.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("alertKey");
            alertKeyAdapter.write(jsonWriter, object.alertKey());
            jsonWriter.name("onCarriers");
            // The onCarriers key is always written here; how an empty Option is written is decided
            // by the Option adapter.
            onCarriersAdapter.write(jsonWriter, object.onCarriers());
            jsonWriter.endObject();
        }

        @Override
        public ShopRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            GroupingKey<TripFilter, DateGrouping> alertKey = defaultAlertKey;
            Option<List<String>> onCarriers = defaultOnCarriers;
            // For example, {"alertKey":{}} leaves onCarriers at defaultOnCarriers. For
            // {"onCarriers":[],"x":2}, x is skipped and alertKey stays at its default.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "alertKey": {
                        alertKey = alertKeyAdapter.read(jsonReader);
                        break;
                    }
                    case "onCarriers": {
                        onCarriers = onCarriersAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Whatever the loop left in the two locals, whether read values or defaults, goes
            // straight to the constructor.
            return new AutoValue_ShopRequest(alertKey, onCarriers);
        }

    }

}
