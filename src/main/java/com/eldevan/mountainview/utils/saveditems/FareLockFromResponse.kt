/*
 * Turns a GetFareLockResponse into its AppFareLock, taking the lock only from a Success and
 * otherwise throwing an IllegalStateException that names the given FrozenPrice.Id.
 */
package com.eldevan.mountainview.utils.saveditems

import com.eldevan.air.pricefreeze.AppFareLock
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.getFareLock.GetFareLockResponse

class FareLockFromResponse(private val id: FrozenPrice.Id): (GetFareLockResponse) -> AppFareLock {
    override fun invoke(response: GetFareLockResponse): AppFareLock =
        (response as? GetFareLockResponse.Success)?.fareLock
            ?: throw IllegalStateException("Failed to find farelock with id '${id.value}")
}
