/*
 * Mutable holder for three provider interfaces, so one instance can be filled in and read through
 * each of them.
 */
package com.eldevan.ground.driver

import com.eldevan.ground.model.Driver
import com.eldevan.traveler.SelectionMode
import kotlin.properties.Delegates

class DriverParametersProviderImpl : DriverParametersProvider,
    DefaultDriverProvider,
    OnDriverSelectedProvider {
    override var defaultDriverId: String? = null

    /**
     * These notNull delegates throw IllegalStateException if read before being assigned, so they
     * must be set first.
     */
    override var requireDriverInfo: Boolean by Delegates.notNull()
    override var selectionMode: SelectionMode by Delegates.notNull()
    override var onDriverSelected: ((Driver) -> Unit) by Delegates.notNull()
}
