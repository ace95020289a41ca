/*
 * Turns each effect from the exchange price quote view model into tracking calls, navigation
 * through the trip exchange coordinator, or an error dialog. The view model, coordinator and
 * tracker are resolved lazily from the activity's injection scope, and the dialog factory from the
 * Koin root scope, so nothing is looked up until first use.
 */
package com.eldevan.mountainview.air.selfserve.exchange.pricequote

import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.eldevan.air.exchange.pricequote.Effect
import com.eldevan.air.exchange.pricequote.ExchangePriceQuoteViewModel
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.mountainview.air.selfserve.exchange.ExchangeFlightTracker
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

import org.koin.android.ext.android.getKoin

class ExchangePriceQuoteActivity : com.eldevan.air.exchange.pricequote.ExchangePriceQuoteActivity() {

    /**
     * Resolved from the root scope on the first read of the override below, then cached by lazy.
     */
    private val runningBunnyDialogFactoryLazy = lazy { getKoin().rootScope.get<RunningBunnyDialogFactory>() }
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory get() =  runningBunnyDialogFactoryLazy.value

    /**
     * Scoped lookups stay unresolved until first access, so an activity finished on an invalid
     * scope need not touch them.
     */
    private val viewModelLazy = unsafeInjectScoped<ExchangePriceQuoteViewModel>()
    override val viewModel: ExchangePriceQuoteViewModel get() = viewModelLazy.value

    private val coordinatorLazy = unsafeInjectScoped<TripExchangeCoordinator>()
    private val trackerLazy = unsafeInjectScoped<ExchangeFlightTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() only schedules the close, so super.onCreate has already run by the time the
        // scope is found invalid.
        if (isScopeInvalid()) finish()
    }

    /**
     * The when covers five effect kinds, and each branch touches its lazy dependency only when
     * that effect arrives.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.onStart -> {
                trackerLazy.value.trackExchangeViewedPriceConfirmation(effect.price, effect.exchangeOption)
            }
            is Effect.onSuccess -> {
                // The first argument is true only for a SUCCESS result, so any other result passes
                // false; the sixth argument is always true and the last always null here.
                trackerLazy.value.onCompletedRequestSelfServe(
                    effect.bookingResult == ExchangePriceQuoteProvider.ExchangeBookResult.SUCCESS,
                    effect.dates,
                    effect.departureCode,
                    effect.arrivalCode,
                    effect.price,
                    true,
                    effect.exchangeOption,
                    effect.exchangeOutbound,
                    effect.exchangeInbound,
                    null
                )

                if (effect.bookingResult == ExchangePriceQuoteProvider.ExchangeBookResult.SUCCESS) {
                    // Example: an FTC option that books successfully opens the success screen
                    // named FTCExchangeSuccess, while any other option uses exchangeSuccess.
                    val screenName = when (effect.exchangeOption) {
                        is TripExchangeManager.ExchangeOption.FTC -> "FTCExchangeSuccess"
                        else -> "exchangeSuccess"
                    }
                    // The booked change stands among the user's itineraries, whose trip details the success screen opens.
                    SavedItem.Itineraries.value.reload()
                    coordinatorLazy.value.navigator.exchangeBookSuccess(effect.pnr, effect.email, effect.price, screenName)
                } else {
                    // Any non-SUCCESS result lands here and opens the pending screen, named
                    // FTCTripExchange for an FTC option and exchangePending otherwise.
                    val screenName = when (effect.exchangeOption) {
                        is TripExchangeManager.ExchangeOption.FTC -> "FTCTripExchange"
                        else -> "exchangePending"
                    }
                    coordinatorLazy.value.navigator.exchangeBookPending(effect.pnr, screenName)
                }
            }
            is Effect.onCancel -> {
                // Navigation back to the itinerary is requested before the denial is tracked.
                coordinatorLazy.value.navigator.goBackToItinerary()
                trackerLazy.value.trackExchangeDeniedRequestSelfServe(
                    effect.price,
                    effect.exchangeOption
                )
            }
            Effect.onPriceBreakdown -> coordinatorLazy.value.navigator.openPricebreakdown()
            // A failure shows a dialog and stays on this screen without navigating.
            Effect.onFailure -> showErrorDialog()
        }
    }

    private fun showErrorDialog() {
        val dialogBuilder = ErrorDialog.Builder(this).apply {
            setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
            setTitle(com.eldevan.ground.api.R.string.default_error_alert_title)
            setMessage(getString(com.eldevan.mountainview.play.R.string.exchange_error))
            setCancelable()
        }
        // The close button is attached to the built dialog rather than to the builder, and it only
        // dismisses the dialog.
        dialogBuilder.create().apply {
            setButton(
                AlertDialog.BUTTON_NEUTRAL,
                getString(com.eldevan.remote_ui.R.string.close_dialog)
            ) { _, _ -> dismiss() }
        }.show()
    }
}
