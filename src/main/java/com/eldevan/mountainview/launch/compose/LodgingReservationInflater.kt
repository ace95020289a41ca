/*
 * Gives the lodging-reservation list row one shared, stateless inflation function that turns a
 * layout inflater, an optional parent and an attach flag into its generated binding.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldevan.launch.databinding.ItemSinglePageLodgingReservationBinding

object LodgingReservationInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSinglePageLodgingReservationBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSinglePageLodgingReservationBinding {
        return ItemSinglePageLodgingReservationBinding.inflate(inflater, parent, attachToParent)
    }
}
