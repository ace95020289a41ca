/*
 * Closed set of targets: every host at once, or one ScreenHost.
 */
package com.eldevan.remote_ui.core.navigation

import com.eldevan.remote_ui.core.flow.ScreenHost

sealed class NavigationTarget {
	object All: NavigationTarget()
	data class Host(val host: ScreenHost): NavigationTarget()
}
