/*
 * Fixes the view model contract as a LiveDataViewModel typed over
 * HomesWishlistDetailsMapView.State and Effect.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesWishlistDetailsMapViewModel : LiveDataViewModel<HomesWishlistDetailsMapView.State, HomesWishlistDetailsMapView.Effect>
