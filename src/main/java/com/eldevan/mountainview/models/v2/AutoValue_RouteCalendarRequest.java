/*
 * Defines the concrete RouteCalendarRequest value type and a Gson TypeAdapter that maps it to a
 * JSON object with the keys route, tripType and filter. Delegate adapters for each property type
 * are looked up once from the Gson instance in the constructor and reused by write and read. write
 * outputs the three keys in that fixed order, or JSON null for a null request. read begins from
 * per-property defaults, replaces each with the value under its key, skips other keys and
 * constructs an AutoValue_RouteCalendarRequest.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.routereport.Funnel;

import java.io.IOException;

final class AutoValue_RouteCalendarRequest extends $AutoValue_RouteCalendarRequest {

    AutoValue_RouteCalendarRequest(
            final GroupingKey.TripGrouping.Route route,
            final Funnel.TripType tripType,
            final GroupingKey.TripFilter filter) {
        super(route, tripType, filter);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RouteCalendarRequest> {
        private final TypeAdapter<GroupingKey.TripGrouping.Route> routeAdapter;
        private final TypeAdapter<Funnel.TripType> tripTypeAdapter;
        private final TypeAdapter<GroupingKey.TripFilter> filterAdapter;
        /**
         * Fallbacks used by read when a key is missing. They stay null until the matching setter
         * is called, and every later read on this adapter instance shares them.
         */
        private GroupingKey.TripGrouping.Route defaultRoute = null;
        private Funnel.TripType defaultTripType = null;
        private GroupingKey.TripFilter defaultFilter = null;

        public GsonTypeAdapter(final Gson gson) {
            // Each lookup resolves whatever adapter the Gson instance provides for that type, so
            // nested values follow that Gson configuration.
            routeAdapter = gson.getAdapter(GroupingKey.TripGrouping.Route.class);
            tripTypeAdapter = gson.getAdapter(Funnel.TripType.class);
            filterAdapter = gson.getAdapter(GroupingKey.TripFilter.class);
        }

        public GsonTypeAdapter setDefaultRoute(final GroupingKey.TripGrouping.Route defaultRoute) {
            this.defaultRoute = defaultRoute;
            return this;
        }

        public GsonTypeAdapter setDefaultTripType(final Funnel.TripType defaultTripType) {
            this.defaultTripType = defaultTripType;
            return this;
        }

        public GsonTypeAdapter setDefaultFilter(final GroupingKey.TripFilter defaultFilter) {
            this.defaultFilter = defaultFilter;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RouteCalendarRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("route");
            routeAdapter.write(jsonWriter, object.route());
            jsonWriter.name("tripType");
            tripTypeAdapter.write(jsonWriter, object.tripType());
            jsonWriter.name("filter");
            filterAdapter.write(jsonWriter, object.filter());
            jsonWriter.endObject();
        }

        @Override
        public RouteCalendarRequest read(final JsonReader jsonReader) throws IOException {
            // peek inspects the next token without consuming it, so nextNull is needed to consume
            // the null and move the caller's reader past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            GroupingKey.TripGrouping.Route route = defaultRoute;
            Funnel.TripType tripType = defaultTripType;
            GroupingKey.TripFilter filter = defaultFilter;
            // Keys may arrive in any order and may repeat, and a repeated key keeps its last
            // value. For example, two tripType entries leave the second one.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "route": {
                        route = routeAdapter.read(jsonReader);
                        continue;
                    }
                    case "tripType": {
                        tripType = tripTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "filter": {
                        filter = filterAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unmatched keys fall through to here, and their whole value is skipped,
                        // even a nested object or array.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RouteCalendarRequest(route, tripType, filter);
        }
    }
}
