/*
 * Builds the payment loading ViewModel when ViewModelProvider asks for one, wrapping a delegate in
 * a BaseMviViewModel inside ViewModel.
 */
package com.eldevan.mountainview.lodging.payment.load

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.context.BookingLaunchContext
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.manager.LodgingPaymentErrorModalManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class LoadPaymentViewModelFactory(
        private val scope: Scope,
        private val fragment: LoadPaymentFragment,
        private val parameters: DefinitionParameters
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Dependencies come from the Koin scope and the purchase reference from the fragment at
        // creation time. The tracker is resolved with the same definition parameters that the
        // lookup received.
        val viewModelDelegate = LoadPaymentViewModelDelegate(
                scope.get<BookingManager>(),
                fragment.purchaseReference,
                scope.get<BookingHotelContext>(),
                scope.get<BookingLaunchContext>(),
                scope.get<LodgingSettings>(),
                scope.get<LoadPaymentTracker> { parameters },
                scope.get<LodgingPaymentErrorModalManager>()
        )

        // The cast is unchecked, so a ViewModel is returned whatever class was requested.
        @Suppress("UNCHECKED_CAST")
        return ViewModel(BaseMviViewModel(viewModelDelegate)) as T
    }
}
