/*
 * Fixes LiveDataViewModel to the HomesWishlistSettingsView State and Effect types and adds no
 * members.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesWishlistSettingsViewModel : LiveDataViewModel<HomesWishlistSettingsView.State, HomesWishlistSettingsView.Effect> {

}
