/*
 * Exposes DataBindingUtil.inflate as a function value, so code that takes an inflater, an optional
 * parent and an attach flag can build the itinerary confirmation binding.
 */
package com.eldevan.air.itinerary.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.eldevan.air.itinerary.R
import com.eldevan.air.itinerary.databinding.ActivityConfirmItineraryBinding

/**
 * Inflates the data-bound itinerary layout that the Compose screen hosts.
 */
internal object ConfirmItineraryBindingFactory :
    (LayoutInflater, ViewGroup?, Boolean) -> ActivityConfirmItineraryBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityConfirmItineraryBinding =
        DataBindingUtil.inflate(inflater, R.layout.activity_confirm_itinerary, parent, attachToParent)
}
