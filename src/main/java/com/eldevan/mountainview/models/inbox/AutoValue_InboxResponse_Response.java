/*
 * Defines the concrete response value, which carries an InboxState success part and an optional
 * raw JSON failure part, along with a Gson TypeAdapter for it. The adapter asks Gson once, at
 * construction, for delegate adapters for InboxState and Option<JsonElement>, and routes each key
 * through them. Writing always emits both the "success" and "failure" keys, in that order. Reading
 * accepts keys in any order, ignores unknown ones, and falls back to per-field defaults set
 * through the chained setters.
 */
package com.eldevan.mountainview.models.inbox;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_InboxResponse_Response extends $AutoValue_InboxResponse_Response {

    AutoValue_InboxResponse_Response(
            InboxState success,
            Option<JsonElement> failure) {
        super(success, failure);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InboxResponse.Response> {
        private final TypeAdapter<InboxState> successAdapter;
        private final TypeAdapter<Option<JsonElement>> failureAdapter;
        /**
         * Both defaults start as null, so a JSON object missing "success" or "failure" yields a
         * response whose missing part is null rather than an empty Option.
         */
        private InboxState defaultSuccess = null;
        private Option<JsonElement> defaultFailure = null;

        public GsonTypeAdapter(Gson gson) {
            successAdapter = gson.getAdapter(InboxState.class);
            failureAdapter = gson.getAdapter(new TypeToken<Option<JsonElement>>() {});
        }

        public GsonTypeAdapter setDefaultSuccess(InboxState defaultSuccess) {
            this.defaultSuccess = defaultSuccess;
            return this;
        }

        public GsonTypeAdapter setDefaultFailure(Option<JsonElement> defaultFailure) {
            this.defaultFailure = defaultFailure;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, InboxResponse.Response object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("success");
            successAdapter.write(jsonWriter, object.success());
            jsonWriter.name("failure");
            failureAdapter.write(jsonWriter, object.failure());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "unused"})
        public InboxResponse.Response read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level is consumed and returned as a null response, so callers
            // of read must handle null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            InboxState success = this.defaultSuccess;
            Option<JsonElement> failure = this.defaultFailure;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys can come in any order, and a repeated key keeps the last value read; for
                // example, two "success" entries keep the second one.
                switch (_name) {
                case "success": {
                    success = successAdapter.read(jsonReader);
                    break;
                }
                case "failure": {
                    failure = failureAdapter.read(jsonReader);
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            return new AutoValue_InboxResponse_Response(success, failure);
        }
    }

}
