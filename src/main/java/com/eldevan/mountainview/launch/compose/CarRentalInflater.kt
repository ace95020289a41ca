/*
 * Stateless singleton whose signature matches the generated inflate method, so it can serve as the
 * factory function for car rental entries and be shared freely.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldevan.launch.databinding.ItemSinglePageCarRentalBinding

object CarRentalInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSinglePageCarRentalBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): ItemSinglePageCarRentalBinding {
        return ItemSinglePageCarRentalBinding.inflate(inflater, parent, attachToRoot)
    }
}
