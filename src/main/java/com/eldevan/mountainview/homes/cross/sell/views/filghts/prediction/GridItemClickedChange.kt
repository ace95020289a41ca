/*
 * Builds the state change for a click on a grid item. When a funnel was supplied, the inner state
 * is kept as it is and paired with a CrossSellGridItemClicked effect. Without a funnel, the state
 * goes to the delegate's asChange and no click effect is built.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView.Effect
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView.Effect.CrossSellGridItemClicked
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.tracking.event.trackable

internal class GridItemClickedChange(
    private val funnel: JsonElement?,
    private val trackingProperties: JsonElement,
    private val viewModelDelegate: HomesFlightsPredictionCrossSellViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // The funnel is the only condition checked: trackingProperties is non-null and is always
        // copied into a fresh trackable.
        return funnel?.let {
            // A missing destinationCode in the state becomes an empty string in the effect, so the
            // effect never carries null here.
            viewModelDelegate.withEffects(
                innerState,
                CrossSellGridItemClicked(
                    funnel = it,
                    trackingProperties = trackable { putAll(trackingProperties) },
                    destinationCode = innerState.destinationCode ?: ""
                )
            )
        } ?: viewModelDelegate.asChange(innerState)
    }

}
