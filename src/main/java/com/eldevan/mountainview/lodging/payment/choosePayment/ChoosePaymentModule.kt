/*
 * Registers a Koin factory that takes the activity as a parameter and fetches the view model
 * through ViewModelProvider, so one instance lives per activity.
 */
package com.eldevan.mountainview.lodging.payment.choosePayment

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val choosePaymentModule = module {
    factory<ChoosePaymentViewModel> { (activity: ChoosePaymentActivity) ->
        ViewModelProvider(
            activity, object : ViewModelProvider.Factory {
                // Runs only when the activity holds no instance yet; the unchecked cast holds
                // because get asks for ViewModel.
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                    ViewModel(
                        BaseMviViewModel(ChoosePaymentViewModelDelegate(get(), get())),
                    ) as T
            },
        ).get(ViewModel::class.java)
    }
}
