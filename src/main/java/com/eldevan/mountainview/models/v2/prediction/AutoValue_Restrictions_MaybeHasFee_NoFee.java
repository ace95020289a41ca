/*
 * Holds a no-fee restriction value with a single message string and converts it to and from a JSON
 * object via Gson. The nested adapter writes {"message": ...} with Gson's String adapter. It reads
 * the object back by scanning its keys and skipping any it does not know. A default message, set
 * through the chained setter before reading, stands in when the key is missing.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restrictions_MaybeHasFee_NoFee extends $AutoValue_Restrictions_MaybeHasFee_NoFee {

    AutoValue_Restrictions_MaybeHasFee_NoFee(
            final String message) {
        super(message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.MaybeHasFee.NoFee> {
        private final TypeAdapter<String> messageAdapter;
        /**
         * Null until set, so an object without "message" yields a NoFee whose message is null.
         */
        private String defaultMessage = null;

        public GsonTypeAdapter(Gson gson) {
            this.messageAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultMessage(String object) {
            this.defaultMessage = object;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                Restrictions.MaybeHasFee.NoFee object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("message");
            messageAdapter.write(jsonWriter, object.message());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Restrictions.MaybeHasFee.NoFee read(JsonReader jsonReader) throws IOException {
            // A bare JSON null is consumed and returned as null rather than as a NoFee instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String message = defaultMessage;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (_name.equals("message")) {
                    message = messageAdapter.read(jsonReader);
                    continue;
                }
                // Unknown keys have their entire value skipped, so the loop stays aligned on
                // names.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_Restrictions_MaybeHasFee_NoFee(
                    message);
        }
    }

}
