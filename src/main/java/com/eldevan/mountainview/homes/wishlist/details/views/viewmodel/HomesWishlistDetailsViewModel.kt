/*
 * Declares the wishlist details view model as a LiveData view model over the details view's state
 * and effects.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface HomesWishlistDetailsViewModel : LiveDataViewModel<HomesWishlistDetailsView.State, HomesWishlistDetailsView.Effect>
