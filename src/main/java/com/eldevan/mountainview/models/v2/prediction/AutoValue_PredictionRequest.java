/*
 * Carries the inputs of a prediction request and maps it to and from JSON with Gson. Those inputs
 * are an alert grouping key, onboarding and auto-watch flags, an optional recent price and an
 * optional set of supported experiment variables. The nested adapter resolves one Gson adapter per
 * field once, at construction, and writes every field under a fixed name. When it reads, it starts
 * from per-instance defaults that chained setters can change, and replaces them with any values
 * found in the input.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.utils.Option;

import java.io.IOException;
import java.util.Set;

final class AutoValue_PredictionRequest extends $AutoValue_PredictionRequest {
    AutoValue_PredictionRequest(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> alertKey, boolean isOnboarding, boolean autoWatch, Option<RecentPrice> recentPrice, Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>> supportedVariables) {
        super(alertKey, isOnboarding, autoWatch, recentPrice, supportedVariables);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PredictionRequest> {

        private final TypeAdapter<GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>> alertKeyAdapter;
        private final TypeAdapter<Boolean> isOnboardingAdapter;
        private final TypeAdapter<Boolean> autoWatchAdapter;
        private final TypeAdapter<Option<RecentPrice>> recentPriceAdapter;
        private final TypeAdapter<Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>>> supportedVariablesAdapter;
        /**
         * The object-typed defaults are null and the two flags false until a setter changes them;
         * a field absent from the JSON receives this default.
         */
        private GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> defaultAlertKey = null;
        private boolean defaultIsOnboarding = false;
        private boolean defaultAutoWatch = false;
        private Option<RecentPrice> defaultRecentPrice = null;
        private Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>> defaultSupportedVariables = null;

        public GsonTypeAdapter(Gson gson) {
            // Anonymous TypeToken subclasses keep the generic arguments, so Gson resolves adapters
            // for the fully parameterized GroupingKey, Option and Set types rather than their raw
            // classes.
            alertKeyAdapter = gson.getAdapter(new TypeToken<GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping>>() {} );
            // Both flags go through Gson's Boolean adapter, so values are boxed on write and
            // unboxed on read.
            isOnboardingAdapter = gson.getAdapter(Boolean.class);
            autoWatchAdapter = gson.getAdapter(Boolean.class);
            recentPriceAdapter = gson.getAdapter(new TypeToken<Option<RecentPrice>>() {} );
            supportedVariablesAdapter = gson.getAdapter(new TypeToken<Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>>>() {} );
        }

        public GsonTypeAdapter setDefaultAlertKey(GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> defaultAlertKey) {
            this.defaultAlertKey = defaultAlertKey;
            return this;
        }

        /**
         * Primitive setters take a boolean, so a default flag can never be null. Like the others,
         * it returns this and applies to every later read.
         */
        public GsonTypeAdapter setDefaultIsOnboarding(boolean defaultIsOnboarding) {
            this.defaultIsOnboarding = defaultIsOnboarding;
            return this;
        }

        public GsonTypeAdapter setDefaultAutoWatch(boolean defaultAutoWatch) {
            this.defaultAutoWatch = defaultAutoWatch;
            return this;
        }

        public GsonTypeAdapter setDefaultRecentPrice(Option<RecentPrice> defaultRecentPrice) {
            this.defaultRecentPrice = defaultRecentPrice;
            return this;
        }

        public GsonTypeAdapter setDefaultSupportedVariables(Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>> defaultSupportedVariables) {
            this.defaultSupportedVariables = defaultSupportedVariables;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PredictionRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("alertKey");
            alertKeyAdapter.write(jsonWriter, object.alertKey());
            jsonWriter.name("isOnboarding");
            // The primitive flag is boxed here, so it always produces a JSON true or false.
            isOnboardingAdapter.write(jsonWriter, object.isOnboarding());
            jsonWriter.name("autoWatch");
            autoWatchAdapter.write(jsonWriter, object.autoWatch());
            jsonWriter.name("recentPrice");
            recentPriceAdapter.write(jsonWriter, object.recentPrice());
            jsonWriter.name("supportedVariables");
            // Output field order is fixed as alertKey, isOnboarding, autoWatch, recentPrice,
            // supportedVariables; read does not depend on that order because it matches keys by
            // name.
            supportedVariablesAdapter.write(jsonWriter, object.supportedVariables());
            jsonWriter.endObject();
        }

        @Override
        public PredictionRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts from the matching default. For input {"autoWatch":true,"foo":1}
            // with no setters called, the result has a null alertKey, isOnboarding false,
            // autoWatch true and null Options, and foo is skipped.
            GroupingKey<GroupingKey.TripFilter, GroupingKey.TripGrouping.DateGrouping> defaultAlertKey = this.defaultAlertKey;
            boolean defaultIsOnboarding = this.defaultIsOnboarding;
            boolean defaultAutoWatch = this.defaultAutoWatch;
            Option<RecentPrice> defaultRecentPrice = this.defaultRecentPrice;
            Option<Set<com.eldevan.mountainview.models.v2.experiments.Experiment.Variable>> defaultSupportedVariables = this.defaultSupportedVariables;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                case "alertKey": {
                    defaultAlertKey = alertKeyAdapter.read(jsonReader);
                    break;
                }
                case "isOnboarding": {
                    // The Boolean result is unboxed into a primitive local, so this key must carry
                    // true or false rather than a JSON null.
                    defaultIsOnboarding = isOnboardingAdapter.read(jsonReader);
                    break;
                }
                case "autoWatch": {
                    defaultAutoWatch = autoWatchAdapter.read(jsonReader);
                    break;
                }
                case "recentPrice": {
                    defaultRecentPrice = recentPriceAdapter.read(jsonReader);
                    break;
                }
                case "supportedVariables": {
                    // A repeated key simply overwrites the earlier value, so the last occurrence
                    // wins.
                    defaultSupportedVariables = supportedVariablesAdapter.read(jsonReader);
                    break;
                }
                default: {
                    jsonReader.skipValue();
                }
                }
            }
            // Consumes the closing brace so an enclosing reader continues after this object.
            jsonReader.endObject();
            return new AutoValue_PredictionRequest(
                    defaultAlertKey,
                    defaultIsOnboarding,
                    defaultAutoWatch,
                    defaultRecentPrice,
                    defaultSupportedVariables);
        }
    }
}
