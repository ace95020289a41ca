/*
 * Maps a Throwable to a function that takes the current inner state and yields a
 * LabelSearchErrorChange, so each failure produces the same kind of error change.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

class LabelSearchErrorMapper(private val delegate: HomesSearchViewModelDelegate) :
    (Throwable) -> (HomesSearchViewModelDelegate.InnerState) -> HomesSearchViewModelDelegate.StateChange {
    override fun invoke(throwable: Throwable): (HomesSearchViewModelDelegate.InnerState) -> HomesSearchViewModelDelegate.StateChange {
        return LabelSearchErrorChange(delegate)
    }
}
