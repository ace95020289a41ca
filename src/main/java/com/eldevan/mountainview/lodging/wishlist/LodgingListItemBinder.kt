/*
 * Binds a fixed lodging list item to a card layout's data binding by setting it as the binding's
 * item each time it is invoked with a binding.
 */
package com.eldevan.mountainview.lodging.wishlist

import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastWithCardBinding
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem

class LodgingListItemBinder(private val lodgingListItem: ListViewItem.Lodging) :
    (ItemLodgingImpossiblyFastWithCardBinding) -> Unit {
    override fun invoke(binding: ItemLodgingImpossiblyFastWithCardBinding) {
        binding.setItem(lodgingListItem)
    }
}
