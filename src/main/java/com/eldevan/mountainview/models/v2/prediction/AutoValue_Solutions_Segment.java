/*
 * Converts Solutions.Segment values to and from JSON objects with thirteen named keys: five
 * strings, two LocalDateTime values, three ints, two lists and one Option<String>. The nested
 * GsonTypeAdapter fetches one delegate adapter per key from the supplied Gson, so the JSON form of
 * times, options and warnings depends on the adapters registered there. Defaults set through
 * chained setters seed each read call. write emits all keys in a fixed order, and read accepts
 * them in any order before building an AutoValue_Solutions_Segment. Strings and objects default to
 * null, the three ints to 0 and both lists to an empty list.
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
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDateTime;

final class AutoValue_Solutions_Segment extends $AutoValue_Solutions_Segment {
    /**
     * The argument order must match the constructor call at the end of read; the three int
     * parameters are primitives, so the object they build can never hold null there.
     */
    AutoValue_Solutions_Segment(final String origin, final String destination, final LocalDateTime departureTime, final LocalDateTime arrivalTime, final int departurePlusDays, final int arrivalPlusDays, final int stops, final List<String> connectingAirports, final String marketingCarrier, final String flightNumber, final String duration, final Option<String> layoverDuration, final List<Solutions.Warning> warnings) {
        super(origin, destination, departureTime, arrivalTime, departurePlusDays, arrivalPlusDays, stops, connectingAirports, marketingCarrier, flightNumber, duration, layoverDuration, warnings);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<Solutions.Segment> {
        private final TypeAdapter<String> originAdapter;
        private final TypeAdapter<String> destinationAdapter;
        private final TypeAdapter<LocalDateTime> departureTimeAdapter;
        private final TypeAdapter<LocalDateTime> arrivalTimeAdapter;
        /**
         * The three int fields go through Integer adapters. write boxes each int, and read unboxes
         * the result, so a JSON null for departurePlusDays, arrivalPlusDays or stops throws
         * NullPointerException at the assignment.
         */
        private final TypeAdapter<Integer> departurePlusDaysAdapter;
        private final TypeAdapter<Integer> arrivalPlusDaysAdapter;
        private final TypeAdapter<Integer> stopsAdapter;
        private final TypeAdapter<List<String>> connectingAirportsAdapter;
        private final TypeAdapter<String> marketingCarrierAdapter;
        private final TypeAdapter<String> flightNumberAdapter;
        private final TypeAdapter<String> durationAdapter;
        private final TypeAdapter<Option<String>> layoverDurationAdapter;
        private final TypeAdapter<List<Solutions.Warning>> warningsAdapter;
        private String defaultOrigin = null;
        private String defaultDestination = null;
        private LocalDateTime defaultDepartureTime = null;
        private LocalDateTime defaultArrivalTime = null;
        /**
         * Primitive defaults start at 0 rather than null, so an absent stops key reads as 0.
         */
        private int defaultDeparturePlusDays = 0;
        private int defaultArrivalPlusDays = 0;
        private int defaultStops = 0;
        /**
         * This starts as the immutable empty list, so an absent key gives an empty list instead of
         * null; an explicit JSON null still gives null, because Gson's collection adapter reads
         * null as null.
         */
        private List<String> defaultConnectingAirports = Collections.emptyList();
        private String defaultMarketingCarrier = null;
        private String defaultFlightNumber = null;
        private String defaultDuration = null;
        /**
         * Unlike the list defaults, this one stays null, so an absent layoverDuration key leaves a
         * null reference rather than any Option value.
         */
        private Option<String> defaultLayoverDuration = null;
        /**
         * Callers reading warnings from a parsed Segment therefore get an empty list when the key
         * is absent, unless setDefaultWarnings replaced this default.
         */
        private List<Solutions.Warning> defaultWarnings = Collections.emptyList();
        public GsonTypeAdapter(final Gson gson) {
            this.originAdapter = gson.getAdapter(String.class);
            this.destinationAdapter = gson.getAdapter(String.class);
            this.departureTimeAdapter = gson.getAdapter(LocalDateTime.class);
            this.arrivalTimeAdapter = gson.getAdapter(LocalDateTime.class);
            this.departurePlusDaysAdapter = gson.getAdapter(Integer.class);
            this.arrivalPlusDaysAdapter = gson.getAdapter(Integer.class);
            this.stopsAdapter = gson.getAdapter(Integer.class);
            // The anonymous TypeToken subclass captures the full generic type, so Gson picks an
            // adapter that knows the elements are Strings instead of treating the list as raw.
            this.connectingAirportsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
            this.marketingCarrierAdapter = gson.getAdapter(String.class);
            this.flightNumberAdapter = gson.getAdapter(String.class);
            this.durationAdapter = gson.getAdapter(String.class);
            this.layoverDurationAdapter = gson.getAdapter(new TypeToken<Option<String>>() {});
            // Warning values are read and written by whatever adapter the same Gson holds for
            // Solutions.Warning.
            this.warningsAdapter = gson.getAdapter(new TypeToken<List<Solutions.Warning>>() {});
        }
        /**
         * Each setter returns this for chaining, e.g. new
         * GsonTypeAdapter(gson).setDefaultStops(0).setDefaultOrigin("X"); it affects only read
         * calls that begin afterward, because read copies the defaults into locals at its start.
         */
        public GsonTypeAdapter setDefaultOrigin(final String defaultOrigin) {
            this.defaultOrigin = defaultOrigin;
            return this;
        }
        public GsonTypeAdapter setDefaultDestination(final String defaultDestination) {
            this.defaultDestination = defaultDestination;
            return this;
        }
        public GsonTypeAdapter setDefaultDepartureTime(final LocalDateTime defaultDepartureTime) {
            this.defaultDepartureTime = defaultDepartureTime;
            return this;
        }
        public GsonTypeAdapter setDefaultArrivalTime(final LocalDateTime defaultArrivalTime) {
            this.defaultArrivalTime = defaultArrivalTime;
            return this;
        }
        public GsonTypeAdapter setDefaultDeparturePlusDays(final int defaultDeparturePlusDays) {
            this.defaultDeparturePlusDays = defaultDeparturePlusDays;
            return this;
        }
        public GsonTypeAdapter setDefaultArrivalPlusDays(final int defaultArrivalPlusDays) {
            this.defaultArrivalPlusDays = defaultArrivalPlusDays;
            return this;
        }
        public GsonTypeAdapter setDefaultStops(final int defaultStops) {
            this.defaultStops = defaultStops;
            return this;
        }
        /**
         * The list reference is stored as given and is passed to the constructor of every Segment
         * read without this key.
         */
        public GsonTypeAdapter setDefaultConnectingAirports(final List<String> defaultConnectingAirports) {
            this.defaultConnectingAirports = defaultConnectingAirports;
            return this;
        }
        public GsonTypeAdapter setDefaultMarketingCarrier(final String defaultMarketingCarrier) {
            this.defaultMarketingCarrier = defaultMarketingCarrier;
            return this;
        }
        public GsonTypeAdapter setDefaultFlightNumber(final String defaultFlightNumber) {
            this.defaultFlightNumber = defaultFlightNumber;
            return this;
        }
        public GsonTypeAdapter setDefaultDuration(final String defaultDuration) {
            this.defaultDuration = defaultDuration;
            return this;
        }
        public GsonTypeAdapter setDefaultLayoverDuration(final Option<String> defaultLayoverDuration) {
            this.defaultLayoverDuration = defaultLayoverDuration;
            return this;
        }
        public GsonTypeAdapter setDefaultWarnings(final List<Solutions.Warning> defaultWarnings) {
            this.defaultWarnings = defaultWarnings;
            return this;
        }
        @Override
        public void write(final JsonWriter jsonWriter, final Solutions.Segment object) throws IOException {
            // A null Segment becomes a JSON null, and read maps that back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // read does not depend on this key order, but a new field needs a name here, a case in
            // read and a constructor argument in both places.
            jsonWriter.name("origin");
            this.originAdapter.write(jsonWriter, object.origin());
            jsonWriter.name("destination");
            this.destinationAdapter.write(jsonWriter, object.destination());
            jsonWriter.name("departureTime");
            this.departureTimeAdapter.write(jsonWriter, object.departureTime());
            jsonWriter.name("arrivalTime");
            this.arrivalTimeAdapter.write(jsonWriter, object.arrivalTime());
            jsonWriter.name("departurePlusDays");
            // departurePlusDays() returns an int that is boxed to Integer for its adapter, so this
            // value is never null when written.
            this.departurePlusDaysAdapter.write(jsonWriter, object.departurePlusDays());
            jsonWriter.name("arrivalPlusDays");
            this.arrivalPlusDaysAdapter.write(jsonWriter, object.arrivalPlusDays());
            jsonWriter.name("stops");
            this.stopsAdapter.write(jsonWriter, object.stops());
            jsonWriter.name("connectingAirports");
            this.connectingAirportsAdapter.write(jsonWriter, object.connectingAirports());
            jsonWriter.name("marketingCarrier");
            this.marketingCarrierAdapter.write(jsonWriter, object.marketingCarrier());
            jsonWriter.name("flightNumber");
            this.flightNumberAdapter.write(jsonWriter, object.flightNumber());
            jsonWriter.name("duration");
            this.durationAdapter.write(jsonWriter, object.duration());
            jsonWriter.name("layoverDuration");
            this.layoverDurationAdapter.write(jsonWriter, object.layoverDuration());
            jsonWriter.name("warnings");
            this.warningsAdapter.write(jsonWriter, object.warnings());
            jsonWriter.endObject();
        }
        @Override
        public Solutions.Segment read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts from its default and is overwritten only when its key appears;
            // with unchanged defaults, {"origin":"A","stops":1} gives origin "A", stops 1, both
            // day offsets 0, empty lists, and null everywhere else.
            String defOrigin = this.defaultOrigin;
            String defDestination = this.defaultDestination;
            LocalDateTime defDepartureTime = this.defaultDepartureTime;
            LocalDateTime defArrivalTime = this.defaultArrivalTime;
            int defDeparturePlusDays = this.defaultDeparturePlusDays;
            int defArrivalPlusDays = this.defaultArrivalPlusDays;
            int defStops = this.defaultStops;
            List<String> defConnectingAirports = this.defaultConnectingAirports;
            String defMarketingCarrier = this.defaultMarketingCarrier;
            String defFlightNumber = this.defaultFlightNumber;
            String defDuration = this.defaultDuration;
            Option<String> defLayoverDuration = this.defaultLayoverDuration;
            List<Solutions.Warning> defWarnings = this.defaultWarnings;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Keys match by exact, case-sensitive name; a repeated key keeps its last value,
                // so {"stops":1,"stops":2} reads stops as 2.
                switch (_name) {
                    case "origin": {
                        defOrigin = this.originAdapter.read(jsonReader);
                        continue;
                    }
                    case "destination": {
                        defDestination = this.destinationAdapter.read(jsonReader);
                        continue;
                    }
                    case "departureTime": {
                        defDepartureTime = this.departureTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "arrivalTime": {
                        defArrivalTime = this.arrivalTimeAdapter.read(jsonReader);
                        continue;
                    }
                    case "departurePlusDays": {
                        defDeparturePlusDays = this.departurePlusDaysAdapter.read(jsonReader);
                        continue;
                    }
                    case "arrivalPlusDays": {
                        defArrivalPlusDays = this.arrivalPlusDaysAdapter.read(jsonReader);
                        continue;
                    }
                    case "stops": {
                        defStops = this.stopsAdapter.read(jsonReader);
                        continue;
                    }
                    case "connectingAirports": {
                        defConnectingAirports = this.connectingAirportsAdapter.read(jsonReader);
                        continue;
                    }
                    case "marketingCarrier": {
                        defMarketingCarrier = this.marketingCarrierAdapter.read(jsonReader);
                        continue;
                    }
                    case "flightNumber": {
                        defFlightNumber = this.flightNumberAdapter.read(jsonReader);
                        continue;
                    }
                    case "duration": {
                        defDuration = this.durationAdapter.read(jsonReader);
                        continue;
                    }
                    case "layoverDuration": {
                        defLayoverDuration = this.layoverDurationAdapter.read(jsonReader);
                        continue;
                    }
                    case "warnings": {
                        defWarnings = this.warningsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // skipValue consumes a whole value, including nested arrays or objects, so
                        // unknown keys of any shape are ignored without losing the reader's
                        // position.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            // This must run after the loop to consume the closing brace; without it the reader
            // would still be inside this object when the caller continues.
            jsonReader.endObject();
            // The arguments must follow the constructor's order exactly; swapping two of the
            // String arguments, such as origin and destination, would still compile but would
            // store each value in the wrong field.
            return new AutoValue_Solutions_Segment(defOrigin, defDestination, defDepartureTime, defArrivalTime, defDeparturePlusDays, defArrivalPlusDays, defStops, defConnectingAirports, defMarketingCarrier, defFlightNumber, defDuration, defLayoverDuration, defWarnings);
        }
    }
}
