/*
 * Turns the success flag into an OnCancelCompleteReducer that carries the delegate, the nullable
 * alternate option and that flag, typed only as Any.
 */
package com.eldevan.air.cancel

import com.eldevan.air.selfserve.TripCancelManager

class OnCancelSuccess(
    private val delegate: TripCancelViewModelDelegate,
    private val alternate: TripCancelManager.AlternateOption?
) : (Boolean) -> Any {

    override fun invoke(success: Boolean): Any = OnCancelCompleteReducer(delegate, alternate, success)
}
