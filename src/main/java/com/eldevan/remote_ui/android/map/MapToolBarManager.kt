/*
 * Declares the contract for a map screen's top bar: storing the screen navigation, switching the
 * bar between translucent and opaque, and tying that switch to a bottom sheet's slide.
 */
package com.eldevan.remote_ui.android.map

import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eldevan.remote_ui.android.views.RemoteUiBindings
import com.eldevan.remote_ui.models.components.Screen

interface MapToolBarManager {
    fun setScreenNavigation(navigation: Screen.Navigation)
    fun toggleNavBar(bindings: RemoteUiBindings, views: NavViews, isTranslucent: Boolean)
    data class NavViews(val layout: AppBarLayout, val toolbar: MaterialToolbar, val content: ViewGroup)

    /**
     * The callback receives the next translucent state that is wanted; the caller decides when to
     * apply it through toggleNavBar.
     */
    fun listedContentTranslucentListener(behavior: BottomSheetBehavior<*>, onToggleTranslucentState: (Boolean) -> Unit)
}
