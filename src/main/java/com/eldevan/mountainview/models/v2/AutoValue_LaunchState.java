/*
 * Concrete LaunchState class plus a Gson adapter that writes it as an object with one firstLaunch
 * field and reads it back. Reading starts from an optional default, takes the firstLaunch value if
 * present and skips any other names. It then builds the instance through the constructor, which
 * rejects null.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LaunchState extends $AutoValue_LaunchState {

    public AutoValue_LaunchState(Boolean firstLaunch) {
        super(firstLaunch);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LaunchState> {
        private final TypeAdapter<Boolean> firstLaunchAdapter;
        /**
         * With no default set, JSON that lacks firstLaunch or holds null for it leaves the value
         * null, and the constructor then throws NullPointerException.
         */
        private Boolean defaultFirstLaunch = null;

        public GsonTypeAdapter(Gson gson) {
            this.firstLaunchAdapter = gson.getAdapter(Boolean.class);
        }

        public AutoValue_LaunchState.GsonTypeAdapter setDefaultFirstLaunch(Boolean defaultFirstLaunch) {
            this.defaultFirstLaunch = defaultFirstLaunch;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, LaunchState object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("firstLaunch");
            this.firstLaunchAdapter.write(jsonWriter, object.firstLaunch());
            jsonWriter.endObject();
        }

        @Override
        public LaunchState read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For {"firstLaunch":true,"x":[1]}, the array under x is skipped and the result has
            // firstLaunch true.
            Boolean firstLaunch = this.defaultFirstLaunch;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "firstLaunch": {
                        firstLaunch = this.firstLaunchAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_LaunchState(firstLaunch);
        }
    }
}
