/*
 * The loading delegate's inner and outer state are both Unit, so only effects carry information.
 * initialChange is rebuilt from asChange(Unit) each time it is read.
 */
package com.eldevan.air.search.search.v2.loader

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class AirLocationMultiCitySearchLoadingViewModelDelegate :
    BaseMviDelegate<Unit, Unit, Effect>() {

    override val initialChange: Change<Unit, Effect> get() =
        asChange(Unit)

    override fun mapState(innerState: Unit): Unit {
        return Unit
    }
}
