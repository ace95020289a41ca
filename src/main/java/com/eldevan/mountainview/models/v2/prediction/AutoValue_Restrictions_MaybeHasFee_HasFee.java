/*
 * Holds a fee-carrying restriction value with one pricing field and converts it to and from a JSON
 * object through Gson. The nested type adapter writes the object under a single key,
 * restrictionPricing, and hands the value to whatever adapter Gson supplies for the pricing type.
 * It reads the object back by scanning its keys in any order. A per-adapter default pricing, set
 * through a chained setter, fills in when the key is absent, so any default has to be set before
 * reading starts.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Restrictions_MaybeHasFee_HasFee extends $AutoValue_Restrictions_MaybeHasFee_HasFee {

    /**
     * Package-private, so values are built inside this package, for example by the adapter's read.
     */
    AutoValue_Restrictions_MaybeHasFee_HasFee(
            final Restrictions.RestrictionPricing restrictionPricing) {
        super(restrictionPricing);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.MaybeHasFee.HasFee> {
        private final TypeAdapter<Restrictions.RestrictionPricing> restrictionPricingAdapter;
        /**
         * Null until set, so reading {} yields a HasFee whose pricing is null.
         */
        private Restrictions.RestrictionPricing defaultRestrictionPricing = null;

        public GsonTypeAdapter(Gson gson) {
            this.restrictionPricingAdapter = gson.getAdapter(Restrictions.RestrictionPricing.class
            );
        }

        public GsonTypeAdapter setDefaultRestrictionPricing(
                Restrictions.RestrictionPricing object) {
            this.defaultRestrictionPricing = object;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                Restrictions.MaybeHasFee.HasFee object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("restrictionPricing");
            restrictionPricingAdapter.write(jsonWriter, object.restrictionPricing());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Restrictions.MaybeHasFee.HasFee read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts from the default; if the key appears twice, each read overwrites this local,
            // so the last occurrence wins.
            Restrictions.RestrictionPricing restrictionPricing = defaultRestrictionPricing;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (_name.equals("restrictionPricing")) {
                    restrictionPricing = restrictionPricingAdapter.read(jsonReader);
                    continue;
                }
                // Consumes the whole value of an unknown key, nested or not, so the next nextName
                // call stays in step.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_Restrictions_MaybeHasFee_HasFee(
                    restrictionPricing);
        }
    }

}
