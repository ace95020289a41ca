/*
 * Koin-style factory that ignores both scope and parameters and returns a new
 * HomesFlightsTripSummaryCrossSellBannerMapper on each call.
 */
package com.eldevan.hopper_ui.views.banners

import com.eldevan.mountainview.homes.cross.sell.views.filghts.trip.sumary.HomesFlightsTripSummaryCrossSellBannerMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesTripSummaryBannerMapperFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) : Any =
        HomesFlightsTripSummaryCrossSellBannerMapper()
}
