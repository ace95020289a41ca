/*
 * Registers Koin factories that take a PredictionActivity as their parameter and supply its
 * prediction view model and its tracker. The view model goes through a ViewModelProvider tied to
 * the activity, so the delegate and its managers are built only when that activity's store holds
 * no view model under the key yet. The tracker reads the activity's uuid and parent uuid each time
 * it is resolved.
 */
package com.eldevan.mountainview.air.shop.prediction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get

import com.eldevan.air.search.prediction.PredictionViewModel
import com.eldevan.air.search.prediction.PredictionViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import com.eldevan.air.search.prediction.State
import com.eldevan.air.search.prediction.Effect

val predictionActivityModule = module {

    factory { (self: PredictionActivity) ->
        ViewModelProvider(self, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The local class joins the Android MVI base with PredictionViewModel, so the
                // final cast to PredictionViewModel succeeds.
                class InlinedPredictionViewModel(delegate: PredictionViewModelDelegate) :
                    AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(delegate)),
                    PredictionViewModel

                return InlinedPredictionViewModel(
                    delegate = PredictionViewModelDelegate(
                        logger = get<Logger> { parametersOf(PredictionViewModelDelegate::class) },
                        predictionManager = get(),
                        watchesManager = get(),
                        priceFreezeManager = get(),
                        contentModelSettingsProvider = get(),
                        priceIntelManager = get(),
                        adsManager = get(),
                        shopExperimentManager = get(),
                        flightSearchParamsProvider = getOrNull(),
                        flightSearchExecutedProvider = get(),
                        usageTracking = get(),
                        flowCoordinator = self.flowCoordinator
                    )
                ) as T
            }
        }).get<ViewModel>() as PredictionViewModel
    }

    // Each resolution builds a new tracker bound to the given activity's identifiers.
    factory<PredictionActivity.Tracker> { (self: PredictionActivity) ->
        PredictionTracker(
            forwardTrackingStore = get(),
            uuid = self.getUuid(),
            parentUuid = self.getParentUuid()
        )
    }
}
