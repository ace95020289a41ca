/*
 * Content for a retry prompt: title and description text, plus the callback that retries.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.databinding.TextState

data class RetryView(
    val title: TextState,
    val desc: TextState,
    val tryAgain: () -> Unit
)
