/*
 * Creates the seats payment view model. The selection context, seats manager and payment method
 * manager come from the Koin scope and feed one delegate, which is wrapped in BaseMviViewModel.
 */
package com.eldevan.mountainview.air.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.air.book.steps.seats.SeatsManager
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.method.PaymentMethodManager
import org.koin.core.scope.Scope

/*Seats Payment*/

class SeatsPaymentViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val context = scope.get<PostBookingSeatsSelectionContext>()
        val seatsManager = scope.get<SeatsManager>()
        val paymentMethodManager = scope.get<PaymentMethodManager>()
        // The delegate takes the three dependencies in this order, and all of them come from the
        // same scope as the context.
        val delegate = PostBookingSeatsPaymentViewModelDelegate(context, seatsManager, paymentMethodManager)

        // Same unchecked cast as in the other factories; modelClass plays no part.
        return SeatsPaymentViewModel(BaseMviViewModel(delegate)) as T
    }

}
