/*
 * Registers a Koin factory that takes the review activity as a parameter and returns that
 * activity's view model, creating one only if its ViewModelStore holds none. A new instance wraps
 * an MVI delegate fixed at RebookingStep(3) and given the booking context and booking managers
 * resolved from Koin.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.review

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingBookingManager
import com.eldevan.air.missedconnectionrebook.RebookingStep
import com.eldevan.air.missedconnectionrebook.book.review.RebookingFlightReviewViewModel
import com.eldevan.air.missedconnectionrebook.book.review.RebookingFlightReviewViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val rebookingReviewFlightActivityModule: Module = module {
    // The view model is kept in the activity's ViewModelStore
    factory<RebookingFlightReviewViewModel> { (activity: RebookingReviewFlightActivity) ->
        ViewModelProvider(activity, object: ViewModelProvider.Factory {
            // Ignores modelClass and always returns this package's ViewModel; the unchecked cast
            // holds because get below requests that same class.
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val bookingContextManager = get<RebookingBookingContextManager>()
                val bookingManager = get<RebookingBookingManager>()
                return ViewModel(BaseMviViewModel(RebookingFlightReviewViewModelDelegate(RebookingStep(3), bookingContextManager, bookingManager))) as T
            }
        }).get(com.eldevan.mountainview.air.selfserve.missedconnection.book.review.ViewModel::class.java)
    }
}
