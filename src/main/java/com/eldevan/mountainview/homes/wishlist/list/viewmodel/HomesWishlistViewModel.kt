/*
 * Declares the wishlist list view model as a LiveDataViewModel over HomesWishlistView's State and
 * Effect types.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesWishlistViewModel : LiveDataViewModel<HomesWishlistView.State, HomesWishlistView.Effect>
