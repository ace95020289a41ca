/*
 * Builds updates that put a received credit into the delegate's inner state.
 */
package com.eldevan.air.pricefreeze.credit

import com.eldevan.air.pricefreeze.HopperCredit
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

/**
 * Turns a received credit into a change that stores it in the inner state.
 */
class HopperCreditViewModelDelegateLambda(private val delegate: HopperCreditViewModelDelegate) :
    Function1<Option<HopperCredit>, Function1<HopperCreditViewModelDelegate.InnerState, Change<HopperCreditViewModelDelegate.InnerState, Nothing>>> {
    /**
     * Returns a function rather than a new state, so the credit is applied to whatever inner state
     * is current when that function runs.
     */
    override fun invoke(option: Option<HopperCredit>): Function1<HopperCreditViewModelDelegate.InnerState, Change<HopperCreditViewModelDelegate.InnerState, Nothing>> {
        return {
            // with(delegate) brings the delegate's asChange into scope for the copied state.
            with(delegate) {
                // copy keeps any other inner fields and replaces only hopperCredit.
                it.copy(
                    hopperCredit = option.value
                ).asChange()
            }
        }
    }
}
