/*
 * Models the result of polling for booking confirmation details as a closed set of Success,
 * Pending and Failed subtypes, read from JSON through a union adapter. Callers inspect it through
 * the PollResult methods: getPollStatus maps the concrete subtype to a status, and getPollingError
 * exposes only a Failed result's error. Success wraps ConfirmationDetails, which holds pricing, an
 * optional disclaimer and optional tracking properties. These nested values are annotated so
 * Parceler can rebuild them through their create factories, which the wrapper classes call.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.booking.pricequote.api.ItineraryPricing;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

public class ConfirmationDetailsResult implements PollResult {

    @Override
    public Option<Poller.PollingError> getPollingError() {
        // Only a Failed result yields an error; Success and Pending give an empty Option.
        return asFailed().map(failed -> new Poller.PollingError(failed.error()));
    }

    @Override
    public PollStatus getPollStatus() {
        // Success is checked first, then Pending; anything that is neither, including a bare base
        // instance, reports Failed.
        return asSuccess()
                .map(__ -> PollStatus.Success)
                .orElse(() -> asPending().map(__ -> PollStatus.Pending))
                .getOrElse(PollStatus.Failed);
    }

    public Option<Success> asSuccess() { return Unions.as(Success.class , this); }

    public Option<Pending> asPending() { return Unions.as(Pending.class , this); }

    public Option<Failed> asFailed() { return Unions.as(Failed.class , this); }

    public static UnionTypeGson<ConfirmationDetailsResult> getUnionTypeGson() {
        // The three subtype classes listed here are the ones the union adapter can produce from
        // JSON.
        return new UnionTypeGson<>("Response", Success.class, Pending.class, Failed.class);
    }

    @AutoValue
    public abstract static class Success extends ConfirmationDetailsResult {

        @ParcelFactory
        public static Success create(ConfirmationDetails confirmationDetails) {
            return new AutoValue_ConfirmationDetailsResult_Success(confirmationDetails);
        }

        public static TypeAdapter<ConfirmationDetailsResult.Success> typeAdapter(Gson gson) {
            return new AutoValue_ConfirmationDetailsResult_Success.GsonTypeAdapter(gson);
        }

        public abstract ConfirmationDetails value();

        @Parcel(implementations = AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails.class, value = Parcel.Serialization.VALUE)
        @AutoValue
        public abstract static class ConfirmationDetails implements Trackable {

            public abstract ItineraryPricing pricing();
            public abstract Option<PricingDisclaimer> disclaimer();
            public abstract Option<JsonObject> trackingProperties();

            @ParcelFactory
            public static ConfirmationDetails create(ItineraryPricing pricing, Option<PricingDisclaimer> disclaimer, Option<JsonObject> trackingProperties) {
                return new AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails(pricing, disclaimer, trackingProperties);
            }

            public static TypeAdapter<ConfirmationDetails> typeAdapter(Gson gson) {
                // When the JSON omits disclaimer or tracking properties, they default to
                // Option.none() rather than null, so callers can map over them safely.
                return new AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails.GsonTypeAdapter(gson)
                        .setDefaultDisclaimer(Option.none())
                        .setDefaultTrackingProperties(Option.none());
            }
            @Override
            public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper contextualMixpanelWrapper) {
                // map is used for its side effect of copying every tracking property into the
                // wrapper when they are present.
                trackingProperties()
                        .map(contextualMixpanelWrapper::putAll);

                // The same wrapper is returned, with or without extra properties, so callers can
                // keep chaining.
                return contextualMixpanelWrapper;
            }

            @Parcel(implementations = AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer.class, value = Parcel.Serialization.VALUE)
            @AutoValue
            public abstract static class PricingDisclaimer {

                /**
                 * Written and read with Parcel string calls, so a null text survives parcelling.
                 */
                public abstract String text();

                @ParcelFactory
                public static PricingDisclaimer create(String text) {
                    return new AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer(text);
                }
                public static TypeAdapter<PricingDisclaimer> typeAdapter(Gson gson) {
                    return new AutoValue_ConfirmationDetailsResult_Success_ConfirmationDetails_PricingDisclaimer.GsonTypeAdapter(gson);
                }
            }
        }
    }

    @AutoValue
    public abstract static class Pending extends ConfirmationDetailsResult {
        public static TypeAdapter<ConfirmationDetailsResult.Pending> typeAdapter(Gson gson) {
            return new AutoValue_ConfirmationDetailsResult_Pending.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Failed extends ConfirmationDetailsResult {
        public static TypeAdapter<ConfirmationDetailsResult.Failed> typeAdapter(Gson gson) {
            return new AutoValue_ConfirmationDetailsResult_Failed.GsonTypeAdapter(gson);
        }

        public abstract com.eldevan.mountainview.models.v2.Error error();
    }

}
