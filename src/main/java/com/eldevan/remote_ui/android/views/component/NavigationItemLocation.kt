/*
 * Names the two sides, left and right, where a navigation item sits.
 */
package com.eldevan.remote_ui.android.views.component

internal enum class NavigationItemLocation {
    LEFT,
    RIGHT,
}
