/*
 * Maps Presentation to navigation behaviour: close dismisses presented screens and pops pushed
 * ones, and transitionStyle picks the matching Modal or Push style.
 */
package com.eldevan.remote_ui.navigation

import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.navigation.Presentation

fun RemoteUINavigation.close(presentation: Presentation, contextId: String) {
    when (presentation) {
        Presentation.Present -> dismiss(contextId)
        Presentation.Push -> pop(contextId)
    }
}

public val Presentation.transitionStyle: TransitionStyle
    get() = when (this) {
        Presentation.Present -> TransitionStyle.Modal
        Presentation.Push -> TransitionStyle.Push
    }
