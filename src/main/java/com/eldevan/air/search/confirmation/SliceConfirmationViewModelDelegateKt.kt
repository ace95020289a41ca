/*
 * Builds AnnouncementBanner values for the slice confirmation screen. Each banner shows an
 * airplane or MCP icon tinted one color on a matching background color. Where a String receiver is
 * present it becomes the banner text. The redirect and MCP variants put the caller's callback in
 * the sixth argument, while the VI banner passes null. Every other drawable and text slot is set
 * to gone.
 */
package com.eldevan.air.search.confirmation

import com.eldevan.air.search.R
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.views.banner.AnnouncementBanner

internal fun String.viBannerView(): AnnouncementBanner {
    return AnnouncementBanner(
        drawableValue(R.drawable.ic_system_airplane_comboflight, ColorResource.Id(R.color.green)),
        DrawableState.gone,
        this.textValue,
        TextState.gone,
        TextState.gone,
        null,
        DrawableState.gone,
        ColorResource.Id(R.color.light_green)
    )
}
/**
 * Has the same layout as the green variant but uses a slate blue tint on the lightest grey
 * background.
 */
internal fun String.defaultSliceRedirectNonVIBannerView(callback: () -> Unit): AnnouncementBanner {
    return AnnouncementBanner(
        drawableValue(R.drawable.ic_system_airplane_comboflight, ColorResource.Id(R.color.slate_blue)),
        DrawableState.gone,
        this.textValue,
        TextState.gone,
        TextState.gone,
        callback,
        DrawableState.gone,
        ColorResource.Id(R.color.grey_lightest)
    )
}
/**
 * Uses the same colors as the VI banner but carries a callback.
 */
internal fun String.greenSliceRedirectNonVIBannerView(callback: () -> Unit): AnnouncementBanner {
    return AnnouncementBanner(
        drawableValue(R.drawable.ic_system_airplane_comboflight, ColorResource.Id(R.color.green)),
        DrawableState.gone,
        this.textValue,
        TextState.gone,
        TextState.gone,
        callback,
        DrawableState.gone,
        ColorResource.Id(R.color.light_green)
    )
}
/**
 * Has no receiver, so its text is fixed by a string resource instead of coming from the caller.
 */
internal fun mcpBannerView(callback: () -> Unit): AnnouncementBanner {
    return AnnouncementBanner(
        drawableValue(R.drawable.ic_mcp, ColorResource.Id(R.color.sky_blue)),
        DrawableState.gone,
        TextState.Value(R.string.mcp_banner_text),
        TextState.gone,
        TextState.gone,
        callback,
        DrawableState.gone,
        ColorResource.Id(R.color.sky_blue_light)
    )
}
