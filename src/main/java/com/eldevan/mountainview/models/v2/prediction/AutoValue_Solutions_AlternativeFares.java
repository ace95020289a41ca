/*
 * Defines the concrete Solutions.AlternativeFares value, two lists of AlternativeFare named
 * downgrades and upgrades. It also defines a Gson TypeAdapter that maps this value to and from a
 * JSON object with those two keys. Each list is read and written through the adapter Gson supplies
 * for List of AlternativeFare, which delegates each element to the adapter registered for that
 * element type.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Solutions_AlternativeFares extends $AutoValue_Solutions_AlternativeFares {

    AutoValue_Solutions_AlternativeFares(final List<Solutions.AlternativeFare> downgrades, final List<Solutions.AlternativeFare> upgrades) {
        super(downgrades, upgrades);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.AlternativeFares> {
        private final TypeAdapter<List<Solutions.AlternativeFare>> downgradesAdapter;
        private final TypeAdapter<List<Solutions.AlternativeFare>> upgradesAdapter;
        /**
         * Missing keys default to the shared immutable empty list rather than null, so a caller
         * can iterate either list directly. The setters can replace either default, null included.
         */
        private List<Solutions.AlternativeFare> defaultDowngrades = Collections.emptyList();
        private List<Solutions.AlternativeFare> defaultUpgrades = Collections.emptyList();

        public GsonTypeAdapter(final Gson gson) {
            // The anonymous TypeToken keeps the AlternativeFare type argument that a List class
            // literal would lose to erasure.
            downgradesAdapter = gson.getAdapter(new TypeToken<List<Solutions.AlternativeFare>>() {
            });
            upgradesAdapter = gson.getAdapter(new TypeToken<List<Solutions.AlternativeFare>>() {
            });
        }

        public GsonTypeAdapter setDefaultDowngrades(List<Solutions.AlternativeFare> defaultDowngrades) {
            this.defaultDowngrades = defaultDowngrades;
            return this;
        }

        public GsonTypeAdapter setDefaultUpgrades(List<Solutions.AlternativeFare> defaultUpgrades) {
            this.defaultUpgrades = defaultUpgrades;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.AlternativeFares object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("downgrades");
            downgradesAdapter.write(jsonWriter, object.downgrades());
            jsonWriter.name("upgrades");
            upgradesAdapter.write(jsonWriter, object.upgrades());
            jsonWriter.endObject();
        }

        @Override
        public Solutions.AlternativeFares read(final JsonReader jsonReader) throws IOException {
            // A JSON null gives a null AlternativeFares, not an object with two empty lists.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Solutions.AlternativeFare> downgrades = defaultDowngrades;
            List<Solutions.AlternativeFare> upgrades = defaultUpgrades;
            // For {"upgrades":[]} upgrades becomes the list the delegate builds from the array,
            // and downgrades stays the default empty list. Unknown keys are skipped and a repeated
            // key keeps its last list.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "downgrades": {
                        downgrades = downgradesAdapter.read(jsonReader);
                        continue;
                    }
                    case "upgrades": {
                        upgrades = upgradesAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is left just after this object.
            jsonReader.endObject();
            return new AutoValue_Solutions_AlternativeFares(downgrades, upgrades);
        }
    }
}
