package com.eldevan.mountainview.lodging.impossiblyfast.filters

/**
 * Receives the filter selection completed signal.
 */
internal interface FilterSelectionCompletedProvider {
    fun setFilterSelectionCompleted()
}
