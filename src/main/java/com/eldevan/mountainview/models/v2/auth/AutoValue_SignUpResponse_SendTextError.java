/*
 * Maps SignUpResponse.SendTextError to and from a JSON object for Gson, with an Integer code and a
 * String message. write emits code then message through adapters taken from the supplied Gson;
 * read starts from settable defaults, overwrites each field whose key it sees, skips unknown keys
 * and builds the value type.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignUpResponse_SendTextError extends $AutoValue_SignUpResponse_SendTextError {

    AutoValue_SignUpResponse_SendTextError(
            Integer code,
            String message) {
        super(code, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SignUpResponse.SendTextError> {
        /**
         * A boxed Integer lets an absent or null code stay null rather than 0.
         */
        private final TypeAdapter<Integer> codeAdapter;
        private final TypeAdapter<String> messageAdapter;
        /**
         * Fallbacks for absent keys; null until a setter runs.
         */
        private Integer defaultCode = null;
        private String defaultMessage = null;

        public GsonTypeAdapter(Gson gson) {
            this.codeAdapter = gson.getAdapter(Integer.class);
            this.messageAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns the adapter for chaining; the default affects every later read.
         */
        public GsonTypeAdapter setDefaultCode(Integer defaultCode) {
            this.defaultCode = defaultCode;
            return this;
        }

        public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
            this.defaultMessage = defaultMessage;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SignUpResponse.SendTextError object) throws IOException {
            // A null object maps to JSON null, the case that read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            codeAdapter.write(jsonWriter, object.code());
            jsonWriter.name("message");
            messageAdapter.write(jsonWriter, object.message());
            jsonWriter.endObject();
        }

        @Override
        public SignUpResponse.SendTextError read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: input {"message":"m"} with no default code yields code null and message
            // "m".
            Integer code = this.defaultCode;
            String message = this.defaultMessage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "code":
                    {
                        // A code that is not a whole number within int range, such as 3000000000,
                        // makes the Integer adapter throw.
                        code = codeAdapter.read(jsonReader);
                        break;
                    }
                    case "message":
                    {
                        message = messageAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        // skipValue consumes the unknown value and its nesting, keeping the reader
                        // on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SignUpResponse_SendTextError(
                    code,
                    message);
        }
    }
}
