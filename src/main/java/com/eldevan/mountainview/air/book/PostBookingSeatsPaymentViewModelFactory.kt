/*
 * Builds the seat payment view model for ViewModelProvider: each create call resolves the
 * seat-selection context, SeatsManager and PaymentMethodManager from the Koin scope it was built
 * with, passes them to a delegate, and wraps it in BaseMviViewModel.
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

class PostBookingSeatsPaymentViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val delegate = PostBookingSeatsPaymentViewModelDelegate(
            scope.get<PostBookingSeatsSelectionContext>(),
            scope.get<SeatsManager>(),
            scope.get<PaymentMethodManager>()
        )
        // modelClass is never checked and the cast is unchecked, so this factory must only be
        // asked for SeatsPaymentViewModel.
        return SeatsPaymentViewModel(BaseMviViewModel(delegate)) as T
    }
}
