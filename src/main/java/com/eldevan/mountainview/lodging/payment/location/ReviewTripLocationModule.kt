/*
 * Registers a Koin factory that gets ReviewTripLocationViewModel from a ViewModelProvider for the
 * given owner, so an owner that already holds a ViewModel gets that stored instance back. In that
 * case create is not called and the booking context is not read again.
 */
package com.eldevan.mountainview.lodging.payment.location

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val reviewTripLocationModule = module {
    factory<ReviewTripLocationViewModel> { (owner: ViewModelStoreOwner) ->
        // The view model is built by a provider factory that pulls the booking context from this scope.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {

                val lodgingContext = get<BookingHotelContext>()

                @Suppress("UNCHECKED_CAST")
                return ViewModel(
                    BaseMviViewModel(ReviewTripLocationViewModelDelegate(lodgingContext))
                ) as T
            }
        }).get(ViewModel::class.java)
    }
}
