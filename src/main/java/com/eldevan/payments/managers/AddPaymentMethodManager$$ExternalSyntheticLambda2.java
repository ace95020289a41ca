/*
 * Puts three mappings behind one Function1 and picks one by an integer id. They are: a BIN lookup
 * response to a BIN result, a booking session API response to a legacy booking session or a typed
 * BookingSessionError, and a constant exchange prediction error. Only the booking branch has logic
 * of its own. It accepts only an open response that carries a valid state and turns every other
 * outcome into an exception, which invoke passes to the caller unchanged.
 * AddPaymentMethodManager$$ExternalSyntheticLambda3 wraps instances of this class so they can
 * serve as RxJava functions.
 */
package com.eldevan.payments.managers;

import com.eldevan.air.api.book.BookingSessionApiResponse;
import com.eldevan.air.api.book.BookingSessionServiceState;
import com.eldevan.air.api.book.SessionServiceCode;
import com.eldevan.air.book.BookingSessionError;
import com.eldevan.air.book.LegacyBookingSession;
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse;
import com.eldevan.mountainview.air.bookingsession.BookingSessionClientImpl;
import com.eldevan.payments.api.model.BinResponse;
import com.eldevan.payments.model.BinServiceResultKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddPaymentMethodManager$$ExternalSyntheticLambda2 implements Function1 {
    /**
     * 0 maps BIN responses and 1 opens booking sessions; any other value returns the exchange
     * prediction error.
     */
    public final int $r8$classId;

    public AddPaymentMethodManager$$ExternalSyntheticLambda2(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.$r8$classId) {
                case 0:
                    BinResponse binResponse = (BinResponse) obj;
                    Intrinsics.checkNotNullParameter(binResponse, "it");
                    return BinServiceResultKt.mapToBinResult(binResponse);
                case 1:
                    BookingSessionApiResponse response = (BookingSessionApiResponse) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    // Only an Open response is examined; any other subtype, and an Open with a
                    // null state, fall through to the Unknown error below.
                    if (response instanceof BookingSessionApiResponse.Open) {
                        BookingSessionApiResponse.Open open = (BookingSessionApiResponse.Open) response;
                        BookingSessionServiceState state = open.getState();
                        if (state != null) {
                            if (!(state instanceof BookingSessionServiceState.Valid)) {
                                if (!(state instanceof BookingSessionServiceState.Invalid)) {
                                    // A state that is neither Valid nor Invalid is rejected here.
                                    throw new NoWhenBranchMatchedException();
                                }
                                BookingSessionServiceState.Invalid invalid = (BookingSessionServiceState.Invalid) state;
                                // The message quotes the code and the server message; each error
                                // also receives the code's enum name as its second argument.
                                String str = "Invalid booking session service state: '" + invalid.getCode() + "' - '" + invalid.getMessage() + "'";
                                SessionServiceCode code = invalid.getCode();
                                // Each of the three known codes maps to the BookingSessionError
                                // subtype of the same name, and any other code throws
                                // NoWhenBranchMatchedException.
                                switch (code) {
                                    case ExcessiveActivity:
                                        throw new BookingSessionError.ExcessiveActivity(str, invalid.getCode().name());
                                    case Unauthorized:
                                        throw new BookingSessionError.Unauthorized(str, invalid.getCode().name());
                                    case Unknown:
                                        throw new BookingSessionError.Unknown(str, invalid.getCode().name());
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            // Success path: only the token of the valid state is kept.
                            return new LegacyBookingSession(((BookingSessionServiceState.Valid) state).getToken());
                        }
                    }
                    // Reached for non-Open responses and for an Open with a null state; the
                    // message embeds the response's string form, and the code is the literal
                    // unknown.
                    throw new BookingSessionError.Unknown("Unrecognized open booking session response type: `" + response + "`", "unknown");
                default:
                    // Ignores the argument, including null, and always returns the same singleton.
                    return ExchangePredictionResponse.Error.INSTANCE;
            }
        } catch (Throwable thrown) {
            // BookingSessionError instances thrown above reach the caller as they are, not
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The client argument is neither stored nor used; this constructor only fixes the id to the
     * booking branch.
     */
    public AddPaymentMethodManager$$ExternalSyntheticLambda2(BookingSessionClientImpl bookingSessionClientImpl) {
        this(1);
    }

    // Rethrows checked exceptions from Kotlin code without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast checks nothing, so the throwable keeps its own type.
        throw (T) thrown;
    }
}
