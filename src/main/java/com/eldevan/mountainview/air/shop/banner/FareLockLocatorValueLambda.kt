/*
 * Function object that maps a fare lock to its locator's value, typed as Any?.
 */
package com.eldevan.mountainview.air.shop.banner

import com.eldevan.air.pricefreeze.AppFareLock

object FareLockLocatorValueLambda : Function1<AppFareLock, Any?> {
    override fun invoke(p1: AppFareLock): Any? {
        return p1.locator.value
    }
}
