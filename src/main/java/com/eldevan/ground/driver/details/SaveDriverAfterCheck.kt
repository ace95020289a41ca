/*
 * Returns a transform that keeps the state as it is but attaches a SaveDriverDetails effect for
 * the driver given at construction. The Boolean passed to invoke is never read, so the effect is
 * the same whatever the check returned.
 */
package com.eldevan.ground.driver.details

import com.eldevan.ground.driver.details.AddDriverDetailsViewModelDelegate.InnerState
import com.eldevan.ground.model.Driver
import com.eldevan.mountainview.mvi.base.Change

class SaveDriverAfterCheck(
    private val delegate: AddDriverDetailsViewModelDelegate,
    private val newDriver: Driver,
) : (Boolean) -> (InnerState) -> Change<InnerState, Effect>{
    override fun invoke(ignored: Boolean): (InnerState) -> Change<InnerState, Effect> = { state: InnerState ->
        val effects = arrayOf(
            Effect.SaveDriverDetails(newDriver)
        )
        delegate.withEffects(state, *effects)

    }
}
