/*
 * Builds the add-driver-details view model for a given activity, wrapping a delegate in
 * BaseMviViewModel inside a ViewModel held by the activity.
 */
package com.eldevan.mountainview.ground.driver.details

import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.driver.DriverListManager
import com.eldevan.ground.driver.details.AddDriverDetailsViewModel
import com.eldevan.ground.driver.details.AddDriverDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.KoinComponent
import org.koin.dsl.module

val addDriverDetailsActivityModule = module {
    factory<AddDriverDetailsViewModel> { parameters ->
        val activity: AddDriverDetailsActivity = parameters[0]
        // ViewModelProvider keeps the instance in the activity's store, so create runs only on the
        // first lookup and later injections reuse it.
        ViewModelProvider(activity, object : ViewModelProvider.Factory, KoinComponent {
            // The cast holds because only ViewModel is requested; the activity's parameters are
            // forwarded to resolve DriverListManager.
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(
                model = BaseMviViewModel(
                    AddDriverDetailsViewModelDelegate(
                        activity.driverId,
                        this@factory.get<DriverListManager> { parameters }
                    )
                )
            ) as T
        }).get(ViewModel::class.java)
    }
}
