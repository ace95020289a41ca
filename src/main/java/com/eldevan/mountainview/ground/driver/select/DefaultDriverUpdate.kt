/*
 * Builds a state change that keeps the current driver list and selects the default driver's id
 * when one is present, otherwise keeping the previous selection.
 */
package com.eldevan.mountainview.ground.driver.select

import com.eldevan.ground.model.Driver
import com.eldevan.utils.Option

class DefaultDriverUpdate(
    private val delegate: SelectDriverViewModelDelegate,
    private val defaultDriver: Option<Driver>
) : (SelectDriverViewModelDelegate.InnerState) -> Any {
    override fun invoke(old: SelectDriverViewModelDelegate.InnerState): Any = with(delegate) {
        val innerState = SelectDriverViewModelDelegate.InnerState(
            old.drivers,
            defaultDriver.value?.id ?: old.selectedDriverId
        )
        innerState.asChange()
    }
}
