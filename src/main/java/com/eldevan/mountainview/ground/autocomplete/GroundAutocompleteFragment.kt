/*
 * Hosts the ground autocomplete screen on the AutocompleteFragment base. It supplies the base with
 * presentation and close-on-select values from its arguments, with view model, coordinator and
 * tracker from its Koin scope, and with back-button and toolbar handling.
 */
package com.eldevan.mountainview.ground.autocomplete

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.eldevan.androidktx.requireSerializable
import com.eldevan.ground.autocomplete.AutocompleteCoordinator
import com.eldevan.ground.autocomplete.AutocompleteFragment
import com.eldevan.ground.autocomplete.AutocompleteViewModel
import com.eldevan.mountainview.navigation.NavigationHandlerImpl
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.rum.ImportantForRum

class GroundAutocompleteFragment : AutocompleteFragment(), ImportantForRum {

    companion object : Navigator

    private val navigationHandler = NavigationHandlerImpl()

    /**
     * Read under the same keys that ArgumentsInitializer writes, and closeOnSelect is read back as
     * a Boolean.
     */
    override val presentation: NavigationPresentation by requireSerializable("Presentation")
    override val closeOnSelect: Boolean by requireSerializable("CloseOnSelect")

    override val viewModel: AutocompleteViewModel by unsafeInjectScoped()
    override val coordinator: AutocompleteCoordinator by unsafeInjectScoped()
    override val tracker: Tracker by unsafeInjectScoped()
    /**
     * The fully qualified class name serves as this fragment's meaningful name.
     */
    override val meaningfulName: String get() = javaClass.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scope is invalid, the fragment removes itself from its parent FragmentManager
        // right after creation.
        if (isScopeInvalid()) {
            // Invalid state: remove fragment
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }

    /**
     * Back-button and toolbar setup both go to the one NavigationHandlerImpl held by this fragment
     * instance.
     */
    override fun setupBackButtonAction(onBack: () -> Unit, fragment: Fragment) {
        navigationHandler.setupBackButtonAction(onBack, fragment)
    }

    override fun setupToolbar(fragment: Fragment, toolbar: Toolbar, presentation: NavigationPresentation) {
        navigationHandler.setupToolbar(fragment, toolbar, presentation)
    }
}
