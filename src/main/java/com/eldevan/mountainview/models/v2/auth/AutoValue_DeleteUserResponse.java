/*
 * Maps DeleteUserResponse to and from a JSON object with a single newId key for Gson. read falls
 * back to a settable default when newId is missing and ignores every other key; write and read
 * mirror each other, with null on either side mapping to null.
 */
package com.eldevan.mountainview.models.v2.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeleteUserResponse extends $AutoValue_DeleteUserResponse {

    AutoValue_DeleteUserResponse(
            String newId) {
        super(newId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DeleteUserResponse> {
        private final TypeAdapter<String> newIdAdapter;
        private String defaultNewId = null;

        public GsonTypeAdapter(Gson gson) {
            this.newIdAdapter = gson.getAdapter(String.class);
        }

        /**
         * Returns the adapter for chaining; the default holds for every later read on this
         * instance.
         */
        public GsonTypeAdapter setDefaultNewId(String defaultNewId) {
            this.defaultNewId = defaultNewId;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, DeleteUserResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("newId");
            // The String adapter writes a null newId as JSON null.
            newIdAdapter.write(jsonWriter, object.newId());
            jsonWriter.endObject();
        }

        @Override
        public DeleteUserResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String newId = this.defaultNewId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "newId":
                    {
                        // An explicit JSON null here replaces the default with null, unlike an
                        // absent key.
                        newId = newIdAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        // Unknown keys are consumed whole, so extra fields in a response do not
                        // break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_DeleteUserResponse(
                    newId);
        }
    }
}
