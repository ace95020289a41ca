/*
 * Delegates the driver stream and edits to DriverListProvider, and finds the default driver by
 * matching the id from DefaultDriverProvider.
 */
package com.eldevan.ground.driver

import com.eldevan.ground.model.Driver
import com.eldevan.utils.Option
import io.reactivex.Maybe
import io.reactivex.Observable

class DriverListManagerImpl constructor(
    val provider: DriverListProvider,
    val defaultDriverProvider: DefaultDriverProvider,
) : DriverListManager {

    override val drivers: Observable<List<Driver>> = provider.drivers

    override fun editDriver(driver: Driver): Maybe<Boolean> = provider.editDriver(driver)

    override fun getDefaultDriver(): Maybe<Option<Driver>> = provider.drivers
        .map { drivers ->
            drivers.find { driver -> driver.id == defaultDriverProvider.defaultDriverId }
                .let { if (it != null) Option(it) else Option.none }
        }
        .firstElement()
}
