@file:JvmName("HomesFlightsBannerDataKt")

package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData

/**
 * A blank message becomes null. At most one of iconAsset or illustration is set, depending on the
 * image subtype. Both are null without an image.
 */
fun HomesFlightsBannerData.toDomain(): FlightsCrossSellBannerData = FlightsCrossSellBannerData(
    title = title,
    message = message?.takeIf(String::isNotBlank),
    iconAsset = (image as? HomesFlightsBannerImage.Icon)?.value?.url,
    illustration = (image as? HomesFlightsBannerImage.Illustration)?.value?.url,
    backgroundColor = backgroundColor,
    iconTint = iconTint,
    destinationFunnel = funnel
)
