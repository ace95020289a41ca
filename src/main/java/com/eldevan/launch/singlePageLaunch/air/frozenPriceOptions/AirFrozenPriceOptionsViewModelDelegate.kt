/*
 * Drives the frozen price options sheet as an MVI delegate. It loads one frozen price by id and
 * then exposes callbacks to view or remove it. The inner state keeps the loaded price and the
 * removal progress, and mapState reduces it to Loading, Loaded or Removing. Loads and removals are
 * enqueued streams whose emissions become state reducers. The callbacks return their immediate
 * change together with any effects.
 */
package com.eldevan.launch.singlePageLaunch.air.frozenPriceOptions

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class AirFrozenPriceOptionsViewModelDelegate(
    frozenPriceId: FrozenPrice.Id,
    private val frozenPricesManager: FrozenPricesManager
) : BaseMviDelegate<AirFrozenPriceOptionsViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val frozenPrice: FrozenPrice?,
        val removalState: LoadableData<FrozenPrice, Unit, Throwable>?
    )

    override val initialChange: Change<InnerState, Effect> = asChange(
        InnerState(frozenPrice = null, removalState = null)
    )

    override fun mapState(innerState: InnerState): State =
        when {
            innerState.frozenPrice == null -> State.Loading
            innerState.removalState == null -> State.Loaded(
                seePriceFreeze = onSeePriceFreeze,
                removePriceFreeze = onRemovePriceFreeze
            )
            else -> State.Removing
        }

    init {
        // Each emitted price replaces frozenPrice in whatever the current state is.
        enqueue(
            frozenPricesManager
                .getFrozenPrice(frozenPriceId)
                .map { frozenPrice ->
                    { state: InnerState ->
                        asChange(state.copy(frozenPrice = frozenPrice))
                    }
                }
        )
    }

    val onSeePriceFreeze: () -> Unit = dispatch {
        // Before the price has loaded, returns null rather than a change or an effect.
        if (frozenPrice == null) return@dispatch null

        withEffects(
            this,
            Effect.SeePriceFreeze(frozenPrice)
        )
    }

    val onRemovePriceFreeze: () -> Unit = dispatch {
        if (frozenPrice == null) return@dispatch null

        // Failure sets removalState back to null with a failure effect, which returns mapState to
        // Loaded; Success and Loading keep it set.
        val removalAction = frozenPricesManager
            .removeFrozenPrice(frozenPrice.id)
            .toLoadableData(frozenPrice)
            .map { data ->
                { state: InnerState ->
                    when (data) {
                        is Failure ->
                            withEffects(
                                state.copy(removalState = null),
                                Effect.PriceFreezeRemovalFailed(data.params)
                            )

                        is Success -> withEffects(
                            state.copy(removalState = data),
                            Effect.PriceFreezeRemoved(data.params)
                        )

                        is Loading -> asChange(
                            state.copy(removalState = data)
                        )
                    }
                }
            }
        enqueue(removalAction)
        // Marks the removal as in progress at once, so mapState yields Removing before the manager
        // answers, and emits RemoveExpiredPriceFreeze.
        withEffects(
            copy(removalState = Loading(frozenPrice)),
            Effect.RemoveExpiredPriceFreeze(frozenPrice)
        )
    }
}
