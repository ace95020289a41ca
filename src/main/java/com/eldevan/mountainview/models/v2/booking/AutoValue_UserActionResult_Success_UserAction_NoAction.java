/*
 * Converts the property-less UserActionResult.Success.UserAction.NoAction to and from JSON,
 * writing {} and reading any JSON object while ignoring every key in it. The adapter keeps no
 * state and does not use the Gson it is given.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserActionResult_Success_UserAction_NoAction extends $AutoValue_UserActionResult_Success_UserAction_NoAction {

    AutoValue_UserActionResult_Success_UserAction_NoAction() {
        super();
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserActionResult.Success.UserAction.NoAction> {

        public GsonTypeAdapter(Gson gson) {
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public void write(JsonWriter jsonWriter, UserActionResult.Success.UserAction.NoAction object) throws IOException {
            // A null NoAction becomes JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public UserActionResult.Success.UserAction.NoAction read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // There is only a default branch, so each value, nested or not, is skipped before
                // the next name is read; endObject then requires the closing brace.
                switch (_name.hashCode()) {
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Each successful read builds a new instance; no shared instance is reused.
            return new AutoValue_UserActionResult_Success_UserAction_NoAction();
        }
    }
}
