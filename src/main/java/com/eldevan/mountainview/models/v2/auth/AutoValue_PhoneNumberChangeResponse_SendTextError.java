/*
 * Holds the concrete PhoneNumberChangeResponse.SendTextError and a Gson TypeAdapter for a JSON
 * object with an integer code and a string message. Reading starts from defaultCode (0) and
 * defaultMessage (null) and replaces each when its key appears. Unknown keys are skipped, and a
 * JSON null for the whole object maps to a null result both ways.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PhoneNumberChangeResponse_SendTextError extends $AutoValue_PhoneNumberChangeResponse_SendTextError {
    AutoValue_PhoneNumberChangeResponse_SendTextError(final int code, final String message) {
        super(code, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumberChangeResponse.SendTextError> {
        private final TypeAdapter<Integer> codeAdapter;
        private final TypeAdapter<String> messageAdapter;
        /**
         * Because this is a primitive, a missing code reads as 0 unless setDefaultCode changed it.
         */
        private int defaultCode;
        private String defaultMessage;

        public GsonTypeAdapter(final Gson gson) {
            this.defaultCode = 0;
            this.defaultMessage = null;
            // A boxed Integer adapter is used, so reads return an Integer that is unboxed below.
            this.codeAdapter = gson.getAdapter(Integer.class);
            this.messageAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultCode(final int defaultCode) {
            this.defaultCode = defaultCode;
            return this;
        }

        public GsonTypeAdapter setDefaultMessage(final String defaultMessage) {
            this.defaultMessage = defaultMessage;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PhoneNumberChangeResponse.SendTextError object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code");
            // code() is autoboxed to Integer for the adapter.
            this.codeAdapter.write(jsonWriter, object.code());
            jsonWriter.name("message");
            this.messageAdapter.write(jsonWriter, object.message());
            jsonWriter.endObject();
        }

        @Override
        public PhoneNumberChangeResponse.SendTextError read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For example, {"code":5} yields code 5 and message null under the initial defaults.
            int _code = this.defaultCode;
            String message = this.defaultMessage;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                int n = -1;
                // The hash switch narrows the name, and equals confirms it, so a colliding
                // unrelated name still falls to -1 and is skipped.
                switch (_name.hashCode()) {
                    case 3059181: {
                        if (_name.equals("code")) {
                            n = 0;
                        }
                        break;
                    }
                    case 954925063: {
                        if (_name.equals("message")) {
                            n = 1;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        // The code value must be a JSON number: Gson's Integer adapter returns
                        // null for a JSON null, and intValue on null throws NullPointerException.
                        _code = this.codeAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case 1: {
                        // If message appears more than once, the last value wins.
                        message = this.messageAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown values are consumed whole, including nested objects, so the loop
                        // stays aligned on names.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PhoneNumberChangeResponse_SendTextError(_code, message);
        }
    }
}
