/*
 * Adapts a BaseMviViewModel to AndroidMviViewModel for the wishlist list screen, typed by the
 * State and Effect types of HomesWishlistView.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModel
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistView

/**
 * Has no body, so HomesWishlistViewModel is fulfilled by what AndroidMviViewModel provides. The
 * first type argument is Any, which puts no bound on that slot.
 */
class HomesWishlistViewModelImpl(
    baseMviViewModel: BaseMviViewModel<*, *, *>,
) : AndroidMviViewModel<Any, HomesWishlistView.State, HomesWishlistView.Effect>(baseMviViewModel), HomesWishlistViewModel
