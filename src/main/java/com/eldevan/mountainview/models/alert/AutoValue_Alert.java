/*
 * Builds immutable alert values from five fields and converts them to and from JSON with Gson. The
 * constructor only forwards the id, alert key, recommendation, passenger counts and illustration
 * to $AutoValue_Alert. The nested GsonTypeAdapter looks up one Gson adapter per field when it is
 * created. It writes an Alert as a JSON object with those five keys, and reads such an object back
 * into a new AutoValue_Alert. Per-adapter defaults, changed through chained setters, fill in any
 * key the input omits, so they must be set before reading.
 */
package com.eldevan.mountainview.models.alert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.air.api.AlertGroupingKey;
import com.eldevan.air.api.AppPassengerType;
import com.eldevan.air.api.PurchaseRecommendation;
import com.eldevan.api.illustrations.Illustrations;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

final class AutoValue_Alert extends $AutoValue_Alert {

    public AutoValue_Alert(
            String id,
            AlertGroupingKey alertKey,
            PurchaseRecommendation recommendation,
            Map<AppPassengerType, Integer> passengers,
            Option<Illustrations> illustration) {
        super(id, alertKey, recommendation, passengers, illustration);
    }

    /**
     * Each instance keeps its own defaults, so two adapters built from the same Gson can fill
     * missing fields differently.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Alert> {

        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<AlertGroupingKey> alertKeyAdapter;
        private final TypeAdapter<PurchaseRecommendation> recommendationAdapter;
        private final TypeAdapter<Map<AppPassengerType, Integer>> passengersAdapter;
        private final TypeAdapter<Option<Illustrations>> illustrationAdapter;
        private final TypeAdapter<Boolean> showFareLockCTAAdapter;
        private String defaultId = null;
        private AlertGroupingKey defaultAlertKey = null;
        private PurchaseRecommendation defaultRecommendation = null;
        /**
         * Every default starts as null except passengers, which starts as an empty map, so a
         * missing passengers key yields no passengers rather than null.
         */
        private Map<AppPassengerType, Integer> defaultPassengers = Collections.emptyMap();
        private Option<Illustrations> defaultIllustration = null;

        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.alertKeyAdapter = gson.getAdapter(AlertGroupingKey.class);
            this.recommendationAdapter = gson.getAdapter(PurchaseRecommendation.class);
            // The anonymous TypeToken subclass keeps the Map's generic arguments, which a plain
            // class literal would lose, so Gson can pick adapters for the keys and values.
            this.passengersAdapter = gson.getAdapter(new TypeToken<Map<AppPassengerType, Integer>>() {
            });
            this.illustrationAdapter = gson.getAdapter(new TypeToken<Option<Illustrations>>() {
            });
            this.showFareLockCTAAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Setters return this so calls chain, e.g. new
         * GsonTypeAdapter(gson).setDefaultId("x").setDefaultPassengers(map); they affect only
         * later reads, not Alerts already built.
         */
        public GsonTypeAdapter setDefaultAlertKey(AlertGroupingKey defaultAlertKey) {
            this.defaultAlertKey = defaultAlertKey;
            return this;
        }

        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultIllustration(Option<Illustrations> defaultIllustration) {
            this.defaultIllustration = defaultIllustration;
            return this;
        }

        public GsonTypeAdapter setDefaultPassengers(Map<AppPassengerType, Integer> defaultPassengers) {
            this.defaultPassengers = defaultPassengers;
            return this;
        }

        public GsonTypeAdapter setDefaultRecommendation(PurchaseRecommendation defaultRecommendation) {
            this.defaultRecommendation = defaultRecommendation;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, Alert object) throws IOException {
            // A null Alert becomes a JSON null literal, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All five keys are written in this fixed order even when a value is null, and each
            // value goes through its own field's adapter.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("alertKey");
            alertKeyAdapter.write(jsonWriter, object.alertKey());
            jsonWriter.name("recommendation");
            recommendationAdapter.write(jsonWriter, object.recommendation());
            jsonWriter.name("passengers");
            passengersAdapter.write(jsonWriter, object.passengers());
            jsonWriter.name("illustration");
            illustrationAdapter.write(jsonWriter, object.illustration());
            jsonWriter.endObject();
        }

        @Override
        public Alert read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults so absent keys keep them; with no setters called,
            // {"id":"a1","extra":5} yields id a1, empty passengers and null for the other three
            // fields.
            String id = defaultId;
            AlertGroupingKey alertKey = defaultAlertKey;
            PurchaseRecommendation recommendation = defaultRecommendation;
            Map<AppPassengerType, Integer> passengers = defaultPassengers;
            Option<Illustrations> illustration = defaultIllustration;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Key order does not matter, and when a key repeats, the last value read wins
                // because each case overwrites the local.
                switch (_name) {
                    case "id": {
                        id = this.idAdapter.read(jsonReader);
                        break;
                    }
                    case "alertKey": {
                        alertKey = this.alertKeyAdapter.read(jsonReader);
                        break;
                    }
                    case "recommendation": {
                        recommendation = this.recommendationAdapter.read(jsonReader);
                        break;
                    }
                    case "passengers": {
                        passengers = this.passengersAdapter.read(jsonReader);
                        break;
                    }
                    case "illustration": {
                        illustration = this.illustrationAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key's whole value, nested objects included, is consumed so
                        // the reader is left at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A present key always replaces its default with whatever its adapter returned, even
            // when that is null.
            return new AutoValue_Alert(id, alertKey, recommendation, passengers, illustration);
        }
    }
}
