/*
 * Converts CancelQuoteData.Allowed, whose single field until is an Option<String>, to and from a
 * JSON object keyed "until". The nested adapter obtains an Option<String> adapter from Gson at
 * construction and delegates that field to it when writing and reading. When "until" is absent,
 * read uses a default that stays null unless set.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_CancelQuoteData_Allowed extends $AutoValue_CancelQuoteData_Allowed {

    AutoValue_CancelQuoteData_Allowed(
            Option<String> until) {
        super(until);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CancelQuoteData.Allowed> {
        private final TypeAdapter<Option<String>> untilAdapter;
        /**
         * A missing "until" key yields this value, null by default, which differs from whatever
         * the Option adapter produces for a key that is present.
         */
        private Option<String> defaultUntil = null;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the String type argument at runtime, so Gson
            // looks up an adapter for Option<String> rather than for raw Option.
            this.untilAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
        }

        public GsonTypeAdapter setDefaultUntil(Option<String> defaultUntil) {
            this.defaultUntil = defaultUntil;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, CancelQuoteData.Allowed object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("until");
            untilAdapter.write(jsonWriter, object.until());
            jsonWriter.endObject();
        }

        @Override
        public CancelQuoteData.Allowed read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For {} until stays at the default; for {"until":...} the Option adapter's result
            // replaces it.
            Option<String> until = defaultUntil;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "until": {
                        until = untilAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CancelQuoteData_Allowed(until);
        }
    }
}
