/*
 * Holds a request made of three values: a from grouping key with any TripFilter and a
 * DateGrouping, a to key whose filter is NoFilter, and optional attribution properties. The
 * request converts to and from JSON through Gson. The constructor passes the three values straight
 * to $AutoValue_GroupingKey_ReplaceUserAlertRequest. GsonTypeAdapter writes an object with the
 * keys from, to and attributionProperties in that order and reads them back in any order. It
 * delegates each value to an adapter it fetches once from the Gson instance. Keys missing from the
 * input take the defaults set through the setDefault methods, and those defaults are null until
 * set.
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

final class AutoValue_GroupingKey_ReplaceUserAlertRequest extends $AutoValue_GroupingKey_ReplaceUserAlertRequest {
    /**
     * Package-private, so instances are created within this package, for example by
     * GsonTypeAdapter.read. Whether null values are accepted is decided by the super constructor.
     */
    AutoValue_GroupingKey_ReplaceUserAlertRequest(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> from, GroupingKey<GroupingKey.TripFilter.NoFilter, GroupingKey.TripGrouping.DateGrouping> to, Option<JsonObject> attributionProperties) {
        super(from, to, attributionProperties);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<GroupingKey.ReplaceUserAlertRequest> {
        private final TypeAdapter<GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>> fromAdapter;
        private final TypeAdapter<GroupingKey<GroupingKey.TripFilter.NoFilter, GroupingKey.TripGrouping.DateGrouping>> toAdapter;
        private final TypeAdapter<Option<JsonObject>> attributionPropertiesAdapter;
        /**
         * These start as null, so a key absent from the JSON yields null for that field unless a
         * default has been set.
         */
        private GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> defaultFrom = null;
        private GroupingKey<GroupingKey.TripFilter.NoFilter, GroupingKey.TripGrouping.DateGrouping> defaultTo = null;
        private Option<JsonObject> defaultAttributionProperties = null;
        /**
         * The anonymous TypeToken subclasses keep the generic arguments, so Gson resolves adapters
         * for the full parameterized types rather than for raw GroupingKey or Option.
         */
        public GsonTypeAdapter(Gson gson) {
            this.fromAdapter = gson.getAdapter(new TypeToken<GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>>() {});
            this.toAdapter = gson.getAdapter(new TypeToken<GroupingKey<GroupingKey.TripFilter.NoFilter, GroupingKey.TripGrouping.DateGrouping>>() {});
            this.attributionPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
        }
        /**
         * The setters return this so calls can chain. They must run before read for a default to
         * apply, because read copies the defaults at the start of each object.
         */
        public GsonTypeAdapter setDefaultFrom(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> object) {
            this.defaultFrom = object;
            return this;
        }
        public GsonTypeAdapter setDefaultTo(GroupingKey<GroupingKey.TripFilter.NoFilter, GroupingKey.TripGrouping.DateGrouping> object) {
            this.defaultTo = object;
            return this;
        }
        public GsonTypeAdapter setDefaultAttributionProperties(Option<JsonObject> object) {
            this.defaultAttributionProperties = object;
            return this;
        }
        @Override
        public void write(JsonWriter jsonWriter, GroupingKey.ReplaceUserAlertRequest object) throws IOException {
            // A null request is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written even when its value is null; the field adapter decides how such
            // a value appears.
            jsonWriter.beginObject();
            jsonWriter.name("from");
            fromAdapter.write(jsonWriter, object.from());
            jsonWriter.name("to");
            toAdapter.write(jsonWriter, object.to());
            jsonWriter.name("attributionProperties");
            attributionPropertiesAdapter.write(jsonWriter, object.attributionProperties());
            jsonWriter.endObject();
        }
        @Override
        public GroupingKey.ReplaceUserAlertRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each field starts from its default, so for input holding only "to", from and
            // attributionProperties keep their defaults.
            GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> from = this.defaultFrom;
            GroupingKey<GroupingKey.TripFilter.NoFilter, GroupingKey.TripGrouping.DateGrouping> to = this.defaultTo;
            Option<JsonObject> attributionProperties = this.defaultAttributionProperties;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "from": {
                        from = fromAdapter.read(jsonReader);
                        continue;
                    }
                    case "to": {
                        to = toAdapter.read(jsonReader);
                        continue;
                    }
                    case "attributionProperties": {
                        attributionProperties = attributionPropertiesAdapter.read(jsonReader);
                        continue;
                    }
                    // skipValue consumes the value of an unknown key, so the reader stays
                    // positioned on the next name. A repeated known key keeps the last value read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GroupingKey_ReplaceUserAlertRequest(from, to, attributionProperties);
        }
    }
}
