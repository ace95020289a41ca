/*
 * Replaces the available apm types in the inner state with the given set, as a change built by the
 * delegate.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.payment.viewmodel.ReviewPaymentViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payments.model.ApmType

class UpdateApmIconsState(
    private val delegate: ReviewPaymentViewModelDelegate,
    private val availableAPMs: Set<ApmType>
) : (InnerState) -> Change<InnerState, Effect> {
    /**
     * The set is stored as given, so an empty set clears any earlier entries.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> = delegate.asChange(
        state.copy(
            availableAPMs = availableAPMs
        )
    )
}
