/*
 * Narrows a ViewState to LoadedState and returns null for every other state, so callers can skip
 * states that are not loaded.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState

internal object LoadedStateOrNull : (ViewState) -> ViewState.LoadedState? {

    override fun invoke(state: ViewState): ViewState.LoadedState? =
        if (state is ViewState.LoadedState) state else null
}
