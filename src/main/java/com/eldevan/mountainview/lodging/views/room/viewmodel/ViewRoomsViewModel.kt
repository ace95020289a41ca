package com.eldevan.mountainview.lodging.views.room.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Marker type that lets Koin resolve the rooms view's view model by class.
 */
interface ViewRoomsViewModel : LiveDataViewModel<ViewRoomsViewModelMvi.State, ViewRoomsViewModelMvi.Effect>
