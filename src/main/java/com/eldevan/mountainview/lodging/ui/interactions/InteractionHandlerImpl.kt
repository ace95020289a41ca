/*
 * Implements the interaction handler on top of an InteractionStore. Interactions are stored when
 * they happen. When a result arrives, or an origin or target is cleared, the store returns the
 * removed interactions, and each one is reported to the callback with the time since it was
 * created. Updates are passed straight to the store.
 */
package com.eldevan.mountainview.lodging.ui.interactions

import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

class InteractionHandlerImpl(val store: InteractionStore) : InteractionHandler {
    override fun interacted(interaction: Interaction, track: (interaction: Interaction) -> Unit) {
        // The track callback runs only after the store call has returned.
        store.addInteraction(interaction).also {
            track(interaction)
        }
    }

    override fun onInteractionFinished(
        interactionResult: InteractionResult,
        track: (
            interaction: Interaction,
            duration: Period,
            interactionResult: InteractionResult
        ) -> Unit
    ) {
        // PeriodType.millis() keeps the whole span in the millis field, so a gap of 2.5 seconds is
        // reported as 2500 milliseconds rather than 2 seconds and 500 milliseconds.
        store.popMatchingInteractions(interactionResult).forEach { matchingInteraction ->
            track(
                matchingInteraction,
                Period(
                    matchingInteraction.createdAt,
                    DateTime(),
                    PeriodType.millis()
                ),
                interactionResult
            )
        }
    }

    override fun updateInteraction(
        comparator: (Interaction) -> Boolean,
        modifier: (interaction: Interaction) -> Interaction
    ) = store.updateInteraction(comparator, modifier)

    override fun clearInteractions(
        origin: InteractionOrigin,
        track: (interaction: Interaction, duration: Period) -> Unit
    ) {
        store.clearInteractions(origin).forEach { matchingInteraction ->
            track(
                matchingInteraction,
                Period(matchingInteraction.createdAt, DateTime(), PeriodType.millis())
            )
        }
    }

    override fun clearInteractions(
        target: InteractionTarget,
        track: (interaction: Interaction, duration: Period) -> Unit
    ) {
        store.clearInteractions(target).forEach { matchingInteraction ->
            track(
                matchingInteraction,
                Period(matchingInteraction.createdAt, DateTime(), PeriodType.millis())
            )
        }
    }
}
