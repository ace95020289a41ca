/*
 * Picks one of four objects by the classId given at construction. Unlike the untyped variant,
 * scope and parameters arrive already typed, so no casts are needed. Any classId above 2 falls to
 * the else branch and builds a SearchConfigurationPickerTrackerImpl.
 */
package com.eldevan.mountainview.remoteui

import android.app.Application
import android.content.Context

import com.eldevan.common.loader.LoaderControlledThrowableHandlerImpl
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.common.loader.LoaderFragment
import com.eldevan.mountainview.authentication.OneTimePasswordProviderImpl
import com.eldevan.mountainview.experiments.PriceFreezeExperimentsManagerImpl
import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerTrackerImpl
import com.eldevan.remote_ui.navigation.RemoteUILoaderTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleDefinition18(private val classId: Int): Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return when(classId) {
            0 -> {
                // The Context is found by type anywhere in the parameters; if none is present,
                // first throws NoSuchElementException.
                val context = parameters.values.first { it is Context } as Context
                // The loader tracker is looked up by its RemoteUILoaderTracker type.
                return LoaderControlledThrowableHandlerImpl(
                    context,
                    scope.get<LoaderCoordinator> { parameters },
                    scope.get<RemoteUILoaderTracker> { parameters }
                )
            }
            // Needs only the Application from the scope and ignores the parameters.
            1 -> return OneTimePasswordProviderImpl(scope.get<Application>())
            // Built with no dependencies at all.
            2 ->    return PriceFreezeExperimentsManagerImpl()
            else -> return SearchConfigurationPickerTrackerImpl(scope.get<BaseHomesTracker> { parameters })
        }
    }
}
