/*
 * Returns the object a Koin definition asks for, picked by classId. Id 0 gives a price-freeze
 * provider built from two scope lookups, and id 1 gives the more-flights success view model. Any
 * other id gives whatever adsApiModuleDefinition10 yields for the same scope and parameters.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.moreflights.success.MoreFlightsSuccessTakeoverFragment
import com.eldevan.air.search.moreflights.success.MoreFlightsSuccessTakeoverViewModelImpl
import com.eldevan.air.search.moreflights.success.MoreFlightsSuccessViewModelFactory
import com.eldevan.growth.ads.api.runningbunny.di.adsApiModuleDefinition10
import com.eldevan.mountainview.air.pricefreeze.PriceFreezeProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RebookShopDefinition10(private val classId : Int) : (Scope, DefinitionParameters) -> Any? {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any? = when (classId) {
        0 -> PriceFreezeProviderImpl(scope.get<PredictionAndShopProvider>(), scope.get<FlightSearchParamsProvider>())
        1 -> {
            // Parameters are read by position, so the activity must come first and the fragment
            // second, or the casts fail.
            val activity: AppCompatActivity = parameters.component1()
            val fragment: MoreFlightsSuccessTakeoverFragment = parameters.component2()
            // The provider is tied to the fragment, so later calls for the same fragment get the
            // stored view model, not a new one.
            ViewModelProvider(fragment, MoreFlightsSuccessViewModelFactory())[MoreFlightsSuccessTakeoverViewModelImpl::class]
        }
        else -> adsApiModuleDefinition10(scope, parameters)
    }
}
