/*
 * Converts UserActionResult.Success.UserAction.ExternalCardVerification to and from a JSON object
 * with one string key, "url", using the supplied Gson's String adapter. Reads begin from a default
 * url, replace it when "url" is present and skip all other keys, so extra fields in the input do
 * not cause errors.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserActionResult_Success_UserAction_ExternalCardVerification extends $AutoValue_UserActionResult_Success_UserAction_ExternalCardVerification {

    AutoValue_UserActionResult_Success_UserAction_ExternalCardVerification(
        String url) {
        super(url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserActionResult.Success.UserAction.ExternalCardVerification> {
        private final TypeAdapter<String> urlAdapter;
        /**
         * Null unless setDefaultUrl was called, in which case an object lacking "url" gets that
         * string.
         */
        private String defaultUrl = null;

        public GsonTypeAdapter(Gson gson) {
            this.urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns this for chaining; call it before reading for the default to apply.
         */
        public GsonTypeAdapter setDefaultUrl(String url) {
            this.defaultUrl = url;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public void write(JsonWriter jsonWriter, UserActionResult.Success.UserAction.ExternalCardVerification object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("url");
            // The url string is passed through unchanged; nothing here checks its form.
            urlAdapter.write(jsonWriter, object.url());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public UserActionResult.Success.UserAction.ExternalCardVerification read(JsonReader jsonReader) throws IOException {
            // A JSON null yields null rather than an object with a null url.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String url = this.defaultUrl;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int c = -1;
                switch (_name.hashCode()) {
                    case 116079: {
                        if (_name.equals("url")) {
                            c = 0;
                        }
                        break;
                    }
                    default: {
                    }
                }
                // For {"url": "a", "url": "b"} the second read replaces the first, giving "b"; for
                // {"other": 1} the value is skipped and the default kept.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    url = urlAdapter.read(jsonReader);
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserActionResult_Success_UserAction_ExternalCardVerification(url);
        }
    }
}
