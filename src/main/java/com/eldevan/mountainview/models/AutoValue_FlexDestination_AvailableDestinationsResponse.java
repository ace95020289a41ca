/*
 * Builds immutable responses holding a list of FlexDestination.PricedRouteLabel entries and maps
 * them to and from JSON as an object with a single pricedRouteLabels key. The constructor forwards
 * the list to $AutoValue_FlexDestination_AvailableDestinationsResponse. GsonTypeAdapter delegates
 * the list to a Gson list adapter and, on read, ignores every other key.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_FlexDestination_AvailableDestinationsResponse
        extends $AutoValue_FlexDestination_AvailableDestinationsResponse {

    AutoValue_FlexDestination_AvailableDestinationsResponse(List<FlexDestination.PricedRouteLabel> pricedRouteLabels) {
        super(pricedRouteLabels);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FlexDestination.AvailableDestinationsResponse> {
        private final TypeAdapter<List<FlexDestination.PricedRouteLabel>> pricedRouteLabelsAdapter;
        /**
         * When pricedRouteLabels is missing, read passes this immutable empty list, or whatever
         * setDefaultPricedRouteLabels stored, to the constructor.
         */
        private List<FlexDestination.PricedRouteLabel> defaultPricedRouteLabels = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            // The TypeToken subclass keeps the element type, so each label is handled by Gson's
            // adapter for FlexDestination.PricedRouteLabel.
            this.pricedRouteLabelsAdapter = gson.getAdapter(
                    new TypeToken<List<FlexDestination.PricedRouteLabel>>() {
                    });
        }

        public GsonTypeAdapter setDefaultPricedRouteLabels(List<FlexDestination.PricedRouteLabel> defaultPricedRouteLabels) {
            this.defaultPricedRouteLabels = defaultPricedRouteLabels;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlexDestination.AvailableDestinationsResponse object) throws IOException {
            // Null writes JSON null; otherwise one key is written, with its list encoded by the
            // delegate.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("pricedRouteLabels");
            pricedRouteLabelsAdapter.write(jsonWriter, object.pricedRouteLabels());
            jsonWriter.endObject();
        }

        @Override
        public FlexDestination.AvailableDestinationsResponse read(JsonReader jsonReader) throws IOException {
            // JSON null is consumed and yields null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {} and {"other":[1]} both yield an empty label list when no default was
            // set.
            List<FlexDestination.PricedRouteLabel> pricedRouteLabels = defaultPricedRouteLabels;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "pricedRouteLabels": {
                        pricedRouteLabels = pricedRouteLabelsAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skipping unknown values keeps the reader aligned on the next key.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FlexDestination_AvailableDestinationsResponse(
                    pricedRouteLabels);
        }
    }
}
