/*
 * Relays dialog signals through a shared flow that replays the latest event to each new collector.
 * Each method emits inside viewModelScope.
 */
package com.eldevan.growth.ads.ui.runningbunny.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AdsRunningBunnyEventViewModel : ViewModel() {
    private val _event = MutableSharedFlow<Event>(
        replay = 1
    )
    val event = _event.asSharedFlow()

    /**
     * Emitting None overwrites the single replayed value, so a later collector does not receive
     * the previous event again.
     */
    fun onEventReceived() {
        viewModelScope.launch {
            _event.emit(Event.None)
        }
    }

    fun onDismiss() {
        viewModelScope.launch {
            _event.emit(Event.Dismiss)
        }
    }

    fun onLoadingFinished() {
        viewModelScope.launch {
            _event.emit(Event.OnLoadingFinished)
        }
    }

    sealed class Event {
        object None : Event()
        object Dismiss : Event()
        object OnLoadingFinished : Event()
    }
}
