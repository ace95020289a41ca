/*
 * Loads the CFar cancellation option for one itinerary as soon as the delegate is built, and
 * reports the outcome only through effects, since its state stays Unit.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader

import com.eldevan.air.cancel.CFarTripCancellationManager
import com.eldevan.air.models.Itinerary
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class CFarCancelationLoaderViewModelDelegate(
    itineraryId: Itinerary.Id,
    cancelManager: CFarTripCancellationManager,
    private val logger: Logger,
) : BaseMviDelegate<Unit, Unit, Effect>() {

    init {
        // Success and failure both become reducers that ignore the Unit state; a failure is logged
        // with the itinerary id and then emitted as a loading-failed effect.
        cancelManager.getCFarCancellationOption(itineraryId)
            .map { { _: Unit -> Unit.withEffects(Effect.CFarCancellationScenarioLoaded(it)) } }
            .onErrorReturn { { _: Unit ->
                logger.e(Exception("Failed to get CFar cancellation scenario for '${itineraryId.value}'", it))
                Unit.withEffects(Effect.CFarCancellationLoadingFailed)
            } }
            .enqueue()
    }

    override val initialChange: Change<Unit, Effect> get() = asChange(Unit)

    override fun mapState(innerState: Unit) {}
}
