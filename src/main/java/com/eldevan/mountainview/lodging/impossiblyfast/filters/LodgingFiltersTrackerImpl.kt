/*
 * Sends filter-screen analytics through the BaseLodgingTracker's trackEvent, using one event type
 * for each screen action. Every selection change goes out as HOTEL_CHANGED_FILTER_SELECTION, and
 * the property map changes by filter kind. List changes send the name and all selected labels.
 * Chart and choice changes send only the labels that are not null.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class LodgingFiltersTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
    LodgingFiltersTracker {

    /**
     * This override sets the lodging tracking store categories for this tracker: place, search and
     * availability, filters and entry point.
     */
    override val defaultTrackableTypes: Array<LodgingTrackingStore.TrackableType> = arrayOf(
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        LodgingTrackingStore.TrackableType.ENTRY_POINT
    )

    override fun onFiltersScreenDisplayed() {
        trackEvent(
            LodgingTrackingEvent.HOTEL_VIEWED_FILTERS
        )
    }

    override fun onListSelectionsChanged(
        label: String,
        selectionLabels: List<String>
    ) {
        // The whole selection list goes in as one property value under filter_selections.
        trackEvent(
            LodgingTrackingEvent.HOTEL_CHANGED_FILTER_SELECTION,
            mapOf("filter_name" to label, "filter_selections" to selectionLabels)
        )
    }

    override fun onSliderExperimentalSelectionChanged() {
    }

    override fun onStepperExperimentalSelectionChanged() {
    }

    override fun onChartSelectionChanged(
        identifier: String?,
        minLabel: String?,
        maxLabel: String?
    ) {
        // Null labels become null pairs, and filterNotNull drops them before toMap. For example,
        // identifier "price", minLabel null and maxLabel "200" give {filter_name=price,
        // filter_max=200}.
        trackEvent(
            LodgingTrackingEvent.HOTEL_CHANGED_FILTER_SELECTION,
            arrayOf(
                identifier?.let { "filter_name" to it },
                minLabel?.let { "filter_min" to it },
                maxLabel?.let { "filter_max" to it }
            ).filterNotNull().toMap()
        )
    }

    override fun onChoiceSelectionChanged(identifier: String?, minLabel: String?) {
        // This is the same null-dropping scheme as for charts, with no filter_max key.
        trackEvent(
            LodgingTrackingEvent.HOTEL_CHANGED_FILTER_SELECTION,
            arrayOf(
                identifier?.let { "filter_name" to it },
                minLabel?.let { "filter_min" to it }
            ).filterNotNull().toMap()
        )
    }

    override fun onResetFiltersClicked() {
        trackEvent(
            LodgingTrackingEvent.HOTEL_RESET_FILTERS
        )
    }

    override fun onApplyFiltersClicked() {
        // Apply uses an event specific to impossibly fast, while reset uses the general
        // HOTEL_RESET_FILTERS.
        trackEvent(
            LodgingTrackingEvent.HOTEL_APPLIED_FILTERS_IN_IMPOSSIBLY_FAST
        )
    }
}
