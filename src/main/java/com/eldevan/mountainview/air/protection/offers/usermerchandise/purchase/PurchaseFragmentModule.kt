/*
 * Registers a Koin factory for PurchaseViewModel that takes the PurchaseFragment as a parameter.
 * The lookup goes through a ViewModelProvider owned by that fragment. The anonymous factory
 * therefore builds a new instance only when the fragment's store holds no
 * PurchaseFragmentViewModel; otherwise the stored one is returned.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.SelectedPaymentMethodManager
import com.eldevan.air.protection.offers.usermerchandise.purchase.PurchaseViewModel
import com.eldevan.air.protection.offers.usermerchandise.purchase.PurchaseViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val userMerchandisePurchaseFragmentModule = module {
    factory<PurchaseViewModel> { (fragment: PurchaseFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The delegate gets its three collaborators from Koin and is wrapped twice: first
                // in BaseMviViewModel, then in the Android adapter.
                val delegate = PurchaseViewModelDelegate(
                    get<ProtectionUserMerchandiseManager>(),
                    get<SelectedPaymentMethodManager>(),
                    get<Logger>()
                )
                @Suppress("UNCHECKED_CAST")
                return PurchaseFragmentViewModel(BaseMviViewModel(delegate)) as T
            }
        }).get(PurchaseFragmentViewModel::class.java)
    }
}
