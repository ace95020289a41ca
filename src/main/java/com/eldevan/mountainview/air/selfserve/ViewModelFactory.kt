/*
 * Builds the trip-cancel view model by hand for whatever class is requested. It fills a
 * TripCancelViewModelDelegate with values from the hosting activity and from Koin's global
 * container, then wraps it in BaseMviViewModel and ViewModel.
 */
package com.eldevan.mountainview.air.selfserve

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.cancel.TripCancelViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ViewModelFactory(val activity: TripCancelActivity) : ViewModelProvider.Factory, KoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        return ViewModel(
            BaseMviViewModel(
                delegate = TripCancelViewModelDelegate(
                    logger = getKoin().get { parametersOf(activity) },
                    tripCancelManager = getKoin().get { parametersOf(activity) },
                    itineraryId = activity.getItineraryId(),
                    featureColor = activity.featureColor,
                    cancelContext = getKoin().get(),
                    bookingManager = getKoin().get()
                )
            )
        ) as T
    }

    /**
     * Reads the container from GlobalContext, so Koin must already be started before create runs.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin
}
