package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.eldevan.mountainview.mvi.base.Change

/**
 * A state transform of the wishlist details screen: turns the current inner state into the next
 * change, with the effects it emits.
 */
typealias Transform<S> = (S) -> Change<S, HomesWishlistDetailsView.Effect>
