/*
 * Picks one of four objects by the classId given at construction, with scope and parameters typed.
 * Only branch 0 reads the parameters. Branches 1 and 2 construct their objects with no arguments.
 */
package com.eldevan.mountainview.remoteui

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.eldevan.air.search.BookingExperimentsManagerImpl
import com.eldevan.mountainview.authentication.OneTimePasswordInitializer
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.remoteui.lodging.LodgingSideEffectHandlerImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any classId other than 0–2 yields an empty SearchConfigurationParameterProvider.
 */
class RemoteUIModuleDefinition19(private val classId: Int): Function2<Scope, DefinitionParameters, Any> {
    /**
     * The scope is used only in branch 0, which needs LodgingSettings and Gson.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return when(classId) {
            0 -> {
                // The FragmentActivity must be the first parameter, or get fails.
                val activity = parameters.get<FragmentActivity>(0)
                // LodgingSettings is resolved with the same parameters forwarded, while Gson comes
                // from the scope alone.
                return LodgingSideEffectHandlerImpl(scope.get<LodgingSettings> { parameters }, activity, scope.get<Gson>())
            }
            // Created fresh on each call with no dependencies.
            1 -> return OneTimePasswordInitializer()
            2 -> return BookingExperimentsManagerImpl()
            else -> return SearchConfigurationParameterProvider()
        }
    }
}
