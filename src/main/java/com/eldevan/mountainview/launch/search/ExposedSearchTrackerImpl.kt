/*
 * Adapts the launch-screen search tracking calls to Mixpanel-style events. It hands every Tracker
 * member to the wrapped tracker. Each method contextualizes a LaunchMixpanelEvent and casts it to
 * ContextualEventShell. It then puts a "feature_type" property from getTrackingConstant, plus
 * "input_entry_type" for input taps, and tracks the event.
 */
package com.eldevan.mountainview.launch.search

import com.eldevan.launch.singlePageLaunch.search.ExposedSearchTracker
import com.eldevan.launch.singlePageLaunch.search.FeatureType
import com.eldevan.launch.singlePageLaunch.search.InputFieldType
import com.eldevan.mountainview.utils.mixpanel.LaunchMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.ContextualEventShell

class ExposedSearchTrackerImpl(
    val tracker: Tracker,
) : ExposedSearchTracker, Tracker by tracker {

    companion object {
        /**
         * The when is exhaustive, so a new FeatureType must be mapped here. Cars is sent as the
         * singular "ground".
         */
        fun getTrackingConstant(type: FeatureType) = when (type) {
            FeatureType.Hotels -> "hotels"
            FeatureType.Flights -> "flights"
            FeatureType.Cars -> "ground"
            FeatureType.Homes -> "homes"
        }
    }

    /**
     * This is an expression body, so whatever it.track() returns becomes the method's result. The
     * cast throws if contextualize() gives back anything other than a ContextualEventShell.
     */
    override fun viewedSearchTab(type: FeatureType) =
        LaunchMixpanelEvent.VIEWED_HOME_SCREEN_SEARCH_TAB.contextualize()
            .let {
                (it as ContextualEventShell).put("feature_type", getTrackingConstant(type))
                it.track()
            }

    /**
     * Built the same way as viewedSearchTab but from the CTA event. Tapping search on the Cars
     * tab, for example, sends feature_type "ground".
     */
    override fun tappedSearch(type: FeatureType) =
        LaunchMixpanelEvent.HOME_SCREEN_SEARCH_CTA.contextualize()
            .let {
                (it as ContextualEventShell).put("feature_type", getTrackingConstant(type))
                it.track()
            }

    /**
     * Unlike the two methods above, this one has a block body, so it returns Unit whatever track()
     * yields.
     */
    override fun tappedSearchInputField(
        featureType: FeatureType,
        inputType: InputFieldType
    ) {
        LaunchMixpanelEvent.HOME_SCREEN_SEARCH_INPUT_TAPPED.contextualize()
            .let {
                (it as ContextualEventShell).put("feature_type", getTrackingConstant(featureType))
                // This when is exhaustive too, so each new InputFieldType must get a string here.
                // The values are camelCase, but some differ from the enum name: BasicFares sends
                // "basicFareToggle", SwapLocation sends "swapLocations", and the multi-city add
                // and remove values spell "Multicity" with a lowercase c.
                it.put("input_entry_type", when (inputType) {
                    InputFieldType.Destination -> "destination"
                    InputFieldType.Dates -> "dates"
                    InputFieldType.Travelers -> "travelers"
                    InputFieldType.Origin -> "origin"
                    InputFieldType.OneWay -> "oneWay"
                    InputFieldType.RoundTrip -> "roundTrip"
                    InputFieldType.MultiCity -> "multiCity"
                    InputFieldType.Location -> "location"
                    InputFieldType.PickUpLocation -> "pickUpLocation"
                    InputFieldType.DropOffLocation -> "dropOffLocation"
                    InputFieldType.SameDropOff -> "sameDropOff"
                    InputFieldType.StartTime -> "startTime"
                    InputFieldType.EndTime -> "endTime"
                    InputFieldType.DriverAge -> "driverAge"
                    InputFieldType.BasicFares -> "basicFareToggle"
                    InputFieldType.NonStop -> "nonStopToggle"
                    InputFieldType.SwapLocation -> "swapLocations"
                    InputFieldType.AddMultiCityFlight -> "addMulticityFlight"
                    InputFieldType.RemoveMultiCityFlight -> "removeMulticityFlight"
                })
                // Tracking runs only after both properties are put, so the event always carries
                // feature and input type together.
                it.track()
            }

    }
}
