/*
 * Defines how one HomesListItem becomes the data item a search tile binds to, with the caller
 * passing current wishlist membership, the stay length in nights and the tile's callbacks.
 */
package com.eldevan.mountainview.homes.ui.core.mapper

import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.ui.core.model.HomesListTileDataItem
import com.eldevan.mountainview.mvi.utils.CurriedCallback2
import com.eldevan.mountainview.mvi.utils.CurriedCallback3
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2

interface HomesTileMapper {

    /**
     * nights sets the plural form of the total price label.
     */
    fun map(
        item: HomesListItem,
        wishlistListings: Map<String, String>,   // [ListingId, WishlistId]
        nights: Int,
        onItemClicked: () -> Unit,
        likeListener: ParameterizedCallback2<String, Boolean>?,
        onImageClicked: CurriedCallback2<String, Int, Unit>?,
        onImageLoadFailed: CurriedCallback3<Int, String, Throwable, Unit>,
        onWishlistStateToggled: () -> Unit,
        onWishlistIdChanged: ParameterizedCallback2<String?, Boolean>?
    ): HomesListTileDataItem
}
