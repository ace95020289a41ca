package com.eldevan.mountainview.lodging.ui.interactions

interface InteractionStore {
    /**
     * Returns a status defining whether this interaction was added or not
     */
    fun addInteraction(interaction: Interaction): InteractionAddStatus
    /**
     * Matched interactions are taken out of the store and returned; an empty list means nothing
     * matched.
     */
    fun popMatchingInteractions(interactionResult: InteractionResult): ArrayList<Interaction>
    fun clearInteractions(origin: InteractionOrigin): ArrayList<Interaction>
    /**
     * Clears every interaction whose target identifier equals this one's, whatever its type or
     * kind.
     */
    fun clearInteractions(target: InteractionTarget): ArrayList<Interaction>
    /**
     * Use this function to update the interaction target & origins if for instance
     * then becomes available that the target of an interaction doesn't have its id
     * before but will have it after some operation is finished
     */
    fun updateInteraction(comparator: (Interaction) -> Boolean, modifier: (Interaction) -> Interaction)
}
