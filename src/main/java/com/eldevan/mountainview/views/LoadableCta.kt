package com.eldevan.mountainview.views

import com.eldevan.databinding.TextState

/**
 * A call to action that shows a progress indicator instead of its [text] while [isLoading]. A null
 * [onNext] leaves the button without a click action.
 */
data class LoadableCta(
    val text: TextState,
    val isLoading: Boolean,
    val onNext: (() -> Unit)?,
)
