/*
 * Holds the concrete BaggageInfo value type, made of two optional bag prices and a symbol, plus a
 * Gson TypeAdapter that writes it as a three-member JSON object and reads it back. Every read
 * starts each member from a settable default, replaces the members whose names appear and skips
 * unknown names. Absent members therefore come back as their defaults.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;

final class AutoValue_Restrictions_BaggageInfo extends $AutoValue_Restrictions_BaggageInfo {

    /**
     * Forwards the two optional prices and the symbol unchanged to the superclass constructor.
     */
    AutoValue_Restrictions_BaggageInfo(
        Option<Restrictions.MaybeHasFee> firstBagPrice,
        Option<Restrictions.MaybeHasFee> secondBagPrice,
        Restrictions.RestrictionsSymbol symbol) {
        super(firstBagPrice, secondBagPrice, symbol);
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.BaggageInfo> {

        // Both price adapters are requested for the same Option<Restrictions.MaybeHasFee> type, so
        // first and second bag prices are encoded the same way.
        private final TypeAdapter<Option<Restrictions.MaybeHasFee>> firstBagPriceAdapter;
        private final TypeAdapter<Option<Restrictions.MaybeHasFee>> secondBagPriceAdapter;
        private final TypeAdapter<Restrictions.RestrictionsSymbol> symbolAdapter;

        // All three defaults are null until a setter replaces them, so a missing member reads back
        // as null.
        private Option<Restrictions.MaybeHasFee> defaultFirstBagPrice = null;
        private Option<Restrictions.MaybeHasFee> defaultSecondBagPrice = null;
        private Restrictions.RestrictionsSymbol defaultSymbol = null;

        public GsonTypeAdapter(Gson gson) {
            this.firstBagPriceAdapter = gson.getAdapter(new TypeToken<Option<Restrictions.MaybeHasFee>>() {});
            this.secondBagPriceAdapter = gson.getAdapter(new TypeToken<Option<Restrictions.MaybeHasFee>>() {});
            // The symbol type has no generic arguments to preserve, so a plain Class token is
            // enough here.
            this.symbolAdapter = gson.getAdapter(Restrictions.RestrictionsSymbol.class);
        }

        // Chainable; a default set here applies to each later read by this adapter instance.
        public GsonTypeAdapter setDefaultFirstBagPrice(Option<Restrictions.MaybeHasFee> defaultFirstBagPrice) {
            this.defaultFirstBagPrice = defaultFirstBagPrice;
            return this;
        }

        public GsonTypeAdapter setDefaultSecondBagPrice(Option<Restrictions.MaybeHasFee> defaultSecondBagPrice) {
            this.defaultSecondBagPrice = defaultSecondBagPrice;
            return this;
        }

        public GsonTypeAdapter setDefaultSymbol(Restrictions.RestrictionsSymbol defaultSymbol) {
            this.defaultSymbol = defaultSymbol;
            return this;
        }

        @Override
        public void write(JsonWriter out, Restrictions.BaggageInfo object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            // Every call writes all three names in this order and passes null member values
            // through to the delegate adapters.
            out.beginObject();
            out.name("firstBagPrice");
            firstBagPriceAdapter.write(out, object.firstBagPrice());
            out.name("secondBagPrice");
            secondBagPriceAdapter.write(out, object.secondBagPrice());
            out.name("symbol");
            symbolAdapter.write(out, object.symbol());
            out.endObject();
        }

        @Override
        public Restrictions.BaggageInfo read(JsonReader in) throws IOException {
            // A JSON null becomes a null BaggageInfo, mirroring the null that write emits.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Option<Restrictions.MaybeHasFee> firstBagPrice = defaultFirstBagPrice;
            Option<Restrictions.MaybeHasFee> secondBagPrice = defaultSecondBagPrice;
            Restrictions.RestrictionsSymbol symbol = defaultSymbol;
            while (in.hasNext()) {
                // For example {"symbol": ..., "note": 1} reads symbol, skips note and leaves both
                // prices at their defaults; a repeated name keeps its last value.
                switch (in.nextName()) {
                    case "firstBagPrice":
                        firstBagPrice = firstBagPriceAdapter.read(in);
                        continue;
                    case "secondBagPrice":
                        secondBagPrice = secondBagPriceAdapter.read(in);
                        continue;
                    case "symbol":
                        symbol = symbolAdapter.read(in);
                        continue;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_Restrictions_BaggageInfo(firstBagPrice, secondBagPrice, symbol);
        }
    }
}
