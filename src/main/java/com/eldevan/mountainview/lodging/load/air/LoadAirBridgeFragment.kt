/*
 * Shows a modal loading dialog while the scoped view model loads, and reacts to its state. On
 * success it records the travel dates and passes them to the search coordinator for the hotels
 * list. On failure it reports a lodging load error to the coordinator.
 */
package com.eldevan.mountainview.lodging.load.air

import android.os.Bundle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.HotelsCalendarTracker
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped

class LoadAirBridgeFragment : RunningBunnyDialog(
    "loadAirBridge",
    R.string.fetching_latest_prices,
    false,
    Loader.Behavior.Modal,
) {

    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()

    private val viewModel: LoadAirBridgeViewModel by unsafeInjectScoped()
    private val coordinator: SearchHotelsCoordinator by unsafeInjectScoped()
    private val calendarTracker: HotelsCalendarTracker by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is bound to this fragment's lifecycle, so it is registered once per
        // creation.
        viewModel.state.observe(this) { state ->
            when (state) {
                is State.Loaded -> {
                    // Both end states close the dialog before tracking or handing control to the
                    // coordinator.
                    dismiss()
                    calendarTracker.trackDateSelected(state.travelDates)
                    coordinator.hotelsDatesSelected(
                        state.travelDates,
                        SearchTargetScreen.HotelsList,
                        true
                    )
                }
                State.Failure -> {
                    dismiss()
                    coordinator.onLodgingLoadError()
                }
                // The dialog is already showing its loader, so nothing changes here.
                State.Loading -> {
                    // do nothing
                }
            }
        }
    }
}
