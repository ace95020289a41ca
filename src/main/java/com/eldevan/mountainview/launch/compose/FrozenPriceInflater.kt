/*
 * Stateless singleton with the generated inflate signature; it creates the frozen price binding
 * and attaches it to parent only when attachToRoot is true.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldevan.launch.databinding.ItemSinglePageFrozenPriceBinding

object FrozenPriceInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSinglePageFrozenPriceBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): ItemSinglePageFrozenPriceBinding {
        return ItemSinglePageFrozenPriceBinding.inflate(inflater, parent, attachToRoot)
    }
}
