package com.eldevan.mountainview.models.v2.booking;

import com.eldevan.mountainview.utils.Option;

/**
 * Carries a payment error code and an optional display message as an unchecked exception.
 */
public class PaymentError extends RuntimeException {
    String code;
    String message;

    public PaymentError() {

    }

    public PaymentError(String code) {
        super(code);
        this.code = code;
    }

    public PaymentError(String code, String message) {
        // Exception text joins both parts, for example "X" and "Y" give "X : Y"; a null message
        // leaves just the code.
        super(message == null ? code : code + " : " + message);
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public Option<String> getDisplayMessage() {
        // Only the two-argument constructor sets the message, so other instances wrap null here.
        return Option.of(message);
    }

}
