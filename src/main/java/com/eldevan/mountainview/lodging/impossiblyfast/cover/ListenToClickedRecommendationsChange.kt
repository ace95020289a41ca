/*
 * Builds the tracking payload and effect for a click on a recommended lodging card. It parses two
 * JSON strings: the current lodging's tracking properties and the clicked card's price tracking
 * properties. It merges the second into the first and nests the result under a fixed source label.
 * It then emits a recommendation-clicked effect and leaves the state unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.mvi.base.Change

internal class ListenToClickedRecommendationsChange(
    private val delegate: LodgingCoverViewModelDelegate,
    private val lodging: LodgingSmall
) : Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        // A missing or non-LodgingTrackable value yields an empty object, so the merge below
        // always has a target.
        val currentLodgingRecommendationListProperties =
            (state.trackingProperties as? LodgingTrackable)?.trackingProperties?.asString
                ?.let { JsonParser.parseString(it).asJsonObject }
                ?: JsonObject()

        val clickedCardRecommendationsProperties =
            state.prices
                ?.trackable
                ?.trackingProperties
                ?.asString
                ?.let { JsonParser.parseString(it).asJsonObject }

        // JsonObject.add replaces an existing key, so if both sets hold position, say 3 and 7, the
        // clicked card's 7 is kept.
        clickedCardRecommendationsProperties?.keySet()?.forEach {
            currentLodgingRecommendationListProperties.add(
                it,
                clickedCardRecommendationsProperties.get(it) /* takes precedence on conflicting key */
            )
        }

        // The merged properties go under recommended_source, beside the fixed covergrid source
        // value.
        val trackingProperties = JsonObject()
        trackingProperties.addProperty("hopper_preferred_recommendation_source", "covergrid")
        trackingProperties.add("recommended_source", currentLodgingRecommendationListProperties)

        return delegate.withEffects(
            state,
            Effect.LodgingRecommendationClicked(
                guests = delegate.lodgingCoverContext.guestCount,
                travelDates = state.travelDates,
                entryPoint = delegate.entryPoint,
                lodgingTrackingStore = delegate.lodgingTrackingStore.copy(
                    trackable = LodgingTrackable(
                        rating = state.starRating.toInt(),
                        reviewRating = state.reviewScore,
                        otherTrackingProperties = trackingProperties
                    )
                ),
                lodging = lodging,
                state.id
            )
        )
    }
}
