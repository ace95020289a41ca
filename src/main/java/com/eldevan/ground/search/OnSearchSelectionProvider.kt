/*
 * Connects search actions and the date selection: there are two callbacks taking
 * SearchSelectionParams, and a BehaviorSubject holding the latest DateSelection, which
 * setDateSelection feeds.
 */
package com.eldevan.ground.search

import com.eldevan.ground.model.DateSelection
import com.eldevan.ground.model.SearchSelectionParams

import io.reactivex.subjects.BehaviorSubject

interface OnSearchSelectionProvider {
    val onPerformSearch: (SearchSelectionParams) -> Unit
    val onDateSelectionTapped: (SearchSelectionParams) -> Unit
    val dateSelection: BehaviorSubject<DateSelection>

    fun setDateSelection(value: DateSelection)
}
