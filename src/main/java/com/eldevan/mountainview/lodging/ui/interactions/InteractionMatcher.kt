/*
 * Decides whether an interaction result completes a given interaction.
 */
package com.eldevan.mountainview.lodging.ui.interactions

interface InteractionMatcher<T : Interaction> {
    fun matches(interaction: T, interactionResult: InteractionResult): Boolean
}
