/*
 * Subclass of BaseRemoteUITableComposeFragment with a companion FragmentFactory and Navigator that
 * overrides systemActionsHandler as well as the keyed identifier and presentation. The handler is
 * resolved by unsafeInjectScoped from the handler class, a lazy context id, the host activity and
 * this fragment.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUITableComposeFragment
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.navigation.Presentation

/**
 * When evaluated, the handler's lazy arguments need the fragment attached, since requireActivity()
 * throws otherwise. They also need a context id, or an IllegalStateException naming this class is
 * thrown.
 */
class RemoteUITableComposeFragment() : BaseRemoteUITableComposeFragment() {

    companion object : FragmentFactory(), Navigator {
        override fun make(): Fragment = RemoteUITableComposeFragment()
    }

    // Resolved from the scope of the hosting activity's context id.
    override val systemActionsHandler: SystemActionsHandler by unsafeInjectScoped(
        SystemActionsHandler::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy<Fragment> { this },
        null,
        null
    )
    override val identifier by requireString("ScreenIdentifier")
    override val presentation by requireSerializable<Presentation>("Presentation")
}
