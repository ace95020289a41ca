/*
 * Defines the concrete Solutions.SliceSorts, which holds a BigDecimal price, two long times and
 * two int counts. It also defines a Gson TypeAdapter that writes these as a five-key JSON object
 * and reads them back. read starts from the adapter's defaults, overwrites each key it finds,
 * skips unknown keys, and passes the result to the package-private constructor.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_Solutions_SliceSorts extends $AutoValue_Solutions_SliceSorts {

  AutoValue_Solutions_SliceSorts(
      BigDecimal price,
      long departureTime,
      long arrivalTime,
      int stops,
      int duration) {
    super(price, departureTime, arrivalTime, stops, duration);
  }

  /**
   * Defaults are mutable instance fields set through chainable setters, and each read copies them
   * at its start.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.SliceSorts> {
    private final TypeAdapter<BigDecimal> priceAdapter;
    private final TypeAdapter<Long> departureTimeAdapter;
    private final TypeAdapter<Long> arrivalTimeAdapter;
    private final TypeAdapter<Integer> stopsAdapter;
    private final TypeAdapter<Integer> durationAdapter;
    /**
     * A missing price stays null. Missing times and counts become 0, so an absent key and an
     * explicit 0 read the same.
     */
    private BigDecimal defaultPrice = null;
    private long defaultDepartureTime = 0l;
    private long defaultArrivalTime = 0l;
    private int defaultStops = 0;
    private int defaultDuration = 0;

    public GsonTypeAdapter(Gson gson) {
      this.priceAdapter = gson.getAdapter(BigDecimal.class);
      this.departureTimeAdapter = gson.getAdapter(Long.class);
      this.arrivalTimeAdapter = gson.getAdapter(Long.class);
      this.stopsAdapter = gson.getAdapter(Integer.class);
      this.durationAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultPrice(BigDecimal defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    public GsonTypeAdapter setDefaultDepartureTime(long defaultDepartureTime) {
      this.defaultDepartureTime = defaultDepartureTime;
      return this;
    }

    public GsonTypeAdapter setDefaultArrivalTime(long defaultArrivalTime) {
      this.defaultArrivalTime = defaultArrivalTime;
      return this;
    }

    public GsonTypeAdapter setDefaultStops(int defaultStops) {
      this.defaultStops = defaultStops;
      return this;
    }

    public GsonTypeAdapter setDefaultDuration(int defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Solutions.SliceSorts object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("departureTime");
      // The long and int getters are boxed for the Long and Integer adapters.
      departureTimeAdapter.write(jsonWriter, object.departureTime());
      jsonWriter.name("arrivalTime");
      arrivalTimeAdapter.write(jsonWriter, object.arrivalTime());
      jsonWriter.name("stops");
      stopsAdapter.write(jsonWriter, object.stops());
      jsonWriter.name("duration");
      durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.endObject();
    }

    /**
     * Consumes a JSON null and returns null. Otherwise it reads exactly one object.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Solutions.SliceSorts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"price":199.99,"stops":2,"tag":"x"} yields price 199.99 as a BigDecimal and
      // stops 2. departureTime, arrivalTime and duration stay 0, and tag is skipped.
      BigDecimal price = defaultPrice;
      long departureTime = defaultDepartureTime;
      long arrivalTime = defaultArrivalTime;
      int stops = defaultStops;
      int duration = defaultDuration;
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        switch (jsonFieldName) {
          case "price": {
            price = priceAdapter.read(jsonReader);
            continue;
          }
          case "departureTime": {
            // A JSON null here makes the Long adapter return null, and unboxing it into the long
            // throws NullPointerException. The same applies to arrivalTime, stops and duration.
            departureTime = departureTimeAdapter.read(jsonReader);
            continue;
          }
          case "arrivalTime": {
            arrivalTime = arrivalTimeAdapter.read(jsonReader);
            continue;
          }
          case "stops": {
            stops = stopsAdapter.read(jsonReader);
            continue;
          }
          case "duration": {
            duration = durationAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Skipping the unknown value keeps the reader aligned on the next key name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor. The two longs and the two ints share their
      // types, so a swap would still compile.
      return new AutoValue_Solutions_SliceSorts(
          price,
          departureTime,
          arrivalTime,
          stops,
          duration);
    }
  }
}
