/*
 * Maps cross-sell banner data to the confirmation banner model shown to the user.
 */
package com.eldevan.air.book.views

import com.eldevan.air.book.views.models.XSellConfirmationBanner
import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.tracking.event.trackable

/**
 * The title and message are wrapped as HTML text, the tracking properties are added to a
 * trackable, and clickAction is passed through unchanged.
 */
fun AirXSellBanners.toCTABanner(clickAction: () -> Unit): XSellConfirmationBanner {
    return XSellConfirmationBanner(
        TextState.HtmlValue(ctaBanner.title),
        TextState.HtmlValue(ctaBanner.message),
        ctaBanner.illustration.getDrawableState(),
        trackable { putAll(trackingProperties) },
        clickAction,
    )
}
