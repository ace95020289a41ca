/*
 * Treats a result as matching an interaction when both targets have the same identifier.
 */
package com.eldevan.mountainview.lodging.ui.interactions

object DefaultInteractionMatcher : InteractionMatcher<Interaction> {
    override fun matches(interaction: Interaction, interactionResult: InteractionResult) =
        interactionResult.target.identifier == interaction.target.identifier
}
