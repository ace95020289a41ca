package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.pricefreeze.frozen.FrozenPrice

/**
 * Emits [Effect.OnAirFrozenPriceOptions] for [airFrozenPrice].
 */
internal class OnAirFrozenPriceOptionsTransform(
    private val delegate: SinglePageViewModelDelegate,
    private val airFrozenPrice: FrozenPrice
) : Function1<SinglePageViewModelDelegate.InnerState, Any?> {

    /**
     * innerState is handed over without a copy.
     */
    override fun invoke(innerState: SinglePageViewModelDelegate.InnerState): Any? =
        delegate.withEffects(
            innerState,
            Effect.OnAirFrozenPriceOptions(airFrozenPrice)
        )
}
