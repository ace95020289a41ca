/*
 * Maps an inner state to a change by passing it to withEffects along with a CallNumber effect for
 * the price-freeze support phone number.
 */
package com.eldevan.helpcenter.views

import com.eldevan.priceFreeze.crossDomain.PriceFreezeSupportData

class PhoneNumberStateMapper(
    private val owner: HelpCenterViewModelDelegate,
    private val supportData: PriceFreezeSupportData,
    private val state: HelpCenterViewModelDelegate.InnerState
) : (HelpCenterViewModelDelegate.InnerState) -> Change<HelpCenterViewModelDelegate.InnerState, Effect> {
    /**
     * The counts are read from the state held since construction rather than from innerState, so
     * they match the state when this mapper was made.
     */
    override fun invoke(innerState: HelpCenterViewModelDelegate.InnerState): Change<HelpCenterViewModelDelegate.InnerState, Effect> =
        owner.withEffects(
            innerState, Effect.CallNumber(
                supportData.phoneNumber,
                owner.getPriceFreezeCounts(state)
            )
        )
}
