/*
 * Adapts the FragmentStarter contract onto a RemoteUINavigation, routing Present to present or
 * dismiss and Push to push or pop.
 */
package com.eldevan.remote_ui.android.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.eldevan.navigation.FragmentStarter
import com.eldevan.navigation.NavigationPresentation

class RemoteUIFragmentStarter(
    private val activity: RemoteUINavigation
) : FragmentStarter {

    override fun close(presentation: NavigationPresentation, contextId: String) {
        when (presentation) {
            NavigationPresentation.Present -> activity.dismiss(contextId)
            NavigationPresentation.Push -> activity.pop(contextId)
        }
    }

    override fun startFragment(
        fragment: Fragment,
        presentation: NavigationPresentation,
        setArgs: Bundle.() -> Unit
    ) {
        // Applying setArgs to an existing bundle keeps its earlier arguments; apply returns null
        // only when there was none, so a fresh Bundle is built instead.
        fragment.arguments = fragment.arguments.apply {
            this?.setArgs()
        } ?: Bundle().apply(setArgs)

        // Navigation happens only when both id strings are present after setArgs; if either is
        // missing, the fragment is silently not shown.
        fragment.arguments?.getString("RemoteUIContextID")?.let { contextID ->
            fragment.arguments?.getString("RemoteUIScreenId")?.let { screenId ->
                when (presentation) {
                    NavigationPresentation.Present -> activity.present(
                        contextID,
                        fragment,
                        screenId
                    )
                    NavigationPresentation.Push -> activity.push(contextID, fragment, screenId)
                }
            }
        }
    }
}
