/*
 * Supplies a new trip summary cross-sell banner mapper, which needs nothing from the Koin scope.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.cross.sell.views.filghts.trip.sumary.HomesFlightsTripSummaryCrossSellBannerMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TripSummaryBannerMapperFactory :
    Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): HomesFlightsTripSummaryCrossSellBannerMapper {
        // The scope and parameters are ignored, so any parameters a caller passes have no effect
        // on the mapper.
        return HomesFlightsTripSummaryCrossSellBannerMapper()
    }
}
