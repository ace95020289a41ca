/*
 * Holds the where-to-stay screen's logic: it starts from a LOADED inner state and maps it to a
 * State carrying two click callbacks, each of which enqueues a change that adds a navigation
 * effect.
 */
package com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class WheretoStayViewModelDelegate constructor() : BaseMviDelegate<WheretoStayViewModelDelegate.InnerState, WheretoStayViewModelMvi.State, WheretoStayViewModelMvi.Effect>() {


    /**
     * Both lambdas are created once per delegate, so every mapped State holds the same instances
     * and compares equal.
     */
    private val onCardClicked: () -> Unit = {
        enqueue {
            it.withEffects(WheretoStayViewModelMvi.Effect.OpenSearchBar)
        }
    }
    private val onFlightSearch: () -> Unit = {
        enqueue {
            it.withEffects(WheretoStayViewModelMvi.Effect.OpenFlightSearch)
        }
    }

    override val initialChange: Change<InnerState, WheretoStayViewModelMvi.Effect> get() =
        InnerState(LoadingState.LOADED).asChange()

    /**
     * innerState is ignored, so the State depends only on the two callbacks.
     */
    override fun mapState(innerState: InnerState): WheretoStayViewModelMvi.State =
        WheretoStayViewModelMvi.State(onCardClicked, onFlightSearch)

    internal data class InnerState(val state: LoadingState)

}
