/*
 * Table screen fragment created by its companion, which acts as both factory and Navigator, with
 * identifier and presentation read through delegates keyed ScreenIdentifier and Presentation.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.injectScoped
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUITableFragment
import com.eldevan.remote_ui.core.flow.SystemActionsHandler
import com.eldevan.remote_ui.core.navigation.Presentation

class RemoteUITableFragment: BaseRemoteUITableFragment() {

    companion object : FragmentFactory(), Navigator {

        override fun make(): Fragment = RemoteUITableFragment()
    }

    override val identifier: String by requireString("ScreenIdentifier")

    override val presentation: Presentation by requireSerializable("Presentation")

    /**
     * Resolved through the injectScoped delegate on access rather than constructed by this
     * fragment.
     */
    override val systemActionsHandler: SystemActionsHandler by injectScoped()
}
