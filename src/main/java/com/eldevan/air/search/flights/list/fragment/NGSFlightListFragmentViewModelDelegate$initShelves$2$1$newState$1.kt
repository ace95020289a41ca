/*
 * Returns the inline drawer captured at construction for any input, so applying it replaces the
 * current inline drawer outright rather than merging into it.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class `NGSFlightListFragmentViewModelDelegate$initShelves$2$1$newState$1`(
    private val innerInlineDrawer: InnerState.InnerInlineDrawer
) : (InnerState.InnerInlineDrawer) -> InnerState.InnerInlineDrawer {

    override fun invoke(current: InnerState.InnerInlineDrawer) =
        innerInlineDrawer

}
