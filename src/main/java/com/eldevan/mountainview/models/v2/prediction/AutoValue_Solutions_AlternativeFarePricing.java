/*
 * Defines the concrete Solutions.AlternativeFarePricing value, which holds one difference string.
 * It also defines a Gson TypeAdapter that maps this value to and from a JSON object with a single
 * "difference" key, using a settable default when the key is absent.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Solutions_AlternativeFarePricing extends $AutoValue_Solutions_AlternativeFarePricing {

    AutoValue_Solutions_AlternativeFarePricing(final String difference) {
        super(difference);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.AlternativeFarePricing> {
        private final TypeAdapter<String> differenceAdapter;
        /**
         * Stays null unless setDefaultDifference is called; the new default applies to reads that
         * start after the call.
         */
        private String defaultDifference = null;

        public GsonTypeAdapter(final Gson gson) {
            differenceAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultDifference(String defaultDifference) {
            this.defaultDifference = defaultDifference;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.AlternativeFarePricing object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("difference");
            differenceAdapter.write(jsonWriter, object.difference());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.AlternativeFarePricing read(final JsonReader jsonReader) throws IOException {
            // A JSON null becomes a null pricing object, not one whose difference is null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String difference = defaultDifference;
            // With {"difference":"25","note":"x"} the loop keeps "25" and skips "note". With {}
            // difference stays at the default, and a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "difference": {
                        difference = differenceAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Solutions_AlternativeFarePricing(difference);
        }
    }
}
