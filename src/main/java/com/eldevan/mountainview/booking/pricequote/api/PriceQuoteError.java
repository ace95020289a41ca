/*
 * Exception type for price quote failures that carries a server error code plus optional details,
 * and can turn the code into user-facing text. Callers classify codes with
 * isNoAvailabilityErrorCode, read the raw code with getCode, and ask getDisplayMessage for a
 * localized string when one is mapped in CodeToString, falling back to the detail message.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.content.Context;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.Option;

import java.util.HashMap;
import java.util.Map;

public class PriceQuoteError extends RuntimeException {

    /**
     * Maps error codes to string resource ids; only MalformedRedressNumber has an entry, so
     * getDisplayMessage localizes just that code.
     */
    private static final Map<String, Integer> CodeToString = new HashMap<>();
    static {
        CodeToString.put(PriceQuoteError.MalformedRedressNumber, R.string.malformed_redress_number);
    }
    public static final String MalformedRedressNumber = "MalformedRedressNumber";
    public static final String NoAvailabilityErrorCode = "NoAvailability";
    public static final String CallDirectErrorCode = "CallDirect";
    public static final String InvalidBoardPointCode = "InvalidBoardPoint";
    public static final String UnknownSabreErrorCode = "UnknownSabreAppError";

    public static class NoAvailability  extends PriceQuoteError {
        public NoAvailability(String code){
            super(code);
        }
    }
    /**
     * The session service refused a booking session for too much activity.
     */
    public static class ExcessiveActivity extends PriceQuoteError {
        public ExcessiveActivity() {
            super("ExcessiveActivity");
        }
    }

    /**
     * First passenger error the price quote token response carried, with its code and message.
     */
    public static class PassengerError extends PriceQuoteError {
        public PassengerError(PriceQuoteTokenResponse.PQErrorMessage error) {
            super(error.code, error.message);
        }
    }
    /**
     * Groups four codes that all count as no availability; a null code throws NullPointerException
     * because a switch on a String dereferences it.
     */
    public static boolean isNoAvailabilityErrorCode(String code){
        switch (code){
            case NoAvailabilityErrorCode:
            case CallDirectErrorCode:
            case InvalidBoardPointCode:
            case UnknownSabreErrorCode:
                return true;
            default:
                return false;
        }
    }

    String code;
    String message;

    public PriceQuoteError(){

    }

    /**
     * Here the message doubles as the code, and the details field stays null.
     */
    public PriceQuoteError(String message) {
        super(message);
        code = message;
    }

    public PriceQuoteError(String message, String details) {
        // With details the exception text joins both, e.g. ("CallDirect", "see agent") gives
        // "CallDirect : see agent"; with null details it is just the code.
        super(details==null?message:message+" : "+details);
        code = message;
        this.message = details;
    }

    public String getCode() {
        return code;
    }

    public Option<String> getDisplayMessage(Context context) {
        // Prefer the localized string for the code, otherwise fall back to the raw message.
        return
            Option.of(code)
                .map(CodeToString::get).flatMap(Option::of)
                .map(resourceId -> context.getResources().getString(resourceId))
            .orElse(() -> Option.of(message));
    }

}
