/*
 * Registers a Koin factory that resolves the confirmation view model through the activity's
 * ViewModelProvider, so an existing instance in that activity's store is returned instead of being
 * rebuilt.
 */
package com.eldevan.mountainview.lodging.payment.confirmation

import com.google.gson.Gson
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.user.UserManager
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val lodgingConfirmationModule = module {

    // The activity must be supplied as a parameter; its remoteUiOffer is read only when a new
    // instance is created.
    factory<LodgingConfirmationViewModel> { (activity: LodgingConfirmationActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {

                // The cast holds because create always builds ViewModel, which is the class
                // requested below.
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    return ViewModel(
                        userManager = get<UserManager>(),
                        remoteUiOffer = activity.remoteUiOffer,
                        gson = get<Gson>(),
                        flowLoadingService = get<FlowLoadingService>()
                    ) as T
                }
            }
        ).get(ViewModel::class.java)
    }
}
