/*
 * Stateless object that inflates the lodging-watch item binding; as a Function3 of inflater,
 * nullable parent and attach flag, it serves as the view factory for the lodging-watch composable
 * entry.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldevan.launch.databinding.ItemSinglePageLodgingWatchBinding

internal object LodgingWatchInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemSinglePageLodgingWatchBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemSinglePageLodgingWatchBinding = ItemSinglePageLodgingWatchBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
