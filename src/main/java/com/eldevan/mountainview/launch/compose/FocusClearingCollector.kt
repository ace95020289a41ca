/*
 * Clears focus only on a false-to-true transition of a Boolean flow, using the stored previous
 * value, so repeated true emissions leave focus alone.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.ui.focus.FocusManager
import com.eldevan.mountainview.extensions.PreviousAndLatest
import kotlinx.coroutines.flow.FlowCollector

class FocusClearingCollector(
    private val focusManager: FocusManager
) : FlowCollector<PreviousAndLatest<Boolean>> {

    override suspend fun emit(prevAndLatest: PreviousAndLatest<Boolean>) {
        val prev = prevAndLatest.previous
        val latest = prevAndLatest.latest

        if (latest && !prev) {
            // Passing true forces focus to clear even if the focused element would keep it.
            focusManager.clearFocus(true)
        }
    }
}
