/*
 * Holds the concrete CarryOnInfo value type, made of a description, a fare warning level and a
 * symbol, and a Gson TypeAdapter that maps it to a three-member JSON object. The adapter looks up
 * one delegate per member once and writes all members in a fixed order. On read it starts from
 * settable defaults, overwrites only the members found and skips unknown names.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restrictions_CarryOnInfo extends $AutoValue_Restrictions_CarryOnInfo {

    /**
     * Passes its three values unchanged to the superclass constructor.
     */
    AutoValue_Restrictions_CarryOnInfo(
        String description,
        Restrictions.FareWarningLevel fareWarningLevel,
        Restrictions.RestrictionsSymbol symbol) {
        super(description, fareWarningLevel, symbol);
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.CarryOnInfo> {

        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Restrictions.FareWarningLevel> fareWarningLevelAdapter;
        private final TypeAdapter<Restrictions.RestrictionsSymbol> symbolAdapter;

        // Defaults are null until a setter runs, so a missing description, level or symbol reads
        // as null.
        private String defaultDescription = null;
        private Restrictions.FareWarningLevel defaultFareWarningLevel = null;
        private Restrictions.RestrictionsSymbol defaultSymbol = null;

        public GsonTypeAdapter(Gson gson) {
            this.descriptionAdapter = gson.getAdapter(String.class);
            // The fare warning level adapter is fetched by class, so whatever adapter this Gson
            // holds for Restrictions.FareWarningLevel decides how that member is encoded.
            this.fareWarningLevelAdapter = gson.getAdapter(Restrictions.FareWarningLevel.class);
            this.symbolAdapter = gson.getAdapter(Restrictions.RestrictionsSymbol.class);
        }

        // Returns this for chaining; the new default affects only reads started after the call.
        public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public GsonTypeAdapter setDefaultFareWarningLevel(Restrictions.FareWarningLevel defaultFareWarningLevel) {
            this.defaultFareWarningLevel = defaultFareWarningLevel;
            return this;
        }

        public GsonTypeAdapter setDefaultSymbol(Restrictions.RestrictionsSymbol defaultSymbol) {
            this.defaultSymbol = defaultSymbol;
            return this;
        }

        @Override
        public void write(JsonWriter out, Restrictions.CarryOnInfo object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            // Names go out in the same order on every call, and null member values are handed to
            // their delegate adapters.
            out.beginObject();
            out.name("description");
            descriptionAdapter.write(out, object.description());
            out.name("fareWarningLevel");
            fareWarningLevelAdapter.write(out, object.fareWarningLevel());
            out.name("symbol");
            symbolAdapter.write(out, object.symbol());
            out.endObject();
        }

        @Override
        public Restrictions.CarryOnInfo read(JsonReader in) throws IOException {
            // Consumes a JSON null and returns null instead of an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String description = defaultDescription;
            Restrictions.FareWarningLevel fareWarningLevel = defaultFareWarningLevel;
            Restrictions.RestrictionsSymbol symbol = defaultSymbol;
            while (in.hasNext()) {
                // For example {"description": "Small bag", "size": 2} sets description, skips
                // size, and keeps fareWarningLevel and symbol at their defaults.
                switch (in.nextName()) {
                    case "description":
                        description = descriptionAdapter.read(in);
                        continue;
                    case "fareWarningLevel":
                        fareWarningLevel = fareWarningLevelAdapter.read(in);
                        continue;
                    case "symbol":
                        symbol = symbolAdapter.read(in);
                        continue;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_Restrictions_CarryOnInfo(description, fareWarningLevel, symbol);
        }
    }
}
