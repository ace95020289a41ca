package com.eldevan.mountainview.lodging.impossiblyfast.filters

internal class FilterSelectionCompletedManagerImpl(
    private val provider: FilterSelectionCompletedProvider
) : FilterSelectionCompletedManager {
    /**
     * Forwards straight to the provider with no logic of its own.
     */
    override fun setFilterSelectionCompleted() {
        provider.setFilterSelectionCompleted()
    }
}
