/*
 * Narrows a ViewState to LoadedState exactly as LoadedStateOrNull does, and gives null for any
 * other subtype.
 */
package com.eldevan.mountainview.lodging.payment

import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState

internal object LoadedStateOrNullOther : (ViewState) -> ViewState.LoadedState? {

    override fun invoke(state: ViewState): ViewState.LoadedState? =
        if (state is ViewState.LoadedState) state else null
}
