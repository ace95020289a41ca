package com.eldevan.mountainview.lodging.ui.interactions

/**
 * toString prints the short name, e.g. ListToCoverNavigation(lodgingId=42).
 */
data class `InteractionTargetId$NavigationId$ListToCoverNavigation`(val lodgingId: String) {
    override fun toString(): String = "ListToCoverNavigation(lodgingId=$lodgingId)"
}
