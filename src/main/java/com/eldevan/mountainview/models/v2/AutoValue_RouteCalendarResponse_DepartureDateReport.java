/*
 * Defines the concrete DepartureDateReport value type, with a currency, a reliability flag, a
 * filters summary and a list of price buckets, and a Gson TypeAdapter for it. The adapter looks up
 * four delegate adapters from Gson once, including a list adapter built from a TypeToken so the
 * element type survives erasure. write emits currency, isReliable, filtersSummary and
 * departureDateBuckets in that order. read seeds each value from a default, overwrites the values
 * whose keys appear, skips other keys and constructs an
 * AutoValue_RouteCalendarResponse_DepartureDateReport. Unlike the object-typed defaults, the flag
 * defaults to false and the bucket list to an empty list.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RouteCalendarResponse_DepartureDateReport extends $AutoValue_RouteCalendarResponse_DepartureDateReport {

    AutoValue_RouteCalendarResponse_DepartureDateReport(
            final String currency,
            final boolean isReliable,
            final RouteCalendarResponse.DepartureDateReport.FiltersSummary filtersSummary,
            final List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> departureDateBuckets) {
        super(currency, isReliable, filtersSummary, departureDateBuckets);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RouteCalendarResponse.DepartureDateReport> {
        private final TypeAdapter<String> currencyAdapter;
        /**
         * Boolean.class yields the adapter for boxed Boolean, and read unboxes its result when it
         * assigns it to the primitive local.
         */
        private final TypeAdapter<Boolean> isReliableAdapter;
        private final TypeAdapter<RouteCalendarResponse.DepartureDateReport.FiltersSummary> filtersSummaryAdapter;
        private final TypeAdapter<List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket>> departureDateBucketsAdapter;
        private String defaultCurrency = null;
        /**
         * A primitive default, so a missing isReliable key reads as false unless
         * setDefaultIsReliable changed it.
         */
        private boolean defaultIsReliable = false;
        private RouteCalendarResponse.DepartureDateReport.FiltersSummary defaultFiltersSummary = null;
        /**
         * A missing departureDateBuckets key gives an empty list instead of null.
         * Collections.emptyList is immutable, so callers cannot add elements to that default.
         */
        private List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> defaultDepartureDateBuckets = Collections.emptyList();

        public GsonTypeAdapter(final Gson gson) {
            currencyAdapter = gson.getAdapter(String.class);
            isReliableAdapter = gson.getAdapter(Boolean.class);
            filtersSummaryAdapter = gson.getAdapter(RouteCalendarResponse.DepartureDateReport.FiltersSummary.class);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson can choose
            // an element adapter for DeparturePriceBucket.
            departureDateBucketsAdapter = gson.getAdapter(new TypeToken<List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket>>() {
            });
        }

        public GsonTypeAdapter setDefaultCurrency(final String defaultCurrency) {
            this.defaultCurrency = defaultCurrency;
            return this;
        }

        public GsonTypeAdapter setDefaultIsReliable(final boolean defaultIsReliable) {
            this.defaultIsReliable = defaultIsReliable;
            return this;
        }

        public GsonTypeAdapter setDefaultFiltersSummary(final RouteCalendarResponse.DepartureDateReport.FiltersSummary defaultFiltersSummary) {
            this.defaultFiltersSummary = defaultFiltersSummary;
            return this;
        }

        /**
         * The given list is stored as is, and every report this adapter reads without a
         * departureDateBuckets key shares it.
         */
        public GsonTypeAdapter setDefaultDepartureDateBuckets(final List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> defaultDepartureDateBuckets) {
            this.defaultDepartureDateBuckets = defaultDepartureDateBuckets;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RouteCalendarResponse.DepartureDateReport object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("currency");
            currencyAdapter.write(jsonWriter, object.currency());
            jsonWriter.name("isReliable");
            // object.isReliable() is autoboxed to Boolean for the delegate, so the written value
            // is always true or false, never null.
            isReliableAdapter.write(jsonWriter, object.isReliable());
            jsonWriter.name("filtersSummary");
            filtersSummaryAdapter.write(jsonWriter, object.filtersSummary());
            jsonWriter.name("departureDateBuckets");
            departureDateBucketsAdapter.write(jsonWriter, object.departureDateBuckets());
            jsonWriter.endObject();
        }

        @Override
        public RouteCalendarResponse.DepartureDateReport read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String currency = defaultCurrency;
            boolean isReliable = defaultIsReliable;
            RouteCalendarResponse.DepartureDateReport.FiltersSummary filtersSummary = defaultFiltersSummary;
            List<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> departureDateBuckets = defaultDepartureDateBuckets;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "currency": {
                        currency = currencyAdapter.read(jsonReader);
                        continue;
                    }
                    case "isReliable": {
                        // For an explicit JSON null, the Boolean adapter returns null, and
                        // unboxing it into the primitive local throws NullPointerException.
                        isReliable = isReliableAdapter.read(jsonReader);
                        continue;
                    }
                    case "filtersSummary": {
                        filtersSummary = filtersSummaryAdapter.read(jsonReader);
                        continue;
                    }
                    case "departureDateBuckets": {
                        departureDateBuckets = departureDateBucketsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RouteCalendarResponse_DepartureDateReport(currency, isReliable, filtersSummary, departureDateBuckets);
        }
    }
}
