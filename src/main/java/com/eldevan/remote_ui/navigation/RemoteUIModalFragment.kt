/*
 * Modal compose fragment built by its companion factory, which returns a new instance on every
 * make() call; it reads its identifier and presentation through keyed delegates.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIModalComposeFragment
import com.eldevan.remote_ui.core.navigation.Presentation

class RemoteUIModalFragment: BaseRemoteUIModalComposeFragment() {

    companion object : FragmentFactory(), Navigator {

        override fun make(): Fragment = RemoteUIModalFragment()
    }

    override val identifier: String by requireString("ScreenIdentifier")

    /**
     * Unlike the identifier, this is not an override of a base class property.
     */
    val presentation: Presentation by requireSerializable("Presentation")
}
