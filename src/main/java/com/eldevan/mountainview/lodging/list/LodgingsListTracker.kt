/*
 * Lists the analytics events that the lodging list screen reports, on top of the watch events it
 * inherits from WatchTracker. The activity calls most of them, and the list handler reports row
 * taps and gallery swipes. Lodging and travel dates are nullable where a caller may not have them.
 */
package com.eldevan.mountainview.lodging.list

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.smartfilters.SmartFilter
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.watch.model.WatchState

interface LodgingsListTracker : WatchTracker {

    fun viewedList()

    /**
     * timeToLoadMs is the progress dialog's elapsed display time; the activity sends it at most
     * once per load.
     */
    fun loadedList(timeToLoadMs: Long?, hasDealOfTheDay: Boolean)

    fun searched(timeToLoadMs: Long?)

    /**
     * position excludes the header row, and lodging is null when the id could not be resolved.
     */
    fun viewedLodgingInList(position: Int,
                            sortCriteria: SortChoice,
                            travelDates: TravelDates?,
                            lodging: Lodging?)

    fun tappedCarousel(lodging: Lodging,
                       watchState: WatchState,
                       travelDates: TravelDates?)

    fun swipedCarousel(lodging: Lodging,
                       watchState: WatchState,
                       travelDates: TravelDates?)

    fun tappedMap()

    /**
     * Called with the manager's sort criteria once a new sort choice has been applied.
     */
    fun reorderedList(sortCriteria: SortChoice)

    fun tappedSorting()

    fun tappedFilter()

    fun dealOfTheDayUnlocked(dealsExpiresInSecs: Int)

    fun filtersClearedAutomatically()

    fun trackUpdatedSmartFilters(filters: List<SmartFilter>)

    fun trackSmartFilterSelectionChange(filter: SmartFilter?)
}
