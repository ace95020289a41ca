/*
 * Tracks which section of the listing details was viewed, as a side effect, and always returns the
 * state unchanged. The item's type picks the event: amenities, a home rule, or reviews. A home
 * rule is split into cancellation or guest policies by its rule type. Any other item, or null,
 * tracks nothing.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.core.tracking.HomesTrackingEvent
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.homes.model.details.RuleType
import com.eldevan.mountainview.mvi.base.Change

class OnViewedSectionReducer(
    private val item: DetailsListItem?,
    private val delegate: HomesListDetailsViewModelDelegate
) : Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        // For example, a HomeRule with ruleType CANCELLATION_POLICY gives
        // HOMES_VIEWED_CANCELLATION_POLICIES, and every other rule type gives
        // HOMES_VIEWED_GUEST_POLICIES.
        val event: HomesTrackingEvent? =
            if (item is DetailsListItem.Amenities) HomesTrackingEvent.HOMES_VIEWED_AMENITIES else if (item is DetailsListItem.HomeRule) if ((item as DetailsListItem.HomeRule).ruleType == RuleType.CANCELLATION_POLICY) HomesTrackingEvent.HOMES_VIEWED_CANCELLATION_POLICIES else HomesTrackingEvent.HOMES_VIEWED_GUEST_POLICIES else if (item is DetailsListItem.HomeReviews) HomesTrackingEvent.HOMES_VIEWED_REVIEW else null
        if (event != null) {

            // each section is tracked only the first time it is viewed
            state.details?.trackingProperties?.takeIf {
                event !in delegate.trackedSections
            }?.let {
                // The event goes into the delegate's shared set before the tracker call, and the
                // check above reads that set. When trackingProperties is null, nothing is added,
                // so a later view can still track the section.
                delegate.trackedSections.add(event)
                delegate.tracker.trackViewedDetailsSection(event, it, state.imageTrackable)
            }

            // Unlike the section event, the review event fires on every view of the reviews
            // section, as long as tracking properties exist.
            state.details?.trackingProperties?.takeIf {
                event == HomesTrackingEvent.HOMES_VIEWED_REVIEW
            }?.let {
                delegate.tracker.trackHomesViewedReview(it)
            }
        }
        return delegate.asChange(state)
    }
}
