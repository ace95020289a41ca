/*
 * Reducer for the trips tab: it passes the incoming InnerState through untouched and asks
 * delegate.withEffects to attach the OnTripsBottomNavigationItemClicked effect.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.base.Change

class TripsTabStateChange(private val delegate: SinglePageViewModelDelegate) : (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: SinglePageViewModelDelegate.InnerState): Change<SinglePageViewModelDelegate.InnerState, Effect> {
        return delegate.withEffects(
            state,
            Effect.OnTripsBottomNavigationItemClicked
        )
    }

}
