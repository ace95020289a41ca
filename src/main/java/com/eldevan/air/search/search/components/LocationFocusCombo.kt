/*
 * Remembers two focus requesters across recompositions and returns getters for them as a pair,
 * origin first and destination second.
 */
package com.eldevan.air.search.search.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

@Composable
fun locationFocusCombo(): Pair<() -> FocusRequester, () -> FocusRequester> {
    val focusRequester1 = remember { FocusRequester() }
    val focusRequester2 = remember { FocusRequester() }
    // Remembering the lambda keeps the same getter instance on every recomposition.
    val originFocusRequester = remember { { focusRequester1 } }
    val destinationFocusRequester = remember { { focusRequester2 } }
    return Pair(originFocusRequester, destinationFocusRequester)
}
