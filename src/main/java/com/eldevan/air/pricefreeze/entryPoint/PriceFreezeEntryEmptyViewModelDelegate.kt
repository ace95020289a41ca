/*
 * Drives an MVI model whose state starts with no price-freeze entry view and is exposed unchanged
 * from its inner state.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeEntryEmptyViewModelDelegate() : BaseMviDelegate<State, State, Effect>() {

    override fun mapState(innerState: State): State = innerState

    override val initialChange: Change<State, Effect> = State(
            priceFreezeEntryView = null
    ).asChange()
}
