/*
 * Same null-safe transform as the expansion update, but calls toggleAmenitiesHiddenFlag with false
 * for the given index; AmenitiesToggleTapAction uses it to apply a tap on the amenities toggle.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState.InnerInlineDrawer

internal class AmenitiesToggleUpdate(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val index: Int,
) : (InnerInlineDrawer?) -> InnerInlineDrawer? {
    override fun invoke(inlineDrawer: InnerInlineDrawer?) =
        inlineDrawer?.copy(
            innerDrawers = delegate.toggleAmenitiesHiddenFlag(
                index,
                inlineDrawer.innerDrawers,
                false,
            )
        )
}
