/*
 * Passes both members to the injected provider, so managers that share one provider see the same
 * completion stream.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import io.reactivex.Observable

internal class FilterSelectionCompletedManagerImpl(
    private val provider: FilterSelectionCompletedProvider
) : FilterSelectionCompletedManager {
    override fun setFilterSelectionCompleted() {
        provider.setFilterSelectionCompleted()
    }

    override val completed: Observable<Unit>
        get() = provider.completed
}
