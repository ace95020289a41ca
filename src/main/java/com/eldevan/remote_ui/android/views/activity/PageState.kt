/*
 * Tracks a web page's URL and its load state.
 */
package com.eldevan.remote_ui.android.views.activity

// Internal loading state
internal data class PageState(
    val url: String? = null,
    val state: State = State.EMPTY
) {

    /**
     * The blank page about:blank counts as having no URL.
     */
    val hasUrl: Boolean get() = url != null && url != "about:blank"
    /**
     * STARTED and ERROR never count as ready.
     */
    val isReady: Boolean get() = hasUrl && state == State.FINISHED

    enum class State {
        EMPTY, STARTED, FINISHED, ERROR
    }

}
