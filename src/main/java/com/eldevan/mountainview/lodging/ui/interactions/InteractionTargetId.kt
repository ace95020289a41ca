package com.eldevan.mountainview.lodging.ui.interactions

/**
 * Identifies what an interaction targets: an action on the current screen or a navigation.
 */
sealed class InteractionTargetId {

    sealed class ActionId : InteractionTargetId() {
        /**
         * toString prints the short name, e.g. AddRemoveFavorite(lodgingId=42, addToFavorite=true).
         */
        data class AddRemoveFavorite(val lodgingId: String, val addToFavorite: Boolean) : ActionId() {
            override fun toString(): String = "AddRemoveFavorite(lodgingId=$lodgingId, addToFavorite=$addToFavorite)"
        }
    }

    sealed class NavigationId : InteractionTargetId() {
        /**
         * toString prints the short name, e.g. ListToCoverNavigation(lodgingId=42).
         */
        data class ListToCoverNavigation(val lodgingId: String) : NavigationId() {
            override fun toString(): String = "ListToCoverNavigation(lodgingId=$lodgingId)"
        }
    }
}
