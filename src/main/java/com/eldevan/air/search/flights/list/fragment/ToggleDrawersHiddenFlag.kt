/*
 * Flips drawersHidden on an inline drawer by returning a copy with the flag inverted; a null
 * drawer passes through as null.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState.InnerInlineDrawer

internal object ToggleDrawersHiddenFlag : Function1<InnerInlineDrawer?, InnerInlineDrawer?> {
    override fun invoke(drawer: InnerInlineDrawer?): InnerInlineDrawer? =
        drawer?.let { it.copy(drawersHidden = !it.drawersHidden) }
}
