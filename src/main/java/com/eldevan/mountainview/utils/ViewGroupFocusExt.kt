package com.eldevan.mountainview.utils

import android.view.View
import android.view.ViewGroup

/**
 * The deepest descendant on the focus path of this group: the focused view itself, or null when
 * nothing inside the group holds focus.
 */
fun ViewGroup.findMostFocusedChild(): View? {
    var focused: View = focusedChild ?: return null
    while (focused is ViewGroup) {
        focused = focused.focusedChild ?: break
    }
    return focused
}
