/*
 * Copies a new State's filter and share actions to the activity, with share null for
 * non-Prediction states, then rebuilds the options menu.
 */
package com.eldevan.air.search.prediction

import androidx.lifecycle.Observer

class StateMenuActionsObserver(val activity: PredictionActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        val state = value as State
        activity.onActionAdjustFilters = state.changeFilters
        activity.onActionShare = (state as? State.Prediction)?.share
        activity.invalidateOptionsMenu()
    }
}
