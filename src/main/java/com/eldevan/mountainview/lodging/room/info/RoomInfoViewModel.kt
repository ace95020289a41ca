/*
 * Room-info view model contract for exposing state and effects.
 */
package com.eldevan.mountainview.lodging.room.info

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface RoomInfoViewModel : LiveDataViewModel<RoomInfoView.State, RoomInfoView.Effect>
