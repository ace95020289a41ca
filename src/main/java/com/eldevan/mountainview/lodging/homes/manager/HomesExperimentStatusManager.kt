/*
 * Declares a persisted yes/no flag that can be read and set.
 */
package com.eldevan.mountainview.lodging.homes.manager

interface HomesExperimentStatusManager {

    fun isExperimentConsumed(): Boolean

    fun setExperimentAsConsumed()
}
