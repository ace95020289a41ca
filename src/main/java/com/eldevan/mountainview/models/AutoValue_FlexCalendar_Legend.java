/*
 * Builds immutable legend values holding a currency, a list of bucket strings and an optional
 * price-state copy, and maps them to and from JSON with Gson. The constructor forwards its three
 * fields to $AutoValue_FlexCalendar_Legend. GsonTypeAdapter writes the keys currency, buckets and
 * priceStateCopy. Its read seeds each field from a mutable default before overwriting those whose
 * keys appear, skipping any other key.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_FlexCalendar_Legend extends $AutoValue_FlexCalendar_Legend {

    AutoValue_FlexCalendar_Legend(
            String currency,
            List<String> buckets,
            Option<FlexCalendar.PriceStateCopy> priceStateCopy) {
        super(currency, buckets, priceStateCopy);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FlexCalendar.Legend> {
        private final TypeAdapter<String> currencyAdapter;
        private final TypeAdapter<List<String>> bucketsAdapter;
        private final TypeAdapter<Option<FlexCalendar.PriceStateCopy>> priceStateCopyAdapter;
        private String defaultCurrency = null;
        /**
         * An absent buckets key yields Collections.emptyList(), an immutable list, rather than
         * null; currency and priceStateCopy fall back to null.
         */
        private List<String> defaultBuckets = Collections.emptyList();
        private Option<FlexCalendar.PriceStateCopy> defaultPriceStateCopy = null;

        public GsonTypeAdapter(Gson gson) {
            this.currencyAdapter = gson.getAdapter(String.class);
            // The TypeToken subclasses keep the List<String> and
            // Option<FlexCalendar.PriceStateCopy> type arguments so Gson picks element-aware
            // adapters.
            this.bucketsAdapter = gson.getAdapter(new TypeToken<List<String>>() {
            });
            this.priceStateCopyAdapter = gson.getAdapter(
                    new TypeToken<Option<FlexCalendar.PriceStateCopy>>() {
                    });
        }

        public GsonTypeAdapter setDefaultCurrency(String defaultCurrency) {
            this.defaultCurrency = defaultCurrency;
            return this;
        }

        /**
         * Replaces the fallback list object itself; every later read missing the buckets key
         * passes this same instance to the constructor.
         */
        public GsonTypeAdapter setDefaultBuckets(List<String> defaultBuckets) {
            this.defaultBuckets = defaultBuckets;
            return this;
        }

        public GsonTypeAdapter setDefaultPriceStateCopy(Option<FlexCalendar.PriceStateCopy> defaultPriceStateCopy) {
            this.defaultPriceStateCopy = defaultPriceStateCopy;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlexCalendar.Legend object) throws IOException {
            // Null becomes JSON null; otherwise all three keys are written in order, each value
            // encoded by its delegate.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("currency");
            currencyAdapter.write(jsonWriter, object.currency());
            jsonWriter.name("buckets");
            bucketsAdapter.write(jsonWriter, object.buckets());
            jsonWriter.name("priceStateCopy");
            priceStateCopyAdapter.write(jsonWriter, object.priceStateCopy());
            jsonWriter.endObject();
        }

        @Override
        public FlexCalendar.Legend read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and returned as null without building a Legend.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String currency = defaultCurrency;
            // For input {"currency":"EUR"} with no setters called, the result has currency EUR, an
            // empty bucket list and a null priceStateCopy.
            List<String> buckets = defaultBuckets;
            Option<FlexCalendar.PriceStateCopy> priceStateCopy = defaultPriceStateCopy;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "currency": {
                        currency = currencyAdapter.read(jsonReader);
                        break;
                    }
                    case "buckets": {
                        // Whatever the list adapter returns replaces the empty-list default, so an
                        // explicit JSON null under buckets can leave buckets null.
                        buckets = bucketsAdapter.read(jsonReader);
                        break;
                    }
                    case "priceStateCopy": {
                        priceStateCopy = priceStateCopyAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, so their values cannot break parsing;
                        // repeated known keys keep the last value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FlexCalendar_Legend(
                    currency,
                    buckets,
                    priceStateCopy);
        }
    }
}
