/*
 * Callback for a finished interaction that reports the fresh page's first page with data, the
 * interaction and its duration to the activity's tracker. The effect must be a FreshPageLoaded, or
 * the cast throws.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionResult

import org.joda.time.Period

class FirstListingLoadedHandler(
    val activity: LodgingMapActivity,
    private val effect: Effect
) : (Interaction, Period, InteractionResult) ->Unit {
    override fun invoke(interaction: Interaction, interactionDuration: Period, result: InteractionResult) {
        activity.tracker.gotFirstListing(
            (effect as Effect.FreshPageLoaded).firstPageWithData,
            interaction,
            interactionDuration
        )
    }
}
