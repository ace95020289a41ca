/*
 * Concrete Amount whose constructor hands both fields to its superclass, plus a Gson adapter for
 * the JSON object with "currency" and "amount" fields. write always emits both names; read starts
 * each field at a configurable default and overwrites it from matching names in any order. Names
 * it does not know are skipped.
 */
package com.eldevan.mountainview.models.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_Amount extends $AutoValue_Amount {

  AutoValue_Amount(String currency, BigDecimal amount) {
    super(currency, amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Amount> {
    /**
     * Both field adapters are fetched once from the Gson instance at construction and reused for
     * every read and write.
     */
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<BigDecimal> amountAdapter;
    /**
     * The defaults stay null unless a setter is called; Amount.typeAdapter calls neither, so a
     * missing field reads as null.
     */
    private String defaultCurrency = null;
    private BigDecimal defaultAmount = null;

    public GsonTypeAdapter(Gson gson) {
      this.currencyAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
    }

    /**
     * Setters return this so defaults can be chained onto the constructor call.
     */
    public GsonTypeAdapter setDefaultCurrency(String defaultCurrency) {
      this.defaultCurrency = defaultCurrency;
      return this;
    }

    public GsonTypeAdapter setDefaultAmount(BigDecimal defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Amount object) throws IOException {
      // A null Amount becomes JSON null, and read turns JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("currency");
      currencyAdapter.write(jsonWriter, object.currency());
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.endObject();
    }

    @Override
    public Amount read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"amount": 5, "note": "x"} gives currency = defaultCurrency (null by
      // default), amount = 5, and "note" is skipped.
      String currency = defaultCurrency;
      BigDecimal amount = defaultAmount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // If a name appears twice, the later value wins because each case simply overwrites the
        // local.
        switch (_name) {
          case "currency": {
            currency = currencyAdapter.read(jsonReader);
            break;
          }
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value, nested objects included, so the next loop pass
            // starts on a name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Amount(currency, amount);
    }
  }

}
