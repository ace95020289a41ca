/*
 * Handles a tap on a cars pick-up or drop-off time field. It always emits a tracking effect. On V2
 * it also opens a time picker seeded with the field's current time, its minimum time and a
 * callback that sends the choice back to the matching handler. Otherwise it starts the default
 * cars flow.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabTimeFieldType
import com.wdullaer.materialdatetimepicker.time.Timepoint

internal class OnCarsTimeFieldClicked(
        private val delegate: ExposedSearchViewModelDelegate,
        private val type: ExposedSearchCarsTabTimeFieldType
) : (ExposedSearchViewModelDelegate.InnerState) -> Change<ExposedSearchState> {
    override fun invoke(innerState: ExposedSearchViewModelDelegate.InnerState): Change<ExposedSearchState> {

        // Any type other than StartTime is treated as the drop-off field, both here and below.
        val time =
                if (type == ExposedSearchCarsTabTimeFieldType.StartTime) innerState.tabsContent.cars.pickUpTime
                else innerState.tabsContent.cars.dropOffTime

        val minTime =
                if (type == ExposedSearchCarsTabTimeFieldType.StartTime) innerState.carsMinPossiblePickUpTime
                else innerState.carsMinPossibleDropOffTime

        val action =
                if (innerState.isExposedSearchV2Available) {
                    // Seconds are always set to zero, and a null minimum time is passed on as
                    // null.
                    Effect.OpenTimePickerDialog(
                            type,
                            Timepoint(
                                    time.hourOfDay,
                                    time.minuteOfHour,
                                    0
                            ),
                            minTime?.let { Timepoint(it.hourOfDay, it.minuteOfHour, 0) },
                            Timepoint(1, 30, 0),
                            if (type == ExposedSearchCarsTabTimeFieldType.StartTime) delegate.onPickUpTimeChanged else delegate.onDropOffTimeChanged
                    )
                } else Effect.OnStartDefaultCarsFlow

        // The tracking effect comes before the action in the effect list.
        return delegate.withEffects(
                innerState,
                Effect.TrackCarsInputFieldTapped(type),
                action)
    }
}
