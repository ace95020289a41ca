/*
 * Builds a state change that records whether the current filter selections match the defaults the
 * given comparators describe, and leaves every other InnerState field unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.FilterDefaultComparator
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.compareWith
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.utils.Option

import kotlin.jvm.internal.Lambda

class ListenForDefaultValueComparatorsLambda(
    private val comparators: List<FilterDefaultComparator<out FilterContent, out FilterSelections>>,
    private val selections: Option<LodgingRefinementSelections>,
    private val delegate: LodgingListViewModelDelegate
) : Lambda<Any?>(1), Function1<LodgingListViewModelDelegate.InnerState, Any?> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Any? {
        // An empty Option is compared as an empty selection list.
        val filterSelections = selections.value?.filterSelections ?: emptyList()
        // The comparison runs again on each invoke, always against the comparators and selections
        // captured at construction rather than any later values.
        val newState = innerState.copy(isDefaultFilterSelected = comparators.compareWith(filterSelections))
        return delegate.asChange(newState)
    }
}
