/*
 * Supplies a remote UI web fragment by overriding the screen identifier, presentation and
 * system-actions handler of BaseRemoteUIWebFragment, and lets its companion object build new
 * instances.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIWebFragment
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.navigation.Presentation

class RemoteUIWebFragment : BaseRemoteUIWebFragment() {

    override val identifier by requireString("ScreenIdentifier")

    override val presentation by requireSerializable<Presentation>("Presentation")

    /**
     * The scope id, activity and fragment are passed as lazy values, so each is worked out only
     * when the injector reads it; a missing context id throws IllegalStateException through error,
     * and so does requireActivity if the fragment is not attached.
     */
    override val systemActionsHandler: SystemActionsHandler by unsafeInjectScoped(
        scopeId = lazy { getContextId() ?: error("Missing contextId for ${javaClass}") },
        activity = lazy { requireActivity() },
        fragment = lazy { this },
    )

    /**
     * The companion acts as both factory and navigator; make returns a new fragment on every call.
     */
    companion object : FragmentFactory(), Navigator {
        override fun make(): Fragment = RemoteUIWebFragment()
    }
}
