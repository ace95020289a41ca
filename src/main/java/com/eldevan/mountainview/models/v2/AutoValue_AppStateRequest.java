/*
 * Concrete AppStateRequest class plus the Gson adapter that turns requests into JSON objects and
 * back. write emits the four properties under fixed names, each through the adapter Gson supplies
 * for its type. read starts every field from an optional default, overwrites it from matching
 * names in any order and skips unknown names. It then passes the results to the constructor, which
 * throws NullPointerException if any field is still null.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.device.GcmPushSettings;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

import org.joda.time.DateTimeZone;

final class AutoValue_AppStateRequest extends $AutoValue_AppStateRequest {

    public AutoValue_AppStateRequest(DateTimeZone timeZone, String locale, Option<GcmPushSettings> pushSettings, LaunchState launchState) {
        super(timeZone, locale, pushSettings, launchState);
    }

    /**
     * The four delegate adapters are fetched once per adapter instance, so the Gson passed in
     * decides how time zones, Option values and launch states look in JSON.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AppStateRequest> {
        private final TypeAdapter<DateTimeZone> timeZoneAdapter;
        private final TypeAdapter<String> localeAdapter;
        private final TypeAdapter<Option<GcmPushSettings>> pushSettingsAdapter;
        private final TypeAdapter<LaunchState> launchStateAdapter;
        /**
         * Defaults start null. Setting one lets read accept JSON that leaves that field out;
         * otherwise a missing field stays null and the constructor rejects it.
         */
        private DateTimeZone defaultTimeZone = null;
        private String defaultLocale = null;
        private Option<GcmPushSettings> defaultPushSettings = null;
        private LaunchState defaultLaunchState = null;

        public GsonTypeAdapter(Gson gson) {
            this.timeZoneAdapter = gson.getAdapter(DateTimeZone.class);
            this.localeAdapter = gson.getAdapter(String.class);
            this.pushSettingsAdapter = gson.getAdapter(new TypeToken<Option<GcmPushSettings>>() {});
            this.launchStateAdapter = gson.getAdapter(LaunchState.class);
        }

        public AutoValue_AppStateRequest.GsonTypeAdapter setDefaultTimeZone(DateTimeZone defaultTimeZone) {
            this.defaultTimeZone = defaultTimeZone;
            return this;
        }

        public AutoValue_AppStateRequest.GsonTypeAdapter setDefaultLocale(String defaultLocale) {
            this.defaultLocale = defaultLocale;
            return this;
        }

        public AutoValue_AppStateRequest.GsonTypeAdapter setDefaultPushSettings(Option<GcmPushSettings> defaultPushSettings) {
            this.defaultPushSettings = defaultPushSettings;
            return this;
        }

        public AutoValue_AppStateRequest.GsonTypeAdapter setDefaultLaunchState(LaunchState defaultLaunchState) {
            this.defaultLaunchState = defaultLaunchState;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AppStateRequest object) throws IOException {
            // A null request is written as JSON null, and read turns JSON null back into null, so
            // absent values round-trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("timeZone");
            this.timeZoneAdapter.write(jsonWriter, object.timeZone());
            jsonWriter.name("locale");
            this.localeAdapter.write(jsonWriter, object.locale());
            jsonWriter.name("pushSettings");
            this.pushSettingsAdapter.write(jsonWriter, object.pushSettings());
            jsonWriter.name("launchState");
            this.launchStateAdapter.write(jsonWriter, object.launchState());
            jsonWriter.endObject();
        }

        @Override
        public AppStateRequest read(JsonReader jsonReader) throws IOException {
            // peek checks for null without consuming the token; nextNull then consumes it so the
            // reader stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            DateTimeZone timeZone = defaultTimeZone;
            String locale = defaultLocale;
            Option<GcmPushSettings> pushSettings = defaultPushSettings;
            LaunchState launchState = defaultLaunchState;
            // Field order in the JSON does not matter, and if a name repeats the last value wins.
            // For {"locale":"en","extra":1}, extra is skipped while timeZone, pushSettings and
            // launchState keep their defaults.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "timeZone": {
                        timeZone = this.timeZoneAdapter.read(jsonReader);
                        break;
                    }
                    case "locale": {
                        locale = this.localeAdapter.read(jsonReader);
                        break;
                    }
                    case "pushSettings": {
                        pushSettings = this.pushSettingsAdapter.read(jsonReader);
                        break;
                    }
                    case "launchState": {
                        launchState = this.launchStateAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole value for an unknown name, including nested
                        // objects or arrays, so the loop resumes at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AppStateRequest(timeZone, locale, pushSettings, launchState);
        }
    }
}
