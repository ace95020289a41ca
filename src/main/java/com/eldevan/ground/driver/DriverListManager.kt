/*
 * Exposes the driver list stream, driver edits, and a one-time lookup of the default driver
 * wrapped in an Option.
 */
package com.eldevan.ground.driver

import com.eldevan.ground.model.Driver
import com.eldevan.utils.Option
import io.reactivex.Maybe
import io.reactivex.Observable

interface DriverListManager {
    val drivers: Observable<List<Driver>>

    fun editDriver(driver: Driver): Maybe<Boolean>

    fun getDefaultDriver(): Maybe<Option<Driver>>
}
