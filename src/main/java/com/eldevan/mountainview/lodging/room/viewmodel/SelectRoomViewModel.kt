package com.eldevan.mountainview.lodging.room.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Marker type Koin resolves, keeping the concrete ViewModel class internal.
 */
interface SelectRoomViewModel: LiveDataViewModel {
}
