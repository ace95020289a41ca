/*
 * Android view model that wraps the room-info delegate in a base MVI view model and exposes it as
 * RoomInfoViewModel.
 */
package com.eldevan.mountainview.lodging.room.info

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: com.eldevan.mountainview.lodging.room.info.RoomInfoViewModelDelegate) :
    AndroidMviViewModel<Any, RoomInfoView.State, RoomInfoView.Effect>(BaseMviViewModel(delegate)),
    com.eldevan.mountainview.lodging.room.info.RoomInfoViewModel
