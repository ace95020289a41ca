/*
 * Applies default refinements through the delegate when there are some, then returns the received
 * state, unchanged, wrapped as a change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.utils.Option

import kotlin.jvm.internal.Lambda

class ListenForDefaultValueLambda(
    private val refinements: Option<LodgingRefinements>,
    private val delegate: LodgingListViewModelDelegate
) : Lambda<Any?>(1), Function1<LodgingListViewModelDelegate.InnerState, Any?> {
    override fun invoke(innerState: LodgingListViewModelDelegate.InnerState): Any? {
        val applyRefinements = ApplyDefaultRefinements(delegate)
        val value = refinements.value
        // An empty Option skips the refinement step but still yields a change.
        if (value != null) {
            applyRefinements.invoke(value)
        }
        return delegate.asChange(innerState)
    }
}
