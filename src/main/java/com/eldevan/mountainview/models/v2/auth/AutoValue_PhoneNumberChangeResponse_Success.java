/*
 * Holds the concrete PhoneNumberChangeResponse.Success and a Gson TypeAdapter that writes it as a
 * JSON object with hash and salt strings and reads it back. Each field starts from its default,
 * null until setDefaultHash or setDefaultSalt changes it, and is replaced when its key appears.
 * Unknown keys are skipped, and a JSON null maps to a null result in both directions.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PhoneNumberChangeResponse_Success extends $AutoValue_PhoneNumberChangeResponse_Success {
    AutoValue_PhoneNumberChangeResponse_Success(final String hash, final String salt) {
        super(hash, salt);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumberChangeResponse.Success> {
        private final TypeAdapter<String> hashAdapter;
        private final TypeAdapter<String> saltAdapter;
        /**
         * These defaults belong to the adapter and apply to every later read, so setting one
         * changes all parses that follow.
         */
        private String defaultHash;
        private String defaultSalt;

        public GsonTypeAdapter(final Gson gson) {
            this.defaultHash = null;
            this.defaultSalt = null;
            // Both fields go through the Gson instance's String adapter, so string handling
            // follows that instance's settings.
            this.hashAdapter = gson.getAdapter(String.class);
            this.saltAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultHash(final String defaultHash) {
            this.defaultHash = defaultHash;
            return this;
        }

        public GsonTypeAdapter setDefaultSalt(final String defaultSalt) {
            this.defaultSalt = defaultSalt;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PhoneNumberChangeResponse.Success object) throws IOException {
            // A null object is written as JSON null, matching read's check of the null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("hash");
            this.hashAdapter.write(jsonWriter, object.hash());
            jsonWriter.name("salt");
            this.saltAdapter.write(jsonWriter, object.salt());
            jsonWriter.endObject();
        }

        @Override
        public PhoneNumberChangeResponse.Success read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults seed the result, so {"hash":"h"} yields salt equal to defaultSalt.
            String hash = this.defaultHash;
            String salt = this.defaultSalt;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                int n = -1;
                // The hash switch picks a candidate name and equals confirms it, so a name that
                // only shares the hash value leaves n at -1.
                switch (_name.hashCode()) {
                    case 3195150: {
                        if (_name.equals("hash")) {
                            n = 0;
                        }
                        break;
                    }
                    case 3522646: {
                        if (_name.equals("salt")) {
                            n = 1;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // n is 0 for hash, 1 for salt and -1 otherwise. A repeated key overwrites the
                // earlier value.
                switch (n) {
                    case 0: {
                        hash = this.hashAdapter.read(jsonReader);
                        break;
                    }
                    case 1: {
                        salt = this.saltAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skipping consumes the entire value, so the reader lands on the next name
                        // or the closing brace.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // endObject consumes the closing brace, leaving the caller's reader just past this
            // object.
            jsonReader.endObject();
            return new AutoValue_PhoneNumberChangeResponse_Success(hash, salt);
        }
    }
}
