/*
 * Koin module that builds the similar-flights list view model for a given list activity. It picks
 * the slice direction from the activity's concrete type and keeps the instance in that activity's
 * ViewModelProvider store, so later requests reuse it.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights.list

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.pricefreeze.similarflights.list.SimilarFlightsListActivity
import com.eldevan.air.pricefreeze.similarflights.list.SimilarFlightsListViewModel
import com.eldevan.air.pricefreeze.similarflights.list.SimilarFlightsListViewModelDelegate
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val similarFlightsListActivityModule = module {
    factory<SimilarFlightsListViewModel> { (activity: SimilarFlightsListActivity) ->
        // The slice direction is derived from which list activity requests the view model
        val direction = when (activity) {
            is OutboundFlightListActivity -> SliceDirection.Outbound
            is InboundFlightListActivity -> SliceDirection.Return
            else -> null
        } ?: throw IllegalArgumentException("Can't determine tripPart for '${activity.javaClass}'")

        // create runs only when the activity's store has no instance yet, so the first request
        // fixes the delegate and direction.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The cast holds because only ViewModel::class.java is requested below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                return ViewModel(
                    SimilarFlightsListViewModelDelegate(get(), direction, get())
                ) as T
            }
        }).get(ViewModel::class.java)
    }
}
