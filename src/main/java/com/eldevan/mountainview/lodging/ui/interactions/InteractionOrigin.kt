/*
 * Pairs an origin type with an untyped identifier; equality compares both fields.
 */
package com.eldevan.mountainview.lodging.ui.interactions

data class InteractionOrigin(
    val type: OriginType,
    val originIdentifier: Any
)
