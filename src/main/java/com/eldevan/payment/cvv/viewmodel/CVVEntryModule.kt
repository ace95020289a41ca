/*
 * Registers a Koin factory that returns the CVV entry view model for a given activity and
 * fragment. The model is looked up in the fragment's ViewModelStore, so repeated lookups for the
 * same fragment return the stored instance rather than running the custom factory again. On first
 * creation, a delegate built from the fragment's payment id and button text resource is wrapped in
 * BaseMviViewModel, then in ViewModel.
 */
package com.eldevan.payment.cvv.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.payment.cvv.CVVEntryFragment
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val cvvEntryModule = module {
    factory { params ->
        val activity: AppCompatActivity = params[0]
        val fragment: CVVEntryFragment = params[1]
        ViewModelProvider(fragment.viewModelStore,
            object : ViewModelProvider.Factory {
                // The unchecked cast to T holds because this factory is only asked for the
                // ViewModel class requested below.
                @Suppress("unchecked_cast")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val base = BaseMviViewModel(
                        CVVEntryViewModelDelegate(
                            paymentMethodManager = get(),
                            paymentId = fragment.paymentMethodId,
                            ctaButtonTextResource = fragment.ctaButtonTextResource
                        )
                    )
                    return com.eldevan.payment.cvv.viewmodel.ViewModel(base) as T

                }
            }, fragment.defaultViewModelCreationExtras
        )[com.eldevan.payment.cvv.viewmodel.ViewModel::class] as CVVEntryViewModel
    }
}
