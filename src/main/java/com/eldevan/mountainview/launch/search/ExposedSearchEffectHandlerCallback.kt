/*
 * Serves two callback roles from one target. As an Rx action, it tracks the applied TripFilter
 * with the intent's "source" extra and passes it to the activity's coordinator. As a time-set
 * listener, it forwards hour and minute to an OpenTimePickerDialog effect.
 */
package com.eldevan.mountainview.launch.search

import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.toTripFilter
import com.eldevan.launch.singlePageLaunch.search.Effect
import com.eldevan.mountainview.activities.routefunnel.SelectFiltersActivity
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import rx.functions.Action1

class ExposedSearchEffectHandlerCallback(private val target: Any) : Action1<Any?>,
    TimePickerDialog.OnTimeSetListener {

    override fun call(value: Any?) {
        // The casts are unchecked, so calling a method that doesn't match the target's type throws
        // ClassCastException.
        val activity = target as SelectFiltersActivity

        val tripFilter = value as TripFilter

        activity.trackerNew.value.trackFilterApplied(
            tripFilter.toTripFilter(),
            activity.intent.getStringExtra("source")
        )

        activity.coordinator.value.onFiltersSelected(tripFilter.toTripFilter())
    }

    override fun onTimeSet(hourOfDay: Int, minute: Int) {
        val effect = target as Effect
        val dialogEffect = effect as Effect.OpenTimePickerDialog
        dialogEffect.onTimeChanged.invoke(hourOfDay, minute)
    }
}
