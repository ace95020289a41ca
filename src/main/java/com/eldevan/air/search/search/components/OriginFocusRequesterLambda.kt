/*
 * Wraps the given FocusRequester as a () -> FocusRequester that returns it unchanged on each
 * invoke.
 */
package com.eldevan.air.search.search.components

import androidx.compose.ui.focus.FocusRequester

class OriginFocusRequesterLambda(
    private val originFocus: FocusRequester,
) : () -> FocusRequester {
    override fun invoke(): FocusRequester = originFocus
}
