/*
 * Stateless object that inflates the watch-group item binding; as a Function3 of inflater,
 * nullable parent and attach flag, it serves as the view factory for the watch-group composable
 * entry.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldevan.launch.databinding.ItemSinglePageWatchGroupBinding

internal object WatchGroupInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemSinglePageWatchGroupBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemSinglePageWatchGroupBinding = ItemSinglePageWatchGroupBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
