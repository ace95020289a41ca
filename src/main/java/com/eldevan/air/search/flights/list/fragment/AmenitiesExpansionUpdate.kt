/*
 * Null-safe drawer transform for one inner drawer index: a present drawer is copied with its inner
 * drawers passed through toggleAmenitiesHiddenFlag with true, while a null drawer stays null.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState.InnerInlineDrawer

internal class AmenitiesExpansionUpdate(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val index: Int,
) : (InnerInlineDrawer?) -> InnerInlineDrawer? {
    override fun invoke(inlineDrawer: InnerInlineDrawer?) =
        inlineDrawer?.copy(
            innerDrawers = delegate.toggleAmenitiesHiddenFlag(
                index,
                inlineDrawer.innerDrawers,
                true,
            )
        )
}
