/*
 * Reducer applied when a cancellation request finishes, turning its success or failure into an
 * OnCancelComplete effect.
 */
package com.eldevan.air.cancel

import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.mountainview.mvi.base.Change

internal class OnCancelCompleteReducer(
    private val delegate: TripCancelViewModelDelegate,
    private val alternate: TripCancelManager.AlternateOption?,
    private val success: Boolean
) : (TripCancelViewModelDelegate.InnerState) -> Change<TripCancelViewModelDelegate.InnerState, Effect> {

    override fun invoke(current: TripCancelViewModelDelegate.InnerState): Change<TripCancelViewModelDelegate.InnerState, Effect> {

        // Only a Loaded state holds cancellation info, so any other state passes through with no
        // context update and no effect.
        return if (current is TripCancelViewModelDelegate.InnerState.Loaded) {
            // The cancel context gets the alternate and the loaded cancellation option before the
            // effect is emitted.
            delegate.cancelContext.setAlternateOption(alternate)
            delegate.cancelContext.setCancellationOption(current.cancellationInfo)

            // The error is cleared, and the effect's last flag is true only when the user accepted
            // the alteration.
            delegate.withEffects(current.copy(error = null),
                    Effect.OnCancelComplete(success, delegate.itineraryId,
                            current.cancellationInfo,
                            current.alterationState is TripCancelViewModelDelegate.AlterationState.AcceptAlteration)
            )

        } else delegate.asChange(current)


    }
}
