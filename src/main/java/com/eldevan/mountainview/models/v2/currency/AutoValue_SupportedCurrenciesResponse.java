/*
 * Gson reading and writing for the supported-currencies response, whose only JSON key is
 * "currencies". The nested adapter passes the list to whatever adapter the given Gson holds for
 * List<SupportedCurrency>, so each element goes through the currency adapter registered there.
 * Reading starts from a default list that a caller can replace through the chained setter, and
 * overwrites it only when the key appears.
 */
package com.eldevan.mountainview.models.v2.currency;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_SupportedCurrenciesResponse extends $AutoValue_SupportedCurrenciesResponse {

  AutoValue_SupportedCurrenciesResponse(
      List<SupportedCurrency> currencies) {
    super(currencies);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SupportedCurrenciesResponse> {
    private final TypeAdapter<List<SupportedCurrency>> currenciesAdapter;
    /**
     * Used when the JSON object has no "currencies" key, so a missing key gives an empty list
     * rather than null unless the setter replaced it.
     */
    private List<SupportedCurrency> defaultCurrencies = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.currenciesAdapter = gson.getAdapter(new TypeToken<List<SupportedCurrency>>() {});
    }

    /**
     * Affects only reads made after the call, and returns this so it can be chained onto
     * construction.
     */
    public GsonTypeAdapter setDefaultCurrencies(List<SupportedCurrency> defaultCurrencies) {
      this.defaultCurrencies = defaultCurrencies;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportedCurrenciesResponse object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currencies");
      currenciesAdapter.write(jsonWriter, object.currencies());
      jsonWriter.endObject();
    }

    @Override
    public SupportedCurrenciesResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null response, not an object holding the default list.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<SupportedCurrency> currencies = defaultCurrencies;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "currencies": {
            currencies = currenciesAdapter.read(jsonReader);
            // continue keeps this case out of the default branch; if the key repeats, the last
            // value read wins.
            continue;
          }
          default: {
            // Unknown keys are consumed and dropped, so extra keys in the payload don't stop
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SupportedCurrenciesResponse(
          currencies);
    }
  }
}
