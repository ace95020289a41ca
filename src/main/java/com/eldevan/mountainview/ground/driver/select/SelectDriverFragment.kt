/*
 * Provides the concrete driver selection screen: it supplies the base fragment's abstract members,
 * taking services from scoped injection and settings from its arguments. The companion's instance
 * function builds the argument bundle these properties read, and onCreateView skips view creation
 * when the scope is invalid.
 */
package com.eldevan.mountainview.ground.driver.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.eldevan.androidktx.requireSerializable
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.driver.select.SelectDriverViewModel
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.traveler.SelectionMode

internal class SelectDriverFragment : com.eldevan.ground.driver.select.SelectDriverFragment() {
    override val navigationHandler by unsafeInjectScoped<NavigationHandler>()
    override val viewModel by unsafeInjectScoped<SelectDriverViewModel>()

    /**
     * Read from the "selection_mode" argument written by instance, so both keys must stay equal.
     */
    override val selectionMode: SelectionMode by requireSerializable("selection_mode")

    override val coordinator by unsafeInjectScoped<DriverCoordinator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // check scope not closed
        return if (isScopeInvalid()) {
            // With an invalid scope the fragment removes itself through the activity's fragment
            // manager and returns null, so the base view setup never runs; with no activity
            // nothing is removed.
            activity?.supportFragmentManager?.commit { remove(this@SelectDriverFragment) }
            null
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override val presentation: NavigationPresentation by requireSerializable("Presentation")

    companion object : Navigator {
        fun instance(selectionMode: SelectionMode, contextId: String): SelectDriverFragment {
            val presentation = NavigationPresentation.Push
            // The same contextId goes under two keys, and presentation is always Push.
            return SelectDriverFragment().arguments {
                putString("contextIdKey", contextId)
                putString("RemoteUIContextID", contextId)
                putSerializable("selection_mode", selectionMode)
                putString("RemoteUIScreenId", "ground_driver_select")
                putSerializable("Presentation", presentation)
            }
        }
    }
}
