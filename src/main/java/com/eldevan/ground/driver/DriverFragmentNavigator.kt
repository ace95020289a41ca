/*
 * Navigation for driver fragments: opening a driver screen host, selecting a driver in a given
 * mode, and closing with a presentation.
 */
package com.eldevan.ground.driver

import com.eldevan.navigation.NavigationPresentation
import com.eldevan.traveler.SelectionMode

interface DriverFragmentNavigator {
    fun startDriverScreenHost(driverId: String)
    fun navigateToDriverSelection(selectionMode: SelectionMode, driverId: String)
    fun close(presentation: NavigationPresentation)
}
