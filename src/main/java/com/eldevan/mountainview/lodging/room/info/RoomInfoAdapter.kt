/*
 * Feeds the room-info list, choosing one layout per row subtype and telling DiffUtil how rows
 * match between updates. A row's identity is a string built from its subtype name and its
 * displayed fields, and its content equality is the row's own equals.
 */
package com.eldevan.mountainview.lodging.room.info

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R

class RoomInfoAdapter : DataBindingAdapter<RoomInfoRowItem, DataBindingComponent>(DiffCallback()) {

    /**
     * The layout id doubles as the view type, so each subtype maps to exactly one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RoomInfoRowItem.Amenity -> R.layout.item_amenity_room_info
            is RoomInfoRowItem.Header -> R.layout.item_room_info_header
            is RoomInfoRowItem.Description -> R.layout.item_room_info_description
            is RoomInfoRowItem.Divider -> R.layout.item_room_info_divider
        }
    }

    internal class DiffCallback : DiffUtil.ItemCallback<RoomInfoRowItem>() {

        override fun areItemsTheSame(oldItem: RoomInfoRowItem, newItem: RoomInfoRowItem): Boolean {
            return getIdentifier(oldItem) == getIdentifier(newItem)
        }

        override fun areContentsTheSame(oldItem: RoomInfoRowItem, newItem: RoomInfoRowItem): Boolean {
            return oldItem == newItem
        }

        /**
         * For example, a Description of "Sea view" gives "Description/Sea view". Every Divider
         * gets the same key, so dividers all match one another. Changing a Header's thumbnail,
         * name, adults or bed type changes its key, so DiffUtil treats it as a removal plus an
         * insertion.
         */
        private fun getIdentifier(identifier: RoomInfoRowItem): String = when (identifier) {
            is RoomInfoRowItem.Header -> "${identifier.javaClass.simpleName}/${identifier.thumbnailUrl}/${identifier.name}/${identifier.maxAdults}/${identifier.bedType}"
            is RoomInfoRowItem.Description -> "${identifier.javaClass.simpleName}/${identifier.description}"
            is RoomInfoRowItem.Amenity -> "${identifier.javaClass.simpleName}/${identifier.amenity.displayName}/${identifier.amenity.amenityType.name}"
            is RoomInfoRowItem.Divider -> identifier.javaClass.simpleName
        }
    }
}
