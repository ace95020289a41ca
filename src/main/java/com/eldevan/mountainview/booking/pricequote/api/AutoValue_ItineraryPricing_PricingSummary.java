/*
 * Holds a pricing summary, made of one total pricing and a list of per-passenger pricings, and
 * converts it to and from a JSON object through Gson. The nested adapter gets one delegate adapter
 * per field from the supplied Gson, writes both fields under fixed names, and reads them in any
 * order. Reading starts from defaults set on the adapter, and any field present in the JSON
 * overrides its default. Unknown keys are skipped, so extra fields in the input do not stop
 * parsing.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ItineraryPricing_PricingSummary extends $AutoValue_ItineraryPricing_PricingSummary {

    AutoValue_ItineraryPricing_PricingSummary(
            ItineraryPricing.PricingInformation totalPricing,
            List<ItineraryPricing.PassengerPricing> pricingByPassenger) {
        super(totalPricing, pricingByPassenger);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ItineraryPricing.PricingSummary> {
        private final TypeAdapter<ItineraryPricing.PricingInformation> totalPricingAdapter;
        private final TypeAdapter<List<ItineraryPricing.PassengerPricing>> pricingByPassengerAdapter;
        private ItineraryPricing.PricingInformation defaultTotalPricing = null;
        /**
         * The default list is empty rather than null, so a JSON object with no pricingByPassenger
         * key yields an empty list unless a caller sets another default.
         */
        private List<ItineraryPricing.PassengerPricing> defaultPricingByPassenger = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.totalPricingAdapter = gson.getAdapter(ItineraryPricing.PricingInformation.class);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson resolves an
            // adapter for a list of PassengerPricing rather than a raw list.
            this.pricingByPassengerAdapter = gson.getAdapter(new TypeToken<List<ItineraryPricing.PassengerPricing>>() {
            });
        }

        /**
         * Setters return this so defaults can be chained right after construction; each one
         * changes the starting value for every later read by this adapter.
         */
        public GsonTypeAdapter setDefaultTotalPricing(ItineraryPricing.PricingInformation defaultTotalPricing) {
            this.defaultTotalPricing = defaultTotalPricing;
            return this;
        }

        public GsonTypeAdapter setDefaultPricingByPassenger(List<ItineraryPricing.PassengerPricing> defaultPricingByPassenger) {
            this.defaultPricingByPassenger = defaultPricingByPassenger;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ItineraryPricing.PricingSummary object) throws IOException {
            // A null summary becomes JSON null, and read maps JSON null back to null, so nulls
            // survive a round trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // These names must match the case labels in read, or a written field comes back as its
            // default.
            jsonWriter.name("totalPricing");
            totalPricingAdapter.write(jsonWriter, object.totalPricing());
            jsonWriter.name("pricingByPassenger");
            pricingByPassengerAdapter.write(jsonWriter, object.pricingByPassenger());
            jsonWriter.endObject();
        }

        @Override
        public ItineraryPricing.PricingSummary read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults are copied into locals so one read never alters the adapter; e.g.
            // {"totalPricing":{...}} gives that total and the default empty passenger list.
            ItineraryPricing.PricingInformation defaultTotalPricing = this.defaultTotalPricing;
            List<ItineraryPricing.PassengerPricing> defaultPricingByPassenger = this.defaultPricingByPassenger;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name) {
                    case "totalPricing": {
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins.
                        defaultTotalPricing = totalPricingAdapter.read(jsonReader);
                        break;
                    }
                    case "pricingByPassenger": {
                        defaultPricingByPassenger = pricingByPassengerAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole unknown value, nested objects and arrays
                        // included, so the reader stays positioned at the next name.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Fields absent from the JSON reach the constructor as their defaults, which for
            // totalPricing is null unless a default was set.
            return new AutoValue_ItineraryPricing_PricingSummary(defaultTotalPricing, defaultPricingByPassenger);
        }
    }

}
