/*
 * Supplies whether driver info is required and the driver selection mode.
 */
package com.eldevan.ground.driver

import com.eldevan.traveler.SelectionMode

interface DriverParametersProvider {
    val requireDriverInfo: Boolean
    val selectionMode: SelectionMode
}
