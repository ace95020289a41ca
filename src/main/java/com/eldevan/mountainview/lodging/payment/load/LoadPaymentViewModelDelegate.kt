/*
 * Runs a lodging purchase once, when the delegate is built, and turns its outcome into a loading,
 * success or failure screen state. The init block picks the purchase call, turns any stream error
 * into PurchaseResponse.Error and enqueues the reducer from onPurchaseComplete, which builds the
 * next InnerState from the response. For some payment errors that come with a remote UI handler,
 * extractLink builds a modal link from the payment methods held by
 * LodgingPaymentErrorModalManager, and the context's error modal handler is called up to a retry
 * limit. mapState turns InnerState into ViewState, and a failure state carries restartBooking,
 * which emits a restart effect.
 */
package com.eldevan.mountainview.lodging.payment.load

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.lodging.booking.model.PurchaseResponse
import com.eldevan.mountainview.lodging.booking.model.SlimLodgingReservation
import com.eldevan.mountainview.lodging.booking.quote.TeamBuyBookDetails
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.context.BookingLaunchContext
import com.eldevan.mountainview.lodging.context.RemoteUIErrorModalData
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.lodging.model.PaymentErrorModalRequest
import com.eldevan.mountainview.lodging.manager.LodgingPaymentErrorModalManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.lodging.payment.viewmodel.PurchaseReference
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class LoadPaymentViewModelDelegate(
    bookingManager: BookingManager,
    purchaseReference: PurchaseReference,
    private val bookingHotelContext: BookingHotelContext,
    private val bookingLaunchContext: BookingLaunchContext,
    private val lodgingSettings: LodgingSettings,
    private val loadPaymentTracker: LoadPaymentTracker,
    private val paymentErrorModalManager: LodgingPaymentErrorModalManager,
) : BaseMviDelegate<LoadPaymentViewModelDelegate.InnerState, ViewState, Effect>() {

    /**
     * State owned by this delegate: loading is true only until the purchase reducer runs;
     * ignoreRemoteuiHandler and isRemoteuiModalFailure record which payment-error branch produced
     * the failure.
     */
    data class InnerState(
        val loading: Boolean,
        val reservation: SlimLodgingReservation?,
        val error: Exception?,
        val ignoreRemoteuiHandler: Boolean,
        val isRemoteuiModalFailure: Boolean,
    )

    // region INITIALIZATION

    // Booking mode ordinal 3 starts a new team buy, so there is no team to join
    private val teamBuyDetails =if (bookingHotelContext.bookingMode.ordinal == 3) null else bookingHotelContext.teamBuyTeamDetails

    /**
     * The purchase starts as soon as the delegate is constructed; enqueue receives a single stream
     * whose one mapped item is a reducer.
     */
    init {
        enqueue(
            when {
                // BookingManager.purchaseLodging has no field for the tip, VIP support or installment plan, so neither path sends them.
                purchaseReference.useAttachments -> bookingManager
                    .purchaseLodging(
                        acceptedTC = null,
                        paymentMethod = purchaseReference.unifiedPaymentMethod,
                        personId = purchaseReference.personId,
                        ancillaries = purchaseReference.chosenProtection,
                        teamBuyDetails = when {
                            // This case is checked first, so a start request wins over any stored
                            // team, and no Join is sent in that mode.
                            bookingHotelContext.bookingMode.ordinal == 3 -> TeamBuyBookDetails.Start(2)
                            teamBuyDetails != null -> TeamBuyBookDetails.Join(teamBuyDetails.teamId)
                            else -> null
                        },
                        teamBuyOpaqueShopRequest = null,
                    )
                else -> bookingManager
                    .purchaseLodging(
                        acceptedTC = null,
                        paymentMethod = purchaseReference.unifiedPaymentMethod,
                        personId = purchaseReference.personId,
                        ancillaries = purchaseReference.chosenProtection,
                        teamBuyDetails = when {
                            bookingHotelContext.bookingMode.ordinal == 3 -> TeamBuyBookDetails.Start(2)
                            bookingHotelContext.teamBuyTeamDetails != null -> TeamBuyBookDetails.Join(bookingHotelContext.teamBuyTeamDetails!!.teamId)
                            else -> null
                        },
                        teamBuyOpaqueShopRequest = null,
                    )
            }
                .onErrorReturn { throwable ->
                    loadPaymentTracker.trackError(throwable)
                    // A non-Exception throwable becomes an Error with a null serverException,
                    // which ends in the generic Failure with a null error.
                    PurchaseResponse.Error(throwable as? Exception)
                }
                .map { response ->
                    onPurchaseComplete(response)
                }
        )
    }

    /**
     * Starting with loading = true makes mapState report Loading until the purchase reducer is
     * applied.
     */
    override val initialChange = asChange(
        InnerState(
            loading = true,
            reservation = null,
            error = null,
            ignoreRemoteuiHandler = false,
            isRemoteuiModalFailure = false,
        )
    )

    // endregion

    private fun onPurchaseComplete(response: PurchaseResponse): (InnerState) -> Change<InnerState, Effect> = { state ->
        when (response) {
            is PurchaseResponse.PurchaseSuccess ->
                InnerState(
                    loading = false,
                    reservation = response.reservation,
                    error = state.error,
                    ignoreRemoteuiHandler = state.ignoreRemoteuiHandler,
                    isRemoteuiModalFailure = state.isRemoteuiModalFailure,
                ).let { newState ->
                    when {
                        // The DeleteTeam effect carries a lambda that removes the joined team's
                        // entry from the team buy repository; a successful booking without team
                        // details emits no effect.
                        teamBuyDetails == null -> asChange(newState)
                        else -> withEffects(newState, Effect.DeleteTeam { lodgingSettings.teamBuyRepository.delete(teamBuyDetails.teamId) })
                    }
                }

            else -> null
        } ?: if (response is PurchaseResponse.Error) {
            (response.serverException as? DetailedServerException)
                ?.let { exception ->
                    extractLink(exception)?.let { link ->
                        bookingHotelContext.handledBookRemoteUIErrorModal?.let { handler ->
                            when {
                                // The counter lives on the shared bookingHotelContext and is
                                // incremented before the comparison, so the first two link-bearing
                                // errors (count 1, then 2) call the handler and give
                                // RemoteuiModalFailure; the third (count 3) falls through to a
                                // Failure with ignoreRemoteuiHandler = true, as happens when no
                                // handler is set. If extractLink returns null, the generic failure
                                // below is used instead.
                                ++bookingHotelContext.bookRemoteuiErrorModalRetriesCount <= 2 -> {
                                    handler.invoke(RemoteUIErrorModalData(exception = exception, handledRemoteUILink = link))
                                    asChange(InnerState(loading = false, reservation = null, error = exception, ignoreRemoteuiHandler = false, isRemoteuiModalFailure = true))
                                }

                                else -> null
                            }
                        }
                            ?: asChange(InnerState(loading = false, reservation = null, error = exception, ignoreRemoteuiHandler = true, isRemoteuiModalFailure = false))
                    }
                }
                ?: asChange(
                    InnerState(
                        loading = false,
                        reservation = null,
                        error = response.serverException,
                        ignoreRemoteuiHandler = false,
                        isRemoteuiModalFailure = false,
                    )
                )

        } else {
            // A response that is neither a success nor an Error leaves the state unchanged, so
            // loading stays true.
            asChange(state)
        }
    }

    // Builds the remote UI modal link for payment errors, with the payment methods attached as its body
    private fun extractLink(exception: DetailedServerException): JsonObject? {
        // CardDeclined is sent as the PaymentError type; any other code yields no link.
        val type = when (exception.code) {
            "FraudAutoReject" -> PaymentErrorModalRequest.PaymentErrorType.FraudAutoReject
            "PaymentError" -> PaymentErrorModalRequest.PaymentErrorType.PaymentError
            "CardDeclined" -> PaymentErrorModalRequest.PaymentErrorType.PaymentError
            "InsufficientFunds" -> PaymentErrorModalRequest.PaymentErrorType.InsufficientFunds
            else -> return null
        }
        // Only errors whose handler is a RemoteUi handler can open the modal.
        val remoteUi = exception.errorHandler as? DetailedServerException.ErrorHandler.RemoteUi ?: return null
        val getPaymentMethodsManager = paymentErrorModalManager.getPaymentMethodsManager
        val selectedPaymentMethod = getPaymentMethodsManager.selectedPaymentMethod
        val availablePaymentMethods = getPaymentMethodsManager.availablePaymentMethods
        // Without a selected method that has an opaque value there is no link; available methods
        // lacking one are simply dropped.
        val selectedMethod = selectedPaymentMethod?.opaqueValue?.let { JsonParser.parseString(it).asJsonObject } ?: return null
        val availableMethods = availablePaymentMethods.mapNotNull { method ->
            method.opaqueValue?.let { JsonParser.parseString(it).asJsonObject }
        }
        val body = paymentErrorModalManager.gson
            .toJsonTree(PaymentErrorModalRequest(type, selectedMethod, availableMethods))
            .asJsonObject
        val link = remoteUi.link
        // The request body is stored under the "body" key of the handler's link object, and that
        // object is returned.
        link.add("body", body)
        return link
    }

    /**
     * The order of the checks matters: a reservation is only shown once loading is false, and the
     * remote UI modal state takes precedence over the plain Failure.
     */
    override fun mapState(innerState: InnerState): ViewState =
        when {
            innerState.loading -> ViewState.Loading
            innerState.reservation != null -> ViewState.Success(innerState.reservation, bookingHotelContext.entryPoint)
            innerState.isRemoteuiModalFailure -> ViewState.RemoteuiModalFailure
            else -> ViewState.Failure(innerState.error, innerState.ignoreRemoteuiHandler, ::restartBooking)
        }

    /**
     * Passed to ViewState.Failure as a callback, so the view decides when a restart happens.
     */
    private fun restartBooking() {

        // The reducer keeps the current state and only emits the effect: a cover launch restarts
        // to that cover context, and every other launch restarts to home.
        enqueue {
            withEffects(
                it,
                when (val launchContext = bookingLaunchContext) {
                    is BookingLaunchContext.CoverContext -> Effect.RestartToCover(launchContext)
                    else -> Effect.RestartToHome
                }
            )
        }
    }
}
