/*
 * View model contract over SelectRoomView State and Effect, inheriting LiveDataViewModel and
 * declaring no members.
 */
package com.eldevan.mountainview.lodging.room.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView.Effect
import com.eldevan.mountainview.lodging.room.viewmodel.SelectRoomView.State

interface SelectRoomViewModel: LiveDataViewModel<State, Effect> {
}
