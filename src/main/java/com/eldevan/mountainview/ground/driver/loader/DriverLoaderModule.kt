/*
 * Registers a Koin factory that resolves the driver loader view model through the given activity's
 * ViewModelProvider, building it from a BaseMviViewModel around a delegate that receives the
 * UserManager.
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

/**
 * Provides the [DriverLoaderViewModel] held in the given [AppCompatActivity]'s view model store.
 */
internal val driverLoaderActivityModule = module {
    // Callers pass the activity as a parameter, and its store keeps one instance across repeated
    // lookups.
    factory<DriverLoaderViewModel> { (activity: AppCompatActivity) ->
        ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory, KoinComponent {
                // This is called only when the store lacks an instance. It ignores modelClass, so
                // the cast matches the ViewModel::class.java request below.
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return ViewModel(
                            BaseMviViewModel(DriverLoaderViewModelDelegate(get<UserManager>()))
                    ) as T
                }
            }
        )[ViewModel::class.java]
    }

}
