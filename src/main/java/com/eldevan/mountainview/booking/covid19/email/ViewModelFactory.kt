/*
 * Builds the resend-email view model from the activity's itinerary by reading its locator,
 * creating a delegate with Koin-resolved dependencies, and wrapping that delegate in an MVI view
 * model.
 */
package com.eldevan.mountainview.booking.covid19.email

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

class ViewModelFactory(val activity: ResendEmailActivity) : ViewModelProvider.Factory, KoinComponent {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalArgumentException when the itinerary has no hopper locator, so no delegate
        // is built without one.
        val itineraryId = activity.itinerary.hopperLocator()?.locator
            ?: throw IllegalArgumentException("The itinerary ID not be null in Activity: $activity")

        // Koin resolves the logger and the manager, passing the activity as a parameter.
        val state = ResendEmailViewModelDelegate(
            locator = itineraryId,
            logger = get { parametersOf(activity) },
            resendEmailManager = get { parametersOf(activity) }
        )

        // The cast ignores modelClass, so any requested class gets this ViewModel.
        @Suppress("UNCHECKED_CAST")
        return ViewModel(BaseMviViewModel(state)) as T
    }
}
