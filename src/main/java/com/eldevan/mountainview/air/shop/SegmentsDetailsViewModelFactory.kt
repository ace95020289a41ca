/*
 * ViewModelProvider factory that builds the segments details view model from the activity's fare
 * ids and a SlicePickerManager resolved from the Koin scope.
 */
package com.eldevan.mountainview.air.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.alternativeflights.details.FullFlightWithSegmentsDetailsActivity
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.mountainview.air.confirmation.FlightDetailsWithSegmentsDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.scope.Scope

class SegmentsDetailsViewModelFactory(private val scope: Scope, private val activity: FullFlightWithSegmentsDetailsActivity): ViewModelProvider.Factory {
    /**
     * Ignores modelClass and returns a SegmentsDetailsViewModel whatever class is requested. It
     * wraps a BaseMviViewModel built around the delegate.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val slicePickerManager: SlicePickerManager = scope.get()
        val delegate =
                FlightDetailsWithSegmentsDelegate(
                        slicePickerManager,
                        requireNotNull(activity.outBoundFareId) { "outBoundFareId Missing" },
                        activity.inBoundFareId)

        return SegmentsDetailsViewModel(BaseMviViewModel(delegate)) as T
    }

}
