/*
 * Subclass of BaseRemoteUIModalComposeFragment with a companion FragmentFactory and Navigator that
 * builds new instances.
 */
package com.eldevan.remote_ui.navigation

import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireString
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.android.views.activity.BaseRemoteUIModalComposeFragment

class RemoteUIModalComposeFragment : BaseRemoteUIModalComposeFragment() {

    companion object: FragmentFactory(), Navigator {
        override fun make(): Fragment = RemoteUIModalComposeFragment()
    }

    /**
     * Only identifier is overridden here, and no Presentation is read for this fragment.
     */
    override val identifier by requireString("ScreenIdentifier")
}
