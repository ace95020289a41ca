/*
 * Keeps the seat map HTML as inner state and maps it to the public State. The mapping adds the
 * fixed segment, the mode's query value and two callbacks. Those callbacks enqueue changes that
 * only emit SelectSeats or Error effects and leave the inner state unchanged.
 */
package com.eldevan.air.seats.map

import com.eldevan.air.seats.SeatsSelection
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class SeatMapViewModelDelegate(
    seatMapHtml: String,
    private val segment: Int?,
    private val mode: Mode
) : BaseMviDelegate<SeatMapViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Created once per delegate, so every mapped State carries the same instance.
     */
    private val onSeatsSelected: (SeatsSelection) -> Unit = { selection ->
        enqueue { it.withEffects(Effect.SelectSeats(selection)) }
    }

    private val onSeatsError: (String, String) -> Unit = { message, diagnostic ->
        enqueue { it.withEffects(Effect.Error(message, diagnostic)) }
    }

    override fun mapState(innerState: InnerState): State =
        State(
            seatMapHtml = innerState.seatMapHtml,
            onSeatsSelected = onSeatsSelected,
            onSeatsError = onSeatsError,
            segment = segment,
            mode = mode.queryParam
        )

    data class InnerState(
        val seatMapHtml: String
    )

    /**
     * The starting change holds only the constructor's HTML and emits no effects.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(
        seatMapHtml = seatMapHtml
    ).asChange()
}
