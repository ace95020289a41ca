/*
 * Models the payment endpoint's reply as a union of Schedule, which has no fields, and
 * PollConfirmationDetails. The Gson union adapter chooses the subtype when it decodes the reply.
 * Callers can only test for the polling variant, through asPollConfirmationDetails.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;

public abstract class PaymentMethodResponse {

    public Option<PollConfirmationDetails> asPollConfirmationDetails() {
        // An empty result means the reply is a Schedule.
        return Unions.as(PollConfirmationDetails.class , this);
    }

    public static UnionTypeGson<PaymentMethodResponse> getUnionTypeGson() {
        return new UnionTypeGson<>(PaymentMethodResponse.class, Schedule.class, PollConfirmationDetails.class);
    }

    @AutoValue
    public static abstract class Schedule extends PaymentMethodResponse {
        public static TypeAdapter<Schedule> typeAdapter(Gson gson) {
            return new AutoValue_PaymentMethodResponse_Schedule.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class PollConfirmationDetails extends PaymentMethodResponse {
        public static TypeAdapter<PollConfirmationDetails> typeAdapter(Gson gson) {
            return new AutoValue_PaymentMethodResponse_PollConfirmationDetails.GsonTypeAdapter(gson);
        }

        /**
         * The nested ConfirmationDetailsResult supplies the poll status and any error through its
         * PollResult methods.
         */
        public abstract ConfirmationDetailsResult details();

    }



}
