/*
 * Builds the state update that flips one price breakdown section between expanded and collapsed.
 * The section is matched by its section key, rebuilt with the new flag and a matching label, and
 * put back at the same position in a new PriceBreakdown that keeps the total, pay now and wallet
 * lines.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.Section
import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

// State update in onToggleBreakdownExpansion: toggles the matching breakdown section
internal class ReviewPaymentViewModelDelegateOnToggleBreakdownExpansion1(
        val delegate : ReviewPaymentViewModelDelegate,
        val section : Section) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(p0 : InnerState) : Change<InnerState, Effect> {
        val priceBreakdown = p0.priceBreakdown
        val sections = priceBreakdown?.sections
        // With no breakdown or no sections there is nothing to toggle, so the state is returned
        // unchanged.
        if (priceBreakdown != null && sections != null) {
            val index = sections.indexOfFirst { it.section == section }
            val breakdownSection = priceBreakdown.sections[index]
            val expanded = !breakdownSection.isExpanded
            // A newly expanded section offers show_less; a collapsed one offers show_more.
            val showMoreText = if (expanded) {
                TextResource.Id(R.string.show_less)
            } else {
                TextResource.Id(R.string.show_more)
            }
            val toggled = PriceBreakdown.BreakdownSection(breakdownSection.section, expanded,
                    breakdownSection.onToggleExpansion, showMoreText)
            // Example: sections [A collapsed, B] with section A gives index 0, so the new list is
            // [A expanded with show_less, B].
            val updatedSections = priceBreakdown.sections.mapIndexed { i, item -> if (i == index) toggled else item }
            return delegate.asChange(p0.copy(priceBreakdown = PriceBreakdown(updatedSections,
                    priceBreakdown.totalLine, priceBreakdown.payNowLine, priceBreakdown.walletBreakdown)))
        }
        return delegate.asChange(p0)
    }
}
