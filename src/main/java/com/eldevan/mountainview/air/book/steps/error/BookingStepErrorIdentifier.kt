/*
 * Turns booking-step failures into concrete BookingStepError objects. Each enum constant pairs the
 * server error code strings it covers with a factory, and that factory's getError builds the error
 * from the shared Params, the code string and the causing Throwable. Most factories use only the
 * code and cause. NO_AVAILABILITY reads the frozen price in params to choose among three errors.
 * SERVER_DEFINED_OR_FALLBACK also builds errors from a DetailedServerException through
 * getDetailedError.
 */
package com.eldevan.mountainview.air.book.steps.error

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.error.errors.BookingSessionExcessiveActivityError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingSessionExpiredError
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.error.errors.DetailedServerErrorError
import com.eldevan.mountainview.air.book.steps.error.errors.FallbackError
import com.eldevan.mountainview.air.book.steps.error.errors.MalformedRedressNumberError
import com.eldevan.mountainview.air.book.steps.error.errors.MaximumPriceIncreaseReachedError
import com.eldevan.mountainview.air.book.steps.error.errors.NoAvailabilityError
import com.eldevan.mountainview.air.book.steps.error.errors.NoAvailabilityPriceFreezeError
import com.eldevan.mountainview.air.book.steps.error.errors.NoAvailabilityPriceFreezeExpiredError
import com.eldevan.mountainview.air.book.steps.error.errors.NoLapInfantDiscountError
import com.eldevan.mountainview.air.book.steps.error.errors.PaymentDeclinedError
import com.eldevan.mountainview.air.book.steps.error.errors.SeatSelectionError
import com.eldevan.mountainview.air.book.steps.error.errors.SessionClosedError
import com.eldevan.mountainview.air.book.steps.error.errors.TemporaryChargeAuthorizationError

/**
 * errorCodes holds the exact server code strings a constant answers for, and errorFactory builds
 * the matching error once that constant is chosen.
 */
enum class BookingStepErrorIdentifier (
        val errorCodes: List<String>,
        val errorFactory: BookingStepErrorAbstractFactory
) {
    NO_AVAILABILITY(
            listOf("UnknownSabreAppError", "NoAvailability", "CallDirect", "InvalidBoardPoint"),
            object : BookingStepErrorAbstractFactory {
                // The result depends on whether params carries a frozen price, so the same codes
                // give different dialogs for frozen and unfrozen bookings.
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError {
                    // A null frozenPrice skips the let block and falls through the elvis operator
                    // to the plain NoAvailabilityError. Both branches inside always return a
                    // constructed error, so the elvis is reached only on null.
                    return params.frozenPrice?.let {
                        when {
                            // A freeze whose offer has run out gets the expired dialog.
                            it.offer.expires.isBeforeNow -> NoAvailabilityPriceFreezeExpiredError(params, serverErrorCode, cause)
                            else -> {
                                // The user pricing amount is preferred, and the base pricing
                                // amount is used only when userPricing is null.
                                val newFare = it.offer.payment.userPricing?.amount ?: it.offer.payment.pricing.amount
                                NoAvailabilityPriceFreezeError(newFare, serverErrorCode, cause)
                            }
                        }
                    } ?: NoAvailabilityError(params, serverErrorCode, cause)
                }
            }
    ),
    /**
     * A single code maps to an error that gets only the code and cause.
     */
    MALFORMED_REDRESS_NUMBER(
            listOf("MalformedRedressNumber"),
            object : BookingStepErrorAbstractFactory {
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = MalformedRedressNumberError(serverErrorCode, cause)
            }
    ),
    /**
     * All four payment-related codes collapse into one declined-payment error.
     */
    PAYMENT_DECLINED(
            listOf("AuthorizeError", "NotAuthorized", "CardDeclined", "PaymentError"),
            object : BookingStepErrorAbstractFactory {
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = PaymentDeclinedError(serverErrorCode, cause)
            }
    ),
    NO_LAP_INFANT_DISCOUNT(
            listOf("NoLapInfantDiscount"),
            object : BookingStepErrorAbstractFactory {
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = NoLapInfantDiscountError(serverErrorCode, cause)
            }
    ),
    BOOKING_SESSION_EXCESSIVE_ACTIVITY(
            listOf("ExcessiveActivity"),
            object : BookingStepErrorAbstractFactory {
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = BookingSessionExcessiveActivityError(serverErrorCode, cause)
            }
    ),
    /**
     * An "Unauthorized" code is treated as an expired session, and unlike most neighbours its
     * error receives params.
     */
    BOOKING_SESSION_UNAUTHORIZED(
            listOf("Unauthorized"),
            object : BookingStepErrorAbstractFactory {
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = BookingSessionExpiredError(params, serverErrorCode, cause)
            }
    ),
    /**
     * The code list is empty, so no server code string is tied to this constant.
     */
    SERVER_DEFINED_OR_FALLBACK(emptyList(),
            object : BookingStepErrorAbstractFactory {
                // The detailed error is built from cause.code rather than a separately passed code
                // string.
                override fun getDetailedError(params: BookingStepErrorAbstractFactory.Params, cause: DetailedServerException): BookingStepError {
                    val errorHandlerDefinedOnTheServer = cause.errorHandler != null
                    val detailedServerErrorError = DetailedServerErrorError(params, cause.code, cause)
                    // Fatal errors without a server-defined handler get the temporary charge authorization alert
                    val needToApplyWorkaround = params.showTemporaryAuthorizationChargeAlertOnError && !errorHandlerDefinedOnTheServer && cause.severity == DetailedServerException.Severity.Fatal
                    return if (needToApplyWorkaround) {
                        val dialogState = detailedServerErrorError.errorHandler
                        // TemporaryChargeAuthorizationError needs a DialogState. Any other handler
                        // type leaves the detailed error unwrapped even when the workaround
                        // applies.
                        if (dialogState is BookingStepError.ErrorHandler.DialogState) {
                            TemporaryChargeAuthorizationError(detailedServerErrorError, dialogState)
                        } else detailedServerErrorError
                    } else {
                        detailedServerErrorError
                    }
                }

                // Plain throwables get FallbackError, which, like the no-availability and
                // session-expired errors, is given params.
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = FallbackError(params, serverErrorCode, cause)
            }
    ),
    /**
     * Reaching the maximum price increase maps to its own error carrying only the code and cause.
     */
    MAXIMUM_PRICE_INCREASE_REACHED(
            listOf("MaximumPriceIncreaseReached"),
            object : BookingStepErrorAbstractFactory {
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = MaximumPriceIncreaseReachedError(serverErrorCode, cause)
            }
    ),
    /**
     * A closed session has its own error, separate from the expired-session error built for
     * "Unauthorized".
     */
    SESSION_CLOSED(
            listOf("SessionClosed"),
            object : BookingStepErrorAbstractFactory {
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = SessionClosedError(serverErrorCode, cause)
            }
    ),
    /**
     * The server code "SeatScheduleFailure" is reported as a seat selection error.
     */
    SEAT_SELECTION_FAILURE(
            listOf("SeatScheduleFailure"),
            object : BookingStepErrorAbstractFactory {
                override fun getError(params: BookingStepErrorAbstractFactory.Params, serverErrorCode: String, cause: Throwable): BookingStepError = SeatSelectionError(serverErrorCode, cause)
            }
    )
}
