package com.eldevan.mountainview.lodging.ui.interactions

/**
 * toString prints the short name, e.g. AddRemoveFavorite(lodgingId=42, addToFavorite=true).
 */
data class `InteractionTargetId$ActionId$AddRemoveFavorite`(val lodgingId: String, val addToFavorite: Boolean) {
    override fun toString(): String = "AddRemoveFavorite(lodgingId=$lodgingId, addToFavorite=$addToFavorite)"
}
