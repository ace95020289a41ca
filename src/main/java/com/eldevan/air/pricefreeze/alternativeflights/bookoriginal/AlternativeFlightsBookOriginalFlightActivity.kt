/*
 * Shows the view model's loaded state through data binding and turns its effects into coordinator
 * navigation. The coordinator, view model and tracker are resolved lazily from an injected scope.
 * onCreate must set the binding before onPostCreate wires state, formatter and lifecycle into it.
 * Continuing with the frozen flight depends on the launch source from the intent extras: with a
 * source it goes straight to the coordinator, and without one it reports the click to the tracker
 * first.
 */
package com.eldevan.air.pricefreeze.alternativeflights.bookoriginal

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsBookOriginalSource
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsCoordinator
import com.eldevan.air.pricefreeze.databinding.ActivityAlternativeFlightsBookOriginalFlightBinding
import com.eldevan.air.pricefreeze.frozen.FrozenPriceTracker
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

class AlternativeFlightsBookOriginalFlightActivity :
    HopperCoreActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    private val coordinator: AlternativeFlightsCoordinator by unsafeInjectScoped()
    private val viewModel: AlternativeFlightsBookOriginalViewModel by unsafeInjectScoped()
    private val frozenPriceTracker: FrozenPriceTracker by unsafeInjectScoped()

    lateinit var bindings: ActivityAlternativeFlightsBookOriginalFlightBinding

    /**
     * This is read once, on first access. It is null when the activity was started without the
     * sourceKey extra, which selects the tracking branch below.
     */
    private val source: String? by lazy { intent.extras?.getString(sourceKey) }

    init {
        initialize(this, getLogger<AlternativeFlightsBookOriginalFlightActivity>().value)
    }

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(
            this,
            R.layout.activity_alternative_flights_book_original_flight
        )
        // The screen closes when its injected scope is no longer valid, because the properties
        // above are resolved from that scope.
        if (isScopeInvalid()) finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The safe cast turns every non-Loaded state into null, which mapNotNull then drops.
        bindings.setState(viewModel.state.mapNotNull { it as? State.Loaded })
        bindings.setTimeFormatter(TimeFormatter(this))
        // Without a lifecycle owner, the LiveData-backed binding expressions would not update.
        bindings.lifecycleOwner = this

        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.ContinueWithFrozenFlight -> {
                    source?.let {
                        // valueOf throws if the extra holds a name that is not an enum constant.
                        // Both known sources skip tracking and continue directly.
                        when (AlternativeFlightsBookOriginalSource.valueOf(it)) {
                            AlternativeFlightsBookOriginalSource.OUTBOUND_FLIGHT_LIST,
                            AlternativeFlightsBookOriginalSource.INBOUND_FLIGHT_LIST -> {
                                coordinator.continueWithFrozenFlight()
                            }
                        }
                    } ?: run {
                        // This is reached only when no source extra was given. It passes null and
                        // the frozen price's tracking properties to the tracker before navigating.
                        frozenPriceTracker.onContinueClicked(
                            null,
                            effect.frozenPrice.trackingProperties
                        )
                        coordinator.continueWithFrozenFlight()
                    }
                }
                is Effect.OpenFrozenFlightDetailsWithSegments -> {
                    coordinator.onOpenFrozenFlightWithSegmentDetails()
                }
            }
        }
    }

    /**
     * Callers store an enum constant name under this key so that valueOf can parse it. The
     * class-name prefix keeps the key distinct from other extras.
     */
    companion object {
        /**
         * key which will be used to get source to launch this activity. The source will be one of
         * [AlternativeFlightsBookOriginalSource]
         */
        val sourceKey: String = "${AlternativeFlightsBookOriginalFlightActivity::class.java.name}:sourceKey"
    }
}
