/*
 * Base fragment for the frozen-price flight change loader, taking FlightChangeParams and producing
 * a FrozenPriceUpdate, with no extra effect type.
 */
package com.eldevan.air.pricefreeze.similarflights.change

import com.eldevan.air.pricefreeze.change.FrozenPriceUpdate
import com.eldevan.common.loader.LoaderFragmentThrowableError
import com.eldevan.mountainview.views.RunningBunnyDialog

abstract class FlightChangeLoaderFragment : LoaderFragmentThrowableError<FlightChangeParams, FrozenPriceUpdate, Nothing>() {

    /**
     * Null means no loading message resource is supplied.
     */
    override val loadingText: Int? = null
    override val loadingBehavior: RunningBunnyDialog.Behavior = RunningBunnyDialog.Behavior.Blocking

    abstract override val viewModel: FlightChangeLoaderViewModel
}
