/*
 * Turns the outcomes of the booking loader steps (price quote, confirmation details, seat map and
 * final purchase) into analytics events and forward-tracking entries. The class implements the
 * tracker interfaces of the four loader fragments. It delegates ForwardTrackingTracker to the
 * tracker passed in, so each addForwardTrackingInfo call here goes to that object under a string
 * key. Success handlers put Success 1 with the result's tracking properties, and failure handlers
 * put Success 0 with a description of the LoaderControlledError. Dialog shows and button choices
 * go to modalAlertTracker instead, tagged with screenName.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.JsonElement
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.seats.SeatMap
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsLoaderFragment
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsManagerModels.ConfirmationDetails
import com.eldevan.mountainview.air.book.steps.confirmationdetails.Params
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
import com.eldevan.mountainview.air.book.steps.error.errors.PriceFreezeAutoFraudRejectError
import com.eldevan.mountainview.air.book.steps.error.errors.SeatSelectionError
import com.eldevan.mountainview.air.book.steps.error.errors.SessionClosedError
import com.eldevan.mountainview.air.book.steps.error.errors.TemporaryChargeAuthorizationError
import com.eldevan.mountainview.air.book.steps.error.errors.TemporaryChargeError
import com.eldevan.mountainview.air.book.steps.purchase.CompletePurchaseLoaderFragment
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteLoaderFragment
import com.eldevan.mountainview.air.book.steps.quote.trackable
import com.eldevan.mountainview.air.book.steps.seats.selection.loader.SeatsSelectionLoaderFragment
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.models.v2.booking.itinerary.selfServeTrackable
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.inboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.departureDate
import com.eldevan.mountainview.models.v2.booking.itinerary.returnDate
import com.eldevan.mountainview.tracking.modal.ModalAlertChoiceTrackerEvent
import com.eldevan.mountainview.tracking.modal.ModalAlertTracker
import com.eldevan.mountainview.tracking.modal.toModalChoiceTrackerEvent
import com.eldevan.mountainview.tracking.modal.toModalTrackerEvent
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

import org.joda.time.format.ISODateTimeFormat

/**
 * screenName may be null and is passed on unchanged, both as the "screen" property and into the
 * modal alert events; countdownManager is read each time an event is built, not once at
 * construction.
 */
class BookingLoaderTracker(
    val screenName: String?,
    tracker: ForwardTrackingTracker,
    val modalAlertTracker: ModalAlertTracker,
    val countdownManager: CountdownManager
) :
    PriceQuoteLoaderFragment.Tracker, ConfirmationDetailsLoaderFragment.Tracker,
    SeatsSelectionLoaderFragment.Tracker, CompletePurchaseLoaderFragment.Tracker, ForwardTrackingTracker by tracker {

    /**
     * Sends two events in a fixed order: first the variable-fee session summary built here, then
     * the purchase event chosen by completePurchaseEvent.
     */
    override fun trackBookingSuccess(params: PurchaseParams, result: ShareableItinerary) {
        AirMixpanelEvent.COMPLETED_VARIABLE_FEE_SESSION
            .contextualize()
            .apply {
                // When the itinerary has no locator, or the locator is null, the property is an
                // empty string rather than being left out.
                put("agent_locator", result.itinerary.hopperLocator()?.locator.orEmpty())
                put("origin", result.itinerary.outboundSlice().originIata)
                put("destination", result.itinerary.outboundSlice().destinationIata)
                // yearMonthDay prints the date as a four-digit year, two-digit month and two-digit
                // day joined by hyphens, with no time part.
                put("departDate", ISODateTimeFormat.yearMonthDay().print(result.itinerary.departureDate()))
                put(
                    "returnDate",
                    result.itinerary.returnDate()?.let { ISODateTimeFormat.yearMonthDay().print(it) }.orEmpty()
                )
                // Trip type comes only from whether an inbound slice exists: any inbound slice
                // gives "Round Trip", and null gives "One Way".
                put("trip_type", result.itinerary.inboundSlice()?.let { "Round Trip" } ?: "One Way")
            }
            .track()

        params.completePurchaseEvent(result).track()
    }

    /**
     * Builds one COMPLETE_BUY failure event carrying three views of the cause: a short error_type
     * label, a longer error_info text, and one cause-specific property added by the trackable
     * chosen at the end.
     */
    override fun trackBookingError(
        params: PurchaseParams,
        cause: LoaderControlledError<BookingStepError>
    ) {
        AirMixpanelEvent.COMPLETE_BUY
            .contextualize()
            .apply {
                put("Success", 0)
                appendTrackingArgs(params.vipSupportPurchaseParams.vipSupportTrackingProperties)
                put("vip_support_purchased", params.vipSupportPurchaseParams.vipSupportDescriptor != null)
                // session_countdown is the countdown state's time at the moment of failure, the
                // same key the success path sends.
                put("session_countdown", countdownManager.state.value.time)

                // Known errors get fixed labels; Unknown errors are named by getErrorType, so a
                // PaymentDeclinedError is sent as "PaymentDeclinedError" and a FallbackError as
                // "unknown".
                val errorType = when (val it = cause) {
                    is LoaderControlledError.Known -> {
                        // The inner when has no else branch, so the compiler requires these two
                        // subtypes to cover every Known error; adding a Known subtype will stop
                        // this from building until a label is added here.
                        when (it) {
                            is LoaderControlledError.Known.NetworkFailureError -> {
                                "Server Unavailable"
                            }
                            is LoaderControlledError.Known.UpgradeRequiredError -> {
                                "Upgrade Required"
                            }
                        }
                    }
                    is LoaderControlledError.Unknown -> {
                        getErrorType(it.cause)
                    }
                }
                put("error_type", errorType)

                // error_info carries the details behind error_type: the URL and source for network
                // failures, the dialog text and cause message for upgrade errors, and the class
                // name with serverErrorCode for booking step errors.
                val errorInfo = when (val it = cause) {
                    is LoaderControlledError.Known -> {
                        when (it) {
                            is LoaderControlledError.Known.NetworkFailureError -> {
                                "serviceUnreachable for url: ${it.url} source: ${it.source}"
                            }
                            is LoaderControlledError.Known.UpgradeRequiredError -> {
                                "upgradeRequiredError title: ${it.title}, body: ${it.body}, cause: ${it.cause.message}"
                            }
                        }
                    }
                    is LoaderControlledError.Unknown -> {
                        // These twelve error types share one format, the class simple name
                        // followed by serverErrorCode. The types after them add extra fields, and
                        // any other type falls to the else branch, which uses the same format as
                        // the shared one.
                        when (val bookingStepError = it.cause) {
                            is BookingSessionExcessiveActivityError, is BookingSessionExpiredError, is MalformedRedressNumberError, is MaximumPriceIncreaseReachedError, is NoAvailabilityError, is NoAvailabilityPriceFreezeExpiredError, is NoLapInfantDiscountError, is PaymentDeclinedError, is PriceFreezeAutoFraudRejectError, is SeatSelectionError, is SessionClosedError, is TemporaryChargeAuthorizationError -> {
                                "${bookingStepError::class.java.simpleName} serverErrorCode: ${bookingStepError.serverErrorCode}"
                            }
                            is FallbackError -> {
                                "unknown serverErrorCode: ${bookingStepError.serverErrorCode}"
                            }
                            is DetailedServerErrorError -> {
                                // The detailed server exception supplies its own code, title,
                                // message and severity; they are printed as they are, so a null
                                // title or message appears as the text "null".
                                val exception = bookingStepError.detailedServerException
                                val code = exception.code
                                val title = exception.title
                                val message = exception.message
                                val severity = exception.severity
                                // The when is an expression with no else, so Warning, Fatal and
                                // Unknown are the severities it must handle.
                                val severityString = when (severity) {
                                    is DetailedServerException.Severity.Warning, is DetailedServerException.Severity.Fatal -> {
                                        // Warning and Fatal are reported by class simple name.
                                        severity::class.java.simpleName
                                    }
                                    is DetailedServerException.Severity.Unknown -> {
                                        // An unrecognised severity has no class name worth
                                        // sending, so its wrapped raw value is printed instead.
                                        severity.value.value.toString()
                                    }
                                }
                                "detailedServerError code: $code, title: $title, message: $message, severity: $severityString"
                            }
                            is NoAvailabilityPriceFreezeError -> {
                                "${bookingStepError::class.java.simpleName} serverErrorCode: ${bookingStepError.serverErrorCode}, frozenPrice: ${bookingStepError.frozenPrice}"
                            }
                            is TemporaryChargeError -> {
                                "${bookingStepError::class.java.simpleName} serverErrorCode: ${bookingStepError.serverErrorCode}" +
                                        ", sourceAction: ${bookingStepError.sourceAction.trackingId}, sourceError: ${getErrorType(bookingStepError.sourceError)}"
                            }
                            else -> {
                                "${bookingStepError::class.java.simpleName} serverErrorCode: ${bookingStepError.serverErrorCode}"
                            }
                        }
                    }
                }
                // error_info is a free-text string, so its format can change without affecting the
                // error_type values that reports group on.
                put("error_info", errorInfo)
            }
            .let { shell ->
                when (val it = cause) {
                    is LoaderControlledError.Known -> {
                        // One small trackable is chosen per cause, and trackingArgs(shell) copies
                        // its property into the event built above before track() sends it: url for
                        // network failures, title for upgrade errors, and server_error_code for
                        // every Unknown error.
                        when (it) {
                            is LoaderControlledError.Known.NetworkFailureError -> {
                                trackable { put("url", it.url) }
                            }
                            is LoaderControlledError.Known.UpgradeRequiredError -> {
                                trackable { put("title", it.title) }
                            }
                        }
                    }
                    is LoaderControlledError.Unknown -> {
                        val bookingStepError = it.cause
                        trackable { put("server_error_code", bookingStepError.serverErrorCode) }
                    }
                }.trackingArgs(shell)
            }
            .track()

    }

    /**
     * Records the merchant under the forward-tracking key "merchant" before sending the analytics
     * event, so later forward-tracked events can read it; the flag true gives the first label and
     * false gives "Airline".
     */
    override fun trackConfirmationDetailsSuccess(
        params: Params,
        confirmationDetails: ConfirmationDetails
    ) {
        // TRACKING EVENT: Forward merchant info
        val merchant = if (confirmationDetails.isHopperMor) "Hopper" else "Airline"
        addForwardTrackingInfo(
            "merchant",
            trackable {
                put("merchant", merchant)
            }
        )

        AirMixpanelEvent.PAYMENT_CONFIRMATION_DETAILS
            .contextualize()
            .apply {
                put("Success", 1)
                // Every tracking property of the loaded confirmation details is copied into the
                // event.
                putAll(confirmationDetails.trackingProperties)
                putAll(null as JsonElement?)
            }
            .track()
    }

    /**
     * The failure event only records Success 0; neither params nor the cause adds any property.
     */
    override fun trackConfirmationDetailsFailure(
        params: Params,
        cause: LoaderControlledError<BookingStepError>
    ) {
        AirMixpanelEvent.PAYMENT_CONFIRMATION_DETAILS
            .contextualize()
            .apply {
                put("Success", 0)
            }
            .track()
    }

    /**
     * The same seat-map properties go to two places: forward tracking under the
     * SEATS_SELECTION_LOADED key and the LOADED_SEATS_SELECTION event. getTrackable is called once
     * for each, building two separate trackables.
     */
    override fun trackSeatMapLoadingSuccess(seatMap: SeatMap) {
        addForwardTrackingInfo(
            "com.eldevan.mountainview.air.book.steps.seats.selection.SEATS_SELECTION_LOADED",
            getTrackable(seatMap)
        )

        AirMixpanelEvent.LOADED_SEATS_SELECTION
            .contextualize()
            .apply {
                put("Success", 1)
                getTrackable(seatMap).trackingArgs(this)
            }
            .track()
    }

    /**
     * No SeatMap is available on failure, so seats_selection_available is not sent; only Success 0
     * is.
     */
    override fun trackSeatMapLoadingFailure() {
        AirMixpanelEvent.LOADED_SEATS_SELECTION
            .contextualize()
            .apply { put("Success", 0) }
            .track()
    }

    /**
     * When the frozen price has no tracking properties, the safe call skips them and the event
     * still goes out with only the screen property.
     */
    override fun trackPriceFreezeRefund(frozenPrice: FrozenPrice) {
        AirMixpanelEvent.TAPPED_PRICE_FREEZE_GET_REFUND
            .contextualize()
            .apply {
                frozenPrice.trackingProperties?.trackingArgs(this)

                put("screen", screenName)
            }
            .track()
    }

    /**
     * Forwards the passengers and the quote data under two fixed keys for later events, adds a
     * third key only for multi-city trips, and then sends the PRICE_QUOTE success event with the
     * itinerary's properties.
     */
    override fun trackPriceQuoteSuccess(
        passengers: List<Passenger>,
        selectTravelerResult: SelectTravelerResult,
        shoppedTrip: ShoppedTrip
    ) {
        // TRACKING EVENT: Forward Passengers
        addForwardTrackingInfo(
            "com.eldevan.mountainview.booking.PASSENGERS",
            passengers.trackable
        )

        // TRACKING EVENT: Forward PriceQuoteData
        addForwardTrackingInfo(
            "com.eldevan.mountainview.booking.PRICE_QUOTE_DATA",
            selectTravelerResult.priceQuoteData.trackable
        )

        // Only a MultiCity trip with a non-null type records the multi-city entry; one-way,
        // round-trip and untyped multi-city trips skip it.
        if (shoppedTrip is ShoppedTrip.MultiCity) {
            // TRACKING EVENT: MULTI-CITY type
            shoppedTrip.type?.let {
                addForwardTrackingInfo(
                    "com.eldevan.mountainview.booking.PRICE_QUOTE_MULTICITY_DATA",
                    trackable { it.trackingArgs(this) }
                )
            }
        }

        AirMixpanelEvent.PRICE_QUOTE
            .contextualize()
            .apply {
                put("Success", 1)
                putAll(selectTravelerResult.priceQuoteData.itinerary.trackingProperties)
            }
            .track()
    }

    /**
     * When the cause is Unknown and its booking step error carries a nested cause, that nested
     * object's track() runs before the PRICE_QUOTE failure event; Known causes skip that step, and
     * the event then carries the passengers' properties.
     */
    override fun trackPriceQuoteFailure(
        cause: LoaderControlledError<BookingStepError>,
        passengers: List<Passenger>
    ) {
        (cause as? LoaderControlledError.Unknown)?.cause?.cause?.track()

        AirMixpanelEvent.PRICE_QUOTE
            .contextualize()
            .apply {
                put("Success", 0)
                passengers.trackable.trackingArgs(this)
            }
            .track()
    }

    override fun trackDialog(
        cause: LoaderControlledError<BookingStepError>,
        title: String?,
        message: String?,
        buttonText: String?,
        otherButtonText: String?
    ) {
        // Sends the screen name this tracker was built with and the dialog's button texts. The
        // title and message are not used.
        modalAlertTracker.track(cause.toModalTrackerEvent(screenName, buttonText, otherButtonText, ::getErrorType))
    }

    /**
     * The primary button has no action id to report, so the lambda returns null.
     */
    override fun trackDialogPrimaryChoice(cause: LoaderControlledError<BookingStepError>) {
        modalAlertTracker.track(
            cause.toModalChoiceTrackerEvent(
                ModalAlertChoiceTrackerEvent.ButtonChoice.Primary,
                screenName
            ) { null }
        )
    }

    /**
     * The action id is reported only when the error's handler is a DialogState with a negative
     * action; any other handler, or a missing action, gives null.
     */
    override fun trackDialogSecondaryChoice(cause: LoaderControlledError<BookingStepError>) {
        modalAlertTracker.track(
            cause.toModalChoiceTrackerEvent(
                ModalAlertChoiceTrackerEvent.ButtonChoice.Secondary,
                screenName
            ) {
                ((it.errorHandler as? BookingStepError.ErrorHandler.DialogState)?.negativeAction)?.trackingId
            }
        )
    }

    /**
     * A dismissed dialog is recorded as ButtonChoice.None, with no action id.
     */
    override fun trackDialogCanceled(cause: LoaderControlledError<BookingStepError>) {
        modalAlertTracker.track(
            cause.toModalChoiceTrackerEvent(
                ModalAlertChoiceTrackerEvent.ButtonChoice.None,
                screenName
            ) { null }
        )
    }

    /**
     * rebookingFlowPurchase picks the base event. A rebooking purchase becomes
     * COMPLETED_REQUEST_SELF_SERVE with request_type and the itinerary's self-serve properties,
     * and any other purchase becomes COMPLETE_BUY with session_countdown. The trailing apply then
     * adds the shared success properties to whichever event was chosen.
     */
    private fun PurchaseParams.completePurchaseEvent(result: ShareableItinerary): ContextualMixpanelWrapper =
        if (rebookingFlowPurchase) {
            AirMixpanelEvent.COMPLETED_REQUEST_SELF_SERVE.contextualize().apply {
                put("request_type", "chfar_exercise_flow")
                appendTrackingArgs(result.itinerary.selfServeTrackable)
            }
        } else {
            AirMixpanelEvent.COMPLETE_BUY.contextualize().apply {
                put("session_countdown", countdownManager.state.value.time)
            }
        }.apply {
            put("Success", 1)
            put("payment_type", paymentType)
            put("was_nearby_date", nearbyDate)
            put("agent_locator", result.itinerary.hopperLocator()?.locator.orEmpty())
            appendTrackingArgs(vipSupportPurchaseParams.vipSupportTrackingProperties)

            putAll(result.trackingProperties)
            putAll(result.itinerary.trackingProperties)

            // True exactly when a VIP support descriptor was present in the purchase params,
            // matching the flag the failure event sends.
            put("vip_support_purchased", vipSupportPurchaseParams.vipSupportDescriptor != null)
        }

    companion object {
        /**
         * JvmStatic exposes getTrackable as a static method on BookingLoaderTracker for Java
         * callers as well as through the companion.
         */
        @JvmStatic
        fun getTrackable(seatMap: SeatMap): DefaultTrackable {
            // Unavailable and Ineligible both report seats_selection_available false and nothing
            // else; only Available reports true and adds the seats info properties, which the safe
            // call turns into null when seatsInfo is absent.
            return when (seatMap) {
                SeatMap.Unavailable,
                SeatMap.Ineligible -> trackable { put("seats_selection_available", false) }
                is SeatMap.Available -> trackable {
                    put("seats_selection_available", true)
                    appendTrackingArgs(seatMap.seatsInfo?.trackingProperties)
                }
            }
        }
    }

    /**
     * The error's class name; a FallbackError has no type of its own and reports "unknown".
     */
    private fun getErrorType(error: BookingStepError): String =
        if (error is FallbackError) "unknown" else error::class.java.simpleName
}
