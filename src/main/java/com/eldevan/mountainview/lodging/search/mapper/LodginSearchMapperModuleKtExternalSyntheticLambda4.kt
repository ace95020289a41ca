/*
 * Holds two Koin definitions behind one function. A classId of 0 builds a
 * NearbyDestinationMapperImpl. Any other value resolves an ExchangePriceBreakdownViewModel tied to
 * the activity given as the first definition parameter.
 */
package com.eldevan.mountainview.lodging.search.mapper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.eldevan.air.exchange.pricebreakdown.ExchangePriceBreakdownViewModel
import com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown.ExchangePriceBreakdownFactory
import com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown.ViewModel
import com.eldevan.mountainview.lodging.search.mapper.nearby.NearbyDestinationMapperImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory definitions sharing one class; [classId] selects the definition.
 */
class LodginSearchMapperModuleKtExternalSyntheticLambda4(val classId: Int) :
    Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        when (classId) {
            0 -> NearbyDestinationMapperImpl()
            else -> {
                // The caller must pass an AppCompatActivity at index 0, and that activity's view
                // model store owns the result.
                val activity = parameters.get<AppCompatActivity>(0)
                val factory = ExchangePriceBreakdownFactory(scope)
                // An instance already in the store is reused, so the factory runs only on the
                // first request for each activity.
                ViewModelProvider(
                    activity.viewModelStore,
                    factory,
                    activity.defaultViewModelCreationExtras
                )[ViewModel::class.java] as ExchangePriceBreakdownViewModel
            }
        }
}
