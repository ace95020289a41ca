/*
 * Turns the autocomplete, search and driver-details screen callbacks into tracking events, and
 * hands every other Tracker member to the injected tracker. Each event is contextualized,
 * optionally filled with arguments by a Trackable, then tracked.
 */
package com.eldevan.ground.tracking

import com.eldevan.ground.autocomplete.AutocompleteFragment
import com.eldevan.ground.driver.details.AddDriverDetailsActivity
import com.eldevan.ground.search.SearchFragment
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.Trackable

class GroundTrackingImpl(tracker: Tracker) :
    AutocompleteFragment.Tracker,
    SearchFragment.Tracker,
    AddDriverDetailsActivity.Tracker,
    com.eldevan.tracking.Tracker by tracker {

    override fun onSearchSuggestionTapped(trackable: Trackable?) {
        // A null trackable sends nothing; otherwise it fills the event's arguments before
        // tracking.
        trackable?.let {
            val shell = GroundTrackingEvent.TAPPED_SEARCH_SUGGESTION.contextualize()
            it.trackingArgs(shell)
            shell.track()
        }
    }

    override fun onViewedAutocomplete() {
        val shell = GroundTrackingEvent.CAR_VIEW_SEARCH.contextualize()
        GroundViewSearchTrackable().trackingArgs(shell)
        shell.track()
    }

    /**
     * A search view is recorded as the same event as an autocomplete view.
     */
    override fun onViewedSearch() = onViewedAutocomplete()

    override fun onViewedDriverDetails() {
        GroundTrackingEvent.CAR_VIEWED_DRIVER_DETAILS.contextualize().track()
    }

}
