/*
 * Binds the room gallery's State and Effect types to a LiveData-based view model contract.
 */
package com.eldevan.mountainview.lodging.room.media

import com.eldevan.mountainview.mvi.android.LiveDataViewModel
import com.eldevan.mountainview.lodging.room.media.RoomMediaView.Effect
import com.eldevan.mountainview.lodging.room.media.RoomMediaView.State

interface RoomMediaViewModel : LiveDataViewModel<State, Effect>
