/*
 * Leaves the inner state as it is and, through the delegate, attaches a WishlistItemClicked
 * effect. The effect carries the clicked wishlist's id, name, dates and guests so the view can act
 * on the selection.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistView.Effect
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class WishlistClickedEffectChange(
    private val delegate: HomesWishlistViewModelDelegate,
    private val wishlist: Wishlist)
    : (InnerState) -> Change {

    override fun invoke(innerState: InnerState): Change {
        // innerState is passed without a copy because a click changes no field and only adds the
        // effect.
        return delegate.withEffects(
            innerState,
            Effect.WishlistItemClicked(
                wishlistId = wishlist.id,
                wishlistName = wishlist.name,
                dates = wishlist.dates,
                guests = wishlist.guests,
            )
        )
    }
}
