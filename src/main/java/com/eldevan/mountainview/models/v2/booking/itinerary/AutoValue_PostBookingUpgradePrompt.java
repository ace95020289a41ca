/*
 * Converts prompt values to and from JSON objects with four keys, handing each value to a Gson
 * adapter fetched once in the constructor. Reading starts every field from the adapter's default,
 * overwrites it for each matching key, skips unknown keys and builds the concrete value at the
 * end. Writing emits all four keys in a fixed order. Defaults are adapter state, so the setters
 * must run before the reads they should affect.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class whose constructor forwards the four fields unchanged; the nested adapter
 * builds it in read.
 */
final class AutoValue_PostBookingUpgradePrompt extends $AutoValue_PostBookingUpgradePrompt {

    AutoValue_PostBookingUpgradePrompt(
            Boolean showInConfirmation,
            Boolean showInTripSummary,
            ConfirmationCopy confirmationCopy,
            TripSummaryText tripSummaryCopy) {
        super(showInConfirmation, showInTripSummary, confirmationCopy, tripSummaryCopy);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PostBookingUpgradePrompt> {

        private final TypeAdapter<Boolean> showInConfirmationAdapter;
        private final TypeAdapter<Boolean> showInTripSummaryAdapter;
        private final TypeAdapter<ConfirmationCopy> confirmationCopyAdapter;
        private final TypeAdapter<TripSummaryText> tripSummaryCopyAdapter;
        /**
         * Fallbacks for keys absent from the input; they stay null unless a setter replaces them.
         */
        private Boolean defaultShowInConfirmation = null;
        private Boolean defaultShowInTripSummary = null;
        private ConfirmationCopy defaultConfirmationCopy = null;
        private TripSummaryText defaultTripSummaryCopy = null;

        /**
         * Both flags use the same Gson Boolean adapter, kept in one field per key so each read and
         * write case names its own.
         */
        public GsonTypeAdapter(Gson gson) {
            this.showInConfirmationAdapter = gson.getAdapter(Boolean.class);
            this.showInTripSummaryAdapter = gson.getAdapter(Boolean.class);
            this.confirmationCopyAdapter = gson.getAdapter(ConfirmationCopy.class);
            this.tripSummaryCopyAdapter = gson.getAdapter(TripSummaryText.class);
        }

        /**
         * Each setter returns this so defaults can be chained onto a fresh adapter, and it changes
         * the result of every later read.
         */
        public GsonTypeAdapter setDefaultShowInConfirmation(Boolean defaultShowInConfirmation) {
            this.defaultShowInConfirmation = defaultShowInConfirmation;
            return this;
        }

        public GsonTypeAdapter setDefaultShowInTripSummary(Boolean defaultShowInTripSummary) {
            this.defaultShowInTripSummary = defaultShowInTripSummary;
            return this;
        }

        public GsonTypeAdapter setDefaultConfirmationCopy(ConfirmationCopy defaultConfirmationCopy) {
            this.defaultConfirmationCopy = defaultConfirmationCopy;
            return this;
        }

        public GsonTypeAdapter setDefaultTripSummaryCopy(TripSummaryText defaultTripSummaryCopy) {
            this.defaultTripSummaryCopy = defaultTripSummaryCopy;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PostBookingUpgradePrompt object) throws IOException {
            // A null prompt becomes JSON null rather than an empty object, matching the null check
            // at the start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written even when its value is null, and that null is passed on to the
            // field adapter.
            jsonWriter.beginObject();
            jsonWriter.name("showInConfirmation");
            showInConfirmationAdapter.write(jsonWriter, object.showInConfirmation());
            jsonWriter.name("showInTripSummary");
            showInTripSummaryAdapter.write(jsonWriter, object.showInTripSummary());
            jsonWriter.name("confirmationCopy");
            confirmationCopyAdapter.write(jsonWriter, object.confirmationCopy());
            jsonWriter.name("tripSummaryCopy");
            tripSummaryCopyAdapter.write(jsonWriter, object.tripSummaryCopy());
            jsonWriter.endObject();
        }

        @Override
        public PostBookingUpgradePrompt read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: with no setters called, the input {"showInTripSummary":true,"extra":1}
            // yields showInTripSummary true and the other three fields null, and the extra key is
            // skipped.
            Boolean showInConfirmation = defaultShowInConfirmation;
            Boolean showInTripSummary = defaultShowInTripSummary;
            ConfirmationCopy confirmationCopy = defaultConfirmationCopy;
            TripSummaryText tripSummaryCopy = defaultTripSummaryCopy;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A repeated key is read again and the last value wins; whatever the field adapter
                // returns, null included, replaces the default.
                switch (jsonName) {
                    case "showInConfirmation":
                        showInConfirmation = showInConfirmationAdapter.read(jsonReader);
                        break;
                    case "showInTripSummary":
                        showInTripSummary = showInTripSummaryAdapter.read(jsonReader);
                        break;
                    case "confirmationCopy":
                        confirmationCopy = confirmationCopyAdapter.read(jsonReader);
                        break;
                    case "tripSummaryCopy":
                        tripSummaryCopy = tripSummaryCopyAdapter.read(jsonReader);
                        break;
                    // Unknown keys must be consumed with skipValue, or the next nextName call
                    // would meet a value instead of a name.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_PostBookingUpgradePrompt(
                    showInConfirmation,
                    showInTripSummary,
                    confirmationCopy,
                    tripSummaryCopy);
        }
    }

}
