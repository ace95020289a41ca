/*
 * Puts the wishlist details view-model interface on the Android MVI base, typed to
 * HomesWishlistDetailsView's State and Effect. The class declares nothing, so its behaviour comes
 * from that base around the model.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsView

class HomesWishlistDetailsViewModelImpl(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, HomesWishlistDetailsView.State, HomesWishlistDetailsView.Effect>(model), HomesWishlistDetailsViewModel
