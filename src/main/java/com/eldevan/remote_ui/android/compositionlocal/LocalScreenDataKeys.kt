/*
 * These are key strings for entries in the LocalScreenData map.
 */
package com.eldevan.remote_ui.android.compositionlocal

object LocalScreenDataKeys {
    const val EnterAnimationCompleted = "EnterAnimationCompleted"
    const val ScreenHasAutofocused = "ScreenHasAutofocused"
}
