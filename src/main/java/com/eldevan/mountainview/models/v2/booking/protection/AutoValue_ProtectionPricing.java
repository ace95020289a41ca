/*
 * Concrete ProtectionPricing with two strings, currency and perTraveler. Its nested Gson adapter
 * writes them as {"currency":..., "perTraveler":...} and reads them back. perTraveler is carried
 * as a string, so no numeric parsing or rounding happens here.
 */
package com.eldevan.mountainview.models.v2.booking.protection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProtectionPricing extends $AutoValue_ProtectionPricing {

  AutoValue_ProtectionPricing(
      String currency,
      String perTraveler) {
    super(currency, perTraveler);
  }

  /**
   * TypeAdapter for {@link ProtectionPricing} that can
   * write and read JSON compatible with the
   * {@link Gson#toJson(Object)} and {@link Gson#fromJson(String, Class)} methods.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProtectionPricing> {

    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<String> perTravelerAdapter;
    /**
     * Both defaults stay null unless their setters are called, so a missing key gives a null
     * field.
     */
    private String defaultCurrency = null;
    private String defaultPerTraveler = null;

    public GsonTypeAdapter(Gson gson) {
      this.currencyAdapter = gson.getAdapter(String.class);
      this.perTravelerAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCurrency(String defaultCurrency) {
      this.defaultCurrency = defaultCurrency;
      return this;
    }

    public GsonTypeAdapter setDefaultPerTraveler(String defaultPerTraveler) {
      this.defaultPerTraveler = defaultPerTraveler;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProtectionPricing object) throws IOException {
      // A null pricing is written as JSON null, matching the null check in read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currency");
      currencyAdapter.write(jsonWriter, object.currency());
      jsonWriter.name("perTraveler");
      perTravelerAdapter.write(jsonWriter, object.perTraveler());
      jsonWriter.endObject();
    }

    @Override
    public ProtectionPricing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"currency":"USD"} yields currency "USD" and perTraveler at its default,
      // which is null unless setDefaultPerTraveler was called.
      String currency = defaultCurrency;
      String perTraveler = defaultPerTraveler;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "currency": {
            currency = currencyAdapter.read(jsonReader);
            break;
          }
          case "perTraveler": {
            perTraveler = perTravelerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, keeping the reader at the next
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Order is currency, then perTraveler; both are Strings, so swapping them would still
      // compile.
      return new AutoValue_ProtectionPricing(currency, perTraveler);
    }
  }
}
