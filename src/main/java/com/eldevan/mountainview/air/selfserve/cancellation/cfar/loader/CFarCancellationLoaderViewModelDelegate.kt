/*
 * Fetches the CFar cancellation option for one itinerary when constructed and reports the outcome
 * only as a one-off effect, while the state stays Unit throughout.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import com.eldevan.air.cancel.CFarTripCancellationManager
import com.eldevan.air.models.Itinerary
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class CFarCancellationLoaderViewModelDelegate(
    itineraryId: Itinerary.Id,
    cancelManager: CFarTripCancellationManager,
    val logger: Logger
) : BaseMviDelegate<Unit, Unit, Effect>() {

    /**
     * The load starts as soon as the delegate is built, so no caller has to trigger it.
     */
    init {
        // Each result is mapped to a state transition applied by the delegate.
        cancelManager
            .getCFarCancellationOption(itineraryId)
            .map { scenario ->
                { _: Unit ->
                    withEffects(Unit, Effect.CFarCancellationScenarioLoaded(scenario))
                }
            }
            .onErrorReturn { error ->
                { _: Unit ->
                    logger.e(Exception("Failed to get CFar cancellation scenario for '${itineraryId.value}'", error))
                    // A failure is logged with the itinerary id and turned into a failure effect,
                    // so the screen still gets an outcome.
                    withEffects(Unit, Effect.CFarCancellationLoadingFailed)
                }
            }
            .enqueue()
    }

    override val initialChange: Change<Unit, Effect> get() = asChange(Unit)

    /**
     * No view state is exposed, so consumers react to effects alone.
     */
    override fun mapState(innerState: Unit) = Unit
}
