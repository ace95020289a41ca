/*
 * Maps an inner state to a change by passing it to withEffects together with an OpenLink effect
 * for the price-freeze FAQ link.
 */
package com.eldevan.helpcenter.views

import com.eldevan.priceFreeze.crossDomain.PriceFreezeSupportData

class FaqLinkStateMapper(
    private val owner: HelpCenterViewModelDelegate,
    private val supportData: PriceFreezeSupportData,
    private val state: HelpCenterViewModelDelegate.InnerState
) : (HelpCenterViewModelDelegate.InnerState) -> Change<HelpCenterViewModelDelegate.InnerState, Effect> {
    /**
     * The counts come from the state captured at construction, not from innerState, so they
     * reflect the state when this mapper was built.
     */
    override fun invoke(innerState: HelpCenterViewModelDelegate.InnerState): Change<HelpCenterViewModelDelegate.InnerState, Effect> =
        owner.withEffects(
            innerState, Effect.OpenLink(
                supportData.faqLink,
                owner.getPriceFreezeCounts(state)
            )
        )
}
