/*
 * Narrows the LiveData view model contract to ViewRoomsViewModelMvi's state and effect types.
 */
package com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ViewRoomsViewModel : LiveDataViewModel<ViewRoomsViewModelMvi.State, ViewRoomsViewModelMvi.Effect>
