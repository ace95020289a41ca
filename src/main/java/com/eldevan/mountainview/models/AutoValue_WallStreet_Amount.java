/*
 * Concrete Amount value holding a BigDecimal amount and a currency string, plus a Gson adapter
 * that writes it as a two-field JSON object and reads it back. The adapter hands each field to the
 * BigDecimal and String adapters fetched from the Gson instance when it is built. Reads start from
 * defaults that the chained setters can set beforehand.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_WallStreet_Amount extends $AutoValue_WallStreet_Amount {

    AutoValue_WallStreet_Amount(final BigDecimal amount, final String currency) {
        super(amount, currency);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<WallStreet.Amount> {

        private final TypeAdapter<BigDecimal> amountAdapter;
        private final TypeAdapter<String> currencyAdapter;
        /**
         * Defaults stand in for keys missing from the JSON; changing them affects only later
         * reads.
         */
        private BigDecimal defaultAmount = null;
        private String defaultCurrency = null;

        public GsonTypeAdapter(Gson gson) {
            this.amountAdapter = gson.getAdapter(BigDecimal.class);
            this.currencyAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultAmount(BigDecimal defaultAmount) {
            this.defaultAmount = defaultAmount;
            return this;
        }

        public GsonTypeAdapter setDefaultCurrency(String defaultCurrency) {
            this.defaultCurrency = defaultCurrency;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, WallStreet.Amount object) throws IOException {
            // A null Amount becomes JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("amount");
            amountAdapter.write(jsonWriter, object.amount());
            jsonWriter.name("currency");
            currencyAdapter.write(jsonWriter, object.currency());
            jsonWriter.endObject();
        }

        @Override
        public WallStreet.Amount read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: with defaultCurrency set to "USD", the input {"amount":5} reads as amount 5
            // and currency "USD", while an explicit "currency": null replaces the default with
            // null.
            BigDecimal amount = defaultAmount;
            String currency = defaultCurrency;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "amount": {
                        amount = amountAdapter.read(jsonReader);
                        break;
                    }
                    case "currency": {
                        currency = currencyAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, so extra fields in the JSON do not break
                        // parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_WallStreet_Amount(amount, currency);
        }
    }
}
