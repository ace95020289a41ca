package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * Post booking takeover.
 */
internal interface PostBookingViewModel : LiveDataViewModel<State, Effect>
