/*
 * Converts FilterSummary values to and from JSON objects with three keys: filter, summaryCopy and
 * summaryState. When the nested adapter is built, it gets one Gson adapter per field and hands
 * each value to that adapter. write emits the keys in a fixed order. read starts from per-adapter
 * defaults, overwrites whichever keys appear, and passes the three results to the concrete
 * constructor. The defaults are mutable state on the adapter, so set them before any read that
 * relies on them.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey.TripFilter;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummaryState;

import java.io.IOException;

final class AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary extends $AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary {

    /**
     * Package-private, so only code in this package can build one; the three values go to the
     * parent unchanged.
     */
    AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary(TripFilter filter, String summaryCopy, FilterSummaryState summaryState) {
        super(filter, summaryCopy, summaryState);
    }

    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<FilterSummary> {

        /**
         * Resolved once in the constructor and reused for every write and read, so Gson is not
         * queried per value.
         */
        private final TypeAdapter<TripFilter> filterAdapter;
        private final TypeAdapter<String> summaryCopyAdapter;
        private final TypeAdapter<FilterSummaryState> summaryStateAdapter;
        /**
         * Fallbacks that read uses when a key is absent. They stay null until a setter is called,
         * and every object read without that key shares the same reference.
         */
        private TripFilter defaultFilter = null;
        private String defaultSummaryCopy = null;
        private FilterSummaryState defaultSummaryState = null;

        public GsonTypeAdapter(Gson gson) {
            this.filterAdapter = gson.getAdapter(TripFilter.class);
            this.summaryCopyAdapter = gson.getAdapter(String.class);
            this.summaryStateAdapter = gson.getAdapter(FilterSummaryState.class);
        }

        /**
         * Each setter changes the result of all later reads on this adapter and returns the
         * adapter so calls can be chained.
         */
        public GsonTypeAdapter setDefaultFilter(TripFilter defaultFilter) {
            this.defaultFilter = defaultFilter;
            return this;
        }

        public GsonTypeAdapter setDefaultSummaryCopy(String defaultSummaryCopy) {
            this.defaultSummaryCopy = defaultSummaryCopy;
            return this;
        }

        public GsonTypeAdapter setDefaultSummaryState(FilterSummaryState defaultSummaryState) {
            this.defaultSummaryState = defaultSummaryState;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FilterSummary object) throws IOException {
            // A null summary becomes a JSON null rather than an empty object, which matches the
            // null check at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("filter");
            filterAdapter.write(jsonWriter, object.filter());
            jsonWriter.name("summaryCopy");
            summaryCopyAdapter.write(jsonWriter, object.summaryCopy());
            jsonWriter.name("summaryState");
            summaryStateAdapter.write(jsonWriter, object.summaryState());
            jsonWriter.endObject();
        }

        @Override
        public FilterSummary read(JsonReader jsonReader) throws IOException {
            // The null token is consumed so the reader moves past it, and read returns null
            // instead of a summary.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            TripFilter filter = defaultFilter;
            String summaryCopy = defaultSummaryCopy;
            FilterSummaryState summaryState = defaultSummaryState;
            // Keys may arrive in any order, and a repeated key keeps its later value. For example,
            // {"summaryCopy":"a","summaryCopy":"b"} yields summaryCopy b, with filter and
            // summaryState left at their defaults.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "filter": {
                        filter = filterAdapter.read(jsonReader);
                        break;
                    }
                    case "summaryCopy": {
                        summaryCopy = summaryCopyAdapter.read(jsonReader);
                        break;
                    }
                    case "summaryState": {
                        summaryState = summaryStateAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key is skipped whole, nested content included, so extra fields do
                    // not stop parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Any key that never appeared reaches the constructor as its default, which is null
            // unless a setter was called.
            return new AutoValue_RouteCalendarResponse_DepartureDateReport_FilterSummary(filter, summaryCopy, summaryState);
        }

    }

}
