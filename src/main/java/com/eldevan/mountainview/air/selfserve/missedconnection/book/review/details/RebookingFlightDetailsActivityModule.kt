/*
 * Registers a Koin factory that takes the details activity as a parameter and returns the details
 * view model held in that activity's ViewModelStore, creating it on the first request. The JvmName
 * annotation names the generated class for these top-level declarations
 * RebookingFlightDetailsActivityKt.
 */
@file:JvmName("RebookingFlightDetailsActivityKt")

package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.details

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManager
import com.eldevan.air.missedconnectionrebook.book.review.details.RebookingFlightDetailsViewModel
import com.eldevan.air.missedconnectionrebook.book.review.details.RebookingFlightDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val rebookingFlightDetailsActivityModule: Module = module {
    factory<RebookingFlightDetailsViewModel> { (activity: RebookingFlightDetailsActivity) ->
            ViewModelProvider(activity, object: ViewModelProvider.Factory {
                // Ignores modelClass; the unchecked cast is sound only because get requests
                // ViewModel::class.java.
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val bookingContextManager = get<RebookingBookingContextManager>()
                    return ViewModel(BaseMviViewModel(RebookingFlightDetailsViewModelDelegate(bookingContextManager))) as T
                }
            }).get(ViewModel::class.java)
        }
}
