package com.eldevan.air.missedconnectionrebook.book.confirm

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

/**
 * View model contract exposing State as LiveData and emitting Effect events.
 */
interface RebookingCompleteWhatsNextViewModel : LiveDataViewModel<State, Effect>
