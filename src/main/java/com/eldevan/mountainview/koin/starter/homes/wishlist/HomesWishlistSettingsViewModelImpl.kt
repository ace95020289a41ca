/*
 * Backs the wishlist settings view-model interface with the Android MVI base, typed to
 * HomesWishlistSettingsView's State and Effect. It adds no members, so all of its behaviour comes
 * from that base and the given model.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsView

class HomesWishlistSettingsViewModelImpl(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, HomesWishlistSettingsView.State, HomesWishlistSettingsView.Effect>(model), HomesWishlistSettingsViewModel
