/*
 * Registers a Koin factory that takes the activity and returns its activity-scoped ViewModel. A
 * new PaymentUpcViewModelDelegate is built only when the provider has no instance yet.
 */
package com.eldevan.mountainview.booking.paymentupc

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payments.managers.PaymentsExperimentsManager
import org.koin.dsl.module

val paymentsUpcModule = module {

    factory<PaymentUpcViewModel> { (activity: AirPaymentUpcActivity) ->
        // The view model is scoped to the activity and built with the delegate on first request
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val paymentsExperimentsManager = get<PaymentsExperimentsManager>()
                val delegate = PaymentUpcViewModelDelegate(paymentsExperimentsManager)
                // The cast holds because the provider only ever asks for ViewModel::class.java.
                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(delegate)) as T
            }
        }).get(ViewModel::class.java)
    }

}
