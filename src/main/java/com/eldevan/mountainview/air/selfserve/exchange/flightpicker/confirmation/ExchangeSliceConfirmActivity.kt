/*
 * Hosts the confirmation screen for one slice of a trip exchange. The Koin module builds two
 * things for the activity. One is its view model, made through ViewModelFactory. The other is
 * ExchangeSliceConfirmationActivityParams, made from the activity's intent extras. The activity
 * reads its mode and fare ids from those extras. When a ConfirmationSelected effect arrives, it
 * tells the coordinator's navigator where to go next and then finishes.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.FareSelection
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.SliceConfirmationActivity
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.navigation.unsafeInjectScoped

import org.koin.dsl.module

val exchangeSliceConfirmationActivityModule = module {
    // ViewModelProvider keeps one view model per activity store, so ViewModelFactory only runs
    // when no ExchangeSliceViewModel is held yet.
    factory { (activity: SliceConfirmationActivity<*>) ->
        ViewModelProvider(activity, ViewModelFactory(activity)).get<ExchangeSliceViewModel>()
    }

    factory { (activity: ExchangeSliceConfirmActivity) ->
        val fareSelection = requireNotNull(activity.fareSelection) { "The fare id must not be null in Activity: $activity" }
        // Only OUTBOUND_DETAILS disables confirming. A missing mode gives null, which still counts
        // as confirmable.
        val canConfirm = activity.mode != ExchangeSliceConfirmActivity.Mode.OUTBOUND_DETAILS
        ExchangeSliceConfirmationActivityParams(fareSelection, canConfirm)
    }
}

/**
 * Confirms one slice of a trip exchange. The navigator starts it with the mode, the fare id and, for
 * an inbound confirmation, the outbound fare id.
 */
class ExchangeSliceConfirmActivity : SliceConfirmationActivity<Unit>() {

    enum class Mode {
        OUTBOUND_CONFIRMATION,
        INBOUND_CONFIRMATION,
        OUTBOUND_DETAILS
    }

    /**
     * This is null when the extra is absent or is not a Mode.
     */
    val mode: Mode?
        get() = intent.getSerializableExtra("EXTRA_MODE") as? Mode

    /**
     * Null when the activity was started without a fare id.
     */
    val fareSelection: FareSelection?
        get() {
            val fareId = intent.getStringExtra("EXTRA_FARE_ID") ?: return null
            val outboundFareId = intent.getStringExtra("EXTRA_OUTBOUND_FARE_ID")
            // An inbound selection needs both INBOUND_CONFIRMATION and an outbound id. For
            // example, inbound mode with no outbound id falls back to an outbound selection of the
            // fare id.
            return if (mode == Mode.INBOUND_CONFIRMATION && outboundFareId != null) {
                FareSelection.InboundFareSelection(Fare.Id(fareId), Fare.Id(outboundFareId))
            } else {
                FareSelection.OutboundFareSelection(Fare.Id(fareId))
            }
        }

    override val viewModel: ExchangeSliceViewModel by unsafeInjectScoped()
    private val coordinator: TripExchangeCoordinator by unsafeInjectScoped()

    override val bannersViewModel: BannersViewModel by lazy(BannersViewModelProvider)
    override val bannersCoordinator: BannersCoordinator by lazy(BannersCoordinatorProvider)
    override val bannersTracker: BannersTracker by lazy(BannersTrackerProvider)

    /**
     * An outbound confirmation of a round trip whose inbound is changed goes on to the inbound
     * search; every other confirmation goes to the price quote.
     */
    override fun consume(effect: Effect<out Unit>) {
        if (effect is Effect.ConfirmationSelected) {
            // A missing extra counts as a round trip.
            val oneWay = intent.getBooleanExtra("EXTRA_ONE_WAY", false)
            if (effect.sliceDirection == SliceDirection.Outbound && !oneWay) {
                // This passes this slice's fare id, or null when the intent has none.
                coordinator.navigator.openFlightSearch(fareSelection?.fareId)
            } else {
                coordinator.navigator.showPriceQuoteLoading()
            }
            // The activity finishes after every ConfirmationSelected and ignores all other
            // effects.
            finish()
        }
    }
}
