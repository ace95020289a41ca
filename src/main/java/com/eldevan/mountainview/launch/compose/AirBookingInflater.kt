/*
 * Inflates the air booking row layout through data binding and returns its generated binding, as
 * one shared function object that passes the inflater, parent and attach flag straight through to
 * DataBindingUtil.
 */
package com.eldevan.mountainview.launch.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.eldevan.launch.R
import com.eldevan.launch.databinding.ItemSinglePageAirBookingBinding

internal object AirBookingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSinglePageAirBookingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemSinglePageAirBookingBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.item_single_page_air_booking,
            parent,
            attachToParent
        )
    }
}
