/*
 * Builds PriceFreezeFlightListOfferManagerImpl from the price-freeze API, a search params
 * provider, the user manager and a logger, all resolved in the Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManagerImpl
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.logger.Logger
import com.eldevan.user.UserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PriceFreezeFlightListOfferManagerFactory : Function2<Scope, DefinitionParameters, Any> {

    /**
     * Only the Logger lookup gets the caller's parameters, wrapped for its definition; the other
     * three are resolved without any.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        PriceFreezeFlightListOfferManagerImpl(
            scope.get<PriceFreezeApi>(),
            scope.get<FlightSearchParamsProvider>(),
            scope.get<UserManager>(),
            scope.get<Logger>(parameters = PriceFreezeLoggerParametersProvider(parameters)))
}
