/*
 * Reads the after-price-breakdown remote-UI entry point from a loaded view state, typed as Any? so
 * null passes through.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState

internal object AfterPriceBreakdownEntryPoint : (ViewState.LoadedState) -> Any? {

    override fun invoke(state: ViewState.LoadedState): Any? = state.afterPriceBreakdownRemoteUIEntryPoint
}
