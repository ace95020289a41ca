/*
 * Change for a tap on the exclusive fares banner: the state is kept, and the delegate's
 * withEffects attaches the OnExclusiveFaresCLicked effect, which carries no data.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState

class `NGSFlightListFragmentViewModelDelegate$onExclusiveFaresBannerClicked$1$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState) =
        delegate.withEffects(state, Effect.OnExclusiveFaresCLicked)

}
