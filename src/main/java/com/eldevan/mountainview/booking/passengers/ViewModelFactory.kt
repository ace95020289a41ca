/*
 * Builds the frequent flyer view model by nesting the impl over a base MVI view model, which wraps
 * a delegate given the Koin-resolved parameters and programs manager.
 */
package com.eldevan.mountainview.booking.passengers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.booking.passengers.api.AddPassengerViewModelDelegate
import com.eldevan.mountainview.booking.passengers.api.FrequentFlyerProgramsManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

class ViewModelFactory(
        activity: AddFrequentFlyerActivity
) : ViewModelProvider.Factory, KoinComponent {
    /**
     * Resolved once, when the factory is built, from the activity's values at that moment.
     */
    val params: FrequentFlyerParams = get<FrequentFlyerParams>(
            parameters = { parametersOf(activity) })

    /**
     * The requested class is not checked, and each call returns a new
     * AddFrequentFlyerViewModelImpl cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return AddFrequentFlyerViewModelImpl(
                BaseMviViewModel(
                        AddPassengerViewModelDelegate(
                                logger = getLogger("AddPassengerViewModelDelegate"),
                                params = params,
                                programsManager = getKoin().get<FrequentFlyerProgramsManager>()
                        )
                )
        ) as T
    }
}
