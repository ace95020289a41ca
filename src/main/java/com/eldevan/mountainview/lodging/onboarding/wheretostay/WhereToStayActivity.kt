/*
 * Shows a modal screen whose view comes from view-model state through data binding, and turns
 * one-off view-model effects into navigation. onCreate checks the injected scope, then inflates
 * the layout and observes state with render and effects with consume, both tied to this activity's
 * lifecycle. Effects hand off to the location picker or flight picker coordinators.
 */
package com.eldevan.mountainview.lodging.onboarding.wheretostay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.onboarding.FlightPickerCoordinator
import com.eldevan.mountainview.lodging.onboarding.R
import com.eldevan.mountainview.lodging.onboarding.databinding.ActivityWhereToStayBinding
import com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel.WheretoStayViewModel
import com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel.WheretoStayViewModelMvi.Effect
import com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel.WheretoStayViewModelMvi.State
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class WhereToStayActivity : HopperCoreActivity() {

    private lateinit var bindings: ActivityWhereToStayBinding
    private val wheretoStayViewModel: WheretoStayViewModel by injectScoped()
    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Modal

    private val coordinator: LocationPickerCoordinator by injectScoped()
    private val flightPickerCoordinator: FlightPickerCoordinator by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an invalid scope the activity finishes before bindings is set or any observer is
        // registered, so render can never touch the uninitialized lateinit field.
        if (isScopeInvalid()) {
            finish()
            return
        }
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_where_to_stay)
        wheretoStayViewModel.state.observe(this, ::render)
        wheretoStayViewModel.effect.observe(this, ::consume)
    }

    private fun consume(effect: Effect) {
        // Opening the search bar keeps this screen on the back stack.
        when (effect) {
            is Effect.OpenSearchBar -> coordinator.changeLocationClicked(true, SearchTargetScreen.HotelsList, true)
            is Effect.OpenFlightSearch -> {
                // The flight search is launched before finish, so this screen is closed once the
                // flight flow starts.
                flightPickerCoordinator.launchFlightSearch()
                finish()
            }
        }
    }

    private fun render(state: State) {
        bindings.state = state
    }

    companion object {
        /**
         * The intent carries no extras; the screen gets its data only from the scoped injections.
         */
        fun intent(context: Context): Intent = Intent(
            context,
            WhereToStayActivity::class.java
        )
    }
}
