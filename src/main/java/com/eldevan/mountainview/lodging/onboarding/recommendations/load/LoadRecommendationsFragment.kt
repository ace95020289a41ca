/*
 * Shows a blocking, non-opaque loading dialog while recommendations load, then hands the outcome
 * to the location picker coordinator. The view model's state is observed once the view exists.
 * Success copies the lodgings and stay dates into the coordinator's search hotel context before
 * dismissing and moving on. Failure dismisses and reports a loading error, and Loading leaves the
 * dialog up.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.load

import android.os.Bundle
import android.view.View
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.onboarding.recommendations.load.viewmodel.LoadRecommendationsViewModel
import com.eldevan.mountainview.lodging.onboarding.recommendations.load.viewmodel.State
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class LoadRecommendationsFragment : RunningBunnyDialog(
    "loadRecommendations",
    R.string.purchasing_hotel_loading,
    opaque = false,
    behavior = Behavior.Blocking
) {
    override val tracker by injectScoped<RunningBunnyDialog.Tracker>()
    private val viewmodel by injectScoped<LoadRecommendationsViewModel>()
    private val coordinator by injectScoped<LocationPickerCoordinator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the injection scope is no longer valid, the dialog dismisses itself straight away.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel.state.observe(this, this::render)
    }

    private fun render(viewState: State) {
        when (viewState) {
            is State.Success -> {
                // The context is filled before onRecommendationsLoaded so the next step can read
                // the results and dates.
                coordinator.getSearchHotelContext().searchResult = viewState.lodgings
                coordinator.getSearchHotelContext().selectedDayRange = viewState.stayDates
                dismiss()
                coordinator.onRecommendationsLoaded()
            }
            State.Failure -> {
                dismiss()
                coordinator.onLodgingLoadError()
            }
            State.Loading -> { /* No-op, blocking dialog*/
            }
        }
    }
}
