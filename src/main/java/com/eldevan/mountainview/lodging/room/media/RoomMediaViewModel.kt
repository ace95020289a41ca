package com.eldevan.mountainview.lodging.room.media

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Android-facing contract for the room media screen, exposed as LiveData.
 */
interface RoomMediaViewModel : LiveDataViewModel
