/*
 * Koin module that gives DriverLoaderViewModel from the ViewModelProvider of the owner passed as
 * the parameter, so repeated requests with one owner share one model.
 */
package com.eldevan.mountainview.ground.driver.loader

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.ground.driver.loader.DriverLoaderViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val driverScreenHostModule: Module = module {
    factory<DriverLoaderViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, DriverLoaderViewModelFactory(this))
            .get(ViewModel::class.java)
    }
}
