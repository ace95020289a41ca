/*
 * Implements the wishlist map view-model interface through the Android MVI base, parameterised
 * with HomesWishlistDetailsMapView's State and Effect. It has no body, so all of its behaviour is
 * inherited from that base.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapView

class HomesWishlistMapViewModelImpl(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesWishlistDetailsMapView.State, HomesWishlistDetailsMapView.Effect>(model), HomesWishlistDetailsMapViewModel
