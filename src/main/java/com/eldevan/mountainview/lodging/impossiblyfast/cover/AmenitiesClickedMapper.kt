/*
 * Maps an amenities click to an effect that carries the fetched amenity categories. It returns the
 * fallback change while the details are still null.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.mvi.base.Change

internal class AmenitiesClickedMapper(private val delegate: LodgingCoverViewModelDelegate) :
        (LodgingCoverViewModelDelegate.InnerState) -> Any {
    override fun invoke(currentState: LodgingCoverViewModelDelegate.InnerState): Any {
        val details = currentState.details
        // Any non-null details produce the effect, even when the categories list is empty; only
        // null details reach the fallback.
        val effect = details?.let { fetchedDetails ->
            delegate.withEffects(
                currentState,
                LodgingCoverView.Effect.OpenAmenities(fetchedDetails.amenities.categories)
            )
        }

        return effect ?: AmenitiesFallbackChange(delegate, currentState)() as Change<*, *>
    }
}
