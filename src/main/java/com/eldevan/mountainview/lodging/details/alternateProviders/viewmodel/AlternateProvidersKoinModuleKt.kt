/*
 * Registers a Koin factory that takes the activity as a parameter. It builds a delegate from the
 * loaded context and a logger tagged with the delegate class, then returns the view model held by
 * that activity.
 */
package com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.alternateProviders.AlternateProvidersActivity
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val alternateProvidersKoinModule = module {
    factory<AlternateProvidersView.AlternateProvidersViewModel>{
            (activity: AlternateProvidersActivity) ->
        val loadedScreenContext: LoadedContext = get()
        val logger= get<Logger>() { parametersOf(AlternateProvidersViewModelDelegate::class) }
        // ViewModelProvider returns the activity's stored ViewModel if one exists, so the new
        // delegate is used only when the ViewModel is first created.
        ViewModelProvider(activity,
            ViewModelFactory(AlternateProvidersViewModelDelegate(loadedScreenContext,logger))
        ).get(ViewModel::class.java)
    }
}
