/*
 * Connects a search view model to a Compose screen: onCreateView subscribes to the model's
 * effects, then returns a ComposeView that draws the search content in MdcTheme. Effects are
 * routed by type: date selection and search go to the coordinator, suggestion taps go to the
 * tracker, and time requests open a dialog whose choice goes back through the effect's callback.
 * Subclasses supply all four dependencies.
 */
package com.eldevan.ground.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.tracking.event.Trackable
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

abstract class SearchFragment : Fragment(), NavigationHandler {
    abstract val coordinator: SearchCoordinator
    abstract val tracker: Tracker
    abstract val viewModel: SearchViewModel
    abstract val presentation: NavigationPresentation

    /**
     * Analytics hooks: the suggestion hook receives the effect's nullable trackable properties
     * unchanged, and onViewedSearch fires from onViewCreated.
     */
    interface Tracker {
        fun onSearchSuggestionTapped(trackable: Trackable?)

        fun onViewedSearch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view registers one fresh observer rather than stacking them.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.OnDateSelectionTapped -> coordinator.onDateSelectionTapped(
                    pickUpLocation = effect.pickUpLocation,
                    dropOffLocation = effect.dropOffLocation,
                    pickUpDate = effect.pickUpDate,
                    dropOffDate = effect.dropOffDate,
                    pickUpTime = effect.pickUpTime,
                    dropOffTime = effect.dropOffTime,
                    age = effect.age,
                )
                is Effect.OnSearchSuggestionTapped -> tracker.onSearchSuggestionTapped(effect.trackableProperties)
                is Effect.OpenTimePickerDialog -> {
                    val selectedTime = effect.selectedTime

                    // The chosen hour and minute return through effect.onTimeChanged. The dialog
                    // opens at selectedTime and uses 24-hour style when the device setting asks
                    // for it.
                    TimePickerDialog.newInstance(
                        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
                            effect.onTimeChanged(hourOfDay, minute)
                        },
                        selectedTime.hour,
                        selectedTime.minute,
                        android.text.format.DateFormat.is24HourFormat(requireContext()),
                    ).apply {
                        // Only times from effect.minimumTime onward are selectable, in steps set
                        // by the interval's hour and minute.
                        setMinTime(effect.minimumTime)
                        effect.interval.also { interval ->
                            setTimeInterval(interval.hour, interval.minute)
                        }
                    }.show(parentFragmentManager, TIMEPICKER_TAG)
                }
                is Effect.OnSearch -> coordinator.performSearch(
                    pickUpLocation = effect.pickUpLocation,
                    dropOffLocation = effect.dropOffLocation,
                    pickUpDateTime = effect.pickUpDateTime,
                    dropOffDateTime = effect.dropOffDateTime,
                    age = effect.age,
                )
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    SearchFragmentContent(fragment = this@SearchFragment)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires on every view creation, so coming back from the back stack with a rebuilt view
        // counts as another view.
        tracker.onViewedSearch()
    }

    companion object {
        /**
         * Built from the abstract class name, for example
         * "com.eldevan.ground.search.SearchFragment.TimePicker", so every subclass uses the same
         * tag.
         */
        val TIMEPICKER_TAG = SearchFragment::class.java.name + ".TimePicker"
    }
}
