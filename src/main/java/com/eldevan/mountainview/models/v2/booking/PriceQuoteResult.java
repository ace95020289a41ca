/*
 * Models the outcome of polling for a price quote as one of three variants: Success, Pending or
 * Failed. Each variant is read from JSON by its own Gson TypeAdapter, and getUnionTypeGson groups
 * them under the "Response" name. Callers test a result through the asSuccess, asPending and
 * asFailed Options, and the PollResult methods derive a status and an error from the same checks.
 * Success holds the quote data, which Parceler can also put in a Parcel and which reports its
 * itinerary to tracking.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKinds;
import com.eldevan.mountainview.models.v2.booking.protection.Ancillary;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;
import com.eldevan.tracking.event.Trackable;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

public abstract class PriceQuoteResult implements PollResult {

    @Override
    public Option<Poller.PollingError> getPollingError() {
        // Only a Failed result produces a PollingError, built from its Error. For Success and
        // Pending the Option stays empty.
        return asFailed().map(failed -> {
            final Error error = failed.error();
            return new Poller.PollingError(error);
        });
    }

    @Override
    public PollStatus getPollStatus() {
        // Success is checked before Pending. Anything matching neither, Failed included, is
        // reported as Failed.
        if (asSuccess().isNotEmpty()) {
            return PollStatus.Success;
        } else if (asPending().isNotEmpty()) {
            return PollStatus.Pending;
        } else {
            return PollStatus.Failed;
        }
    }

    public Option<Success> asSuccess() {
        return Unions.as(Success.class, this);
    }

    public Option<Pending> asPending() {
        return Unions.as(Pending.class, this);
    }

    public Option<Failed> asFailed() {
        return Unions.as(Failed.class, this);
    }

    // Failed

    @AutoValue
    public static abstract class Failed extends PriceQuoteResult {
        public static TypeAdapter<Failed> typeAdapter(final Gson gson) {
            return new AutoValue_PriceQuoteResult_Failed.GsonTypeAdapter(gson);
        }

        /**
         * Error description
         */
        public abstract Error error();
    }

    // Pending

    @AutoValue
    public static abstract class Pending extends PriceQuoteResult {
        public static TypeAdapter<Pending> typeAdapter(final Gson gson) {
            return new AutoValue_PriceQuoteResult_Pending.GsonTypeAdapter(gson);
        }
    }

    // Success

    @AutoValue
    public static abstract class Success extends PriceQuoteResult {
        public static TypeAdapter<Success> typeAdapter(final Gson gson) {
            return new AutoValue_PriceQuoteResult_Success.GsonTypeAdapter(gson);
        }

        public abstract PriceQuoteData value();

        @AutoValue
        @Parcel(implementations = AutoValue_PriceQuoteResult_Success_PriceQuoteData.class, value = Parcel.Serialization.VALUE)
        public static abstract class PriceQuoteData implements Trackable {
            /**
             * Parceler rebuilds instances through this factory, and the parcel wrapper's read
             * passes values in exactly this parameter order.
             */
            @ParcelFactory
            public static PriceQuoteData create(Itinerary itinerary, PaymentKinds paymentKinds, boolean shouldDisplayPq, Option<Ancillary> ancillary) {
                return new AutoValue_PriceQuoteResult_Success_PriceQuoteData(itinerary, paymentKinds, shouldDisplayPq, ancillary);
            }

            public static TypeAdapter<PriceQuoteData> typeAdapter(final Gson gson) {
                // Sets Option.none() as the default for ancillary, so JSON without that field
                // still yields a non-null Option.
                return new AutoValue_PriceQuoteResult_Success_PriceQuoteData.GsonTypeAdapter(gson)
                        .setDefaultAncillary(Option.none());
            }

            public abstract Itinerary itinerary();

            public abstract PaymentKinds paymentKinds();

            /**
             * Parcelled as an int, 1 for true and 0 for false.
             */
            public abstract boolean shouldDisplayPq();

            public abstract Option<Ancillary> ancillary();

            @Override
            public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper eventTracker) {
                return eventTracker
                                .appendTrackingArgs(this.itinerary());
            }
        }
    }

    public static UnionTypeGson<PriceQuoteResult> getUnionTypeGson() {
        // A new UnionTypeGson is built on each call, listing the three variants under the
        // "Response" name.
        return new UnionTypeGson<PriceQuoteResult>("Response", Success.class, Pending.class, Failed.class);
    }
}
