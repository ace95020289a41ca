/*
 * Handles one-shot effects from a scoped exchange view model by sending them to a coordinator's
 * navigator and an analytics tracker, and shows a snackbar or dialog when something fails. consume
 * lets the base class handle each effect first, then picks a per-effect action. onActivityResult
 * checks returned results for two boolean extras. onCreate finishes the activity when
 * isScopeInvalid reports the injection scope is not usable, which the view model, coordinator and
 * tracker are injected from.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.eldevan.air.exchange.BaseExchangeFlightActivity
import com.eldevan.air.exchange.Effect
import com.eldevan.air.exchange.ExchangeFlightViewModel
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import org.joda.time.LocalDate
import org.koin.android.ext.android.getKoin

class ExchangeFlightActivity : BaseExchangeFlightActivity() {

    /**
     * Resolved lazily from Koin's root scope, unlike the other dependencies, which come through
     * unsafeInjectScoped.
     */
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by lazy {
        getKoin().rootScope.get<RunningBunnyDialogFactory>()
    }

    override val viewModel: ExchangeFlightViewModel by unsafeInjectScoped()

    private val coordinator: TripExchangeCoordinator by unsafeInjectScoped()

    private val tracker: ExchangeFlightTracker by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        // The base implementation runs before the actions below, so its handling of an effect
        // always comes first.
        super.consume(effect)
        when (effect) {
            is Effect.Cancelled -> coordinator.navigator.openCancelledPreviouslyError(effect.itineraryId.value)
            is Effect.ShowContactAirline -> {
                // close() is called on the navigator before the contact-airline exchange screen is
                // opened for the same itinerary.
                coordinator.navigator.apply {
                    close()
                    showContactAirlineExchange(effect.itineraryId)
                }
            }
            is Effect.OnExchangeOptionLoaded -> tracker.onViewedSelfServeDetails(effect.exchangeOption)
            is Effect.ChangeAirports -> {
                tracker.onTappedExchangeType(
                    effect.exchangeOption,
                    "change_airports",
                    effect.itineraryId.value
                )
                coordinator.navigator.openAirportSelector()
            }
            is Effect.ShowSegmentPicker -> coordinator.navigator.openSegmentPicker()
            is Effect.ShowOneWayFlights,
            is Effect.SkipTwoWayPicker,
            is Effect.FTCExchangeShop -> {
                // These three effects lead to the same loader screen.
                coordinator.navigator.showExchangeFlightLoader()
            }
            is Effect.SearchFlights -> {
                // The search is recorded with both flags false and no third value, then the
                // outbound pick is recorded as automatic, before flight search opens with no
                // argument.
                tracker.onExchangeSearched(
                    false,
                    false,
                    null
                )
                tracker.onMakeSelection(null, "outbound", "automatic")
                coordinator.navigator.openFlightSearch(null)
            }
            is Effect.ChangeDates -> {
                // Only the trip type of the effect's dates is kept: a round trip becomes today and
                // tomorrow (opened on 10 March, that gives 10 to 11 March), and any other type
                // becomes a one-way trip starting today.
                val dates = when {
                    effect.travelDates is TravelDates.RoundTrip -> TravelDates.RoundTrip(
                        LocalDate(),
                        LocalDate().plusDays(1)
                    )
                    else -> TravelDates.OneWay(LocalDate())
                }
                tracker.onTappedExchangeType(
                    effect.exchangeOption,
                    "change_dates",
                    effect.itineraryId.value
                )
                // The date-choice tracking call is passed as the navigator's callback rather than
                // being made here.
                coordinator.navigator.openDateSelector(dates) {
                    tracker.onChooseDates(effect.exchangeOption)
                }
            }
            is Effect.OnExchangeComplete -> {
                if (effect.success) {
                    tracker.onCompletedRequestSelfServe(
                        effect.exchangeDatesChanged,
                        effect.travelDates,
                        effect.exchangeAirportChanged,
                        effect.exchangeDepartCode,
                        effect.exchangeReturnCode,
                        effect.exchangeOption,
                        effect.exchangeOutbound,
                        effect.exchangeInbound
                    )
                    // The first argument is always empty; the second is "FTCTripExchange" for an
                    // FTC exchange option and "Exchange Trip" for any other option.
                    coordinator.navigator.onExchangeSuccess(
                        "",
                        if (effect.exchangeOption is TripExchangeManager.ExchangeOption.FTC) "FTCTripExchange" else "Exchange Trip"
                    )
                } else {
                    // A failed exchange only shows a short snackbar, with no tracking and no
                    // navigation.
                    Snackbar.make(
                        findViewById(android.R.id.content),
                        R.string.request_changes_error,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
            is Effect.OnRouteChange -> tracker.onRouteChange(
                effect.newRoute,
                effect.exchangeOption
            )
            is Effect.OnDateChange -> effect.exchangeOption?.let(tracker::onChooseDates)
            // These effects are listed so the when covers them, but they trigger no action.
            Effect.GetExchangeOptionFailure,
            is Effect.OnSwipeProgress -> {
                // Do nothing here
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks need RESULT_OK and ignore requestCode. The missing-solutions extra is tested
        // first, so if both extras are true, only the snackbar appears.
        if (resultCode == RESULT_OK && data?.getBooleanExtra(
                "EXTRA_MISSING_SOLUTIONS",
                false
            ) == true
        ) {
            Snackbar
                .make(
                    findViewById(android.R.id.content),
                    R.string.not_enough_data_flights,
                    Snackbar.LENGTH_LONG
                )
                .show()
        } else if (resultCode == RESULT_OK && data?.getBooleanExtra(
                "EXCHANGE_SHOP_ERROR",
                false
            ) == true
        ) {
            showExchangeError()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only asks for the activity to close; super.onCreate has already run by this
        // point.
        if (isScopeInvalid()) {
            finish()
        }
    }

    fun showExchangeError() {
        // The dialog cannot be cancelled, so its positive button is the only way to close it. The
        // button is added after create() so that its listener can refer to the dialog itself.
        val exchangeErrorDialog = AlertDialog.Builder(this).apply {
            setIcon(R.drawable.no_availability)
            setTitle(R.string.exchange_error_title)
            setMessage(R.string.exchange_error_subtitle)
            setCancelable(false)
        }.create()
        exchangeErrorDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.modify_itinerary_cta)
        ) { _, _ ->
            exchangeErrorDialog.dismiss()
        }
        exchangeErrorDialog.show()
    }
}
