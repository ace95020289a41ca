/*
 * Builds immutable values pairing a Funnel.PricedRoute with a label string and converts them to
 * and from JSON. The constructor forwards both fields to
 * $AutoValue_FlexDestination_PricedRouteLabel. GsonTypeAdapter writes the keys pricedRoute and
 * label. Its read starts each field at a null-initialised, settable default and replaces it when
 * the matching key appears.
 */
package com.eldevan.mountainview.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.routereport.Funnel;

import java.io.IOException;

final class AutoValue_FlexDestination_PricedRouteLabel extends $AutoValue_FlexDestination_PricedRouteLabel {

    AutoValue_FlexDestination_PricedRouteLabel(
            Funnel.PricedRoute pricedRoute,
            String label) {
        super(pricedRoute, label);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FlexDestination.PricedRouteLabel> {
        private final TypeAdapter<Funnel.PricedRoute> pricedRouteAdapter;
        private final TypeAdapter<String> labelAdapter;
        /**
         * Both defaults begin null, so a missing pricedRoute or label gives a null field unless a
         * setter supplied a value before reading.
         */
        private Funnel.PricedRoute defaultPricedRoute = null;
        private String defaultLabel = null;

        public GsonTypeAdapter(Gson gson) {
            // The route is encoded by whatever adapter Gson resolves for Funnel.PricedRoute, so
            // nested route fields follow that adapter's rules.
            this.pricedRouteAdapter = gson.getAdapter(Funnel.PricedRoute.class);
            this.labelAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultPricedRoute(Funnel.PricedRoute defaultPricedRoute) {
            this.defaultPricedRoute = defaultPricedRoute;
            return this;
        }

        public GsonTypeAdapter setDefaultLabel(String defaultLabel) {
            this.defaultLabel = defaultLabel;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, FlexDestination.PricedRouteLabel object) throws IOException {
            // Null writes JSON null; otherwise pricedRoute is written before label.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("pricedRoute");
            pricedRouteAdapter.write(jsonWriter, object.pricedRoute());
            jsonWriter.name("label");
            labelAdapter.write(jsonWriter, object.label());
            jsonWriter.endObject();
        }

        @Override
        public FlexDestination.PricedRouteLabel read(JsonReader jsonReader) throws IOException {
            // JSON null is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Funnel.PricedRoute pricedRoute = defaultPricedRoute;
            String label = defaultLabel;
            // Example: {"label":"Cheap"} with no setters gives a null pricedRoute and label Cheap;
            // keys may arrive in any order, and a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "pricedRoute": {
                        pricedRoute = pricedRouteAdapter.read(jsonReader);
                        break;
                    }
                    case "label": {
                        label = labelAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped whole, so parsing continues at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FlexDestination_PricedRouteLabel(
                    pricedRoute,
                    label);
        }
    }
}
