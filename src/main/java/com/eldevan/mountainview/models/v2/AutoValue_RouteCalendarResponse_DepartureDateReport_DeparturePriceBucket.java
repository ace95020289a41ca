/*
 * Defines the concrete DeparturePriceBucket value type, a legend string paired with a list of Joda
 * LocalDate values, and a Gson TypeAdapter for it. The constructor resolves a String adapter and a
 * List<LocalDate> adapter from Gson. write emits legend then dates. read starts from defaults,
 * takes the values of matching keys, skips the rest and builds an
 * AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket.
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

import org.joda.time.LocalDate;

final class AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket extends $AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket {

    AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket(
            final String legend,
            final List<LocalDate> dates) {
        super(legend, dates);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket> {
        private final TypeAdapter<String> legendAdapter;
        private final TypeAdapter<List<LocalDate>> datesAdapter;
        private String defaultLegend = null;
        /**
         * A missing dates key yields an empty immutable list, while a missing legend yields null.
         */
        private List<LocalDate> defaultDates = Collections.emptyList();

        public GsonTypeAdapter(final Gson gson) {
            legendAdapter = gson.getAdapter(String.class);
            // How each LocalDate is written and parsed depends entirely on the adapter for
            // LocalDate in the Gson instance passed in.
            datesAdapter = gson.getAdapter(new TypeToken<List<LocalDate>>() {
            });
        }

        public GsonTypeAdapter setDefaultLegend(final String defaultLegend) {
            this.defaultLegend = defaultLegend;
            return this;
        }

        public GsonTypeAdapter setDefaultDates(final List<LocalDate> defaultDates) {
            this.defaultDates = defaultDates;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("legend");
            legendAdapter.write(jsonWriter, object.legend());
            jsonWriter.name("dates");
            datesAdapter.write(jsonWriter, object.dates());
            jsonWriter.endObject();
        }

        @Override
        public RouteCalendarResponse.DepartureDateReport.DeparturePriceBucket read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returned as null, not treated as
            // an empty bucket.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String legend = defaultLegend;
            List<LocalDate> dates = defaultDates;
            // Example: {"legend":"low","dates":[...]} sets both values, while {"legend":"low"}
            // alone keeps dates as the default list.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "legend": {
                        legend = legendAdapter.read(jsonReader);
                        continue;
                    }
                    case "dates": {
                        // An explicit "dates": null goes to the list adapter, which can replace
                        // the empty default with null.
                        dates = datesAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RouteCalendarResponse_DepartureDateReport_DeparturePriceBucket(legend, dates);
        }
    }
}
