package com.eldevan.mountainview.air.shop

import org.koin.core.qualifier.StringQualifier

/**
 * Names the BannersProvider of the trip protection offers, so the fullscreen offer screen asks Koin
 * for the protection banners rather than the shop's.
 */
@JvmField
val tripProtectionBannersQualifier = StringQualifier("tripProtectionBanners")
