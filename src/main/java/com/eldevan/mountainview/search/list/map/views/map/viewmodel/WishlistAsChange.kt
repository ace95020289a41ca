/*
 * Wraps a function from state to change that hands the current inner state to the delegate's
 * asChange without editing it.
 */
package com.eldevan.mountainview.search.list.map.views.map.viewmodel

import com.eldevan.mountainview.mvi.base.Change

internal class WishlistAsChange(
    private val delegate: MapViewModelDelegate,
    ) : (MapViewModelDelegate.InnerState) -> Change {

    override fun invoke(innerState: MapViewModelDelegate.InnerState): Change {
        return delegate.asChange(innerState)
    }
}
