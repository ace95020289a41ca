@file:JvmName("HomesFlightsBannerDataKt")

package com.eldevan.mountainview.homes.cross.sell.api.model.response.flights

import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData

/**
 * A blank message becomes null. At most one of imageUrl (an icon) or backgroundImageUrl (an
 * illustration) is set, depending on the image subtype. Both are null without an image.
 */
fun HomesFlightsBannerData.toDomain(): FlightsCrossSellBannerData = FlightsCrossSellBannerData(
    title = title,
    message = message?.takeIf(String::isNotBlank),
    imageUrl = (image as? HomesFlightsBannerImage.Icon)?.value?.url,
    backgroundImageUrl = (image as? HomesFlightsBannerImage.Illustration)?.value?.url,
    backgroundColor = backgroundColor,
    iconTint = iconTint,
    funnel = funnel
)
