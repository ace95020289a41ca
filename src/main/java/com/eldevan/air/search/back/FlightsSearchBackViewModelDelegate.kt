/*
 * Drives a back-navigation message screen through an MVI delegate whose inner state holds no data.
 * The title, body, icon and flights-list-button flag come from constructor values fixed at
 * creation. Each tap handler only enqueues a one-shot effect for the host to act on. mapState
 * bundles the handlers and these values into State.
 */
package com.eldevan.air.search.back

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

public class FlightsSearchBackViewModelDelegate(
    public val type: FlightsSearchBackFragment.BackMessageType,
    public val showFlightsListButton: Boolean,
) :
    BaseMviDelegate<FlightsSearchBackViewModelDelegate.InnerState, State, Effect>() {

    /**
     * A field-less singleton, so mapState's output depends only on the constructor arguments.
     */
    public object InnerState

    public val onTappedContinue: () -> Unit = {
        enqueue { it.withEffects(Effect.Continue) }
    }

    public val onTappedBack: () -> Unit = {
        enqueue { it.withEffects(Effect.Back) }
    }

    public val onTappedRestart: () -> Unit = {
        enqueue { it.withEffects(Effect.RestartFlow) }
    }

    public val onTappedSelectFlights: () -> Unit = {
        enqueue { it.withEffects(Effect.SelectFlights) }
    }

    override val initialChange: Change<InnerState, Effect> get() = InnerState.asChange()

    override fun mapState(innerState: InnerState): State {
        return State(
            onTappedContinue,
            onTappedBack,
            onTappedRestart,
            onTappedSelectFlights,
            TextState.Value(type.title),
            TextState.Value(type.body),
            DrawableState.Value(type.icon),
            showFlightsListButton
        )
    }
}
