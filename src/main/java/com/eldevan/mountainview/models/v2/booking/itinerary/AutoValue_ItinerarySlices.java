/*
 * Maps ItinerarySlices, a record of a locator, a list of slices, a warnings object and two lists
 * of record locators, to and from JSON with a Gson TypeAdapter. The constructor fetches one
 * delegate adapter per field from Gson. Write emits the five keys in a fixed order. Read starts
 * every field from its default, replaces a field each time its key appears, skips unknown keys and
 * builds the value only after the closing brace. The per-field defaults are mutable adapter state
 * used by all later reads.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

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

final class AutoValue_ItinerarySlices extends $AutoValue_ItinerarySlices {

  AutoValue_ItinerarySlices(
      Option<String> locator,
      List<ItinerarySlices.Slice> slices,
      AppTripInfo warnings,
      List<Itinerary.RecordLocator> airlineLocators,
      List<Itinerary.RecordLocator> checkInLocators) {
    super(locator, slices, warnings, airlineLocators, checkInLocators);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItinerarySlices> {
    private final TypeAdapter<Option<String>> locatorAdapter;
    private final TypeAdapter<List<Slice>> slicesAdapter;
    private final TypeAdapter<AppTripInfo> warningsAdapter;
    private final TypeAdapter<List<Itinerary.RecordLocator>> airlineLocatorsAdapter;
    private final TypeAdapter<List<Itinerary.RecordLocator>> checkInLocatorsAdapter;
    /**
     * Locator and warnings default to null while the three lists default to immutable empty lists,
     * so an empty JSON object yields null for the first two and empty lists for the rest.
     */
    private Option<String> defaultLocator = null;
    private List<Slice> defaultSlices = Collections.emptyList();
    private AppTripInfo defaultWarnings = null;
    private List<Itinerary.RecordLocator> defaultAirlineLocators = Collections.emptyList();
    private List<Itinerary.RecordLocator> defaultCheckInLocators = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // Generic field types need a TypeToken so Gson picks an adapter for the parameterized type
      // rather than the raw one; the two RecordLocator list adapters come from the same token and
      // are requested separately.
      this.locatorAdapter = gson.getAdapter(new TypeToken<Option<String>>() { });
      this.slicesAdapter = gson.getAdapter(new TypeToken<List<Slice>>() { });
      this.warningsAdapter = gson.getAdapter(AppTripInfo.class);
      this.airlineLocatorsAdapter = gson.getAdapter(new TypeToken<List<Itinerary.RecordLocator>>() { });
      this.checkInLocatorsAdapter = gson.getAdapter(new TypeToken<List<Itinerary.RecordLocator>>() { });
    }

    /**
     * Each setter changes the value used for a missing key in all later read calls and returns
     * this, so calls can be chained.
     */
    public GsonTypeAdapter setDefaultLocator(Option<String> defaultLocator) {
      this.defaultLocator = defaultLocator;
      return this;
    }

    public GsonTypeAdapter setDefaultSlices(List<Slice> defaultSlices) {
      this.defaultSlices = defaultSlices;
      return this;
    }

    public GsonTypeAdapter setDefaultWarnings(AppTripInfo defaultWarnings) {
      this.defaultWarnings = defaultWarnings;
      return this;
    }

    public GsonTypeAdapter setDefaultAirlineLocators(List<Itinerary.RecordLocator> defaultAirlineLocators) {
      this.defaultAirlineLocators = defaultAirlineLocators;
      return this;
    }

    public GsonTypeAdapter setDefaultCheckInLocators(List<Itinerary.RecordLocator> defaultCheckInLocators) {
      this.defaultCheckInLocators = defaultCheckInLocators;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItinerarySlices object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in this order regardless of the order they arrived in; a null field value
      // is handed to its adapter as is.
      jsonWriter.beginObject();
      jsonWriter.name("locator");
      locatorAdapter.write(jsonWriter, object.locator());
      jsonWriter.name("slices");
      slicesAdapter.write(jsonWriter, object.slices());
      jsonWriter.name("warnings");
      warningsAdapter.write(jsonWriter, object.warnings());
      jsonWriter.name("airlineLocators");
      airlineLocatorsAdapter.write(jsonWriter, object.airlineLocators());
      jsonWriter.name("checkInLocators");
      checkInLocatorsAdapter.write(jsonWriter, object.checkInLocators());
      jsonWriter.endObject();
    }

    @Override
    public ItinerarySlices read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For {"slices":[],"extra":{}} the locator and warnings stay at their defaults, slices
      // becomes the parsed empty list, extra is skipped with its nested content, and both locator
      // lists keep their defaults.
      Option<String> locator = defaultLocator;
      List<Slice> slices = defaultSlices;
      AppTripInfo warnings = defaultWarnings;
      List<Itinerary.RecordLocator> airlineLocators = defaultAirlineLocators;
      List<Itinerary.RecordLocator> checkInLocators = defaultCheckInLocators;
      while (jsonReader.hasNext()) {
        String _jsonName = jsonReader.nextName();
        switch (_jsonName) {
          case "locator": {
            locator = locatorAdapter.read(jsonReader);
            break;
          }
          case "slices": {
            slices = slicesAdapter.read(jsonReader);
            break;
          }
          case "warnings": {
            warnings = warningsAdapter.read(jsonReader);
            break;
          }
          case "airlineLocators": {
            airlineLocators = airlineLocatorsAdapter.read(jsonReader);
            break;
          }
          case "checkInLocators": {
            checkInLocators = checkInLocatorsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order; because the two RecordLocator lists
      // share a type, swapping them on either side would still compile and silently exchange their
      // contents.
      return new AutoValue_ItinerarySlices(
          locator,
          slices,
          warnings,
          airlineLocators,
          checkInLocators);
    }
  }

}
