/*
 * Maps an optional inline drawer to a copy whose inner drawers have their amenities flag updated
 * at the given index, passing true to the delegate; a null drawer stays null.
 */
package com.eldevan.air.search.flights.list.fragment

class ShowAmenityAtIndex(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val index: Int
) : (NGSFlightListFragmentViewModelDelegate.InnerState.InnerInlineDrawer?) -> NGSFlightListFragmentViewModelDelegate.InnerState.InnerInlineDrawer?{
    override fun invoke(drawer: NGSFlightListFragmentViewModelDelegate.InnerState.InnerInlineDrawer?): NGSFlightListFragmentViewModelDelegate.InnerState.InnerInlineDrawer? = drawer?.let { (it.copy(innerDrawers = delegate.toggleAmenitiesHiddenFlag(index, it.innerDrawers, true))) }
}
