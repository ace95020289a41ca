/*
 * Switches the map top bar between translucent and opaque as a bottom sheet slides. The slide
 * callback compares the sheet position with the recorded state and asks the caller for a change.
 * toggleNavBar applies the change to the views, rebinding the navigation stored by
 * setScreenNavigation.
 */
package com.eldevan.remote_ui.android.map

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.views.RemoteUiBindings
import com.eldevan.remote_ui.models.components.Screen

class MapToolBarManagerImpl : MapToolBarManager {

    /**
     * Written only by toggleNavBar and read by the slide callback; it starts as opaque.
     */
    private var isNavigationTranslucent = false
    var navigation: Screen.Navigation? = null

    companion object {
        const val LISTED_CONTENT_SCROLL_OFFSET = 0.1F
    }

    override fun setScreenNavigation(navigation: Screen.Navigation) {
        this.navigation = navigation
    }

    override fun toggleNavBar(bindings: RemoteUiBindings, views: MapToolBarManager.NavViews, isTranslucent: Boolean) {
        // Returns early when the state is unchanged, so repeated requests for the same state do no
        // work.
        if (isNavigationTranslucent == isTranslucent) return
        isNavigationTranslucent = isTranslucent

        // navigation stays null until setScreenNavigation runs, and it is passed on as it is.
        bindings.setNavigation(views.layout, navigation)
        bindings.setNavigation(views.toolbar, navigation)

        if (isTranslucent) {
            views.layout.background = null
            views.layout.elevation= 0f
            views.content.visibility = View.INVISIBLE
            views.toolbar.background = null
        } else {
            bindings.setToolbarContent(views.content, navigation?.content)
            views.layout.setBackgroundResource(R.color.white)
        }
    }

    override fun listedContentTranslucentListener(
        behavior: BottomSheetBehavior<*>,
        onToggleTranslucentState: (Boolean) -> Unit,
    ) {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The threshold is 1 - 0.1 = 0.9. An offset of 0.95 asks for opaque, and 0.5 asks
                // for translucent.
                if (slideOffset >= 1 - LISTED_CONTENT_SCROLL_OFFSET) {
                    // Only toggleNavBar updates the recorded state, so this fires on every slide
                    // event until it is called.
                    if (isNavigationTranslucent) onToggleTranslucentState(false)
                } else {
                    if (!isNavigationTranslucent) onToggleTranslucentState(true)
                }
            }
        })
    }
}
