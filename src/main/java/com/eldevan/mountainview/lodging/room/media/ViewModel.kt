/*
 * Passes RoomMediaViewModelDelegate, wrapped in a BaseMviViewModel, to the Android view model, and
 * exposes the result as a RoomMediaViewModel.
 */
package com.eldevan.mountainview.lodging.room.media

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.lodging.room.media.RoomMediaView.Effect
import com.eldevan.mountainview.lodging.room.media.RoomMediaView.State

internal class ViewModel(delegate: RoomMediaViewModelDelegate)
    : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)), RoomMediaViewModel
