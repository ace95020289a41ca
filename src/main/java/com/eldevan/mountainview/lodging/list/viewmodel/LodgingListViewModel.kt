/*
 * Declares the lodging list view model, which carries State and Effect and receives Actions
 * through postIntent.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingListViewModel : LiveDataViewModel<LodgingListView.State, LodgingListView.Effect> {
    fun postIntent(intent: LodgingListView.Action)
}
