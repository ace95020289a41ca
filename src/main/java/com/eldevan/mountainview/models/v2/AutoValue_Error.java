/*
 * Concrete Error value built from a code and an optional message, plus a Gson TypeAdapter that
 * turns it into a JSON object and back. Reading starts each field at a configurable default and
 * overwrites it only for keys present in the JSON. Unknown keys are skipped. Defaults must be set
 * through the chained setters before read is called.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_Error extends $AutoValue_Error {
    AutoValue_Error(
            String code,
            Option<String> message) {
        super(code, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Error> {
        private final TypeAdapter<String> codeAdapter;
        private final TypeAdapter<Option<String>> messageAdapter;
        /**
         * Both defaults start as null. Error.typeAdapter sets the message default to
         * Option.none(), so an absent "message" key reads as none rather than null.
         */
        private String defaultCode = null;
        private Option<String> defaultMessage = null;

        public GsonTypeAdapter(Gson gson) {
            this.codeAdapter = gson.getAdapter(String.class);
            this.messageAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
        }

        /**
         * Each setter returns this so that defaults can be chained straight after construction.
         */
        public GsonTypeAdapter setDefaultCode(String defaultCode) {
            this.defaultCode = defaultCode;
            return this;
        }

        public GsonTypeAdapter setDefaultMessage(Option<String> defaultMessage) {
            this.defaultMessage = defaultMessage;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Error object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            codeAdapter.write(jsonWriter, object.code());
            jsonWriter.name("message");
            // How the Option is shaped in JSON is decided by whatever Gson adapter is registered
            // for Option<String>.
            messageAdapter.write(jsonWriter, object.message());
            jsonWriter.endObject();
        }

        @Override
        public Error read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null Error, not an instance filled with defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its default, so a missing key keeps it. For example,
            // {"code":"E1"} read through Error.typeAdapter gives code "E1" and message none.
            String code = defaultCode;
            Option<String> message = defaultMessage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // When a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "code": {
                        code = codeAdapter.read(jsonReader);
                        break;
                    }
                    case "message": {
                        message = messageAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes a whole nested object or array, so unknown keys of
                        // any shape are ignored.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Error(code, message);
        }

    }
}
