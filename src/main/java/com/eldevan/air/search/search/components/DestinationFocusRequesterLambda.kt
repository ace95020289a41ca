/*
 * Exposes one FocusRequester as a no-argument function that returns that same requester on each
 * call.
 */
package com.eldevan.air.search.search.components

import androidx.compose.ui.focus.FocusRequester

class DestinationFocusRequesterLambda(
    private val destinationFocus: FocusRequester,
) : () -> FocusRequester {
    override fun invoke(): FocusRequester = destinationFocus
}
