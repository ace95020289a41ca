/*
 * Holds a room-selection state: the loaded rooms batch, the chosen product and room group, and an
 * optional price-freeze offer. It is a plain class with hand-written value equality, so two
 * instances with equal fields compare equal and hash alike.
 */
package com.eldevan.mountainview.lodging.room.remoteui

import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.room.model.RoomsListData

class RemoteUISelectRoomState(
    val roomsListBatch: RoomsListData.RoomsListBatch,
    val selectedProduct: Product,
    val selectedRoom: ProductGroup,
    val priceFreezeOffer: PriceFreezeOffer?

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteUISelectRoomState) return false

        // Delegates to RoomsListBatch's data-class equals, so batches with equal products,
        // priceChange and trackable match even when they are different instances.
        if (roomsListBatch != other.roomsListBatch) return false
        if (selectedProduct != other.selectedProduct) return false
        if (selectedRoom != other.selectedRoom) return false
        if (priceFreezeOffer != other.priceFreezeOffer) return false

        return true
    }

    /**
     * Folds in each field with multiplier 31, and a null priceFreezeOffer adds 0, which keeps
     * hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = roomsListBatch.hashCode()
        result = 31 * result + selectedProduct.hashCode()
        result = 31 * result + selectedRoom.hashCode()
        result = 31 * result + (priceFreezeOffer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoteUISelectRoomState(" +
                "roomsListBatch=$roomsListBatch, " +
                "selectedProduct=$selectedProduct, " +
                "selectedRoom=$selectedRoom, " +
                "priceFreezeOffer=$priceFreezeOffer" +
                ")"
    }
}
