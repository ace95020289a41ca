/*
 * Converts UserActionResult.Success to and from a JSON object whose "value" key carries a
 * Success.UserAction, encoded by the adapter the supplied Gson returns for that class. Reads start
 * from a settable default, overwrite it when "value" appears and skip every other key.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserActionResult_Success extends $AutoValue_UserActionResult_Success {

    AutoValue_UserActionResult_Success(
        UserActionResult.Success.UserAction value) {
        super(value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserActionResult.Success> {
        private final TypeAdapter<UserActionResult.Success.UserAction> valueAdapter;
        /**
         * Null unless setDefaultValue runs; shared by all later reads on this instance.
         */
        private UserActionResult.Success.UserAction defaultValue = null;

        public GsonTypeAdapter(Gson gson) {
            // The nested adapter is fetched once here and reused by every write and read.
            this.valueAdapter = gson.getAdapter(UserActionResult.Success.UserAction.class);
        }

        public GsonTypeAdapter setDefaultValue(UserActionResult.Success.UserAction value) {
            this.defaultValue = value;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public void write(JsonWriter jsonWriter, UserActionResult.Success object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("value");
            // The nested UserAction is written entirely by valueAdapter, so its shape inside
            // "value" depends on that adapter.
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public UserActionResult.Success read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            UserActionResult.Success.UserAction value = this.defaultValue;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int c = -1;
                // The hash is checked first and then equals, so only the exact name "value" sets c
                // to 0.
                switch (_name.hashCode()) {
                    case 111972721: {
                        if (_name.equals("value")) {
                            c = 0;
                        }
                        break;
                    }
                    default: {
                    }
                }
                // For example, {"kind": "x", "value": ...} skips "kind" and reads "value", while
                // {} returns a Success holding the default.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    value = valueAdapter.read(jsonReader);
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserActionResult_Success(value);
        }
    }
}
