/*
 * Contract the activity uses: LiveData state and effect streams, plus postIntent for sending user
 * actions.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface MultipaxEditTravelersViewModel
    : LiveDataViewModel<MultipaxEditTravelersView.State, MultipaxEditTravelersView.Effect> {
    fun postIntent(intent: MultipaxEditTravelersView.Action)
}
