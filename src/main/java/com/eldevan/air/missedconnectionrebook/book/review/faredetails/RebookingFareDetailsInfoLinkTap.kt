/*
 * Holds a tapped info link and its restriction type, and when applied to the fare-details inner
 * state asks the delegate to attach an InfoLinkTapped effect.
 */
package com.eldevan.air.missedconnectionrebook.book.review.faredetails

import com.eldevan.air.views.restrictions.RestrictionType

internal class RebookingFareDetailsInfoLinkTap(
    private val delegate: RebookingFareDetailsViewModelDelegate,
    private val link: String,
    private val restrictionType: RestrictionType,
) : (RebookingFareDetailsViewModelDelegate.InnerState) -> Any {
    /**
     * The state goes to withEffects as given, and its result is returned typed only as Any.
     */
    override fun invoke(state: RebookingFareDetailsViewModelDelegate.InnerState): Any = delegate.withEffects(
        state,
        Effect.InfoLinkTapped(link, restrictionType)
    )
}
