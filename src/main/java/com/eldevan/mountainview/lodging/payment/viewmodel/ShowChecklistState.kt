/*
 * Builds an effect that shows a remote UI flow. When the delegate enables the checklist and
 * lodging info exists, it wraps that effect in a review checklist effect. The state is passed
 * through unchanged in every case.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.core.flow.Flow

class ShowChecklistState(
    private val flow: Flow,
    private val delegate: ReviewPaymentViewModelDelegate,
) : (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val flowEffect = Effect.ShowRemoteUIFlow(flow = flow, publishStateHandler = delegate.offersFlowPublishStateHandler)

        // With the checklist off, or with no lodging info below, the flow effect is shown
        // directly.
        if (!delegate.showChecklist) {
            return delegate.withEffects(state, flowEffect)
        }

        val lodgingInfo = state.lodgingInfo ?: return delegate.withEffects(state, flowEffect)

        val refundable = delegate.getIsRefundable(lodgingInfo)

        // A missing name or address leaves that part blank; for example, a name with no address
        // gives "Name:\n". The room type falls back to the bed type, and protection titles are
        // joined with commas, which gives an empty string when there are none.
        val checklistData = ChecklistData(
            lodgingName = "${lodgingInfo.name ?: ""}:\n${lodgingInfo.location?.address ?: ""}",
            startDate = lodgingInfo.dates.startDay,
            endDate = lodgingInfo.dates.endDay,
            isRefundable = refundable,
            roomType = lodgingInfo.roomName ?: lodgingInfo.bedType,
            protection = delegate.bookingContext.chosenProtection
                .mapNotNull { it.cancellationPolicyCard?.title }
                .joinToString(),
        )

        return delegate.withEffects(state, Effect.ShowReviewChecklist(checklistData, flowEffect))
    }
}
