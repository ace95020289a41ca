/*
 * Gives the homes-reservation list row one shared, stateless inflation function that turns a
 * layout inflater, an optional parent and an attach flag into its generated binding.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldevan.launch.databinding.ItemSinglePageHomesReservationBinding

object HomesReservationInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSinglePageHomesReservationBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSinglePageHomesReservationBinding {
        return ItemSinglePageHomesReservationBinding.inflate(inflater, parent, attachToParent)
    }
}
