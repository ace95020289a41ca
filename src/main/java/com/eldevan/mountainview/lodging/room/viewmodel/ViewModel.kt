/*
 * Concrete room-selection view model: wraps the delegate in a BaseMviViewModel and adapts it
 * through AndroidMviViewModel, with Any as the first type argument.
 */
package com.eldevan.mountainview.lodging.room.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView.Effect
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView.State

internal class ViewModel(delegate: SelectRoomViewModelDelegate) :
    AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)), SelectRoomViewModel
