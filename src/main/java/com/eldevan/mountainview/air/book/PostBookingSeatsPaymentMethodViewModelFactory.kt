/*
 * Builds the seat payment-method view model for ViewModelProvider: each create call resolves the
 * seat-selection context and PaymentMethodManager from the Koin scope it was built with, wraps
 * them in a delegate, and hands that to BaseMviViewModel.
 */
package com.eldevan.mountainview.air.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.method.PaymentMethodManager
import org.koin.core.scope.Scope

class PostBookingSeatsPaymentMethodViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val delegate = PostBookingSeatsPaymentMethodViewModelDelegate(
            scope.get<PostBookingSeatsSelectionContext>(),
            scope.get<PaymentMethodManager>(),
        )
        // modelClass is ignored and the result is cast unchecked, so callers must only ask for
        // SeatsPaymentMethodViewModel.
        return SeatsPaymentMethodViewModel(BaseMviViewModel(delegate)) as T
    }
}
