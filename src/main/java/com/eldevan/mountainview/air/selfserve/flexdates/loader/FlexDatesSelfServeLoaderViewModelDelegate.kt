/*
 * Delegate with no meaningful state: it starts from a bare Unit change and maps any state to Unit,
 * so results travel only as effects.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.loader

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class FlexDatesSelfServeLoaderViewModelDelegate : BaseMviDelegate<Unit, Unit, Effect>() {
    override val initialChange: Change<Unit, Effect> get() {
        return Unit.asChange()
    }

    override fun mapState(innerState: Unit): Unit = Unit
}
