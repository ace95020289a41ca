/*
 * Returns the token from a price-quote reply, or throws when validPassengers equals "no".
 */
package com.eldevan.mountainview.booking.pricequote.api;

import com.google.common.base.Optional;

import java.util.List;

public class PriceQuoteTokenResponse {

    protected List<PQErrorMessage> errors;
    protected String token;
    protected String validPassengers;

    public String toResult() {
        if(validPassengers.equals("no")){
            Optional<PriceQuoteError> error;
            if(errors == null || errors.isEmpty()){
                error = Optional.absent();
            } else {
                error = Optional.fromNullable(errors.get(0)).transform(e -> new PriceQuoteError.PassengerError(e));
            }
            // The first error message, when there is one, becomes a PassengerError. A null or
            // empty errors list, or a null first entry, throws a plain PriceQuoteError instead.
            throw error.or(() -> new PriceQuoteError());
        }
        return token;
    }

    protected class PQErrorMessage{
        String code;
        String message;
    }

}
