/*
 * Pairs a navigation target with the action to apply to it.
 */
package com.eldevan.remote_ui.core.navigation

data class NavigationEvent(val target: NavigationTarget, val action: NavigationAction)
