/*
 * A stateless MVI delegate whose inner and outer state are both Unit, so it only carries effects.
 */
package com.eldevan.mountainview.air.protection.offers.loader

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class ProtectionOffersLoaderViewModelDelegate : BaseMviDelegate<Unit, Unit, Effect>() {
    override val initialChange: Change<Unit, Effect>
        get() = Unit.asChange()
    /**
     * There is nothing to map, because the state is Unit.
     */
    override fun mapState(innerState: Unit) {}
}
