/*
 * Reports filter-screen interactions to the shared base tracker, attaching the search-result
 * trackable that it reads from the properties holder on every call. Screen view, reset and apply
 * send a bare event. List, toggle, stepper and slider changes all send the same tapped-option
 * event and differ only in the property map they attach.
 */
package com.eldevan.mountainview.homes.search.list.filter

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_TAPPED_FILTERS_OPTION
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_TAPPED_FILTERS_OPTION_CONFIRM
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_TAPPED_FILTER_OPTIONS_RESET
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent.HOMES_VIEWED_FILTERS
import com.eldevan.mountainview.homes.core.tracking.TrackingPropertiesHolder
import com.eldevan.mountainview.homes.search.list.filters.views.HomesFiltersTracker

/**
 * Keeps no state beyond its two collaborators, and each handler makes exactly one trackEvent call.
 */
public class HomesFiltersTrackerImpl(
    private val trackingPropertiesHolder: TrackingPropertiesHolder,
    private val baseTracker: BaseHomesTracker
) : HomesFiltersTracker {

    public override fun onResetFiltersClicked() {
        baseTracker.trackEvent(
            HOMES_TAPPED_FILTER_OPTIONS_RESET,
            trackingPropertiesHolder.searchResultTrackable
        )
    }

    public override fun onApplyFiltersClicked() {
        baseTracker.trackEvent(
            HOMES_TAPPED_FILTERS_OPTION_CONFIRM,
            trackingPropertiesHolder.searchResultTrackable
        )
    }

    public override fun onFiltersScreenDisplayed() {
        baseTracker.trackEvent(HOMES_VIEWED_FILTERS, trackingPropertiesHolder.searchResultTrackable)
    }

    // -- List filter selections

    public override fun onListSelectionsChanged(label: String, selectionLabels: List<String>) {
        // The selections go in as the list itself, so an empty list still records the filter name
        // with no selections.
        baseTracker.trackEvent(
            HOMES_TAPPED_FILTERS_OPTION,
            mapOf(
                "filter_name" to label,
                "filter_selections" to selectionLabels
            ),
            trackingPropertiesHolder.searchResultTrackable
        )
    }

    // -- Toggle selection

    public override fun onToggleChanged(name: String?, selected: Boolean) {
        // A null name is stored in the map as is, under "filter_name". The stepper handler drops
        // null entries instead.
        baseTracker.trackEvent(
            HOMES_TAPPED_FILTERS_OPTION,
            mapOf(
                "filter_name" to name,
                "filter_selected" to selected
            ),
            trackingPropertiesHolder.searchResultTrackable
        )
    }

    // -- Experimental stepper filter selection

    public override fun onStepperExperimentalSelectionChanged(name: String?, count: String?) {
        // listOfNotNull drops each pair that was skipped for a null value. For example, name
        // "Beds" with a null count gives only {filter_name=Beds}, and if both are null the map is
        // empty.
        baseTracker.trackEvent(
            HOMES_TAPPED_FILTERS_OPTION,
            listOfNotNull(
                name?.let { "filter_name" to it },
                count?.let { "filter_count" to it }
            ).toMap(),
            trackingPropertiesHolder.searchResultTrackable
        )
    }

    // -- Experimental slider filter selection

    public override fun onSliderExperimentalSelectionChanged() {
        baseTracker.trackEvent(
            HOMES_TAPPED_FILTERS_OPTION,
            listOfNotNull<Pair<String, Any>>(
                null,
                null,
                null
            ).toMap(),
            trackingPropertiesHolder.searchResultTrackable
        )
    }
}
