/*
 * Base for screen fragment factories: instance wraps the subclass's make() result and stores
 * screen id, presentation and context id as arguments.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.arguments
import com.eldevan.remote_ui.core.navigation.Presentation

abstract class FragmentFactory {
    fun instance(screenId: String, presentation: Presentation, contextId: String): Fragment = make().arguments {
        putString(SCREEN_IDENTIFIER_EXTRA, screenId)
        putSerializable(PRESENTATION_EXTRA, presentation)
        // This key is a string literal rather than a companion constant, so readers must match it
        // exactly.
        putString("contextIdKey", contextId)
    }

    abstract fun make(): Fragment

    companion object {
        const val SCREEN_IDENTIFIER_EXTRA = "ScreenIdentifier"
        const val PRESENTATION_EXTRA = "Presentation"
    }
}
