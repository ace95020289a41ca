/*
 * Serves as a Koin definition function that returns one of three homes-related objects chosen by
 * classId, with dependencies taken from the scope. Only case 0 reads a definition parameter, an
 * Activity at index 0.
 */
package com.eldevan.mountainview.remoteui

import android.app.Activity
import com.eldevan.experiments.SharedExperiments
import com.eldevan.mountainview.experiments.HomePageExperimentsManagerImpl
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapperImpl
import com.eldevan.mountainview.homes.ui.core.mapper.pill.SavingsPillMapper
import com.eldevan.mountainview.koin.starter.homes.search.REGULAR_MAPPER
import com.eldevan.mountainview.remoteui.homes.HomesSideEffectHandlerImpl
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definitions of the remote UI module; [classId] selects which one is built.
 */
class RemoteUIModuleDefinition29(val classId: Int) : (Scope, DefinitionParameters) -> Any {

    override fun invoke(factory: Scope, it: DefinitionParameters): Any {
        // Any id other than 0 or 1 reaches the else case. It asks for the SavingsPillMapper bound
        // under the REGULAR_MAPPER qualifier, so an unqualified binding does not satisfy it.
        return when (classId) {
            0 -> {
                // Index 0 must hold an Activity. The scope's id is handed to the handler as well.
                val activity = it.get<Activity>(0)
                val coordinator = factory.get<FlowCoordinator>()
                val id = factory.id
                HomesSideEffectHandlerImpl(coordinator, activity, id)
            }
            1 -> HomePageExperimentsManagerImpl(factory.get<SharedExperiments>())
            else -> HomesTileMapperImpl(factory.get<SavingsPillMapper>(REGULAR_MAPPER))
        }
    }
}
