/*
 * Builds the payment screen's view model through the Android saved-state factory. For each view
 * model, create wraps the SavedStateHandle supplied by AbstractSavedStateViewModelFactory in a
 * UPCSavedState. It bundles that state with the config, managers, tracker and logger given to the
 * constructor into a UPCViewModelDelegate, then returns a ViewModelMVI around it. Every view model
 * from one factory shares these dependency instances, while each gets its own saved state.
 */
package com.eldevan.payments.view

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.eldevan.logger.Logger
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.payments.managers.GetPaymentMethodsManager
import com.eldevan.payments.managers.InstallmentsManager
import com.eldevan.payments.managers.OpenSessionManager
import com.eldevan.payments.view.upc.UPCConfig
import com.eldevan.payments.view.upc.UPCSavedState
import com.eldevan.payments.view.upc.UPCTracker
import com.eldevan.payments.view.upc.UPCViewModelDelegate
import com.eldevan.payments.view.upc.ViewModelMVI

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class ViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    val upcConfig: UPCConfig,
    val getPaymentMethodsManager: GetPaymentMethodsManager,
    val openSessionManager: OpenSessionManager,
    val tracker: UPCTracker,
    val logger: Logger,
    val installmentManager: InstallmentsManager,
    val cacheCvv: PaymentMethodManager
) : AbstractSavedStateViewModelFactory(owner, defaultArgs), KoinComponent {

    /**
     * The cast is unchecked, so callers must request ViewModelMVI or a supertype; any other class
     * fails only where the result is used as that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        val savedState = UPCSavedState(handle)
        val delegate =
            UPCViewModelDelegate(
                savedState,
                upcConfig,
                getPaymentMethodsManager,
                openSessionManager,
                installmentManager,
                tracker,
                logger,
                cacheCvv,
            )
        return ViewModelMVI(delegate) as T
    }

    /**
     * Koin lookups resolve against the globally started Koin instance, so Koin must be started
     * before anything is injected through this factory.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin
}
