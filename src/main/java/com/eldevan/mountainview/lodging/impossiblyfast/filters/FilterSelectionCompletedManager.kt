package com.eldevan.mountainview.lodging.impossiblyfast.filters

import io.reactivex.Observable

/**
 * Lets callers signal that filter selection is finished.
 */
internal interface FilterSelectionCompletedManager {
    fun setFilterSelectionCompleted()

    /**
     * Emits each time a filter selection is completed, the last one first.
     */
    val completed: Observable<Unit>
}
