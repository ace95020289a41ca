/*
 * Reducer that leaves InnerState unchanged and asks delegate.withEffects to show a snackbar.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.homes.ui.core.model.SnackbarData

public class ShowSnackbarLambda(private val delegate: HomesListDetailsViewModelDelegate, private val snackbarData: SnackbarData) : (InnerState) -> Any? {
    /**
     * The effect is built from just the message and action label of snackbarData.
     */
    public override operator fun invoke(innerState: InnerState): Any? = delegate.withEffects(innerState, Effect.ShowSnackbar(snackbarData.message, snackbarData.actionLabel))
}
