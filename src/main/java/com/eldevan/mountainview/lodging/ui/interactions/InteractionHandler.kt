package com.eldevan.mountainview.lodging.ui.interactions

import org.joda.time.Period

/**
 * Records pending interactions and reports, through track callbacks, how long each lasted until it
 * matched a result or was cleared.
 */
interface InteractionHandler {
    /**
     * Store incoming interaction
     */
    fun interacted(
        interaction: Interaction,
        track: (interaction: Interaction) -> Unit = {}
    )

    /**
     * Filter existing interactions that got caused by the interaction result and the respective matcher.
     * Track origin, target and the time between the two events.
     */
    fun onInteractionFinished(
        interactionResult: InteractionResult,
        track: (interaction: Interaction, duration: Period, interactionResult: InteractionResult) -> Unit
    )

    /**
     * Update interactions based on criteria from the comparator.
     */
    fun updateInteraction(
        comparator: (Interaction) -> Boolean,
        modifier: (interaction: Interaction) -> Interaction
    )

    /**
     * Remove all interactions bound by a certain origin
     */
    fun clearInteractions(
        origin: InteractionOrigin,
        track: (interaction: Interaction, duration: Period) -> Unit
    )

    /**
     * Remove all interactions bound by a certain target
     */
    fun clearInteractions(
        target: InteractionTarget,
        track: (interaction: Interaction, duration: Period) -> Unit
    )
}
