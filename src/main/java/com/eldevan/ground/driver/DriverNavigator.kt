package com.eldevan.ground.driver

import com.eldevan.ground.model.Driver

/**
 * Navigation requested by the driver screens, including the login prompt.
 */
interface DriverNavigator {

    /**
     * Request the user to log in.
     */
    fun login()

    /**
     * Navigate to add driver screen.
     */
    fun navigateToAddDriver()

    /**
     * Navigate to add driver info screen for the given driver.
     *
     * @param driver The driver whose info is to be added.
     */
    fun navigateToAddDriverInfo(driver: Driver)

    /**
     * Open the edit screen for an existing driver.
     */
    fun navigateToEditDriver(driver: Driver)

    /**
     * Navigate to the driver selection screen.
     */
    fun navigateToDriverSelection()

    /**
     * Close the screen.
     */
    fun close()
}
