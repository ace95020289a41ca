package com.eldevan.mountainview.lodging.room.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the delegate in BaseMviViewModel to expose it as SelectRoomViewModel.
 */
internal class ViewModel(delegate: SelectRoomViewModelDelegate) :
    AndroidMviViewModel(BaseMviViewModel(delegate)), SelectRoomViewModel
