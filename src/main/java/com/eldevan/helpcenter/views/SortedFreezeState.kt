package com.eldevan.helpcenter.views

/**
 * Reads the state of a SortedPriceFreeze as a function object.
 */
object SortedFreezeState : (SortedPriceFreeze) -> FreezeState {
    override fun invoke(freeze: SortedPriceFreeze): FreezeState {
        return freeze.state
    }

}
