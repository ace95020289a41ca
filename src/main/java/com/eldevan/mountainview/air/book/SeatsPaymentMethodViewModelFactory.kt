/*
 * Creates the seats payment method view model from the scoped selection context and payment method
 * manager, and wraps its delegate in BaseMviViewModel.
 */
package com.eldevan.mountainview.air.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.method.PaymentMethodManager
import org.koin.core.scope.Scope

/* Seats Payment Method */
class SeatsPaymentMethodViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val context = scope.get<PostBookingSeatsSelectionContext>()
        val paymentMethodManager = scope.get<PaymentMethodManager>()
        val delegate = PostBookingSeatsPaymentMethodViewModelDelegate(context, paymentMethodManager)

        // modelClass is ignored and the cast to T is unchecked, so a request for another class
        // fails only when the caller uses the result.
        return SeatsPaymentMethodViewModel(BaseMviViewModel(delegate)) as T
    }
}
