/*
 * Replays the last DateSelection to each new subscriber; the subject starts empty, so subscribers
 * receive nothing until the first setDateSelection call.
 */
package com.eldevan.ground.search

import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.model.SearchSelectionParams

import io.reactivex.subjects.BehaviorSubject

class OnSearchSelectionProviderImpl : OnSearchSelectionProvider {

    override val dateSelection: BehaviorSubject<DateSelection> = BehaviorSubject.create<DateSelection>()
    override fun setDateSelection(value: DateSelection) = dateSelection.onNext(value)

    /**
     * Both callbacks must be assigned before they are first read. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var onPerformSearch: (SearchSelectionParams) -> Unit
    override lateinit var onDateSelectionTapped: (SearchSelectionParams) -> Unit

}
