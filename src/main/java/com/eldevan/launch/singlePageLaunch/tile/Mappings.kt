/*
 * Converts a TDT tile model into a list item, choosing the countdown text, title, subtitle and
 * button label by variant.
 */
package com.eldevan.launch.singlePageLaunch.tile

import com.eldevan.databinding.getTextValue
import com.eldevan.launch.R
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.views.Cta

fun TDTTile.toView(cta: () -> Unit): SinglePageItem.TDTTile {
    // The when is the return value, so it must cover every Variant, and a new constant fails to
    // compile until it gets a branch here.
    return when (variant) {
        Variant.PRE_TDT -> SinglePageItem.TDTTile(
            countdownUntil,
            getTextValue(R.string.pre_tdt_countdown_text),
            getTextValue(R.string.pre_tdt_title),
            getTextValue(R.string.pre_tdt_subtitle),
            Cta(getTextValue(R.string.pre_tdt_unlock_deals), cta)
        )
        Variant.DAY_OF_TDT -> SinglePageItem.TDTTile(
            countdownUntil,
            getTextValue(R.string.day_of_tdt_countdown_text),
            getTextValue(R.string.day_of_tdt_title),
            getTextValue(R.string.day_of_tdt_subtitle),
            Cta(getTextValue(R.string.day_of_tdt_unlock_deals), cta)
        )
    }
}
