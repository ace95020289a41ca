/*
 * Defines what the favorites screen renders, a selected tab plus tab-click callbacks, and the
 * one-off effects it handles.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.homes.stays.experiment.views.model.StaysWishlistTabs

interface FavoritesListActivityView {

    /**
     * A null activeTab leaves no tab marked selected.
     */
    data class State(
        val activeTab: StaysWishlistTabs.TabId?,
        val onHotelsTabSelected: () -> Unit,
        val onHomesTabSelected: () -> Unit,
    )

    sealed interface Effect {
        object DisplayHotelsFavoritesClicked : Effect
        object DisplayHomesWishlistsClicked : Effect

        object OpenSignIn : Effect
    }
}
