/*
 * Registers a Koin factory that takes an activity and returns that activity's ViewModel, which
 * wraps an MVI view model driven by a DriverLoaderViewModelDelegate.
 */
package com.eldevan.mountainview.ground.driver.loader

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.ground.driver.loader.DriverLoaderViewModel
import com.eldevan.ground.driver.loader.DriverLoaderViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.UserManager
import org.koin.core.KoinComponent
import org.koin.dsl.module

val driverScreenHostModule = module {
    // The activity must be passed as a parameter on each lookup. ViewModelProvider reuses an
    // existing instance for it, so the Factory below runs only the first time.
    factory<DriverLoaderViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory, KoinComponent {
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    val delegate: DriverLoaderViewModelDelegate =
                        DriverLoaderViewModelDelegate(this@factory.get<UserManager>())
                    val viewModel = BaseMviViewModel(delegate)
                    return ViewModel(model = viewModel) as T
                }
            }
        ).get(ViewModel::class.java)
    }
}
