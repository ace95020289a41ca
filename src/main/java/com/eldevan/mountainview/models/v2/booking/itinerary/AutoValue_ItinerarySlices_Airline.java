/*
 * Converts ItinerarySlices.Airline, holding a string code, an int flight number and an optional
 * locator, to and from JSON with a Gson TypeAdapter. Delegate adapters for each field are fetched
 * once in the constructor. Read seeds locals from the settable defaults, overwrites them as
 * matching keys arrive and skips the rest, while write emits code, flightNumber and locator in
 * that order.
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

final class AutoValue_ItinerarySlices_Airline extends $AutoValue_ItinerarySlices_Airline {

  AutoValue_ItinerarySlices_Airline(
      String code,
      int flightNumber,
      Option<String> locator) {
    super(code, flightNumber, locator);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItinerarySlices.Airline> {
    private final TypeAdapter<String> codeAdapter;
    /**
     * A boxed Integer adapter serves the primitive int field; the value is boxed on write and
     * unboxed on read.
     */
    private final TypeAdapter<Integer> flightNumberAdapter;
    private final TypeAdapter<Option<String>> locatorAdapter;
    private String defaultCode = null;
    /**
     * An object without flightNumber reads as flight 0; code and locator default to null.
     */
    private int defaultFlightNumber = 0;
    private Option<String> defaultLocator = null;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(String.class);
      this.flightNumberAdapter = gson.getAdapter(Integer.class);
      this.locatorAdapter = gson.getAdapter(new TypeToken<Option<String>>() { });
    }

    public GsonTypeAdapter setDefaultCode(String defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }

    /**
     * Like the other setters, this alters the fallback for every later read on this adapter and
     * returns it for chaining.
     */
    public GsonTypeAdapter setDefaultFlightNumber(int defaultFlightNumber) {
      this.defaultFlightNumber = defaultFlightNumber;
      return this;
    }

    public GsonTypeAdapter setDefaultLocator(Option<String> defaultLocator) {
      this.defaultLocator = defaultLocator;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItinerarySlices.Airline object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      codeAdapter.write(jsonWriter, object.code());
      jsonWriter.name("flightNumber");
      flightNumberAdapter.write(jsonWriter, object.flightNumber());
      jsonWriter.name("locator");
      locatorAdapter.write(jsonWriter, object.locator());
      jsonWriter.endObject();
    }

    @Override
    public ItinerarySlices.Airline read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = defaultCode;
      // For {"code":"XX","flightNumber":12} the loop sets code to XX and flightNumber to 12, and
      // locator keeps its default.
      int flightNumber = defaultFlightNumber;
      Option<String> locator = defaultLocator;
      while (jsonReader.hasNext()) {
        String _jsonName = jsonReader.nextName();
        switch (_jsonName) {
          case "code": {
            code = codeAdapter.read(jsonReader);
            break;
          }
          case "flightNumber": {
            // The Integer from the adapter is unboxed into the int local, which throws if the
            // adapter returns null.
            flightNumber = flightNumberAdapter.read(jsonReader);
            break;
          }
          case "locator": {
            locator = locatorAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ItinerarySlices_Airline(code, flightNumber, locator);
    }
  }

}
