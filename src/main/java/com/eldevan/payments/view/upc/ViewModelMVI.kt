/*
 * Implements the fragment view model by sending each call through the delegate: a price update
 * becomes a queued action, a new card runs a suspend step in the delegate's scope, and a redirect
 * completion is first tracked and then handled one of two ways. The delegate is also wrapped in
 * the base MVI view model handed to the Android superclass.
 */
package com.eldevan.payments.view.upc

import com.adyen.checkout.components.ActionComponentData
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payments.model.PriceInfo

import kotlinx.coroutines.launch

class ViewModelMVI(val delegate: UPCViewModelDelegate) : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)),
    UpcFragmentViewModel {
    override fun updatePriceInfo(priceInfo: PriceInfo) {
        delegate.enqueue(updatePriceInfoAction(delegate, priceInfo))
    }

    override fun onNewCardCreated(sessionId: String?) {
        delegate.viewModelScope.launch {
            onNewCardCreatedAction(sessionId, delegate)
        }
    }

    override fun onRedirectionComplete(actionComponentData: ActionComponentData) {
        // Data saved under "redirection_complete_data" picks the path below; whether it exists is
        // also passed as the tracking success flag.
        val completeData = delegate.savedState.savedStateHandle.get<RedirectionCompleteData>("redirection_complete_data")
        // Queued before either handling path, so the tracking action comes first in the delegate's
        // queue.
        delegate.enqueue(TrackPaymentOpenSessionRedirectAction(delegate, completeData != null))

        // With no saved data, completion is handled by a queued action instead of a coroutine.
        if (completeData == null) {
            delegate.enqueue(onRedirectionCompleteAction(delegate))
        } else {
            // Copied into locals so the launched coroutine uses the values read here.
            val cartId = completeData.sessionId
            val paymentProvider = completeData.paymentProvider
            val paymentMethodType = completeData.paymentMethodType
            delegate.viewModelScope.launch {
                onRedirectionCompleteCoroutine(
                    actionComponentData = actionComponentData,
                    delegate = delegate,
                    cartId = cartId,
                    paymentProvider = paymentProvider,
                    paymentMethodType = paymentMethodType,
                )
            }
        }
    }
}
