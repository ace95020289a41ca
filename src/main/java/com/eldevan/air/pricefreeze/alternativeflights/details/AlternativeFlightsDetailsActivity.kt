/*
 * Shows an alternative flight's details by binding a scoped view model's loaded state into a
 * data-bound layout and reacting to the effects it emits. Creation inflates the layout and
 * finishes the activity if the injection scope is no longer valid. Post-creation wires the state,
 * a time formatter and the lifecycle owner into the binding, then observes effects. Segment-detail
 * and confirmation effects are passed on to the shared coordinator, while a submit effect shows a
 * loading dialog that confirmation later hides.
 */
package com.eldevan.air.pricefreeze.alternativeflights.details

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsCoordinator
import com.eldevan.air.pricefreeze.databinding.ActivityAlternativeFlightsDetailsBinding
import com.eldevan.air.pricefreeze.similarflights.details.Effect
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

/**
 * Remote UI navigation calls are handed to an entry-point delegate rather than implemented here.
 */
class AlternativeFlightsDetailsActivity : HopperCoreActivity(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    override val transitionStyle get() = TransitionStyle.Push

    lateinit var bindings: ActivityAlternativeFlightsDetailsBinding

    private val viewModel by unsafeInjectScoped<AlternativeFlightsDetailsViewModel>()
    private val coordinator by unsafeInjectScoped<AlternativeFlightsCoordinator>()

    init {
        initialize(this, getLogger(AlternativeFlightsDetailsActivity::class.java.simpleName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_alternative_flights_details)
        if (isScopeInvalid()) finish()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Null and not-yet-loaded states are dropped, so the layout only ever receives loaded values.
        bindings.setState(viewModel.state.mapNotNull {
            it as? AlternativeFlightsDetailsViewModel.State.Loaded
        })
        bindings.setTimeFormatter(TimeFormatter(this))

        // Lets the binding observe the state with this activity's lifecycle, so later values reach
        // the layout.
        bindings.lifecycleOwner = this

        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.OpenAlternativeFlightWithSegmentDetails -> coordinator.onFlightWithSegmentDetailsSelected()
                is Effect.SubmitAlternativeFlightLoading -> showLoadingDialog()
                is Effect.Confirmed -> {
                    // The dialog shown for the submit effect is dismissed before the coordinator
                    // moves on to the confirmed trip.
                    hideLoadingDialog()
                    coordinator.onTripConfirmed()
                }
            }
        }
    }
}
