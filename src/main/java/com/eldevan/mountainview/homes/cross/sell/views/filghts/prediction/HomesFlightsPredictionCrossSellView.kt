/*
 * Defines the contract for a homes-to-flights cross-sell view: a State snapshot to render and a
 * closed set of Effect values it emits. Each effect carries either a remote UI link to start or
 * tracking data, which is a destination code plus funnel JSON, Trackable properties, or both.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellData
import com.eldevan.tracking.event.Trackable

interface HomesFlightsPredictionCrossSellView {

    /**
     * crossSellData is nullable, so anything rendering this state must handle the case with no
     * data.
     */
    data class State(
        val crossSellData: CrossSellData?,
        val shouldLaunchTapBackCrossSell: Boolean,
        val onTapBack: () -> Unit,
    )

    /**
     * Sealed, so a when expression over Effect is exhaustive without an else branch only when it
     * covers all seven subtypes.
     */
    sealed interface Effect {
        data class StartRemoteUiFlow(
            val link: JsonObject,
        ) : Effect

        data class CrossSellBannerViewed(
            val funnel: JsonElement,
            val destinationCode: String,
        ) : Effect

        data class CrossSellBannerClicked(
            val funnel: JsonElement,
            val destinationCode: String,
        ) : Effect

        data class CrossSellGridViewed(
            val trackingProperties: Trackable,
            val destinationCode: String,
        ) : Effect

        data class CrossSellGridItemViewed(
            val trackingProperties: Trackable,
            val destinationCode: String,
        ) : Effect

        /**
         * Grid click effects carry both funnel JSON and Trackable properties, while grid view
         * effects carry only Trackable and banner effects only funnel.
         */
        data class CrossSellGridItemClicked(
            val funnel: JsonElement,
            val trackingProperties: Trackable,
            val destinationCode: String,
        ) : Effect

        data class CrossSellGridSeeMoreClicked(
            val funnel: JsonElement,
            val trackingProperties: Trackable,
            val destinationCode: String,
        ) : Effect

    }
}
