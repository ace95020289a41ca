package com.eldevan.mountainview.lodging.impossiblyfast.filters

/**
 * Lets callers signal that filter selection is finished.
 */
internal interface FilterSelectionCompletedManager {
    fun setFilterSelectionCompleted()
}
