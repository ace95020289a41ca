/*
 * Holds a Funnel.FlexDetails: trip type, a departure window given by start and end LocalDate
 * values, a list of carrier strings, a TripFilter and a FlexFilter. Its nested GsonTypeAdapter
 * writes these as one JSON object with six keys and reads them back. Reading starts each field
 * from a configurable default and replaces only the fields present in the input, so partial JSON
 * still yields a full object.
 */
package com.eldevan.mountainview.models.routereport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey.TripFilter;
import com.eldevan.mountainview.models.routereport.Funnel.FlexDetails;
import com.eldevan.mountainview.models.routereport.Funnel.FlexFilter;
import com.eldevan.mountainview.models.routereport.Funnel.TripType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

final class AutoValue_Funnel_FlexDetails extends $AutoValue_Funnel_FlexDetails {
  AutoValue_Funnel_FlexDetails(
      Funnel.TripType tripType,
      LocalDate departureStart,
      LocalDate departureEnd,
      List<String> carriers,
      TripFilter tripFilter,
      FlexFilter flexFilter) {
    super(tripType, departureStart, departureEnd, carriers, tripFilter, flexFilter);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FlexDetails> {
    /**
     * One adapter per field, each fetched from the Gson instance at construction, so every field
     * is encoded however that Gson instance handles its type, including the LocalDate and filter
     * types.
     */
    private final TypeAdapter<TripType> tripTypeAdapter;
    private final TypeAdapter<LocalDate> departureStartAdapter;
    private final TypeAdapter<LocalDate> departureEndAdapter;
    private final TypeAdapter<List<String>> carriersAdapter;
    private final TypeAdapter<TripFilter> tripFilterAdapter;
    private final TypeAdapter<FlexFilter> flexFilterAdapter;
    /**
     * Defaults for keys missing from the input. All start as null except carriers, which starts as
     * an empty list.
     */
    private TripType defaultTripType = null;
    private LocalDate defaultDepartureStart = null;
    private LocalDate defaultDepartureEnd = null;
    /**
     * A shared immutable empty list, so a result built without "carriers" rejects changes to its
     * carrier list.
     */
    private List<String> defaultCarriers = Collections.emptyList();
    private TripFilter defaultTripFilter = null;
    private FlexFilter defaultFlexFilter = null;

    public GsonTypeAdapter(Gson gson) {
      this.tripTypeAdapter = gson.getAdapter(TripType.class);
      this.departureStartAdapter = gson.getAdapter(LocalDate.class);
      this.departureEndAdapter = gson.getAdapter(LocalDate.class);
      this.carriersAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.tripFilterAdapter = gson.getAdapter(TripFilter.class);
      this.flexFilterAdapter = gson.getAdapter(FlexFilter.class);
    }

    /**
     * Each setter changes one default for all later reads on this adapter and returns the adapter,
     * so calls can be chained.
     */
    public GsonTypeAdapter setDefaultTripType(TripType defaultTripType) {
      this.defaultTripType = defaultTripType;
      return this;
    }

    public GsonTypeAdapter setDefaultDepartureStart(LocalDate defaultDepartureStart) {
      this.defaultDepartureStart = defaultDepartureStart;
      return this;
    }

    public GsonTypeAdapter setDefaultDepartureEnd(LocalDate defaultDepartureEnd) {
      this.defaultDepartureEnd = defaultDepartureEnd;
      return this;
    }

    public GsonTypeAdapter setDefaultCarriers(List<String> defaultCarriers) {
      this.defaultCarriers = defaultCarriers;
      return this;
    }

    public GsonTypeAdapter setDefaultTripFilter(TripFilter defaultTripFilter) {
      this.defaultTripFilter = defaultTripFilter;
      return this;
    }

    public GsonTypeAdapter setDefaultFlexFilter(FlexFilter defaultFlexFilter) {
      this.defaultFlexFilter = defaultFlexFilter;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlexDetails object) throws IOException {
      // A null FlexDetails is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, tripType through flexFilter. read does not depend on
      // this order.
      jsonWriter.beginObject();
      jsonWriter.name("tripType");
      tripTypeAdapter.write(jsonWriter, object.tripType());
      jsonWriter.name("departureStart");
      departureStartAdapter.write(jsonWriter, object.departureStart());
      jsonWriter.name("departureEnd");
      departureEndAdapter.write(jsonWriter, object.departureEnd());
      jsonWriter.name("carriers");
      carriersAdapter.write(jsonWriter, object.carriers());
      jsonWriter.name("tripFilter");
      tripFilterAdapter.write(jsonWriter, object.tripFilter());
      jsonWriter.name("flexFilter");
      flexFilterAdapter.write(jsonWriter, object.flexFilter());
      jsonWriter.endObject();
    }

    @Override
    public FlexDetails read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as a null FlexDetails.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default and is replaced only if its key appears below.
      TripType tripType = defaultTripType;
      LocalDate departureStart = defaultDepartureStart;
      LocalDate departureEnd = defaultDepartureEnd;
      List<String> carriers = defaultCarriers;
      TripFilter tripFilter = defaultTripFilter;
      FlexFilter flexFilter = defaultFlexFilter;
      // Example: {"departureStart":...,"note":"x"} sets departureStart, skips note, and leaves
      // carriers as the default empty list and the other four fields at their defaults, null
      // unless set. If a key appears twice, its last value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "tripType": {
            tripType = tripTypeAdapter.read(jsonReader);
            break;
          }
          case "departureStart": {
            departureStart = departureStartAdapter.read(jsonReader);
            break;
          }
          case "departureEnd": {
            departureEnd = departureEndAdapter.read(jsonReader);
            break;
          }
          case "carriers": {
            carriers = carriersAdapter.read(jsonReader);
            break;
          }
          case "tripFilter": {
            tripFilter = tripFilterAdapter.read(jsonReader);
            break;
          }
          case "flexFilter": {
            flexFilter = flexFilterAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value of an unknown key, nested objects and arrays
            // included, so the next nextName lands on a key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in the constructor's order, which is not the order the keys were read in.
      return new AutoValue_Funnel_FlexDetails(
          tripType, departureStart, departureEnd, carriers, tripFilter, flexFilter);
    }
  }

}
