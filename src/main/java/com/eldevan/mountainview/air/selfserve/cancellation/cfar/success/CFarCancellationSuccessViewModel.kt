/*
 * Builds the success screen's view model by wrapping a CFarCancellationSuccessViewModelDelegate in
 * a BaseMviViewModel. The result is exposed through AndroidMviViewModel as the
 * GenericInfoViewModel that the fragment observes for CFarCancelSuccessEffect values.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonElement
import com.eldevan.air.views.generic_info.GenericInfoViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.views.generic_info.State

class CFarCancellationSuccessViewModel(delegate: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, CFarCancelSuccessEffect>(delegate), GenericInfoViewModel<CFarCancelSuccessEffect> {

    /**
     * Holds the message, CTA label and optional funnel, so each view model it creates gets a new
     * delegate built from them.
     */
    class Factory(private val successMessage: String, private val primaryCta: String, private val funnel: JsonElement?) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked because create returns a CFarCancellationSuccessViewModel whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CFarCancellationSuccessViewModel(BaseMviViewModel(CFarCancellationSuccessViewModelDelegate(successMessage, primaryCta, funnel))) as T
    }
}
