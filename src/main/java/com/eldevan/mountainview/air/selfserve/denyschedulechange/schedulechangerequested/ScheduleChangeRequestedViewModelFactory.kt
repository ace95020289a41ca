/*
 * Builds ScheduleChangeViewModel from the fragment's itinerary id, accepted flag and pnr, so it
 * needs the fragment's arguments to be set already. The same model is returned whatever modelClass
 * is requested.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ScheduleChangeRequestedViewModelFactory(private val fragment: ScheduleChangeRequestedFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScheduleChangeViewModel(
            BaseMviViewModel(
                ScheduleChangeRequestedViewModelDelegate(
                    Itinerary.Id(fragment.itineraryId),
                    fragment.accepted,
                    fragment.pnr
                )
            )) as T
    }

}
