package com.eldevan.helpcenter.views

import com.eldevan.ground.model.CarRental
import com.eldevan.helpcenter.views.HelpCenterViewModelDelegate.InnerState

class CarRentalClickedEffect(
    private val delegate: HelpCenterViewModelDelegate,
    private val carRental: CarRental
) : (InnerState) -> Change<InnerState, ViewState> {
    /**
     * Only the booking id reaches the effect, and the state is handed over as is.
     */
    override fun invoke(state: InnerState): Change<InnerState, ViewState> =
        delegate.withEffects(state, Effect.CarRentalClicked(carRental.id))
}
