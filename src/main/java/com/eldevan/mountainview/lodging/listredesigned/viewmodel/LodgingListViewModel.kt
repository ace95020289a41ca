/*
 * Live-data MVI view model type for lodging list states and effects.
 */
package com.eldevan.mountainview.lodging.listredesigned.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface LodgingListViewModel : LiveDataViewModel<LodgingListView.State, LodgingListView.Effect> {
}
