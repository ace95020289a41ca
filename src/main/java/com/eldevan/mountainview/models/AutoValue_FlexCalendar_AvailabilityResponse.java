/*
 * Concrete value type for a flex-calendar availability response, holding a legend, a list of
 * available departures and optional tracking properties. It also holds a Gson adapter that reads
 * and writes the response as a JSON object with those three keys. The adapter fetches one field
 * adapter per key from Gson when it is built. Each read starts from per-adapter defaults and
 * overwrites them with whatever keys appear. The chaining setters can change the defaults before
 * reading.
 */
package com.eldevan.mountainview.models;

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

final class AutoValue_FlexCalendar_AvailabilityResponse extends $AutoValue_FlexCalendar_AvailabilityResponse {

  AutoValue_FlexCalendar_AvailabilityResponse(
      final FlexCalendar.Legend legend,
      final List<FlexCalendar.AvailableDeparture> availability,
      final Option<JsonObject> trackingProperties
      ) {
    super(legend, availability, trackingProperties);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FlexCalendar.AvailabilityResponse> {
    private final TypeAdapter<FlexCalendar.Legend> legendAdapter;
    private final TypeAdapter<List<FlexCalendar.AvailableDeparture>> availabilityAdapter;
    private final TypeAdapter<Option<JsonObject>> trackingPropertiesAdapter;
    /**
     * When a key is absent, legend and trackingProperties stay null and availability becomes an
     * empty list.
     */
    private FlexCalendar.Legend defaultLegend = null;
    private List<FlexCalendar.AvailableDeparture> defaultAvailability = Collections.emptyList();
    private Option<JsonObject> defaultTrackingProperties = null;

    /**
     * Field adapters are looked up once here and reused for every read and write through this
     * adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.legendAdapter = gson.getAdapter(FlexCalendar.Legend.class);
      this.availabilityAdapter = gson.getAdapter(new TypeToken<List<FlexCalendar.AvailableDeparture>>() {});
      this.trackingPropertiesAdapter = gson.getAdapter(new TypeToken<Option<JsonObject>>() {});
    }

    /**
     * Each setter changes the default for later reads only and returns this for chaining.
     */
    public GsonTypeAdapter setDefaultLegend(FlexCalendar.Legend defaultValue) {
      this.defaultLegend = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultAvailability(List<FlexCalendar.AvailableDeparture> defaultValue) {
      this.defaultAvailability = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultTrackingProperties(Option<JsonObject> defaultValue) {
      this.defaultTrackingProperties = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlexCalendar.AvailabilityResponse object) throws IOException {
      // A null response is written as JSON null, the same token that read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("legend");
      legendAdapter.write(jsonWriter, object.legend());
      jsonWriter.name("availability");
      availabilityAdapter.write(jsonWriter, object.availability());
      jsonWriter.name("trackingProperties");
      trackingPropertiesAdapter.write(jsonWriter, object.trackingProperties());
      jsonWriter.endObject();
    }

    @Override
    public FlexCalendar.AvailabilityResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For input {"legend":{...}} alone, availability stays the empty default list and
      // trackingProperties stays null.
      FlexCalendar.Legend legend = defaultLegend;
      List<FlexCalendar.AvailableDeparture> availability = defaultAvailability;
      Option<JsonObject> trackingProperties = defaultTrackingProperties;
      while (jsonReader.hasNext()) {
        // If a key repeats, the last value read wins. An explicit JSON null replaces the default
        // with whatever the field adapter returns for null.
        String _name = jsonReader.nextName();
        switch (_name) {
          case "legend": {
            legend = legendAdapter.read(jsonReader);
            break;
          }
          case "availability": {
            availability = availabilityAdapter.read(jsonReader);
            break;
          }
          case "trackingProperties": {
            trackingProperties = trackingPropertiesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped so extra server fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FlexCalendar_AvailabilityResponse(legend, availability, trackingProperties);
    }
  }

}
