/*
 * Defines the payment request bodies as a union of two variants: Schedule, which carries a token
 * and a payment id, and PollConfirmationDetails, which carries only a token. The Gson union
 * adapter serialises whichever variant is given.
 */
package com.eldevan.mountainview.models.v2.booking;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.utils.UnionType;

public abstract class PaymentMethodRequest implements UnionType {

    public static UnionTypeGson<PaymentMethodRequest> getUnionTypeGson() {
        // Only these two subtypes are registered, so any other subclass cannot be handled by the
        // union adapter.
        return new UnionTypeGson<>(PaymentMethodRequest.class, Schedule.class, PollConfirmationDetails.class);
    }

    @Override
    public Class getUnionTypeClass() { return PaymentMethodRequest.class; }

    @AutoValue
    public static abstract class Schedule extends PaymentMethodRequest {
        public static Schedule create(String payment, String token) {
            return new AutoValue_PaymentMethodRequest_Schedule(payment, token);
        }

        public abstract String token();

        public abstract String paymentId();

        public static TypeAdapter<Schedule> typeAdapter(Gson gson) {
            return new AutoValue_PaymentMethodRequest_Schedule.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public static abstract class PollConfirmationDetails extends PaymentMethodRequest {
        /**
         * The token passed in is the only field this poll request carries.
         */
        public static PollConfirmationDetails create(String token) {
            return new AutoValue_PaymentMethodRequest_PollConfirmationDetails(token);
        }

        public abstract String token();

        public static TypeAdapter<PollConfirmationDetails> typeAdapter(Gson gson) {
            return new AutoValue_PaymentMethodRequest_PollConfirmationDetails.GsonTypeAdapter(gson);
        }
    }



}
