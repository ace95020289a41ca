/*
 * Three possible outcomes of adding an interaction to the store.
 */
package com.eldevan.mountainview.lodging.ui.interactions

/**
 * Outcome of [InteractionStore.addInteraction].
 */
enum class InteractionAddStatus {
    Added,
    AlreadyPresent,
    Failure
}
