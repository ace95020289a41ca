/*
 * Stateless object that inflates the watch-group footer binding; as a Function3 of inflater,
 * nullable parent and attach flag, it serves as the view factory for the footer composable entry.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldevan.launch.databinding.ItemSinglePageWatchGroupFooterBinding

internal object WatchGroupFooterInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemSinglePageWatchGroupFooterBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemSinglePageWatchGroupFooterBinding = ItemSinglePageWatchGroupFooterBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
