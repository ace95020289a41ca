/*
 * Function object whose invocation just forwards to the retry callback.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.error

class GenericErrorLoadScreenRetryAction(
    private val onRetryClicked: () -> Unit
): () -> Unit {
    override fun invoke() = onRetryClicked()
}
