/*
 * Suspends to focus the origin field, except for trip type 2, then shows the soft keyboard.
 */
package com.eldevan.air.search.search.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun focusOriginAndShowKeyboard(
    tripTypeSelected: Int,
    originFocusRequester: () -> FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    // Trip type 2 does not focus the origin field
    if (tripTypeSelected != 2) {
        // The requester is obtained lazily, only when focus is needed.
        originFocusRequester().requestFocus()
    }

    // The 10 ms wait runs whether or not focus was requested.
    delay(10)
    keyboardController?.show()
}
