package com.eldevan.mountainview.air.selfserve

import com.eldevan.logger.getLogger
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.utils.SavedItem

/**
 * Keeps no state of its own and only emits effects reporting whether the itinerary with the given
 * id could be reloaded.
 */
class ViewModelDelegate(itineraryId: String) : BaseMviDelegate<Unit, Unit, Effect>() {

    private val logger by lazy { getLogger("ViewModelDelegate") }

    override val initialChange: Change<Unit, Effect> = asChange(Unit)

    init {
        // Reload emissions without a value are dropped, and each other one looks up the id, giving
        // RefreshComplete or LoadFailed when the id is absent.
        enqueue(
            SavedItem.Itineraries.value.reload()
                .filter { it.orNull != null }
                .map { it.orNull as Itineraries }
                .map { itineraries ->
                    val itinerary = itineraries[itineraryId]
                    // The change is a function of the current state so it can be applied later,
                    // and it passes the Unit state through unchanged.
                    val change: (Unit) -> Change<Unit, Effect> = { _ ->
                        withEffects(
                            Unit,
                            if (itinerary != null) Effect.RefreshComplete(itinerary) else Effect.LoadFailed
                        )
                    }
                    change
                }
                .onErrorReturn { error ->
                    // The failure is logged once the change is applied.
                    val change: (Unit) -> Change<Unit, Effect> = { _ ->
                        logger.e(Exception("Failed to get itineraries during reload of trips:", error))
                        withEffects(Unit, Effect.LoadFailed)
                    }
                    // A stream error becomes a final LoadFailed change rather than propagating.
                    change
                }
        )
    }

    /**
     * The exposed state is always Unit.
     */
    override fun mapState(innerState: Unit) = Unit
}
