/*
 * Holds an ActionsAvailability's cancel Availability and CancelFlow, and converts it to and from a
 * JSON object keyed "cancel" and "cancelFlow" through the nested Gson TypeAdapter. The adapter
 * fetches one delegate adapter per field from the Gson it is built with and passes each field's
 * JSON to that delegate. Defaults from the chained setters seed the fields at the start of each
 * read, so set them before read to fill keys the input leaves out.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.selfserve.CancelFlow;

import java.io.IOException;

final class AutoValue_ActionsAvailability extends $AutoValue_ActionsAvailability {

    AutoValue_ActionsAvailability(
            Availability cancel,
            CancelFlow cancelFlow) {
        super(cancel, cancelFlow);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ActionsAvailability> {
        private final TypeAdapter<Availability> cancelAdapter;
        private final TypeAdapter<CancelFlow> cancelFlowAdapter;
        /**
         * Null until setDefaultCancel is called; when the input has no "cancel" key, read returns
         * this value for the field.
         */
        private Availability defaultCancel = null;
        private CancelFlow defaultCancelFlow = null;

        public GsonTypeAdapter(Gson gson) {
            this.cancelAdapter = gson.getAdapter(Availability.class);
            this.cancelFlowAdapter = gson.getAdapter(CancelFlow.class);
        }

        public GsonTypeAdapter setDefaultCancel(Availability defaultCancel) {
            this.defaultCancel = defaultCancel;
            return this;
        }

        public GsonTypeAdapter setDefaultCancelFlow(CancelFlow defaultCancelFlow) {
            this.defaultCancelFlow = defaultCancelFlow;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ActionsAvailability object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Both keys are written on every call, even when a field is null; the delegate adapter
            // decides how a null field appears.
            jsonWriter.beginObject();
            jsonWriter.name("cancel");
            cancelAdapter.write(jsonWriter, object.cancel());
            jsonWriter.name("cancelFlow");
            cancelFlowAdapter.write(jsonWriter, object.cancelFlow());
            jsonWriter.endObject();
        }

        @Override
        public ActionsAvailability read(final JsonReader jsonReader) throws IOException {
            // A JSON null input yields null, not an object with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            Availability cancel = defaultCancel;
            CancelFlow cancelFlow = defaultCancelFlow;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();

                // A repeated key keeps its last value; other keys are skipped, so
                // {"cancel":…,"extra":1} reads cancel and leaves cancelFlow at its default.
                switch (_name) {
                    case "cancel":
                        cancel = cancelAdapter.read(jsonReader);
                        break;
                    case "cancelFlow":
                        cancelFlow = cancelFlowAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_ActionsAvailability(cancel, cancelFlow);
        }
    }
}
