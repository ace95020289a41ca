/*
 * Returns the token from a session reply, or throws ExcessiveActivity when the session field holds
 * that exact marker.
 */
package com.eldevan.mountainview.booking.pricequote.api;

public class BookingSessionResponse {
    String session;
    String token;

    public String toResult() {
        if ("ExcessiveActivity".equals(session)) {
            throw new PriceQuoteError.ExcessiveActivity();
        }
        return token;
    }
}
