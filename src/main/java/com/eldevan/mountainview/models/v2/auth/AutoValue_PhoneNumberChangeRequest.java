/*
 * Holds the concrete PhoneNumberChangeRequest and a Gson TypeAdapter that writes it as a JSON
 * object with one newNumber key and reads it back. Reading begins from defaultNewNumber, null
 * unless setDefaultNewNumber changed it, so an object without that key keeps the default. Other
 * keys are skipped, and a JSON null stands for a null request in both directions.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PhoneNumberChangeRequest extends $AutoValue_PhoneNumberChangeRequest {
    AutoValue_PhoneNumberChangeRequest(final String newNumber) {
        super(newNumber);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PhoneNumberChangeRequest> {
        private final TypeAdapter<String> newNumberAdapter;
        /**
         * The default is held per adapter and read at the start of each parse, so setting it
         * affects every later read.
         */
        private String defaultNewNumber;

        public GsonTypeAdapter(final Gson gson) {
            this.defaultNewNumber = null;
            this.newNumberAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultNewNumber(final String defaultNewNumber) {
            this.defaultNewNumber = defaultNewNumber;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PhoneNumberChangeRequest object) throws IOException {
            // Writing null emits JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("newNumber");
            this.newNumberAdapter.write(jsonWriter, object.newNumber());
            jsonWriter.endObject();
        }

        @Override
        public PhoneNumberChangeRequest read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String newNumber = this.defaultNewNumber;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                int n = -1;
                // The hash check rejects most names cheaply, and equals settles collisions.
                if (_name.hashCode() == -738084599 && _name.equals("newNumber")) {
                    n = 0;
                }
                switch (n) {
                    case 0: {
                        // If newNumber appears twice, the second value replaces the first.
                        newNumber = this.newNumberAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown values are skipped whole, nested content included, so the loop
                        // keeps reading names in order.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PhoneNumberChangeRequest(newNumber);
        }
    }
}
