/*
 * Passes both the setter and the Observable straight to the injected CFARContextProvider, so the
 * provider holds all of the state.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import io.reactivex.Observable

class CFARContextManagerImpl(
    private val provider: CFARContextProvider
) : CFARContextManager {

    override fun setCfarOptionChosen(value: Boolean) = provider.setCfarOptionChosen(value)

    override val cfarOptionChosen: Observable<Boolean> = provider.cfarOptionChosen
}
