/*
 * Declares the single tracking hook fired when the favorites button is tapped.
 */
package com.eldevan.mountainview.lodging.favorites

interface FavoritesEntryTracker {
    fun onFavoritesButtonClick()
}
