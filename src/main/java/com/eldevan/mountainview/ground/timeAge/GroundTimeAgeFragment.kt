/*
 * Hosts the ground time-and-age screen. The view model and coordinator are resolved lazily from a
 * scope keyed by the fragment's context id, and the presentation style comes from the Presentation
 * argument. Back-button and toolbar setup go to a NavigationHandlerImpl, and if the scope check
 * fails at creation, the fragment removes itself.
 */
package com.eldevan.mountainview.ground.timeAge

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.ground.timeAge.TimeAgeCoordinator
import com.eldevan.ground.timeAge.TimeAgeFragment
import com.eldevan.ground.timeAge.TimeAgeViewModel
import com.eldevan.mountainview.navigation.NavigationHandlerImpl
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class GroundTimeAgeFragment : TimeAgeFragment() {

    /**
     * Resolved on first access and throws IllegalStateException through error when getContextId
     * returns null.
     */
    override val viewModel: TimeAgeViewModel by unsafeInjectScoped(TimeAgeViewModel::class.java,
        lazy { getContextId() ?: error("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null)
    /**
     * Reads the serializable value under the Presentation key, which TimeAgeNavigatorImpl stores
     * as Push when it starts this fragment.
     */
    override val presentation: NavigationPresentation by requireSerializable("Presentation")


    private val navigationHandler = NavigationHandlerImpl()

    override fun setupBackButtonAction(onBack: () -> Unit, fragment: Fragment) =
        navigationHandler.setupBackButtonAction(onBack, fragment)

    override fun setupToolbar(
        fragment: Fragment,
        toolbar: Toolbar,
        presentation: NavigationPresentation
    ) = navigationHandler.setupToolbar(fragment, toolbar, presentation)

    /**
     * Resolved from the same scope inputs as the view model: context id, hosting activity and this
     * fragment.
     */
    override val coordinator: TimeAgeCoordinator by unsafeInjectScoped(
        TimeAgeCoordinator::class.java,
        lazy { getContextId() ?: error("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scope is invalid, a remove transaction on the parent fragment manager is
        // committed right after creation instead of keeping the fragment.
        if (isScopeInvalid()) {
            parentFragmentManager
                .beginTransaction()
                .remove(this)
                .commit()
        }
    }

    companion object : Navigator
}
