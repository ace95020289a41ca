/*
 * Converts FiltersSummary, which holds a single list of FilterSummary entries, to and from a JSON
 * object with one summaries key. The adapter delegates the whole list to a Gson list adapter,
 * which in turn handles each element. Unlike the other adapters here, whose defaults start as
 * null, this one reads a missing key as an empty list.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FilterSummary;
import com.eldevan.mountainview.models.v2.RouteCalendarResponse.DepartureDateReport.FiltersSummary;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary extends $AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary {

    AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary(List<FilterSummary> summaries) {
        super(summaries);
    }

    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<FiltersSummary> {

        private final TypeAdapter<List<FilterSummary>> summariesAdapter;
        /**
         * Starts as the immutable empty list, so an object without summaries reads as having no
         * entries rather than null. A list passed to the setter is shared by every result that
         * lacks the key.
         */
        private List<FilterSummary> defaultSummaries = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken keeps the element type, so Gson supplies an adapter that
            // reads each element as a FilterSummary rather than as a raw list.
            this.summariesAdapter = gson.getAdapter(new TypeToken<List<FilterSummary>>(){});
        }

        public GsonTypeAdapter setDefaultSummaries(List<FilterSummary> defaultSummaries) {
            this.defaultSummaries = defaultSummaries;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FiltersSummary object) throws IOException {
            // A null FiltersSummary is written as a JSON null, not as an object holding an empty
            // list.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("summaries");
            summariesAdapter.write(jsonWriter, object.summaries());
            jsonWriter.endObject();
        }

        @Override
        public FiltersSummary read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<FilterSummary> summaries = defaultSummaries;
            // For input {"other":1}, the loop skips other, and the result holds the default empty
            // list.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "summaries": {
                        summaries = summariesAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The list is handed to the constructor as read or as the default, with no copy made
            // here.
            return new AutoValue_RouteCalendarResponse_DepartureDateReport_FiltersSummary(summaries);
        }

    }

}
