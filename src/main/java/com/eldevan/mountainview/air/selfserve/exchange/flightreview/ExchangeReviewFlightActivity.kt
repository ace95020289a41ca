/*
 * Turns effects from the exchange review screen into navigation, analytics calls and an error
 * snackbar. The view model, coordinator and tracker are all lazy. The view model is built with the
 * ReviewScreen read from the "SCREEN_TYPE_ID" intent extra. The coordinator's navigator opens
 * every follow-up screen. onCreate finishes the activity as soon as isScopeInvalid reports true.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightreview

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import com.eldevan.air.exchange.review.BaseExchangeReviewFlightActivity
import com.eldevan.air.exchange.review.Effect
import com.eldevan.air.exchange.review.ExchangeReviewFlightViewModel
import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightTracker
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ExchangeReviewFlightActivity : BaseExchangeReviewFlightActivity() {

    private val runningBunnyDialogFactoryLazy: Lazy<RunningBunnyDialogFactory> = inject()
    /**
     * The intent extra is read and cast to ReviewScreen only when viewModel is first accessed, not
     * when the activity is constructed.
     */
    private val viewModelLazy: Lazy<ExchangeReviewFlightViewModel> = unsafeInjectScoped<ExchangeReviewFlightViewModel> { parametersOf(intent.getSerializableExtra("SCREEN_TYPE_ID") as ReviewScreen) }
    private val coordinatorLazy: Lazy<TripExchangeCoordinator> = unsafeInjectScoped()
    private val trackerLazy: Lazy<ExchangeFlightTracker> = unsafeInjectScoped()

    override val viewModel: ExchangeReviewFlightViewModel by viewModelLazy
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by runningBunnyDialogFactoryLazy

    override fun consume(effect: Effect) {
        // The when has no else branch, so any effect that matches none of these cases is ignored.
        when {
            // The same SCREEN_TYPE_ID extra is read again here, so flight details open for the
            // screen type the view model was built with.
            effect is Effect.FlightDetails -> coordinatorLazy.value.navigator.openFlightDetails(intent.getSerializableExtra("SCREEN_TYPE_ID") as ReviewScreen)
            effect is Effect.OnExchangeComplete -> {
                // Only a successful exchange is tracked and navigated onward; a failure only shows
                // a short snackbar on the content view and leaves this screen open.
                if (effect.success) {
                    trackerLazy.value.onCompletedRequestSelfServe(effect.success,
                            effect.travelDates,
                            effect.exchangeDepartCode,
                            effect.exchangeReturnCode,
                            effect.price,
                            effect.exchange,
                            effect.exchangeOption,
                            effect.exchangeOutbound,
                            effect.exchangeInbound,
                            effect.trackable)
                    // The second argument labels the exchange: an FTC exchange option passes
                    // "FTCTripExchange", and every other option passes "Exchange Trip".
                    coordinatorLazy.value.navigator.onExchangeSuccess(effect.pnr, if (effect.exchangeOption is TripExchangeManager.ExchangeOption.FTC) "FTCTripExchange" else "Exchange Trip")
                } else {
                    Snackbar.make(findViewById(android.R.id.content), R.string.request_changes_error, Snackbar.LENGTH_SHORT).show()
                }
            }
            effect is Effect.TrackReviewScreen -> trackerLazy.value.trackReviewDetails(effect.changeOutbound, effect.changeInbound, effect.trackable, effect.rebook, effect.price)
            effect is Effect.PaymentBreakdown -> {
                trackerLazy.value.trackExchangeFareDetails(
                        effect.outbound,
                        effect.inbound,
                        effect.price,
                        effect.option,
                )
                // The fare details are tracked before the price breakdown screen opens.
                coordinatorLazy.value.navigator.openPricebreakdown()
            }
            effect is Effect.SubmitExchangeShop -> coordinatorLazy.value.navigator.openPriceQuote()
            // Closing the state machine is handled exactly like a back press.
            effect is Effect.StateMachineClosed -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate still runs first, and finish only schedules the activity to close, so
        // onCreate returns normally.
        if (isScopeInvalid()) finish()
    }
}
