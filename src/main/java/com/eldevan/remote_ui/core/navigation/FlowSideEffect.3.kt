package com.eldevan.remote_ui.core.navigation

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Ground-transport side effects: condensed date selection, driver selection,
 * location selection, and time and age selection.
 */
sealed class FlowSideEffect {
    /**
     * A when used as an expression over Ground must cover every subclass, so adding one means
     * updating each such when.
     */
    sealed class Ground: FlowSideEffect() {
        /**
         * No order between pickUpDate and dropOffDate is enforced here.
         */
        data class CondensedSearchDateSelection(
            val pickUpDate: LocalDate,
            val dropOffDate: LocalDate,
        ) : Ground()

        /**
         * Both dates are required, but times, age and title may be null; hideAgeSelector is a
         * nullable Boolean, so null is a separate state from false.
         */
        data class SelectTimeAndAge(
            val presentStyle: Presentation,
            val hideAgeSelector: Boolean?,
            val driverAge: Int?,
            val overrideTitle: String?,
            val pickUpDate: LocalDate,
            val dropOffDate: LocalDate,
            val pickUpTime: LocalTime?,
            val dropOffTime: LocalTime?,
            val onTimeAndAgeSelected: List<Deferred<Action>>
        ) : Ground()

        data class SelectLocation(
            val initialPickupQuery: String?,
            val initialDropOffQuery: String?,
            val onLocationSelected: List<Deferred<Action>>
        ) : Ground()

        /**
         * Choose a driver. [requireDriverInfo] tells whether driver info is required.
         */
        data class SelectDriver(
            val dateForAge: LocalDate?,
            val selectedPerson: String?,
            val requireDriverInfo: Boolean,
            val onDriverSelected: List<Deferred<Action>>,
        ) : Ground()
    }
}
