/*
 * Holds the launch coordinator, the search tracker and the hosting activity for handling
 * exposed-search effects. Its companion supplies a fragment tag for the time picker and maps
 * flights-tab trip types to air trip types.
 */
package com.eldevan.mountainview.launch.search

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.TripType
import com.eldevan.launch.singlePageLaunch.coordinator.SinglePageLaunchCoordinator
import com.eldevan.launch.singlePageLaunch.search.ExposedSearchTracker
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType

class ExposedSearchEffectHandler(
    val coordinator: SinglePageLaunchCoordinator,
    val tracker: ExposedSearchTracker,
    val fragmentActivity: AppCompatActivity
) {

    companion object {

        /**
         * Gives the fully qualified class name plus ".TimePicker", for example
         * "com.eldevan.mountainview.launch.search.ExposedSearchEffectHandler.TimePicker".
         */
        val TIMEPICKER_TAG = ExposedSearchEffectHandler::class.java.name + ".TimePicker"

        /**
         * The when is exhaustive, so a new ExposedSearchFlightsTabTripType needs a branch here
         * before it compiles.
         */
        fun toTripType(type: ExposedSearchFlightsTabTripType): TripType = when (type) {
            ExposedSearchFlightsTabTripType.OneWay -> TripType.OneWay
            ExposedSearchFlightsTabTripType.RoundTrip -> TripType.RoundTrip
            ExposedSearchFlightsTabTripType.MultiCity -> TripType.MultiCity
        }

    }
}
