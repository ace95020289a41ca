package com.eldevan.mountainview.lodging.ui.interactions

/**
 * Whether an interaction moves the user to another screen or acts on the current one.
 */
enum class InteractionKind {
    Navigation,
    LocalAction
}
