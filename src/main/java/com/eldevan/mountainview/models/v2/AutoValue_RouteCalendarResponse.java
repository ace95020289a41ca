/*
 * Defines the concrete RouteCalendarResponse value type, which holds a route and a
 * DepartureDateReport, plus a Gson TypeAdapter for the JSON object {"route": ..., "report": ...}.
 * The adapter obtains one delegate per property from Gson when it is constructed. write emits
 * route then report. read fills both from defaults, replaces them with any matching keys and
 * builds an AutoValue_RouteCalendarResponse. The report is handled by whatever adapter Gson
 * resolves for DepartureDateReport.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey;

import java.io.IOException;

final class AutoValue_RouteCalendarResponse extends $AutoValue_RouteCalendarResponse {

    AutoValue_RouteCalendarResponse(
            final GroupingKey.TripGrouping.Route route,
            final RouteCalendarResponse.DepartureDateReport report) {
        super(route, report);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RouteCalendarResponse> {
        private final TypeAdapter<GroupingKey.TripGrouping.Route> routeAdapter;
        private final TypeAdapter<RouteCalendarResponse.DepartureDateReport> reportAdapter;
        /**
         * Used when read sees no route or report key. Both are null unless their setters were
         * called first.
         */
        private GroupingKey.TripGrouping.Route defaultRoute = null;
        private RouteCalendarResponse.DepartureDateReport defaultReport = null;

        public GsonTypeAdapter(final Gson gson) {
            routeAdapter = gson.getAdapter(GroupingKey.TripGrouping.Route.class);
            reportAdapter = gson.getAdapter(RouteCalendarResponse.DepartureDateReport.class);
        }

        public GsonTypeAdapter setDefaultRoute(final GroupingKey.TripGrouping.Route defaultRoute) {
            this.defaultRoute = defaultRoute;
            return this;
        }

        public GsonTypeAdapter setDefaultReport(final RouteCalendarResponse.DepartureDateReport defaultReport) {
            this.defaultReport = defaultReport;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RouteCalendarResponse object) throws IOException {
            // A null response becomes JSON null rather than an empty object, so read returns null
            // for it when reading it back.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("route");
            routeAdapter.write(jsonWriter, object.route());
            jsonWriter.name("report");
            reportAdapter.write(jsonWriter, object.report());
            jsonWriter.endObject();
        }

        @Override
        public RouteCalendarResponse read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            GroupingKey.TripGrouping.Route route = defaultRoute;
            RouteCalendarResponse.DepartureDateReport report = defaultReport;
            // Example: {"report":{...}} with no route key yields a response whose route is
            // defaultRoute and whose report comes from reportAdapter.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "route": {
                        route = routeAdapter.read(jsonReader);
                        continue;
                    }
                    case "report": {
                        report = reportAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, leaving the reader just after this object for
            // the caller.
            jsonReader.endObject();
            return new AutoValue_RouteCalendarResponse(route, report);
        }
    }
}
