/*
 * Holds one penalty together with its fare warning level and display symbol, and converts it to
 * and from a JSON object via Gson. The nested adapter fetches Gson's adapters for the penalty,
 * warning level and symbol types once, in its constructor. It writes the three keys in the fixed
 * order penalty, fareWarningLevel, symbol, and reads them back in any order through a switch on
 * the key name. Each field has its own default, set with a chained setter before reading, used
 * when its key is absent.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restrictions_PenaltyWithWarning extends $AutoValue_Restrictions_PenaltyWithWarning {

    /**
     * Package-private; the adapter's read builds instances through it, passing the three values in
     * declaration order.
     */
    AutoValue_Restrictions_PenaltyWithWarning(
            final Restrictions.MaybeHasFee penalty,
            final Restrictions.FareWarningLevel fareWarningLevel,
            final Restrictions.RestrictionsSymbol symbol) {
        super(penalty, fareWarningLevel, symbol);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.PenaltyWithWarning> {
        private final TypeAdapter<Restrictions.MaybeHasFee> penaltyAdapter;
        private final TypeAdapter<Restrictions.FareWarningLevel> fareWarningLevelAdapter;
        private final TypeAdapter<Restrictions.RestrictionsSymbol> symbolAdapter;
        /**
         * All three defaults start as null, so reading {} produces a value whose three fields are
         * null unless setters supplied defaults.
         */
        private Restrictions.MaybeHasFee defaultPenalty = null;
        private Restrictions.FareWarningLevel defaultFareWarningLevel = null;
        private Restrictions.RestrictionsSymbol defaultSymbol = null;

        public GsonTypeAdapter(Gson gson) {
            // The penalty is looked up by its MaybeHasFee type, so which concrete form is read or
            // written depends on the adapter Gson holds for that type.
            this.penaltyAdapter = gson.getAdapter(Restrictions.MaybeHasFee.class
            );
            this.fareWarningLevelAdapter = gson.getAdapter(Restrictions.FareWarningLevel.class
            );
            this.symbolAdapter = gson.getAdapter(Restrictions.RestrictionsSymbol.class
            );
        }

        public GsonTypeAdapter setDefaultPenalty(Restrictions.MaybeHasFee object) {
            this.defaultPenalty = object;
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
                Restrictions.PenaltyWithWarning object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each field value goes straight to its adapter, and each name is written even when
            // its value is null.
            jsonWriter.beginObject();
            jsonWriter.name("penalty");
            penaltyAdapter.write(jsonWriter, object.penalty());
            jsonWriter.name("fareWarningLevel");
            fareWarningLevelAdapter.write(jsonWriter, object.fareWarningLevel());
            jsonWriter.name("symbol");
            symbolAdapter.write(jsonWriter, object.symbol());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Restrictions.PenaltyWithWarning read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults; for example, {"symbol": …} alone overwrites only
            // symbol and keeps the penalty and level defaults.
            Restrictions.MaybeHasFee penalty = defaultPenalty;
            Restrictions.FareWarningLevel fareWarningLevel = defaultFareWarningLevel;
            Restrictions.RestrictionsSymbol symbol = defaultSymbol;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "penalty": {
                        penalty = penaltyAdapter.read(jsonReader);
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
                        // Skipping consumes the full value of an unknown key, so a nested object
                        // under it does not derail the loop.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Restrictions_PenaltyWithWarning(
                    penalty, fareWarningLevel, symbol);
        }
    }

}
