package com.eldevan.mountainview.lodging.smartfilters

import com.eldevan.utils.Option
import io.reactivex.subjects.BehaviorSubject

/**
 * Subscribers to the selection subject get the current value at once, then every change.
 */
interface SmartFilterSelectionProvider {

    /**
     * The current selection, or none if no selection has been made
     */
    fun getSelection(): BehaviorSubject<Option<SmartFilter>>

    /**
     * Clear the selection
     */
    fun setSelection()
}
