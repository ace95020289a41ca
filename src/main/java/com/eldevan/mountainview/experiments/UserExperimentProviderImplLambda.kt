/*
 * Applied to a Koin module passed in, this registers the price-freeze types as factories, so each
 * request builds a fresh chain from API through provider to manager.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.UserExperimentProvider
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager.PriceFreezeManager
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager.PriceFreezeProvider
import com.eldevan.pricefreeze.impossiblyfast.api.PriceFreezeApi
import org.koin.core.module.Module

class UserExperimentProviderImplLambda : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        with(module) {

            factory<PriceFreezeApi> { PriceFreezeApi() }

            factory<PriceFreezeProvider> { PriceFreezeProvider(get<PriceFreezeApi>()) }

            // The manager also needs a UserExperimentProvider from the container, such as the
            // singleton registered in userExperimentsModule.
            factory<PriceFreezeManager> {
                DefaultPriceFreezeManager(
                    priceFreezeProvider = get<PriceFreezeProvider>(),
                    userExperimentProvider = get<UserExperimentProvider>())
            }
        }
    }
}
