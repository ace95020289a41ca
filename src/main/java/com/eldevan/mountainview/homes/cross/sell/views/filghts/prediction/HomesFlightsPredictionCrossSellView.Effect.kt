/*
 * Declares the contract between the prediction cross-sell view and its view model: Effect is the
 * set of events and State the data to render. Banner effects carry a funnel, grid view effects
 * carry tracking properties, and grid click effects carry both. Every effect except
 * StartRemoteUiFlow also carries a destinationCode.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.google.gson.JsonElement
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellData
import com.eldevan.tracking.event.DefaultTrackable

interface HomesFlightsPredictionCrossSellView {
    /**
     * Sealed, so a when over Effect must cover all seven kinds. StartRemoteUiFlow is a plain
     * class, so two instances compare by identity, not by value.
     */
    sealed interface Effect {
        // Cross Sell Tap Back
        class StartRemoteUiFlow : Effect


        // Cross Sell Banner Effects
        data class CrossSellBannerViewed(
            val funnel: JsonElement,
            val destinationCode: String,
        ) : Effect

        data class CrossSellBannerClicked(
            val funnel: JsonElement,
            val destinationCode: String,
        ) : Effect

        // Cross Sell Grid Effects
        data class CrossSellGridViewed(
            val trackingProperties: DefaultTrackable,
            val destinationCode: String,
        ) : Effect

        data class CrossSellGridItemViewed(
            val trackingProperties: DefaultTrackable,
            val destinationCode: String,
        ) : Effect

        data class CrossSellGridSeeMoreClicked(
            val funnel: JsonElement,
            val trackingProperties: DefaultTrackable,
            val destinationCode: String,
        ) : Effect

        data class CrossSellGridItemClicked(
            val funnel: JsonElement,
            val trackingProperties: DefaultTrackable,
            val destinationCode: String,
        ) : Effect

    }

    /**
     * crossSellData may be null, so the screen must cope with no cross-sell content. onTapBack is
     * a lambda, which the generated equals compares by reference.
     */
    data class State(
        val crossSellData: CrossSellData?,
        val shouldLaunchTapBackCrossSell: Boolean,
        val onTapBack: () -> Unit
    )
}
