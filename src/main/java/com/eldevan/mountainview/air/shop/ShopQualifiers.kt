package com.eldevan.mountainview.air.shop

import org.koin.core.qualifier.StringQualifier

/**
 * Names the BannersProvider of the flight shop, so shop screens ask Koin for the shop's banners
 * rather than another feature's.
 */
@JvmField
val shopBannersQualifier = StringQualifier("shopBanners")
