/*
 * Stateless object that inflates the air-watch item binding; implementing Function3 lets it be
 * passed directly as a factory taking an inflater, an optional parent and an attach flag.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldevan.launch.databinding.ItemSinglePageAirWatchBinding

internal object AirWatchInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemSinglePageAirWatchBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemSinglePageAirWatchBinding = ItemSinglePageAirWatchBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
