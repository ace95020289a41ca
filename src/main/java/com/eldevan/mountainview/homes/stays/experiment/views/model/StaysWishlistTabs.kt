/*
 * Holds which stays wishlist tab is active and a callback for each tab.
 */
package com.eldevan.mountainview.homes.stays.experiment.views.model

data class StaysWishlistTabs(
    val activeTab: TabId,
    val onHotelsClicked: () -> Unit,
    val onHomesClicked: () -> Unit
) {
    enum class TabId {
        Hotels,
        Homes
    }
}
