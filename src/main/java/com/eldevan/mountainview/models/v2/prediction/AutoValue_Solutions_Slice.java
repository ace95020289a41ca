/*
 * Defines the concrete Solutions.Slice value and a Gson TypeAdapter that turns it into and out of
 * a JSON object with thirteen named keys. The value class only passes its constructor arguments up
 * to $AutoValue_Solutions_Slice. The constructor looks up one delegate adapter per field from a
 * Gson instance, once. The adapter also keeps a mutable default for each field. write emits all
 * thirteen keys in a fixed order and hands each value to its delegate. read copies the defaults at
 * its start, overwrites only the keys the JSON contains, then builds the value through the
 * package-private constructor. A setter call therefore affects only reads that begin after it.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

final class AutoValue_Solutions_Slice extends $AutoValue_Solutions_Slice {

  /**
   * Package-private, so instances are built inside this package, as GsonTypeAdapter.read does.
   * Four String parameters sit side by side, so reordering them would still compile but would put
   * values in the wrong fields.
   */
  AutoValue_Solutions_Slice(
      Solutions.SliceId id,
      String origin,
      String destination,
      String primaryCarrier,
      LocalDateTime departureTime,
      LocalDateTime arrivalTime,
      int plusDays,
      String duration,
      int stops,
      List<Solutions.Segment> segments,
      List<Solutions.Warning> warnings,
      Solutions.SliceSorts sorts,
      Option<JsonObject> trackingProperties) {
    super(id, origin, destination, primaryCarrier, departureTime, arrivalTime, plusDays, duration, stops, segments, warnings, sorts, trackingProperties);
  }

  /**
   * The defaults below are mutable instance state. A setter call changes what every later read on
   * this same adapter fills in for keys the JSON does not contain.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.Slice> {
    private final TypeAdapter<Solutions.SliceId> idAdapter;
    private final TypeAdapter<String> originAdapter;
    private final TypeAdapter<String> destinationAdapter;
    private final TypeAdapter<String> primaryCarrierAdapter;
    private final TypeAdapter<LocalDateTime> departureTimeAdapter;
    private final TypeAdapter<LocalDateTime> arrivalTimeAdapter;
    private final TypeAdapter<Integer> plusDaysAdapter;
    private final TypeAdapter<String> durationAdapter;
    private final TypeAdapter<Integer> stopsAdapter;
    private final TypeAdapter<List<Solutions.Segment>> segmentsAdapter;
    private final TypeAdapter<List<Solutions.Warning>> warningsAdapter;
    private final TypeAdapter<Solutions.SliceSorts> sortsAdapter;
    private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
    /**
     * These are the start values read uses when a key is missing. Object fields start as null, the
     * two int fields as 0, and segments and warnings as an empty list.
     */
    private Solutions.SliceId defaultId = null;
    private String defaultOrigin = null;
    private String defaultDestination = null;
    private String defaultPrimaryCarrier = null;
    private LocalDateTime defaultDepartureTime = null;
    private LocalDateTime defaultArrivalTime = null;
    private int defaultPlusDays = 0;
    private String defaultDuration = null;
    private int defaultStops = 0;
    /**
     * Collections.emptyList() is immutable, so a Slice read without segments or warnings holds a
     * list that throws on add.
     */
    private List<Solutions.Segment> defaultSegments = Collections.emptyList();
    private List<Solutions.Warning> defaultWarnings = Collections.emptyList();
    private Solutions.SliceSorts defaultSorts = null;
    private Option<JsonObject> defaultTrackingProperties = null;

    /**
     * Each adapter is resolved once, here, from the given Gson. How SliceId, LocalDateTime, Option
     * and the other types are handled is therefore whatever that Gson has registered at
     * construction time.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Solutions.SliceId.class);
      this.originAdapter = gson.getAdapter(String.class);
      this.destinationAdapter = gson.getAdapter(String.class);
      this.primaryCarrierAdapter = gson.getAdapter(String.class);
      this.departureTimeAdapter = gson.getAdapter(LocalDateTime.class);
      this.arrivalTimeAdapter = gson.getAdapter(LocalDateTime.class);
      this.plusDaysAdapter = gson.getAdapter(Integer.class);
      this.durationAdapter = gson.getAdapter(String.class);
      this.stopsAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the element type, letting Gson pick an adapter for
      // a List of Segment rather than a raw List.
      this.segmentsAdapter = gson.getAdapter(new TypeToken<List<Solutions.Segment>>() {
      });
      this.warningsAdapter = gson.getAdapter(new TypeToken<List<Solutions.Warning>>() {
      });
      this.sortsAdapter = gson.getAdapter(Solutions.SliceSorts.class);
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {
      });
    }

    /**
     * Each setter returns this so defaults can be chained, for example
     * adapter.setDefaultStops(1).setDefaultPlusDays(0).
     */
    public GsonTypeAdapter setDefaultId(Solutions.SliceId defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultOrigin(String defaultOrigin) {
      this.defaultOrigin = defaultOrigin;
      return this;
    }

    public GsonTypeAdapter setDefaultDestination(String defaultDestination) {
      this.defaultDestination = defaultDestination;
      return this;
    }

    public GsonTypeAdapter setDefaultPrimaryCarrier(String defaultPrimaryCarrier) {
      this.defaultPrimaryCarrier = defaultPrimaryCarrier;
      return this;
    }

    public GsonTypeAdapter setDefaultDepartureTime(LocalDateTime defaultDepartureTime) {
      this.defaultDepartureTime = defaultDepartureTime;
      return this;
    }

    public GsonTypeAdapter setDefaultArrivalTime(LocalDateTime defaultArrivalTime) {
      this.defaultArrivalTime = defaultArrivalTime;
      return this;
    }

    public GsonTypeAdapter setDefaultPlusDays(int defaultPlusDays) {
      this.defaultPlusDays = defaultPlusDays;
      return this;
    }

    public GsonTypeAdapter setDefaultDuration(String defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }

    public GsonTypeAdapter setDefaultStops(int defaultStops) {
      this.defaultStops = defaultStops;
      return this;
    }

    /**
     * The list is stored as given, not copied. Every Slice read without a segments key then shares
     * this one list object.
     */
    public GsonTypeAdapter setDefaultSegments(List<Solutions.Segment> defaultSegments) {
      this.defaultSegments = defaultSegments;
      return this;
    }

    public GsonTypeAdapter setDefaultWarnings(List<Solutions.Warning> defaultWarnings) {
      this.defaultWarnings = defaultWarnings;
      return this;
    }

    public GsonTypeAdapter setDefaultSorts(Solutions.SliceSorts defaultSorts) {
      this.defaultSorts = defaultSorts;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultTrackingProperties) {
      this.defaultTrackingProperties = defaultTrackingProperties;
      return this;
    }

    /**
     * A null Slice is written as JSON null. Otherwise the method writes one object whose keys
     * always appear in this order, with each value passed to its own delegate adapter.
     */
    @Override
    public void write(JsonWriter jsonWriter, Solutions.Slice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("origin");
      originAdapter.write(jsonWriter, object.origin());
      jsonWriter.name("destination");
      destinationAdapter.write(jsonWriter, object.destination());
      jsonWriter.name("primaryCarrier");
      primaryCarrierAdapter.write(jsonWriter, object.primaryCarrier());
      jsonWriter.name("departureTime");
      departureTimeAdapter.write(jsonWriter, object.departureTime());
      jsonWriter.name("arrivalTime");
      arrivalTimeAdapter.write(jsonWriter, object.arrivalTime());
      jsonWriter.name("plusDays");
      // plusDays and stops are int getters, boxed to Integer for the Integer adapter.
      plusDaysAdapter.write(jsonWriter, object.plusDays());
      jsonWriter.name("duration");
      durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.name("stops");
      stopsAdapter.write(jsonWriter, object.stops());
      jsonWriter.name("segments");
      segmentsAdapter.write(jsonWriter, object.segments());
      jsonWriter.name("warnings");
      warningsAdapter.write(jsonWriter, object.warnings());
      jsonWriter.name("sorts");
      sortsAdapter.write(jsonWriter, object.sorts());
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.endObject();
    }

    /**
     * Consumes a JSON null and returns null. Otherwise it reads exactly one object and leaves the
     * reader just past it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Solutions.Slice read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is neither null nor an object, for example a bare
      // string.
      jsonReader.beginObject();
      // Every field starts at its default, so a key missing from the JSON keeps that value.
      Solutions.SliceId id = defaultId;
      String origin = defaultOrigin;
      String destination = defaultDestination;
      String primaryCarrier = defaultPrimaryCarrier;
      LocalDateTime departureTime = defaultDepartureTime;
      LocalDateTime arrivalTime = defaultArrivalTime;
      int plusDays = defaultPlusDays;
      String duration = defaultDuration;
      int stops = defaultStops;
      List<Solutions.Segment> segments = defaultSegments;
      List<Solutions.Warning> warnings = defaultWarnings;
      Solutions.SliceSorts sorts = defaultSorts;
      Option<JsonObject> trackingProperties = defaultTrackingProperties;
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. Example:
      // {"id":{"value":"a"},"stops":1,"extra":[2]} gets id from the SliceId adapter and stops 1,
      // skips extra, and leaves origin null, plusDays 0 and segments empty.
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        switch (jsonFieldName) {
          case "id": {
            id = idAdapter.read(jsonReader);
            // continue jumps to the next key, so a matched case never reaches the default branch's
            // skipValue.
            continue;
          }
          case "origin": {
            origin = originAdapter.read(jsonReader);
            continue;
          }
          case "destination": {
            destination = destinationAdapter.read(jsonReader);
            continue;
          }
          case "primaryCarrier": {
            primaryCarrier = primaryCarrierAdapter.read(jsonReader);
            continue;
          }
          case "departureTime": {
            departureTime = departureTimeAdapter.read(jsonReader);
            continue;
          }
          case "arrivalTime": {
            arrivalTime = arrivalTimeAdapter.read(jsonReader);
            continue;
          }
          case "plusDays": {
            // The Integer adapter returns null for a JSON null, and unboxing that into the int
            // throws NullPointerException. The same holds for stops.
            plusDays = plusDaysAdapter.read(jsonReader);
            continue;
          }
          case "duration": {
            duration = durationAdapter.read(jsonReader);
            continue;
          }
          case "stops": {
            stops = stopsAdapter.read(jsonReader);
            continue;
          }
          case "segments": {
            segments = segmentsAdapter.read(jsonReader);
            continue;
          }
          case "warnings": {
            warnings = warningsAdapter.read(jsonReader);
            continue;
          }
          case "sorts": {
            sorts = sortsAdapter.read(jsonReader);
            continue;
          }
          case "trackingProperties": {
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            continue;
          }
          default: {
            // An unknown key's value must be skipped, nested objects and arrays included, or the
            // next nextName call would land on a value instead of a name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller's reader sits after this object.
      jsonReader.endObject();
      // Fields never set reach the constructor as their defaults, which may be null.
      return new AutoValue_Solutions_Slice(
          id,
          origin,
          destination,
          primaryCarrier,
          departureTime,
          arrivalTime,
          plusDays,
          duration,
          stops,
          segments,
          warnings,
          sorts,
          trackingProperties);
    }
  }
}
