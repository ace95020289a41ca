/*
 * Reducer for the back action that clears the stored back link from InnerState.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect

public class BackClickedLambda(private val delegate: HomesListDetailsViewModelDelegate) : (InnerState) -> Any? {
    /**
     * The effect reads innerState rather than the copy, so OnBackClicked still gets the old link
     * while the new state holds null.
     */
    public override operator fun invoke(innerState: InnerState): Any? = delegate.withEffects(innerState.copy(tapBackRemoteUiLink = null), Effect.OnBackClicked(innerState.tapBackRemoteUiLink))
}
