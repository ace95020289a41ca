/*
 * Source of the completion signal that managers delegate to.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import io.reactivex.Observable

internal interface FilterSelectionCompletedProvider {
    fun setFilterSelectionCompleted()
    val completed: Observable<Unit>
}
