/*
 * Builds Koin parameters containing the shop banners qualifier each time this singleton function
 * is invoked.
 */
package com.eldevan.mountainview.air.confirmation

import com.eldevan.mountainview.air.shop.shopBannersQualifier
import org.koin.core.parameter.parametersOf

object SliceConfirmationActivityBannersParameters : () -> Any? {
    override operator fun invoke() = parametersOf(shopBannersQualifier)
}
