/*
 * A one-argument function object whose body depends on classId. Id 0 evaluates a FlowViewModel's
 * class name and an input without logging them, and id 1 adds the tracker's screen name to an
 * analytics wrapper under "screen". Id 2 applies a search configuration picker state: it passes
 * guests and dates to the provider callbacks and the search context, tracks the tap, and returns
 * the state with a navigation effect. Any other id returns a lodging list state with a
 * location-clicked effect.
 */
package com.eldevan.mountainview.flow_redux

import com.eldevan.compose.views.calendar.model.Selection
import com.eldevan.mountainview.air.selfserve.TripDetailTrackerImpl
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerView
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class FlowViewModelLambda2(
    private val owner: Any,
    private val classId: Int
) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        val ownerClass = owner
        return when (classId) {
            0 -> {
                val input = p1 as Input
                // Only evaluates the class name and the input; no log output is produced.
                (ownerClass as FlowViewModel<*, *, *, *>)::class.simpleName
                input.toString()
                Unit
            }
            1 -> {
                val obj = p1 as ContextualMixpanelWrapper
                return obj.put("screen", (ownerClass as TripDetailTrackerImpl).screenName)
            }
            2 -> {
                val input = p1 as SearchConfigurationPickerViewDelegate.InnerState
                return input.run {
                    // True when at least one pet is counted. For example, petsCount 2 gives true
                    // and 0 gives false, and this value fills the third guest argument in both the
                    // callback and HomesGuests.
                    val rooms = input.petsCount > 0
                    val homesGuests = HomesGuests(input.adultCount, input.childCount, rooms)
                    (ownerClass as SearchConfigurationPickerViewDelegate).run {
                        // The callback is optional and is skipped when unset, while the search
                        // context is updated regardless.
                        provider.onGuestSelected?.invoke(input.adultCount, input.childCount, rooms)
                        homesSearchContextManager.updateGuestCount(homesGuests)
                        var travelDates: TravelDates? = null
                        (input.datesSelection as? Selection.DateRange)?.let {
                            val from = it.from
                            val to = it.to
                            if(from != null && to != null) {
                                travelDates = TravelDates(startDay = from, endDay = to)
                            }
                        }
                        travelDates?.run {
                            provider.onTravelDatesSelected?.invoke(travelDates!!)
                            homesSearchContextManager.selectTravelDates(travelDates!!)
                        }
                        // DatesTab and TwoTabs record an apply only when a full date range was
                        // chosen, while GuestsTab records the guests with or without dates.
                        when (pickerSettings) {
                            is PickerSettings.DatesTab -> {
                                if(travelDates != null) tracker.tappedApplyDates(travelDates!!.startDay, travelDates!!.endDay)
                            }
                            is PickerSettings.GuestsTab -> {
                                tracker.tappedApplyGuests(homesGuests)
                            }
                            is PickerSettings.TwoTabs -> {
                                if(travelDates != null) tracker.tappedApply(homesGuests, travelDates!!.startDay, travelDates!!.endDay)
                            }
                        }
                        // This when's value is what invoke returns. CLOSE attaches Close and
                        // OPEN_SEARCH_RESULTS_SCREEN attaches OpenSearchList to the input state.
                        when (pickerSettings.navigationMode) {
                            NavigationMode.CLOSE -> {
                                withEffects(input, SearchConfigurationPickerView.Effect.Close)
                            }
                            NavigationMode.OPEN_SEARCH_RESULTS_SCREEN -> {
                                withEffects(input, SearchConfigurationPickerView.Effect.OpenSearchList)
                            }
                        }
                    }
                }

            }
            else -> {
                // Ids other than 0, 1 and 2 land here. The state and LocationClicked go to the
                // delegate's withEffects, and its result is returned.
                val input = p1 as LodgingListViewModelDelegate.InnerState
                (ownerClass as LodgingListViewModelDelegate).withEffects(input, LodgingListView.Effect.LocationClicked)
            }
        }
    }
}
