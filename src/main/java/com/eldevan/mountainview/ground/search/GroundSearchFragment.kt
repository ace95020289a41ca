/*
 * Builds the ground search screen on top of SearchFragment, creating its arguments through a
 * companion factory and taking its view model, coordinator and tracker from the scoped injection.
 * The presentation is read back from the arguments under the same key the factory writes, so
 * instances should come from instance(). Back-button and toolbar setup are passed to a
 * NavigationHandlerImpl that each fragment holds.
 */
package com.eldevan.mountainview.ground.search

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.ground.search.SearchCoordinator
import com.eldevan.ground.search.SearchFragment
import com.eldevan.ground.search.SearchViewModel
import com.eldevan.mountainview.navigation.NavigationHandlerImpl
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.rum.ImportantForRum

class GroundSearchFragment : SearchFragment(), ImportantForRum {

    companion object : Navigator {
        /**
         * Always sets the presentation to Present and fixes the remote screen id; the contextId is
         * stored under contextIdKey.
         */
        fun instance(contextId: String): GroundSearchFragment {
            val presentation = NavigationPresentation.Present
            return GroundSearchFragment().arguments {
                putString("contextIdKey", contextId)
                putString("RemoteUIScreenId", "ground-native-search")
                putSerializable("Presentation", presentation)
            }
        }
    }

    override val meaningfulName: String = javaClass.name

    /**
     * The key must match the one written in instance().
     */
    private val presentationDelegate = requireSerializable<NavigationPresentation>("Presentation")
    override val presentation: NavigationPresentation by presentationDelegate

    /**
     * These three come from the injection scope whose validity onCreate checks.
     */
    override val viewModel: SearchViewModel by unsafeInjectScoped()
    override val coordinator: SearchCoordinator by unsafeInjectScoped()
    override val tracker: SearchFragment.Tracker by unsafeInjectScoped()

    private val navigationHandler = NavigationHandlerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a valid injection scope this fragment cannot work, so it removes itself.
        if (isScopeInvalid()) {
            // commit() is asynchronous, so this creation pass still finishes before the removal
            // runs.
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }

    /**
     * Both overrides forward their arguments unchanged to navigationHandler.
     */
    override fun setupBackButtonAction(onBack: () -> Unit, fragment: Fragment) {
        navigationHandler.setupBackButtonAction(onBack, fragment)
    }

    override fun setupToolbar(fragment: Fragment, toolbar: Toolbar, presentation: NavigationPresentation) {
        navigationHandler.setupToolbar(fragment, toolbar, presentation)
    }
}
