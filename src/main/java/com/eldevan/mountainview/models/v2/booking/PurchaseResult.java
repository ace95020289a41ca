/*
 * Models the outcome of polling a purchase as one of three variants: Success, Pending or Failed.
 * Each variant has its own Gson TypeAdapter, and getUnionTypeGson groups them under the "Response"
 * name. The asX methods return an Option that is filled only for the matching variant.
 * getPollStatus and getPollingError build on those Options. Success holds the purchased itinerary
 * and optional sharing data, and Parceler can also put that data in a Parcel.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.models.v2.Error;
import com.eldevan.mountainview.models.v2.Poller;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.sharing.models.ShareResponse;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

public abstract class PurchaseResult implements PollResult {

    @Override
    public Option<Poller.PollingError> getPollingError() {
        // Only a Failed result maps to a PollingError wrapping its Error. For Success and Pending
        // the Option stays empty.
        return asFailed().map(failed -> {
            final Error error = failed.error();
            return new Poller.PollingError(error);
        });
    }

    @Override
    public PollStatus getPollStatus() {
        // Success is tested first and Pending second. Anything else, including Failed, gives
        // PollStatus.Failed.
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
    public static abstract class Failed extends PurchaseResult {
        public static TypeAdapter<Failed> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseResult_Failed.GsonTypeAdapter(gson);
        }

        /**
         * Error description
         */
        public abstract Error error();
    }

    // Pending

    @AutoValue
    public static abstract class Pending extends PurchaseResult {
        public static TypeAdapter<Pending> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseResult_Pending.GsonTypeAdapter(gson);
        }
    }

    // Success

    @AutoValue
    public static abstract class Success extends PurchaseResult {
        public static TypeAdapter<Success> typeAdapter(final Gson gson) {
            return new AutoValue_PurchaseResult_Success.GsonTypeAdapter(gson);
        }

        public abstract PurchaseData value();

        @AutoValue
        @Parcel(implementations = AutoValue_PurchaseResult_Success_PurchaseData.class, value = Parcel.Serialization.VALUE)
        public static abstract class PurchaseData {
            @ParcelFactory
            public static PurchaseData create(Itinerary itinerary, Option<ShareResponse> sharing) {
                return new AutoValue_PurchaseResult_Success_PurchaseData(itinerary, sharing);
            }

            public static TypeAdapter<PurchaseData> typeAdapter(final Gson gson) {
                // Sets Option.none() as the default for sharing, so JSON without that field still
                // yields a non-null Option.
                return new AutoValue_PurchaseResult_Success_PurchaseData.GsonTypeAdapter(gson)
                        .setDefaultSharing(Option.none());
            }

            public abstract Itinerary itinerary();

            public abstract Option<ShareResponse> sharing();
        }
    }

    public static UnionTypeGson<PurchaseResult> getUnionTypeGson() {
        // A new UnionTypeGson is built on each call, with the same three variants under "Response"
        // as PriceQuoteResult.
        return new UnionTypeGson<PurchaseResult>("Response", Success.class, Pending.class, Failed.class);
    }
}
