package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Converts CancelQuoteData.NotAllowed, which carries one Boolean canContactSupport, to and from a
 * JSON object with that key. Gson's Boolean adapter is fetched once in the constructor and handles
 * the field in both directions, while a settable default covers inputs that omit the key.
 */
final class AutoValue_CancelQuoteData_NotAllowed extends $AutoValue_CancelQuoteData_NotAllowed {

    AutoValue_CancelQuoteData_NotAllowed(
            Boolean canContactSupport) {
        super(canContactSupport);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelQuoteData.NotAllowed> {
        private final TypeAdapter<Boolean> canContactSupportAdapter;
        /**
         * Boxed Boolean, so an absent key reads as null, not false, unless
         * setDefaultCanContactSupport has supplied a value.
         */
        private Boolean defaultCanContactSupport = null;

        public GsonTypeAdapter(Gson gson) {
            this.canContactSupportAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Chainable: it returns this, and the stored default is seen by every subsequent read on
         * this adapter instance.
         */
        public GsonTypeAdapter setDefaultCanContactSupport(Boolean defaultCanContactSupport) {
            this.defaultCanContactSupport = defaultCanContactSupport;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelQuoteData.NotAllowed object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key spelling must match the case label in read exactly; "cancontactsupport" in
            // input would be skipped and the default used.
            jsonWriter.name("canContactSupport");
            canContactSupportAdapter.write(jsonWriter, object.canContactSupport());
            jsonWriter.endObject();
        }

        @Override
        public CancelQuoteData.NotAllowed read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: with default TRUE, {} gives TRUE, {"canContactSupport":false} gives false,
            // and {"other":1} gives TRUE.
            Boolean canContactSupport = defaultCanContactSupport;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "canContactSupport": {
                        canContactSupport = canContactSupportAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CancelQuoteData_NotAllowed(canContactSupport);
        }
    }
}
