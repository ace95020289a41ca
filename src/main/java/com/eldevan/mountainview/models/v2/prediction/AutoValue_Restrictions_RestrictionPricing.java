/*
 * Holds a restriction's pricing as a fee string and an optional user fee string, and converts it
 * to and from a JSON object through Gson. The nested adapter writes fee then userFee, using Gson's
 * String adapter and an adapter resolved for the generic Option<String> type. It reads the keys in
 * any order via a switch on the name. Defaults for either field, set with chained setters before
 * reading, fill in when a key is absent.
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

final class AutoValue_Restrictions_RestrictionPricing extends $AutoValue_Restrictions_RestrictionPricing {

    /**
     * Package-private constructor taking fee then userFee; the adapter's read creates instances
     * through it.
     */
    AutoValue_Restrictions_RestrictionPricing(
            final String fee,
            final Option<String> userFee) {
        super(fee, userFee);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Restrictions.RestrictionPricing> {
        private final TypeAdapter<String> feeAdapter;
        private final TypeAdapter<Option<String>> userFeeAdapter;
        private String defaultFee = null;
        /**
         * Null rather than an empty Option, so a JSON object lacking userFee yields null for it
         * unless a default was set.
         */
        private Option<String> defaultUserFee = null;

        public GsonTypeAdapter(Gson gson) {
            this.feeAdapter = gson.getAdapter(String.class);
            // The TypeToken subclass carries the String type argument to Gson, which a raw
            // Option.class lookup would drop.
            this.userFeeAdapter = gson.getAdapter(new TypeToken<Option<String>>() {
            });
        }

        public GsonTypeAdapter setDefaultFee(String object) {
            this.defaultFee = object;
            return this;
        }

        public GsonTypeAdapter setDefaultUserFee(Option<String> object) {
            this.defaultUserFee = object;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                Restrictions.RestrictionPricing object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("fee");
            feeAdapter.write(jsonWriter, object.fee());
            jsonWriter.name("userFee");
            userFeeAdapter.write(jsonWriter, object.userFee());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Restrictions.RestrictionPricing read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals begin at the defaults; for {"fee": …}, only fee is replaced and userFee keeps
            // its default.
            String fee = defaultFee;
            Option<String> userFee = defaultUserFee;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "fee": {
                        fee = feeAdapter.read(jsonReader);
                        break;
                    }
                    case "userFee": {
                        userFee = userFeeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key's value is consumed whole so the next name can be read.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Restrictions_RestrictionPricing(
                    fee, userFee);
        }
    }

}
