/*
 * Carries what a price change banner needs: HTML text, a colour resource id and a dismiss
 * callback.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState

data class PriceChangeBannerInfo(
    val text: TextState.HtmlValue,
    val bannerColor: ColorResource.Id,
    val onDismiss: () -> Unit,
) {
    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance is built.
         */
        init {
            // Loads TextState together with this class.
            val value: TextState.Value = TextState.Gone
        }
    }
}
