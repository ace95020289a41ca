package com.eldevan.mountainview.navigation

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation

/**
 * The app's navigation handling: a presented screen shows a close icon, a pushed one a back
 * arrow, and either icon goes back as the system back button does.
 */
class NavigationHandlerImpl : NavigationHandler {

    override fun setupToolbar(
        fragment: Fragment,
        toolbar: Toolbar,
        navigationPresentation: NavigationPresentation
    ) {
        toolbar.setNavigationIcon(
            when (navigationPresentation) {
                NavigationPresentation.Present -> androidx.appcompat.R.drawable.abc_ic_clear_material
                NavigationPresentation.Push -> androidx.appcompat.R.drawable.abc_ic_ab_back_material
            }
        )
        toolbar.setNavigationOnClickListener {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The action runs instead of the default back handling while the fragment's view exists.
     */
    override fun setupBackButtonAction(onBackClick: () -> Unit, fragment: Fragment) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackClick()
            }
        )
    }
}
