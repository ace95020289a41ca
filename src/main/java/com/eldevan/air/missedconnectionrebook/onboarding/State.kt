package com.eldevan.air.missedconnectionrebook.onboarding

sealed class State {

    object Loading : State()
    class Loaded : State()
    /**
     * Title and message may be null; cancel and help are view callbacks.
     */
    data class LoadingError(
        val title: String?,
        val message: String?,
        val cancel: () -> Unit,
        val help: () -> Unit,
    ) : State()
}
