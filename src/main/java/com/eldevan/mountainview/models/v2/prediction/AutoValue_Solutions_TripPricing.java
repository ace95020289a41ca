/*
 * Models a trip's price as a Pricing plus an Option of a second Pricing named userPricing, and
 * converts it to and from JSON with Gson. GsonTypeAdapter writes an object with "tripPricing" and
 * "userPricing" keys. It reads such an object, in any key order and skipping other keys, into a
 * new AutoValue_Solutions_TripPricing.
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

final class AutoValue_Solutions_TripPricing extends $AutoValue_Solutions_TripPricing {

  AutoValue_Solutions_TripPricing(
      Solutions.Pricing tripPricing,
      Option<Solutions.Pricing> userPricing) {
    super(tripPricing, userPricing);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Solutions.TripPricing> {
    private final TypeAdapter<Solutions.Pricing> tripPricingAdapter;
    private final TypeAdapter<Option<Solutions.Pricing>> userPricingAdapter;
    private Solutions.Pricing defaultTripPricing = null;
    /**
     * Null by default, so input without "userPricing" yields a null reference rather than an
     * Option, unless setDefaultUserPricing supplies one.
     */
    private Option<Solutions.Pricing> defaultUserPricing = null;

    public GsonTypeAdapter(Gson gson) {
      this.tripPricingAdapter = gson.getAdapter(Solutions.Pricing.class);
      // The TypeToken subclass keeps the Pricing type argument so Gson can find an adapter for
      // Option<Solutions.Pricing>.
      this.userPricingAdapter = gson.getAdapter(new TypeToken<Option<Solutions.Pricing>>() {});
    }

    public GsonTypeAdapter setDefaultTripPricing(Solutions.Pricing defaultTripPricing) {
      this.defaultTripPricing = defaultTripPricing;
      return this;
    }

    public GsonTypeAdapter setDefaultUserPricing(Option<Solutions.Pricing> defaultUserPricing) {
      this.defaultUserPricing = defaultUserPricing;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Solutions.TripPricing object) throws IOException {
      // A null pricing is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tripPricing");
      tripPricingAdapter.write(jsonWriter, object.tripPricing());
      jsonWriter.name("userPricing");
      userPricingAdapter.write(jsonWriter, object.userPricing());
      jsonWriter.endObject();
    }

    @Override
    public Solutions.TripPricing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"tripPricing":{...},"note":1} sets tripPricing through the Pricing adapter,
      // skips "note" and leaves userPricing at defaultUserPricing.
      Solutions.Pricing tripPricing = defaultTripPricing;
      Option<Solutions.Pricing> userPricing = defaultUserPricing;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "tripPricing": {
            tripPricing = tripPricingAdapter.read(jsonReader);
            break;
          }
          case "userPricing": {
            userPricing = userPricingAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Solutions_TripPricing (tripPricing, userPricing);
    }
  }
}
