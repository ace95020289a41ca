/*
 * Keeps the current credit in an inner state and maps it to the public banner State.
 */
package com.eldevan.air.pricefreeze.credit

import com.eldevan.air.pricefreeze.HopperCredit
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class HopperCreditViewModelDelegate :
    BaseMviDelegate<HopperCreditViewModelDelegate.InnerState, State, Nothing>() {

    /**
     * A null credit means there is nothing to show.
     */
    data class InnerState(val hopperCredit: HopperCredit?)

    /**
     * Starts with no credit, so the first State has a null banner.
     */
    override val initialChange: Change<InnerState, Nothing>
        get() = InnerState(null).asChange()

    /**
     * Runs for each inner state; without a credit, State.creditBanner is null.
     */
    override fun mapState(innerState: InnerState): State = State(
        innerState.run {
            hopperCredit?.toBannerView()
        }
    )
}
