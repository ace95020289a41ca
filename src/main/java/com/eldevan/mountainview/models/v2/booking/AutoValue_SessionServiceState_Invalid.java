/*
 * Converts SessionServiceState.Invalid to and from a JSON object with keys "code" and "message",
 * delegating the values to Gson adapters for Invalid.Code and Option<String>. Writing always emits
 * both keys in that order. Reading accepts them in any order, skips other keys and falls back to
 * the stored defaults for missing ones.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_SessionServiceState_Invalid extends $AutoValue_SessionServiceState_Invalid {

    AutoValue_SessionServiceState_Invalid(
        SessionServiceState.Invalid.Code code,
        Option<String> message) {
        super(code, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SessionServiceState.Invalid> {
        private final TypeAdapter<SessionServiceState.Invalid.Code> codeAdapter;
        private final TypeAdapter<Option<String>> messageAdapter;
        private SessionServiceState.Invalid.Code defaultCode = null;
        /**
         * Both defaults stay null until their setters run, and each read starts from them, so {}
         * passes two nulls to the constructor unless defaults were set.
         */
        private Option<String> defaultMessage = null;

        public GsonTypeAdapter(Gson gson) {
            this.codeAdapter = gson.getAdapter(SessionServiceState.Invalid.Code.class);
            // The anonymous TypeToken subclass keeps the String type argument, which a plain
            // Option.class lookup would lose.
            this.messageAdapter = gson.getAdapter(new TypeToken<Option<String>>() {
            });
        }

        public GsonTypeAdapter setDefaultCode(SessionServiceState.Invalid.Code code) {
            this.defaultCode = code;
            return this;
        }

        /**
         * Like setDefaultCode, returns this for chaining and only affects reads made afterwards.
         */
        public GsonTypeAdapter setDefaultMessage(Option<String> message) {
            this.defaultMessage = message;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public void write(JsonWriter jsonWriter, SessionServiceState.Invalid object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            codeAdapter.write(jsonWriter, object.code());
            // Keys are written in a fixed order, code first; read does not depend on that order.
            jsonWriter.name("message");
            messageAdapter.write(jsonWriter, object.message());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings({"unchecked", "CheckReturnValue"})
        public SessionServiceState.Invalid read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            SessionServiceState.Invalid.Code code = this.defaultCode;
            Option<String> message = this.defaultMessage;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                int c = -1;
                // c records which field matched: 0 for "code", 1 for "message", -1 for anything
                // else, including a name whose hash matches but whose text differs.
                switch (_name.hashCode()) {
                    case 3059181: {
                        if (_name.equals("code")) {
                            c = 0;
                        }
                        break;
                    }
                    case 954925063: {
                        if (_name.equals("message")) {
                            c = 1;
                        }
                        break;
                    }
                    default: {
                    }
                }
                // Each matched key overwrites its local, so a repeated key keeps its last value;
                // {"message": ..., "code": ..., "x": 1} sets both fields and skips "x".
                switch (c) {
                    case 0: {
                        code = codeAdapter.read(jsonReader);
                        break;
                    }
                    case 1: {
                        message = messageAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SessionServiceState_Invalid(code, message);
        }
    }
}
