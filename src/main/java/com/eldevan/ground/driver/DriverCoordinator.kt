package com.eldevan.ground.driver

import com.eldevan.ground.model.Driver
import com.eldevan.navigation.Coordinator
import com.eldevan.navigation.NavigationPresentation

/**
 * Coordinate inter-fragment navigation.
 */
interface DriverCoordinator : Coordinator {

    /**
     * Go to add driver screen.
     */
    fun addDriver()

    /**
     * Open the edit screen for an existing driver.
     */
    fun editDriver(driver: Driver)
    fun startDriverScreenHost(driverId: String)

    fun requestLogin()

    fun savedDriverDetails(driver: Driver)

    fun driverSelectionFragment(driverId: String)

    /**
     * Open the driver selection screen of the current driver scope.
     */
    fun driverSelection()

    fun selectDriver(driver: Driver)

    /**
     * Close the flow; the presentation decides how the screen is dismissed.
     */
    fun onClose(presentation: NavigationPresentation)
}
