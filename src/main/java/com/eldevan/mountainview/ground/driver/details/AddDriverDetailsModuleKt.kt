/*
 * Koin module that supplies AddDriverDetailsViewModel from the ViewModelProvider of the activity
 * passed as the first parameter, so the model lives in that activity's store.
 */
package com.eldevan.mountainview.ground.driver.details

import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.driver.details.AddDriverDetailsViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val addDriverDetailsActivityModule: Module =
    module {
        factory<AddDriverDetailsViewModel> {
            val activity: AddDriverDetailsActivity = it[0]
            ViewModelProvider(activity, AddDriverDetailsViewModelFactory(activity, this, it))
                .get(ViewModel::class.java)
        }
    }
