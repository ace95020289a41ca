/*
 * Each call ignores its Unit argument and asks the delegate for a Change with Unit state that
 * carries exactly one LoadSuccess effect holding the stored ids.
 */
package com.eldevan.air.search.search.v2.loader

import com.eldevan.air.models.shopping.ShopId
import com.eldevan.mountainview.mvi.base.Change

internal class AirLocationMultiCitySearchEffectFunction(
    private val delegate: AirLocationMultiCitySearchLoadingViewModelDelegate,
    private val list: List<ShopId>,
    private val id: ShopId
) : (Unit) -> Change<Unit, Effect> {
    override fun invoke(op: Unit): Change<Unit, Effect> {
        val effects: Array<Effect> =
            arrayOf(Effect.LoadSuccess(list, id))
        return delegate.withEffects(
            Unit,
            *effects
        )
    }
}
