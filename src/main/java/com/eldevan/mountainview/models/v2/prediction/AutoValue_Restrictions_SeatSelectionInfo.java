/*
 * Holds seat selection details (a description string, a fare warning level and a display symbol)
 * and converts them to and from a JSON object via Gson. The nested adapter resolves one Gson
 * adapter per field in its constructor. It writes description, fareWarningLevel and symbol in that
 * order, and reads them back in any order by switching on each key. Chained setters install
 * per-field defaults, used for keys the JSON omits, and must be called before reading to have any
 * effect.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restrictions_SeatSelectionInfo extends $AutoValue_Restrictions_SeatSelectionInfo {

    /**
     * Package-private; the adapter's read creates instances with the three values in declaration
     * order.
     */
    AutoValue_Restrictions_SeatSelectionInfo(
            final String description,
            final Restrictions.FareWarningLevel fareWarningLevel,
            final Restrictions.RestrictionsSymbol symbol) {
        super(description, fareWarningLevel, symbol);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.SeatSelectionInfo> {
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Restrictions.FareWarningLevel> fareWarningLevelAdapter;
        private final TypeAdapter<Restrictions.RestrictionsSymbol> symbolAdapter;
        /**
         * All defaults begin as null, so an empty object {} reads as a value with null
         * description, level and symbol unless setters ran.
         */
        private String defaultDescription = null;
        private Restrictions.FareWarningLevel defaultFareWarningLevel = null;
        private Restrictions.RestrictionsSymbol defaultSymbol = null;

        public GsonTypeAdapter(Gson gson) {
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.fareWarningLevelAdapter = gson.getAdapter(Restrictions.FareWarningLevel.class
            );
            this.symbolAdapter = gson.getAdapter(Restrictions.RestrictionsSymbol.class
            );
        }

        public GsonTypeAdapter setDefaultDescription(String object) {
            this.defaultDescription = object;
            return this;
        }

        public GsonTypeAdapter setDefaultFareWarningLevel(
                Restrictions.FareWarningLevel object) {
            this.defaultFareWarningLevel = object;
            return this;
        }

        public GsonTypeAdapter setDefaultSymbol(Restrictions.RestrictionsSymbol object) {
            this.defaultSymbol = object;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                Restrictions.SeatSelectionInfo object) throws IOException {
            // A null object is written as a JSON null, which read maps back to a null result.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every field name is written whether or not its value is null; null handling is up to
            // each delegated adapter.
            jsonWriter.name("description");
            descriptionAdapter.write(jsonWriter, object.description());
            jsonWriter.name("fareWarningLevel");
            fareWarningLevelAdapter.write(jsonWriter, object.fareWarningLevel());
            jsonWriter.name("symbol");
            symbolAdapter.write(jsonWriter, object.symbol());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Restrictions.SeatSelectionInfo read(JsonReader jsonReader) throws IOException {
            // Consuming the null token leaves the reader positioned past it for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String description = defaultDescription;
            Restrictions.FareWarningLevel fareWarningLevel = defaultFareWarningLevel;
            Restrictions.RestrictionsSymbol symbol = defaultSymbol;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Switching on the name means that, for example, {"symbol": …, "description": …}
                // reads the same as the written order.
                switch (_name) {
                    case "description": {
                        description = descriptionAdapter.read(jsonReader);
                        break;
                    }
                    case "fareWarningLevel": {
                        fareWarningLevel = fareWarningLevelAdapter.read(jsonReader);
                        break;
                    }
                    case "symbol": {
                        symbol = symbolAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, so later known keys are still reached.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Restrictions_SeatSelectionInfo(
                    description, fareWarningLevel, symbol);
        }
    }

}
