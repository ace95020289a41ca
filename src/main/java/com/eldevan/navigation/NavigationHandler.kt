package com.eldevan.navigation

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Applies a navigation presentation to a fragment's toolbar and back button handling.
 */
interface NavigationHandler {
    /** configure the icon and text in the toolbar */
    fun setupToolbar(
        fragment: Fragment,
        toolbar: Toolbar,
        navigationPresentation: NavigationPresentation
    )
    /** setup the back button action; onBackClick is triggered when back button is pressed **/
    fun setupBackButtonAction(onBackClick: () -> Unit, fragment: Fragment)
}
