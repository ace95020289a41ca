/*
 * Wraps two Compose State values so callers read the current alpha and offset as plain properties.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

internal class SwipeTransition(alpha: State<Float>,
                      offset: State<Int>) {

    val alpha: Float by alpha
    val offset: Int by offset
}
