/*
 * Represents a room-list load result as one of three payload-free states, or a batch of product
 * groups with optional price change and tracking.
 */
package com.eldevan.mountainview.lodging.room.model

import com.eldevan.tracking.event.Trackable

sealed class RoomsListData {
    object Unknown : RoomsListData()

    object Unavailable : RoomsListData()

    object Failure : RoomsListData()

    data class RoomsListBatch(val products: List<ProductGroup>,
                              val priceChange: PriceChange?,
                              val trackable: Trackable?) : RoomsListData()

}
