/*
 * Holds the Reason of Availability.Unavailable, and maps it to and from a JSON object with a
 * "reason" key through the nested Gson TypeAdapter. The nested value is handled entirely by
 * whatever adapter the supplied Gson returns for Reason, so how each Reason subtype is encoded
 * depends on that adapter, not on this one. A default set through setDefaultReason before reading
 * fills the field when the key is missing.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Availability_Unavailable extends $AutoValue_Availability_Unavailable {

    AutoValue_Availability_Unavailable(
             Reason reason) {
        super(reason);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Availability.Unavailable> {
        private final TypeAdapter<Reason> reasonAdapter;
        /**
         * Stays null unless setDefaultReason is called, so reading {} then gives a null reason.
         */
        private Reason defaultReason = null;

        public GsonTypeAdapter(Gson gson) {
            this.reasonAdapter = gson.getAdapter(Reason.class);
        }

        public GsonTypeAdapter setDefaultReason(Reason defaultReason) {
            this.defaultReason = defaultReason;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Availability.Unavailable object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The "reason" key is written even when reason is null; the Reason adapter decides how
            // that null appears.
            jsonWriter.name("reason");
            reasonAdapter.write(jsonWriter, object.reason());
            jsonWriter.endObject();
        }

        @Override
        public Availability.Unavailable read(final JsonReader jsonReader) throws IOException {
            // A JSON null input returns null, not an instance with a null reason.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            Reason reason = defaultReason;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();

                // A repeated "reason" keeps its last value, and unrelated keys are skipped without
                // reaching the Reason adapter.
                switch (_name) {
                    case "reason":
                        reason = reasonAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_Availability_Unavailable(reason);
        }
    }
}
