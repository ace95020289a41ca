/*
 * Declares a LiveData view model over State and Effect that also takes price updates, a nullable
 * new-card session ID, and redirect completion data.
 */
package com.eldevan.payments.view.upc

import com.adyen.checkout.components.ActionComponentData
import com.eldevan.mountainview.mvi.android.LiveDataViewModel
import com.eldevan.payments.model.PriceInfo

interface UPCViewModelMVI : LiveDataViewModel<State, Effect> {
    fun updatePriceInfo(info: PriceInfo)
    fun onNewCardCreated(sessionId: String?)
    fun onRedirectionComplete(actionComponentData: ActionComponentData)
}
