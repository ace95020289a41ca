/*
 * Source of the live driver list and of driver edits, each edit yielding a Boolean result.
 */
package com.eldevan.ground.driver

import com.eldevan.ground.model.Driver
import io.reactivex.Maybe
import io.reactivex.Observable

interface DriverListProvider {
    val drivers: Observable<List<Driver>>

    fun editDriver(driver: Driver): Maybe<Boolean>
}
